// Stand-in for Minecraft's net.minecraft.world.ISeedReader: the world a feature generates into. The stand-in has no
// structures, so no structure is ever found near a position.
package net.minecraft.world;

import java.util.stream.Stream;
import net.minecraft.util.math.SectionPos;
import net.minecraft.world.gen.feature.structure.Structure;

public interface ISeedReader extends IWorld {
    default Stream<?> func_241827_a(SectionPos sectionPos, Structure<?> structure) { return Stream.empty(); }
}
