// Library replacement: StorageContainerClasses.
package com.midezo.scorelegacy.compat.jei;

import java.util.*;

public final class StorageContainerClasses {
	private static final List<Class<?>> CLASSES = new ArrayList<>();

	private StorageContainerClasses() {
	}
	public static void register(Class<?> containerClass) {
		CLASSES.add(containerClass);
	}

}
