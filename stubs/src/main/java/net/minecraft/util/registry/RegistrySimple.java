// Stand-in for Minecraft's RegistrySimple.
package net.minecraft.util.registry;

import java.util.*;

public class RegistrySimple<K, V> implements IRegistry<K, V> {
	protected final Map<K, V> registryObjects = new LinkedHashMap<>();

	public V func_82594_a(K name) {
		return registryObjects.get(name);
	}
	public void func_82595_a(K key, V value) {
		// Stores a null key or value; Minecraft rejects both.
		registryObjects.put(key, value);
	}
	public Set<K> func_148742_b() {
		return Collections.unmodifiableSet(registryObjects.keySet());
	}
	public Iterator<V> iterator() {
		return registryObjects.values().iterator();
	}
}
