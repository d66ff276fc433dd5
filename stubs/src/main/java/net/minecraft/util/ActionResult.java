// Stand-in for Minecraft's net.minecraft.util.ActionResult: the result of using an item (plain: nothing reads it).
package net.minecraft.util;

public class ActionResult<T> {
    public ActionResult(ActionResultType type, T result) {
    }

    public static <T> ActionResult<T> func_226250_c_(T result) { return new ActionResult<>(ActionResultType.PASS, result); }
}
