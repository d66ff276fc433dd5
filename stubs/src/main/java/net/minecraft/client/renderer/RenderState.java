// Stand-in for Minecraft's net.minecraft.client.renderer.RenderState: a named drawing state; plain, it sets up nothing.
package net.minecraft.client.renderer;

public abstract class RenderState {
    protected final String field_228509_a_;

    protected RenderState(String name) { this.field_228509_a_ = name; }

    @Override
    public String toString() { return this.field_228509_a_; }
}
