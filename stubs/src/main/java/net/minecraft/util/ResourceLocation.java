// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String namespace;
	protected final String path;

	protected ResourceLocation(int unused, String... parts) {
		this.namespace = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0].toLowerCase(Locale.ROOT);
		this.path = parts[1].toLowerCase(Locale.ROOT);
	}
	public ResourceLocation(String location) {
		this(0, split(location));
	}
	public ResourceLocation(String namespace, String path) {
		this(0, namespace, path);
	}
	protected static String[] split(String location) {
		int i = location.indexOf(':');
		if (i < 0) {
			return new String[] {"minecraft", location};
		}
		// A one-character namespace is kept here; Minecraft falls back to minecraft for it.
		return new String[] {location.substring(0, i), location.substring(i + 1)};
	}
	public String func_110623_a() {
		return path;
	}
	public String func_110624_b() {
		return namespace;
	}
	public String toString() {
		return namespace + ":" + path;
	}
	public boolean equals(Object o) {
		return this == o || o instanceof ResourceLocation r && namespace.equals(r.namespace) && path.equals(r.path);
	}
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}
	public int compareTo(ResourceLocation o) {
		int c = namespace.compareTo(o.namespace);
		return c != 0 ? c : path.compareTo(o.path);
	}
}
