// Stand-in for Forge's mod loader (FML).
package net.minecraftforge.fml.common;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.LanguageMap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.fml.relauncher.Side;

public final class StandInLoader {
	private static Object instance;
	private static RuntimeException failure;

	private StandInLoader() {
	}
	/**
	 * Only one mod is ever loaded. Later calls return the first instance, and after a failure
	 * every call throws, whereas FML loads every mod it finds.
	 */
	public static synchronized Object load(Class<?> modClass, Side side) {
		if (failure != null) {
			throw new IllegalStateException("An earlier load of the mod failed", failure);
		}
		if (instance != null) {
			return instance;
		}
		try {
			return run(modClass, side);
		} catch (RuntimeException | Error e) {
			failure = e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
			throw e;
		}
	}
	private static Object run(Class<?> modClass, Side side) {
		Mod info = modClass.getAnnotation(Mod.class);
		if (info == null) {
			throw new IllegalArgumentException(modClass.getName() + " has no @Mod annotation");
		}
		String modid = info.modid();
		FMLCommonHandler common = FMLCommonHandler.instance();
		common.setSide(side);
		MinecraftServer server = new MinecraftServer();
		common.setMinecraftServerInstance(server);
		loadLanguage(modClass, modid);

		Loader loader = Loader.instance();
		ModContainer previous = loader.activeModContainer();
		try {
			Class.forName("net.minecraft.init.Items", true, StandInLoader.class.getClassLoader());
			Object mod = construct(modClass);
			ModContainer container = new ModContainer(modid, mod);
			loader.setActiveModContainer(container);
			for (Field field : modClass.getDeclaredFields()) {
				Mod.Instance inject = field.getAnnotation(Mod.Instance.class);
				if (inject != null && (inject.value().isEmpty() || inject.value().equals(modid))) {
					set(field, mod, mod);
				}
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					set(field, mod, construct(Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide())));
				}
			}
			List<Class<?>> classes = scan(modClass);
			for (Class<?> cls : classes) {
				Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
				// The annotation's modid is not checked here, unlike FML, which skips subscribers
				// that name another mod.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
					MinecraftForge.EVENT_BUS.register(cls);
				}
			}
			CapabilityManager.INSTANCE.injectCapabilities(classes);
			instance = mod;

			fire(mod, new FMLPreInitializationEvent());
			// Only these four registry events are posted, while FML fires one for every registry.
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(new ResourceLocation("minecraft", "blocks"), ForgeRegistries.BLOCKS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(new ResourceLocation("minecraft", "items"), ForgeRegistries.ITEMS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<EntityEntry>(new ResourceLocation("minecraft", "entities"), ForgeRegistries.ENTITIES));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<IRecipe>(new ResourceLocation("minecraft", "recipes"), ForgeRegistries.RECIPES));
			CraftingHelper.loadRecipes(modid, "recipes");
			fire(mod, new FMLInitializationEvent());
			fire(mod, new FMLPostInitializationEvent());
			// Fired right after post-init with a freshly made server, not when a server actually
			// starts as in FML.
			fire(mod, new FMLServerStartingEvent(server));
			return mod;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot load " + modClass.getName(), e);
		} finally {
			loader.setActiveModContainer(previous);
		}
	}
	private static void loadLanguage(Class<?> modClass, String modid) {
		try (InputStream in = modClass.getResourceAsStream("/assets/" + modid + "/lang/en_us.lang")) {
			if (in != null) {
				LanguageMap.load(in);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	private static Object construct(Class<?> cls) throws ReflectiveOperationException {
		var ctor = cls.getDeclaredConstructor();
		ctor.setAccessible(true);
		return ctor.newInstance();
	}
	private static void set(Field field, Object mod, Object value) throws IllegalAccessException {
		field.setAccessible(true);
		field.set(Modifier.isStatic(field.getModifiers()) ? null : mod, value);
	}
	private static void fire(Object mod, Object event) throws IllegalAccessException {
		for (Method method : mod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
					&& method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(mod, event);
				} catch (InvocationTargetException e) {
					Throwable cause = e.getCause();
					if (cause instanceof RuntimeException) {
						throw (RuntimeException) cause;
					}
					if (cause instanceof Error) {
						throw (Error) cause;
					}
					throw new RuntimeException(cause);
				}
			}
		}
	}
	private static List<Class<?>> scan(Class<?> modClass) throws ReflectiveOperationException {
		String pkg = modClass.getPackage().getName().replace('.', '/') + "/";
		List<String> names = new ArrayList<>();
		try {
			File root = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			if (root.isDirectory()) {
				Path base = root.toPath();
				try (Stream<Path> files = Files.walk(base.resolve(pkg))) {
					files.map(p -> base.relativize(p).toString().replace(File.separatorChar, '/')).forEach(names::add);
				}
			} else {
				try (JarFile jar = new JarFile(root)) {
					for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
						names.add(e.nextElement().getName());
					}
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new RuntimeException("Cannot scan the classes of " + modClass.getName(), e);
		}
		Collections.sort(names);
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			if (name.startsWith(pkg) && name.endsWith(".class") && !name.endsWith("module-info.class")) {
				String className = name.substring(0, name.length() - 6).replace('/', '.');
				try {
					classes.add(Class.forName(className, false, modClass.getClassLoader()));
				} catch (ClassNotFoundException | LinkageError e) {
					// A class whose dependencies are missing (an absent optional mod) is left out, as FML does.
				}
			}
		}
		return classes;
	}
}
