// Stand-in for Minecraft's RegistryNamespacedDefaultedByKey.
package net.minecraft.util.registry;

public class RegistryNamespacedDefaultedByKey<K, V> extends RegistryNamespaced<K, V> {
	private final K defaultValueKey;

	public RegistryNamespacedDefaultedByKey(K defaultValueKey) {
		this.defaultValueKey = defaultValueKey;
	}
	public V func_82594_a(K name) {
		V value = super.func_82594_a(name);
		return value == null ? super.func_82594_a(defaultValueKey) : value;
	}
}
