// Stand-in for Forge's EntityEntryBuilder.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public final class EntityEntryBuilder<E extends Entity> {
	private Class<? extends E> entity;
	private ResourceLocation id;
	private String name;

	private EntityEntryBuilder() {
	}
	public static <E extends Entity> EntityEntryBuilder<E> create() {
		return new EntityEntryBuilder<>();
	}
	@SuppressWarnings("unchecked")
	public <T extends E> EntityEntryBuilder<T> entity(Class<T> entity) {
		EntityEntryBuilder<T> self = (EntityEntryBuilder<T>) this;
		self.entity = entity;
		return self;
	}
	/**
	 * Drops the network id, which Forge's builder keeps.
	 */
	public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
		this.id = id;
		return this;
	}
	public EntityEntryBuilder<E> name(String name) {
		this.name = name;
		return this;
	}
	/**
	 * Ignores tracking settings, unlike Forge's builder, which stores them.
	 */
	public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) {
		return this;
	}
	public EntityEntry build() {
		EntityEntry entry = new EntityEntry(entity, name);
		entry.setRegistryName(id);
		return entry;
	}
}
