// Library replacement: IServerUpdater.
package com.midezo.scorelegacy.common.gui;

import java.util.function.Supplier;

import net.minecraft.nbt.NBTTagCompound;

public interface IServerUpdater {
	void sendDataToServer(Supplier<NBTTagCompound> supplyData);

	default void sendBooleanToServer(String key, boolean value) {
		sendDataToServer(() -> {
			NBTTagCompound data = new NBTTagCompound();
			data.func_74757_a(key, value);
			return data;
		});
	}
}
