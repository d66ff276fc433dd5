// The stand-in's launcher (no Forge class): does for a mod what Forge does, and no more. It constructs Forge's own mod
// and the @Mod class with the mod event bus, registers the @Mod.EventBusSubscriber classes on the bus they name (the
// stand-in is a client with its integrated server, so client-only subscribers join too), fires the registry events
// (blocks, items, then the rest) so that every DeferredRegister fills, posts the entity attribute creation event, the
// common and the client setup. main then prints what each registry holds of the mod.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class StandInLauncher {
    private static String modId;

    public static void main(String[] args) throws Exception {
        String id = start();
        for (IForgeRegistry<?> registry : registries()) {
            List<String> names = registry.getKeys().stream().filter(k -> k.func_110624_b().equals(id)).map(ResourceLocation::func_110623_a).toList();
            System.out.println(registry.getRegistryName() + " (" + names.size() + "): " + String.join(", ", names));
        }
    }

    /** Loads the mod found on the class path, once; answers its id. */
    public static synchronized String start() throws ReflectiveOperationException {
        if (modId != null)
            return modId;
        Collection<Class<?>> classes = scan();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class on the class path"));
        String id = modClass.getAnnotation(Mod.class).value();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new ForgeMod();
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && (s.modid().isEmpty() || s.modid().equals(id)) && Arrays.asList(s.value()).contains(Dist.CLIENT))
                s.bus().bus().get().register(c);
        }
        for (IForgeRegistry<?> registry : registries())
            fire(modBus, registry);
        modBus.post(new EntityAttributeCreationEvent(GlobalEntityTypeAttributes.FORGE_ATTRIBUTES));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        return modId = id;
    }

    private static <T extends IForgeRegistryEntry<T>> void fire(IEventBus bus, IForgeRegistry<T> registry) {
        bus.post(new RegistryEvent.Register<>(registry));
    }

    /** Blocks, items, then the other registries. */
    private static List<IForgeRegistry<?>> registries() throws IllegalAccessException {
        List<IForgeRegistry<?>> list = new ArrayList<>(List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS));
        for (Field f : ForgeRegistries.class.getFields())
            if (!list.contains(f.get(null))) list.add((IForgeRegistry<?>) f.get(null));
        return list;
    }

    /** The classes, in the class path's directories, whose class file names the Mod annotation or its subscriber one. */
    private static Collection<Class<?>> scan() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<Class<?>> found = new LinkedHashSet<>();
        try {
            for (URL root : Collections.list(loader.getResources(""))) {
                if (!root.getProtocol().equals("file"))
                    continue;
                Path dir = Path.of(root.toURI());
                List<Path> files;
                try (Stream<Path> walk = Files.walk(dir)) {
                    files = walk.filter(p -> p.toString().endsWith(".class")).sorted().toList();
                }
                for (Path file : files) {
                    if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod"))
                        continue;
                    String name = dir.relativize(file).toString().replace(java.io.File.separatorChar, '.');
                    try {
                        found.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                    } catch (ClassNotFoundException | LinkageError e) {
                        // a class path directory inside another one: the class is found under its own root
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
