// Stand-in for Minecraft's net.minecraft.client.renderer.entity.model.EntityModel: a model posed from an entity before
// each draw.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike Minecraft's EntityModel, this stub keeps no swing progress, sitting flag or child flag to
 * pose a model with.
 */
public abstract class EntityModel<T extends Entity> extends Model {
    protected EntityModel() { this(RenderType::func_228640_c_); }

    protected EntityModel(Function<ResourceLocation, RenderType> renderType) { super(renderType); }

    /** setRotationAngles */
    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /** setLivingAnimations */
    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) { }
}
