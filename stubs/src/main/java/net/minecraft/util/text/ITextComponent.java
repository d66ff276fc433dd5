// Stand-in for Minecraft's net.minecraft.util.text.ITextComponent: a text with a style and appended siblings. There
// is no language file, so a translation reads as its key. The Serializer writes and reads the JSON form.
package net.minecraft.util.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.List;

public interface ITextComponent {
    /** getStyle */
    Style func_150256_b();

    /** getUnformattedComponentText: this component's own text, without siblings. */
    String func_150261_e();

    /** getSiblings */
    List<ITextComponent> func_150253_a();

    default String getString() {
        StringBuilder text = new StringBuilder(func_150261_e());
        for (ITextComponent sibling : func_150253_a()) text.append(sibling.getString());
        return text.toString();
    }

    public static class Serializer {
        /** toJson */
        public static String func_150696_a(ITextComponent component) { return toJsonTree(component).toString(); }

        /** getComponentFromJson: null for a null string. */
        public static IFormattableTextComponent func_240643_a_(String json) {
            return json == null ? null : fromJsonTree(JsonParser.parseString(json));
        }

        private static JsonObject toJsonTree(ITextComponent component) {
            JsonObject json = new JsonObject();
            if (component instanceof TranslationTextComponent t) {
                json.addProperty("translate", t.func_150268_i());
                if (t.func_200142_k().length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object arg : t.func_200142_k())
                        with.add(arg instanceof ITextComponent c ? toJsonTree(c) : new JsonPrimitive(String.valueOf(arg)));
                    json.add("with", with);
                }
            } else {
                json.addProperty("text", component.func_150261_e());
            }
            component.func_150256_b().write(json);
            if (!component.func_150253_a().isEmpty()) {
                JsonArray extra = new JsonArray();
                for (ITextComponent sibling : component.func_150253_a()) extra.add(toJsonTree(sibling));
                json.add("extra", extra);
            }
            return json;
        }

        private static IFormattableTextComponent fromJsonTree(JsonElement element) {
            if (element.isJsonPrimitive())
                return new StringTextComponent(element.getAsString());
            if (element.isJsonArray()) {
                IFormattableTextComponent first = null;
                for (JsonElement e : element.getAsJsonArray()) {
                    if (first == null) first = fromJsonTree(e);
                    else first.func_230529_a_(fromJsonTree(e));
                }
                // An empty array gives null here; the game throws JsonParseException for it.
                return first;
            }
            JsonObject json = element.getAsJsonObject();
            IFormattableTextComponent component;
            if (json.has("translate")) {
                Object[] args = new Object[0];
                if (json.has("with")) {
                    JsonArray with = json.getAsJsonArray("with");
                    args = new Object[with.size()];
                    for (int i = 0; i < args.length; i++) {
                        IFormattableTextComponent arg = fromJsonTree(with.get(i));
                        // Unwraps a sibling-free string argument even if it is styled, dropping
                        // its style; the game unwraps only when the style is also empty.
                        args[i] = arg instanceof StringTextComponent s && s.func_150253_a().isEmpty() ? s.func_150261_e() : arg;
                    }
                }
                component = new TranslationTextComponent(json.get("translate").getAsString(), args);
            } else {
                // An object without text or translate gives an empty text here; the game throws
                // JsonParseException unless it is a score, selector, keybind or nbt component.
                component = new StringTextComponent(json.has("text") ? json.get("text").getAsString() : "");
            }
            component.func_230530_a_(Style.read(json));
            if (json.has("extra"))
                for (JsonElement e : json.getAsJsonArray("extra")) component.func_230529_a_(fromJsonTree(e));
            return component;
        }
    }
}
