// Stand-in for Minecraft's net.minecraft.client.Minecraft: the one client, holding the player, the world, a plain
// font and the shown screen; textures, items, sounds and rendering are plain objects that draw nothing.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class Minecraft {
    /** The scaled window size screens are shown in. */
    public static final int SCREEN_WIDTH = 427;
    public static final int SCREEN_HEIGHT = 240;

    private static final Minecraft INSTANCE = new Minecraft();

    public FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public Screen field_71462_r;
    private final TextureManager textureManager = new TextureManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final SoundHandler soundHandler = new SoundHandler();
    private final RenderTypeBuffers renderTypeBuffers = new RenderTypeBuffers();
    private final EntityRendererManager renderManager = new EntityRendererManager();

    /** Client resources are read from assets/<namespace>/<path> on the classpath. */
    private final IResourceManager resourceManager = new IResourceManager() {
        @Override
        public IResource func_199002_a(ResourceLocation location) throws IOException {
            String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
            InputStream stream = Minecraft.class.getResourceAsStream(path);
            if (stream == null) {
                throw new FileNotFoundException(path);
            }
            return new IResource() {
                @Override
                public InputStream func_199027_b() { return stream; }
            };
        }
    };

    public static Minecraft func_71410_x() { return INSTANCE; }

    /** displayGuiScreen: the shown screen is told it closes, the new one (null for none) is initialised. */
    public void func_147108_a(Screen screen) {
        if (this.field_71462_r != null) {
            this.field_71462_r.func_231164_f_();
        }
        this.field_71462_r = screen;
        if (screen != null) {
            screen.func_231158_b_(this, SCREEN_WIDTH, SCREEN_HEIGHT);
        }
    }

    /** runTick: the shown screen ticks. */
    public void func_71407_l() {
        if (this.field_71462_r != null) {
            this.field_71462_r.func_231023_e_();
        }
    }

    public TextureManager func_110434_K() { return this.textureManager; }
    public ItemRenderer func_175599_af() { return this.itemRenderer; }
    public SoundHandler func_147118_V() { return this.soundHandler; }
    public RenderTypeBuffers func_228019_au_() { return this.renderTypeBuffers; }
    public EntityRendererManager func_175598_ae() { return this.renderManager; }
    public IResourceManager func_195551_G() { return this.resourceManager; }
    public float func_184121_ak() { return 0.0F; }
}
