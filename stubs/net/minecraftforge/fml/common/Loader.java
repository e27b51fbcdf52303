// Stand-in for Forge 1.12.2's loading of one @Mod class, not Forge's code: it scans the mod's compiled classes
// for their annotations, builds the mod (client side) and goes through Forge's order, as a new game does.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Loader {
	/** The domain that setRegistryName(String) takes: the mod's id while it loads. */
	public static String activeModId = "minecraft";

	/** Loads the mod found among the compiled classes, with its settings in gameDir/config. */
	public static void load(File gameDir) throws Exception {
		// A new event bus and new block and item registries are made on every load. In Forge,
		// MinecraftForge.EVENT_BUS is a final field created once.
		MinecraftForge.EVENT_BUS = new EventBus();
		ForgeRegistries.BLOCKS = new ForgeRegistry<>();
		ForgeRegistries.ITEMS = new ForgeRegistry<>();
		ASMDataTable asmData = new ASMDataTable();
		List<Class<?>> classes = scan();
		for (Class<?> type : classes)
			for (Annotation annotation : type.getDeclaredAnnotations())
				asmData.addASMData(annotation.annotationType().getName(), type.getName());
		Class<?> modClass = classes.stream().filter(type -> type.isAnnotationPresent(Mod.class)).findFirst().get();
		Mod mod = modClass.getAnnotation(Mod.class);
		activeModId = mod.modid();
		try {
			Object instance = modClass.newInstance();
			for (Field field : modClass.getDeclaredFields()) {
				if (field.isAnnotationPresent(Mod.Instance.class))
					field.set(null, instance);
				if (field.isAnnotationPresent(SidedProxy.class))
					field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
			File configDir = new File(gameDir, "config");
			configDir.mkdirs();
			handle(instance, new FMLPreInitializationEvent(asmData, new File(configDir, mod.modid() + ".cfg")));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
			fillHolders(classes, Block.class, ForgeRegistries.BLOCKS);
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			fillHolders(classes, Item.class, ForgeRegistries.ITEMS);
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			handle(instance, new FMLInitializationEvent());
			handle(instance, new FMLPostInitializationEvent());
			// Posted right after post-initialisation here, while Forge posts the server-starting
			// event only when a server starts.
			handle(instance, new FMLServerStartingEvent());
		} finally {
			activeModId = "minecraft";
		}
	}

	private static List<Class<?>> scan() throws Exception {
		Path root = new File(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toPath();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, Loader.class.getClassLoader()));
			}
		}
		return classes;
	}

	private static void handle(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}

	/** Sets each static final @ObjectHolder field of the registry's type; on Java 9 and later only Unsafe can. */
	private static <V> void fillHolders(List<Class<?>> classes, Class<V> type, IForgeRegistry<V> registry) throws Exception {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		for (Class<?> holder : classes)
			for (Field field : holder.getDeclaredFields())
				if (field.isAnnotationPresent(GameRegistry.ObjectHolder.class) && type.isAssignableFrom(field.getType())) {
					Class.forName(holder.getName(), true, holder.getClassLoader());
					Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
					long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
					unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset,
							registry.getValue(new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value())));
				}
	}
}
