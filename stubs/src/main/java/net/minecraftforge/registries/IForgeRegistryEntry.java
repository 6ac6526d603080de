// Stand-in for Forge's IForgeRegistryEntry.
package net.minecraftforge.registries;

import com.google.common.reflect.TypeToken;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.*;

/**
 * The Impl in this stub has no delegate field, unlike Forge's.
 */
public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	Class<V> getRegistryType();

	@SuppressWarnings({"unchecked", "serial", "UnstableApiUsage"})
	abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
		private final TypeToken<T> token = new TypeToken<T>(getClass()) {
		};
		private ResourceLocation registryName;

		public final T setRegistryName(String name) {
			if (name.indexOf(':') >= 0) {
				return setRegistryName(new ResourceLocation(name));
			}
			ModContainer active = Loader.instance().activeModContainer();
			return setRegistryName(new ResourceLocation(active == null ? "minecraft" : active.getModId(), name));
		}
		public final T setRegistryName(String modID, String name) {
			return setRegistryName(new ResourceLocation(modID, name));
		}
		public final T setRegistryName(ResourceLocation name) {
			if (registryName != null) {
				throw new IllegalStateException("Registry name already set: " + registryName + ", new: " + name);
			}
			registryName = name;
			return (T) this;
		}
		public final ResourceLocation getRegistryName() {
			return registryName;
		}
		public final Class<T> getRegistryType() {
			return (Class<T>) token.getRawType();
		}
	}
}
