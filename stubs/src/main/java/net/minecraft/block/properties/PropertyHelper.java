// Stand-in for Minecraft's PropertyHelper.
package net.minecraft.block.properties;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final Class<T> valueClass;
	private final String name;

	protected PropertyHelper(String name, Class<T> valueClass) {
		this.valueClass = valueClass;
		this.name = name;
	}
	public String func_177701_a() {
		return name;
	}
	public Class<T> func_177699_b() {
		return valueClass;
	}
	/**
	 * Prints the name followed by the allowed values; Minecraft's labelled form also names the
	 * value class.
	 */
	public String toString() {
		return name + func_177700_c();
	}
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PropertyHelper)) {
			return false;
		}
		PropertyHelper<?> other = (PropertyHelper<?>) o;
		return valueClass.equals(other.valueClass) && name.equals(other.name) && func_177700_c().equals(other.func_177700_c());
	}
	public int hashCode() {
		return 31 * valueClass.hashCode() + name.hashCode();
	}
}
