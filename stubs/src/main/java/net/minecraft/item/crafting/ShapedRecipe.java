// Stand-in for Minecraft's net.minecraft.item.crafting.ShapedRecipe: only its item stack reading for recipe files,
// {"item": "ns:name", "count": n, "nbt": {...}}, as Forge reads it.
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    /** deserializeItem */
    public static ItemStack func_199798_a(JsonObject json) {
        ItemStack stack = new ItemStack(item(json), JSONUtils.func_151208_a(json, "count", 1));
        if (json.has("nbt")) stack.func_77982_d(compound(JSONUtils.func_152754_s(json, "nbt")));
        return stack;
    }

    /** The item named by "item"; an unknown name or air is an error. */
    static Item item(JsonObject json) {
        Item air = Items.field_190931_a;
        String name = JSONUtils.func_151200_h(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        if (item == null || item == air)
            throw new JsonSyntaxException("Unknown item '" + name + "'");
        return item;
    }

    /** JSON strings, booleans, whole and decimal numbers and objects become string, byte, int, float and compound tags. */
    private static CompoundNBT compound(JsonObject json) {
        CompoundNBT tag = new CompoundNBT();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement value = e.getValue();
            if (value.isJsonObject()) tag.func_218657_a(e.getKey(), compound(value.getAsJsonObject()));
            else if (!value.isJsonPrimitive()) throw new JsonSyntaxException("Unsupported nbt value " + value);
            else if (((JsonPrimitive) value).isBoolean()) tag.func_74757_a(e.getKey(), value.getAsBoolean());
            else if (!((JsonPrimitive) value).isNumber()) tag.func_74778_a(e.getKey(), value.getAsString());
            else if (value.getAsDouble() == Math.rint(value.getAsDouble())) tag.func_74768_a(e.getKey(), value.getAsInt());
            else tag.func_74776_a(e.getKey(), value.getAsFloat());
        }
        return tag;
    }
}
