// Library replacement: SettingsHandler.
package com.midezo.scorelegacy.settings;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.nbt.NBTTagCompound;

public class SettingsHandler {
	private final NBTTagCompound nbt;
	private final Runnable saveHandler;
	private final Map<String, ISettingsCategory> categories = new LinkedHashMap<>();

	public SettingsHandler(NBTTagCompound nbt, Runnable saveHandler) {
		this.nbt = nbt;
		this.saveHandler = saveHandler;
	}
	public void addCategory(String name, ICategoryFactory factory) {
		NBTTagCompound categoryNbt = nbt.func_74775_l(name);
		categories.put(name, factory.create(categoryNbt, changed -> {
			nbt.func_74782_a(name, changed);
			saveHandler.run();
		}));
	}
	public <T extends ISettingsCategory> T getTypeCategory(Class<T> type) {
		for (ISettingsCategory category : categories.values()) {
			if (type.isInstance(category)) {
				return type.cast(category);
			}
		}
		return null;
	}
	public interface ICategoryFactory {
		ISettingsCategory create(NBTTagCompound categoryNbt, Consumer<NBTTagCompound> onCategoryChanged);
	}
}
