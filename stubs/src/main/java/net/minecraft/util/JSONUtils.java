// Stand-in for Minecraft's net.minecraft.util.JSONUtils: typed reads of JSON members, with a fallback value or a
// JsonSyntaxException naming the member.
package net.minecraft.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;

public class JSONUtils {
    /** hasField */
    public static boolean func_151204_g(JsonObject json, String key) { return json != null && json.get(key) != null; }

    private static JsonElement member(JsonObject json, String key, String expected) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find a " + expected);
        return json.get(key);
    }

    /** getString */
    public static String func_151200_h(JsonObject json, String key) {
        JsonElement e = member(json, key, "string");
        if (!e.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + key + " to be a string, was " + e);
        return e.getAsString();
    }
    /** getString with a fallback */
    public static String func_151219_a(JsonObject json, String key, String fallback) { return json.has(key) ? func_151200_h(json, key) : fallback; }

    /** getInt of an element */
    public static int func_151215_f(JsonElement e, String key) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + key + " to be a Int, was " + e);
        return e.getAsInt();
    }
    /** getInt with a fallback */
    public static int func_151208_a(JsonObject json, String key, int fallback) { return json.has(key) ? func_151215_f(json.get(key), key) : fallback; }

    /** getFloat with a fallback */
    public static float func_151221_a(JsonObject json, String key, float fallback) {
        if (!json.has(key)) return fallback;
        JsonElement e = json.get(key);
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + key + " to be a Float, was " + e);
        return e.getAsFloat();
    }

    /** getBoolean with a fallback */
    public static boolean func_151209_a(JsonObject json, String key, boolean fallback) {
        if (!json.has(key)) return fallback;
        JsonElement e = json.get(key);
        // This is stricter than Minecraft, which accepts any JSON primitive here, so the string
        // "true" reads as true there; this stub wants a JSON boolean.
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) throw new JsonSyntaxException("Expected " + key + " to be a Boolean, was " + e);
        return e.getAsBoolean();
    }

    /** getJsonObject */
    public static JsonObject func_152754_s(JsonObject json, String key) {
        JsonElement e = member(json, key, "JsonObject");
        if (!e.isJsonObject()) throw new JsonSyntaxException("Expected " + key + " to be a JsonObject, was " + e);
        return e.getAsJsonObject();
    }

    /** getJsonArray */
    public static JsonArray func_151214_t(JsonObject json, String key) {
        JsonElement e = member(json, key, "JsonArray");
        if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + key + " to be a JsonArray, was " + e);
        return e.getAsJsonArray();
    }

    /** fromJson: strict reading; null for an empty document. */
    public static <T> T func_193839_a(Gson gson, Reader reader, Class<T> type) {
        try {
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(false);
            return gson.getAdapter(type).read(jsonReader);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
