// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

/**
 * getKeys and getValues list only the names registered through this object and leave out those
 * found in the vanilla registry, while Forge lists every entry.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> type;
	private final RegistryNamespaced<ResourceLocation, V> vanilla;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(Class<V> type, RegistryNamespaced<ResourceLocation, V> vanilla) {
		this.type = type;
		this.vanilla = vanilla;
	}
	public Class<V> getRegistrySuperType() {
		return type;
	}
	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null) {
			throw new IllegalArgumentException("Cannot register " + value + " without a registry name");
		}
		if (entries.containsKey(name)) {
			throw new IllegalArgumentException("Duplicate registry name " + name + " in " + type.getSimpleName() + " registry");
		}
		entries.put(name, value);
		if (vanilla != null) {
			vanilla.func_82595_a(name, value);
		}
	}
	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values) {
			register(value);
		}
	}
	public boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key) || vanilla != null && vanilla.func_82594_a(key) != null;
	}
	public V getValue(ResourceLocation key) {
		V value = entries.get(key);
		return value == null && vanilla != null ? vanilla.func_82594_a(key) : value;
	}
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(entries.keySet());
	}
	public List<V> getValues() {
		return Collections.unmodifiableList(new ArrayList<>(entries.values()));
	}
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}
