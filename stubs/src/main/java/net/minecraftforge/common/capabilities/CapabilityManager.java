// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.Callable;

import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();
	private final List<Class<?>> injectTargets = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		registerCapability(type, storage, factory);
	}
	public synchronized <T> Capability<T> registerCapability(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		if (providers.containsKey(name)) {
			throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + name);
		}
		Capability<T> cap = new Capability<>(name, storage, factory);
		providers.put(name, cap);
		for (Class<?> target : injectTargets) {
			inject(target, name);
		}
		return cap;
	}
	public synchronized void injectCapabilities(Collection<Class<?>> classes) {
		Object builtIns = CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
		builtIns = CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY;
		builtIns = CapabilityEnergy.ENERGY;
		for (Class<?> target : classes) {
			if (!injectTargets.contains(target)) {
				injectTargets.add(target);
			}
			inject(target, null);
		}
	}
	private void inject(Class<?> target, String onlyName) {
		for (Field field : target.getDeclaredFields()) {
			CapabilityInject ann = field.getAnnotation(CapabilityInject.class);
			// Only static fields are filled; Forge also invokes annotated static methods with the
			// capability.
			if (ann == null || !Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			String name = ann.value().getName();
			Capability<?> cap = providers.get(name);
			if (cap == null || onlyName != null && !onlyName.equals(name)) {
				continue;
			}
			try {
				field.setAccessible(true);
				field.set(null, cap);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
