// Stand-in for Minecraft's RegistryNamespaced.
package net.minecraft.util.registry;

import java.util.*;

public class RegistryNamespaced<K, V> extends RegistrySimple<K, V> {
	private final Map<V, K> inverseObjectRegistry = new IdentityHashMap<>();
	private final Map<V, Integer> ids = new IdentityHashMap<>();
	private final List<V> byId = new ArrayList<>();

	public void func_82595_a(K key, V value) {
		V old = registryObjects.get(key);
		if (old != null && old != value) {
			inverseObjectRegistry.remove(old);
		}
		super.func_82595_a(key, value);
		inverseObjectRegistry.put(value, key);
		if (!ids.containsKey(value)) {
			ids.put(value, byId.size());
			byId.add(value);
		}
	}
	public K func_177774_c(V value) {
		return inverseObjectRegistry.get(value);
	}

}
