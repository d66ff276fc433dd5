// Stand-in for Minecraft's net.minecraft.client.renderer.entity.IEntityRenderer: a renderer that has an entity model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
    /** getEntityModel */
    M func_217764_d();
}
