// Stand-in for Minecraft's net.minecraft.item.crafting.RecipeManager: on first use it loads every
// data/<namespace>/recipes/**.json on the class path through the serializer its "type" names (looked up in
// ForgeRegistries.RECIPE_SERIALIZERS), then answers recipes by id or by recipe type. A file that fails to load is
// logged and left out, as in the game.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RecipeManager {
    private static final Logger LOGGER = LogManager.getLogger();

    private Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> recipes;

    /** getRecipe: the first recipe of the type that matches the inventory. */
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world) {
        return this.<C, T>byType(type).values().stream().filter(r -> r.func_77569_a(inv, world)).findFirst();
    }

    /** getRecipes: every recipe of the type that matches the inventory, by output translation key. */
    public <C extends IInventory, T extends IRecipe<C>> List<T> func_215370_b(IRecipeType<T> type, C inv, World world) {
        return this.<C, T>byType(type).values().stream().filter(r -> r.func_77569_a(inv, world))
                .sorted(Comparator.comparing(r -> r.func_77571_b().func_77973_b().func_77658_a())).collect(Collectors.toList());
    }

    /** getRecipesForType */
    public <C extends IInventory, T extends IRecipe<C>> List<T> func_241447_a_(IRecipeType<T> type) {
        return List.copyOf(this.<C, T>byType(type).values());
    }

    /** getRecipe by id */
    public Optional<? extends IRecipe<?>> func_215367_a(ResourceLocation id) {
        return recipes().values().stream().map(m -> m.get(id)).filter(r -> r != null).findFirst();
    }

    @SuppressWarnings("unchecked")
    private <C extends IInventory, T extends IRecipe<C>> Map<ResourceLocation, T> byType(IRecipeType<T> type) {
        return (Map<ResourceLocation, T>) (Map<ResourceLocation, ?>) recipes().getOrDefault(type, Collections.emptyMap());
    }

    /**
     * Loads once, on the first query, by scanning the class path for data folders; Minecraft
     * instead fills its recipes from the data packs on each resource reload.
     */
    private synchronized Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> recipes() {
        if (recipes == null) {
            recipes = new LinkedHashMap<>();
            try {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                for (URL root : Collections.list((loader != null ? loader : RecipeManager.class.getClassLoader()).getResources("data")))
                    load(root.toURI());
            } catch (Exception e) {
                throw new IllegalStateException("Could not list the recipe files", e);
            }
        }
        return recipes;
    }

    private void load(URI root) throws IOException {
        if (root.getScheme().equals("jar")) {
            FileSystem fs;
            try {
                fs = FileSystems.newFileSystem(root, Map.of());
            } catch (FileSystemAlreadyExistsException e) {
                fs = FileSystems.getFileSystem(root);
            }
            load(fs.provider().getPath(root));
        } else {
            load(Path.of(root));
        }
    }

    private void load(Path data) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(data)) {
            files = walk.filter(p -> p.getNameCount() - data.getNameCount() >= 3 && p.getName(data.getNameCount() + 1).toString().equals("recipes")
                    && p.toString().endsWith(".json")).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            String namespace = file.getName(data.getNameCount()).toString();
            String path = data.resolve(namespace).resolve("recipes").relativize(file).toString().replace('\\', '/');
            ResourceLocation id = new ResourceLocation(namespace, path.substring(0, path.length() - ".json".length()));
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                String type = JSONUtils.func_151200_h(json, "type");
                IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
                if (serializer == null)
                    throw new IllegalArgumentException("Invalid or unsupported recipe type '" + type + "'");
                // Forge's "conditions" key is not read here, so a recipe is kept where the game
                // would skip it for unmet conditions.
                IRecipe<?> recipe = serializer.func_199425_a_(id, json);
                recipes.computeIfAbsent(recipe.func_222127_g(), t -> new LinkedHashMap<>()).put(id, recipe);
            } catch (RuntimeException e) {
                // Any RuntimeException is logged and the file left out; the game catches only
                // IllegalArgumentException and JsonParseException, so other failures are not
                // caught there.
                LOGGER.error("Parsing error loading recipe {}", id, e);
            }
        }
    }
}
