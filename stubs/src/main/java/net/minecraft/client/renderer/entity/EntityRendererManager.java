// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererManager: builds each entity type's renderer
// from the factory registered in Forge's RenderingRegistry on first use, and renders an entity with it. Types with no
// registered renderer are skipped; camera and shadow settings are plain.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    /** getRenderer: null when no renderer is registered for the entity's type. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
        EntityType<?> type = entity.func_200600_R();
        return (EntityRenderer<? super T>) this.renderers.computeIfAbsent(type, t -> {
            IRenderFactory<?> factory = RenderingRegistry.getEntityRenderFactories().get(t);
            return factory == null ? null : factory.createRenderFor(this);
        });
    }

    /** renderEntityStatic */
    public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float rotationYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        EntityRenderer<? super E> renderer = this.func_78713_a(entity);
        if (renderer == null) return;
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(x, y, z);
        renderer.func_225623_a_(entity, rotationYaw, partialTicks, matrixStack, buffer, packedLight);
        matrixStack.func_227865_b_();
    }

    /** setCameraOrientation */
    public void func_229089_a_(Quaternion orientation) { }

    /** setRenderShadow */
    public void func_178633_a(boolean renderShadow) { }
}
