/*
 * Carves a randomized pit into terrain during feature generation, seeds it with
 * DeBlocks.BLOCK_FOSSIL blocks, rings it with short fence runs capped by light blocks, and then
 * repairs the ground around it. func_241855_a drives the sequence: it walks down from the given
 * position and rejects the site on several checks. If the site passes, it carves the pit, places
 * fossils, picks fence and light states from the biome, calls buildFence, and calls
 * correctGrassAndPlants last. The pit depth and radius computed there are passed down as yOffset,
 * minRadius, radius and depth, so every helper works on the same box centered on pos.
 */
package com.evmelia.world.gen.features;

import com.evmelia.init.DeBlocks;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.FourWayBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.SectionPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.LightType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;

/**
 * Holds no per-site state; every size and position lives in locals and parameters, and only the
 * AIR constant is shared.
 */
public class FeatureDigSite extends DeFeature<NoFeatureConfig> {
    /**
     * Shared state written wherever the pit, the erosion ring, plant clearing or bush removal
     * empties a cell.
     */
    private static final BlockState AIR = Blocks.field_201941_jj.func_176223_P();

    public FeatureDigSite(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    /**
     * Returns true only when a pit was carved. Each early false return comes before any block is
     * changed, so a rejected site leaves the world untouched.
     */
    @Override
    public boolean func_241855_a(ISeedReader iWorld, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        // Find the dig site lateral surface
        int minDepth = 4;
        // digSiteDepth is 5..8 here (4 + nextInt(4) + 1). It drops by one below, so the pit spans
        // from depth cells below pos up to depth - 1 cells above it.
        int digSiteDepth = minDepth + iWorld.func_201674_k().nextInt(minDepth) + 1;
        // Steps pos down while the cell passes checkBlockBeforePlacement; the first cell that
        // fails becomes the pit center. The digSiteDepth bound ends the walk there if every cell
        // passes.
        while (pos.func_177956_o() > digSiteDepth && checkBlockBeforePlacement(iWorld, pos)) {
            pos = pos.func_177977_b();
        }
        // Check minimum depth to generate structure, or if there is already a structure nearby
        if (pos.func_177956_o() < 30) {
            return false;
        }
        // The depth is reduced after the height check, e.g. 7 becomes 6, and this reduced value is
        // used by the check below and by every loop after it.
        digSiteDepth -= 1;
        if (pos.func_177956_o() <= digSiteDepth) {
            return false;
        }
        // Rejects the site if the stream returned for pos's section and Structure.field_236381_q_
        // yields any element.
        if (iWorld.func_241827_a(SectionPos.func_218167_a(pos), Structure.field_236381_q_).findAny().isPresent()) {
            return false;
        }
        // The biome is read once at the pit center, and only the fence and light choice uses it.
        Biome biome = iWorld.func_226691_t_(pos);
        // Generate the cylinder shaped air and blocks replacements
        int digSiteRadiusMin = 2 + iWorld.func_201674_k().nextInt(minDepth - 1);
        // digSiteRadiusMin starts at 2..4, and digSiteRadius is depth plus that value, e.g. depth
        // 5 and 3 give 8. That is also the widest carved layer, so the square loops from -radius
        // to radius-1 always contain the pit.
        int digSiteRadius = digSiteDepth + digSiteRadiusMin;
        // Each cell in the one-block ring just outside a lower layer is cleared with chance 1 in
        // erosionChance, i.e. 1 in 2 up to 1 in 5.
        int erosionChance = 2 + iWorld.func_201674_k().nextInt(4);
        // Any liquid inside the box rejects the site before anything is carved.
        for (int y = -digSiteDepth; y < digSiteDepth; ++y) {
            for (int x = -digSiteRadius; x < digSiteRadius; ++x) {
                for (int z = -digSiteRadius; z < digSiteRadius; ++z) {
                    if (iWorld.func_180495_p(pos.func_177982_a(x, y, z)).func_185904_a().func_76224_d()) {
                        return false;
                    }
                }
            }
        }
        // Carves from the bottom layer up, clearing every cell whose horizontal distance from the
        // center column, computed from x*x + z*z, is below the current layer radius.
        for (int y = -digSiteDepth; y < digSiteDepth; ++y) {
            for (int x = -digSiteRadius; x < digSiteRadius; ++x) {
                for (int z = -digSiteRadius; z < digSiteRadius; ++z) {
                    double distance = MathHelper.func_76129_c(x * x + z * z);
                    if (distance < digSiteRadiusMin) {
                        iWorld.func_180501_a(pos.func_177982_a(x, y, z), AIR, 2);
                    } else if (distance < digSiteRadiusMin + 1 && y < 0 && iWorld.func_201674_k().nextInt(erosionChance) == 0) {
                        // Erosion applies only below pos (y < 0), so only the lower walls get an
                        // uneven edge.
                        iWorld.func_180501_a(pos.func_177982_a(x, y, z), AIR, 2);
                    }
                }
            }
            // The radius grows after each layer below pos and shrinks after each layer at or above
            // it. With depth 5 and start 3, the radii are 3,4,5,6,7 for y -5..-1 and 8,7,6,5,4 for
            // y 0..4, and digSiteRadiusMin ends back at 3.
            if (y < 0) {
                digSiteRadiusMin += 1;
            } else {
                digSiteRadiusMin -= 1;
            }
        }
        // Generate a few fossils blocks in the dig site
        int fossilNumber = digSiteRadiusMin + (digSiteRadius / 4);
        // fossilNumber uses digSiteRadiusMin after the carve loop, which is back at its start
        // value. For example, 3 + 8/4 gives 5 fossils wanted within 15 attempts; attempts that
        // find no spot just use up tries.
        int fossilCount = 0;
        int attempts = 3 * fossilNumber;
        for (int n = 0; n < attempts && fossilCount < fossilNumber; ++n) {
            int digSiteRadiusSearch = digSiteRadius / 4;
            // Each candidate column has x and z offsets of nextInt(radius) - radius/4, e.g. -2..5
            // for radius 8, and starts one block below the pit floor.
            BlockPos randomPos = pos.func_177982_a(iWorld.func_201674_k().nextInt(digSiteRadius) - digSiteRadiusSearch, -digSiteDepth - 1, iWorld.func_201674_k().nextInt(digSiteRadius) - digSiteRadiusSearch);
            for (int y = 0; y < digSiteDepth; ++y) {
                // Climbs at most digSiteDepth cells and converts the first cell whose upper
                // neighbour passes func_175623_d and whose own block Feature.func_227249_a_
                // accepts. A column with no match places nothing.
                if (iWorld.func_175623_d(randomPos.func_177984_a()) && Feature.func_227249_a_(iWorld.func_180495_p(randomPos).func_177230_c())) {
                    iWorld.func_180501_a(randomPos, DeBlocks.BLOCK_FOSSIL.get().func_176223_P(), 2);
                    ++fossilCount;
                    break;
                }
                randomPos = randomPos.func_177984_a();
            }
        }
        // Choose fence and light source blocks according to biome
        BlockState fenceState = Blocks.field_150463_bK.func_176223_P();
        BlockState lightState = Blocks.field_150478_aa.func_176223_P();
        // At a pos height of 45 or less the switch is skipped and the two defaults above stay,
        // whatever the biome.
        if (pos.func_177956_o() > 45) {
            switch (biome.func_201856_r()) {
                case TAIGA:
                    fenceState = Blocks.field_180407_aO.func_176223_P();
                    lightState = Blocks.field_222432_lU.func_176223_P();
                    break;
                case EXTREME_HILLS:
                    fenceState = Blocks.field_222413_lB.func_176223_P();
                    lightState = Blocks.field_222432_lU.func_176223_P();
                    break;
                case MESA:
                    fenceState = Blocks.field_222459_lw.func_176223_P();
                    lightState = Blocks.field_222432_lU.func_176223_P();
                    break;
                case JUNGLE:
                    fenceState = Blocks.field_180403_aR.func_176223_P();
                    lightState = Blocks.field_150478_aa.func_176223_P();
                    break;
                case DESERT:
                    fenceState = Blocks.field_222417_lF.func_176223_P();
                    lightState = Blocks.field_222432_lU.func_176223_P();
                    break;
                case ICY:
                    fenceState = Blocks.field_150432_aD.func_176223_P();
                    lightState = Blocks.field_150429_aA.func_176223_P();
                    break;
                case PLAINS:
                    // One uniform draw picks among four bands: below 0.2, below 0.4, below 0.6,
                    // and the remaining 0.4.
                    float prob = iWorld.func_201674_k().nextFloat();
                    if (prob < .20f) {
                        fenceState = Blocks.field_222459_lw.func_176223_P();
                        lightState = Blocks.field_222432_lU.func_176223_P();
                    } else if (prob < .40f) {
                        fenceState = Blocks.field_222459_lw.func_176223_P();
                        lightState = Blocks.field_222432_lU.func_176223_P();
                    } else if (prob < .60f) {
                        fenceState = Blocks.field_150463_bK.func_176223_P();
                        lightState = Blocks.field_222432_lU.func_176223_P();
                    } else {
                        fenceState = Blocks.field_180407_aO.func_176223_P();
                        lightState = Blocks.field_222432_lU.func_176223_P();
                    }
                    break;
                case SAVANNA:
                    fenceState = Blocks.field_180405_aT.func_176223_P();
                    lightState = Blocks.field_222432_lU.func_176223_P();
                    break;
                case FOREST:
                case BEACH:
                case RIVER:
                case SWAMP:
                case MUSHROOM:
                    // The first test matches four Biomes registry keys and the second matches two;
                    // any other biome in these categories falls to the final branch.
                    if (Biomes.field_150583_P.func_240901_a_().equals(biome.getRegistryName()) || Biomes.field_185448_Z.func_240901_a_().equals(biome.getRegistryName())
                            || Biomes.field_150582_Q.func_240901_a_().equals(biome.getRegistryName()) || Biomes.field_185429_aa.func_240901_a_().equals(biome.getRegistryName())) {
                        // Birch forests may have birch trees
                        fenceState = Blocks.field_180404_aQ.func_176223_P();
                        lightState = Blocks.field_222432_lU.func_176223_P();
                    } else if (Biomes.field_150585_R.func_240901_a_().equals(biome.getRegistryName()) || Biomes.field_185430_ab.func_240901_a_().equals(biome.getRegistryName())) {
                        // Dark forests may have dark oak trees
                        fenceState = Blocks.field_180406_aS.func_176223_P();
                        lightState = Blocks.field_222432_lU.func_176223_P();
                    } else {
                        // Default fence and light
                        fenceState = Blocks.field_180407_aO.func_176223_P();
                        lightState = Blocks.field_222432_lU.func_176223_P();
                    }
                    break;
                default:
                    fenceState = Blocks.field_150463_bK.func_176223_P();
                    lightState = Blocks.field_222432_lU.func_176223_P();
                    break;
            }
        }
        // fenceChance 2 gives each side a 1 in 2 chance. minRadius receives the minimum radius and
        // yOffset the dig depth.
        buildFence(iWorld, pos, 2, digSiteRadiusMin, digSiteRadius, digSiteDepth, fenceState, lightState);
        // Restore grass on exposed ground and remove plants that can no longer stay
        correctGrassAndPlants(iWorld, pos, digSiteRadius, digSiteDepth);
        // correctGrassAndPlants runs after the fences and lights, so it sees the finished pit and
        // everything placed around it.
        return true;
    }

    /**
     * Returns true for cells the downward walk may pass through: cells where func_175623_d holds,
     * or whose material is one of the four listed Material constants. Every other cell stops the
     * walk.
     */
    private boolean checkBlockBeforePlacement(IWorld iWorld, BlockPos pos) {
        if (iWorld.func_175623_d(pos)) {
            return true;
        }
        Material blockStateMaterial = iWorld.func_180495_p(pos).func_185904_a();
        if (blockStateMaterial == Material.field_151584_j
                || blockStateMaterial == Material.field_151585_k
                || blockStateMaterial == Material.field_151582_l
                || blockStateMaterial == Material.field_151577_b) {
            return true;
        }
        return false;
    }

    public void buildLightSource(IWorld iWorld, BlockPos pos, BlockState lightState) {
    }

    /**
     * For each direction in Direction.Plane.HORIZONTAL, with chance 1 in fenceChance, lays one
     * straight run of fenceState outside the pit edge, puts lightState at its ends, and then fixes
     * the connections. Sides are built one after another, so a later run is placed into a world
     * that already holds the earlier ones.
     */
    public void buildFence(IWorld iWorld, BlockPos pos, int fenceChance, int minRadius, int radius, int yOffset, BlockState fenceState, BlockState lightState) {
        // Build fences at random walls
        for (Iterator<Direction> it = Direction.Plane.HORIZONTAL.iterator(); it.hasNext(); ) {
            // Randomly trying to place a fence for each side
            Direction fenceDirection = it.next();
            if (iWorld.func_201674_k().nextInt(fenceChance) == 0) {
                // Find the random offset in X or Z
                int distanceFromCenter = radius + 1 + iWorld.func_201674_k().nextInt(2);
                // The start sits radius+1 or radius+2 cells out along the side's direction, e.g. 9
                // or 10 for radius 8, just past the widest carved layer, and yOffset cells below
                // pos.
                BlockPos fencePos = pos.func_177982_a(distanceFromCenter * fenceDirection.func_82601_c(), -yOffset, distanceFromCenter * fenceDirection.func_82599_e());
                // Dig site positioning
                Direction.Axis fenceAxis;
                // The start is then shifted along the other horizontal axis by nextInt(2*radius+1)
                // - radius, e.g. -8..8, and fenceAxis records which axis was shifted.
                if (fencePos.func_177958_n() == pos.func_177958_n()) {
                    // Position in Z
                    fencePos = fencePos.func_177982_a(iWorld.func_201674_k().nextInt(2 * radius + 1) - radius, 0, 0);
                    fenceAxis = Direction.Axis.X;
                } else {
                    // Position in X
                    fencePos = fencePos.func_177982_a(0, 0, iWorld.func_201674_k().nextInt(2 * radius + 1) - radius);
                    fenceAxis = Direction.Axis.Z;
                }
                // Fence position and orientation
                Direction directionToCenter = Direction.func_176737_a(pos.func_177958_n() - fencePos.func_177958_n(), 0, pos.func_177952_p() - fencePos.func_177952_p());
                // directionToCenter comes from the horizontal vector from the start back to pos,
                // and middlePos is the unshifted point on that side. The side of middlePos the
                // start lies on selects func_176746_e() or func_176735_f() of directionToCenter; a
                // start exactly at the middle picks one at random.
                BlockPos middlePos = pos.func_177982_a(distanceFromCenter * directionToCenter.func_82601_c(), -yOffset, distanceFromCenter * directionToCenter.func_82599_e());
                // Run the fence sideways relative to the center
                if (fenceAxis == Direction.Axis.X) {
                    // Position in Z
                    if (middlePos.func_177958_n() > fencePos.func_177958_n()) {
                        fenceDirection = directionToCenter.func_176746_e();
                    } else if (middlePos.func_177958_n() < fencePos.func_177958_n()) {
                        fenceDirection = directionToCenter.func_176735_f();
                    } else {
                        fenceDirection = iWorld.func_201674_k().nextBoolean() ? fenceDirection.func_176746_e() : fenceDirection.func_176735_f();
                    }
                } else {
                    // Position in X
                    if (middlePos.func_177952_p() > fencePos.func_177952_p()) {
                        fenceDirection = directionToCenter.func_176735_f();
                    } else if (middlePos.func_177952_p() < fencePos.func_177952_p()) {
                        fenceDirection = directionToCenter.func_176746_e();
                    } else {
                        fenceDirection = iWorld.func_201674_k().nextBoolean() ? fenceDirection.func_176746_e() : fenceDirection.func_176735_f();
                    }
                }
                // Find the fence correct y level
                for (int y = -yOffset; y < yOffset; ++y) {
                    // Moves up one cell before each test, so checking starts one cell above pos.y
                    // - yOffset. It stops at the first cell whose lower neighbour passes
                    // func_200132_m and whose material passes func_76222_j; otherwise it ends
                    // 2*yOffset cells higher, at pos.y + yOffset.
                    fencePos = fencePos.func_177984_a();
                    if (iWorld.func_180495_p(fencePos.func_177977_b()).func_200132_m() && iWorld.func_180495_p(fencePos).func_185904_a().func_76222_j()) {
                        break;
                    }
                }
                // Random fence length
                int fenceLength = minRadius + iWorld.func_201674_k().nextInt(radius);
                // Keep track of fence data to place post connections and ends with light sources
                List<BlockPos> fencePositions = new ArrayList<>();
                // fencePositions receives every placed block, stacked ones included. fenceEnds
                // holds the blocks placed on the first and last steps; a slot stays null when that
                // step placed nothing, and when fenceLength is 1 only slot 0 can be filled.
                BlockPos[] fenceEnds = new BlockPos[2];
                boolean stopFenceBuild = false;
                // fenceLength is minRadius plus [0, radius - 1], e.g. 3 + 0..7.
                for (int i = 0; i < fenceLength && !stopFenceBuild; ++i) {
                    // Try to move in a valid fence position with correct y level
                    fencePos = fencePos.func_177982_a(fenceDirection.func_82601_c(), 0, fenceDirection.func_82599_e());
                    // Each step first advances one cell. The branches try that cell, then one cell
                    // lower if it is empty, and otherwise one cell higher above the previous
                    // column.
                    if (canPlaceFence(iWorld, fencePos)) {
                        iWorld.func_180501_a(fencePos, fenceState, 2);
                        fencePositions.add(fencePos);
                        // The cells above the two end steps keep any field_151585_k block, because
                        // canPlaceLight accepts that material and the end lights can take those
                        // cells.
                        if (i == 0) {
                            fenceEnds[0] = fencePos;
                        } else if (i == fenceLength - 1) {
                            fenceEnds[1] = fencePos;
                        } else if (iWorld.func_180495_p(fencePos.func_177984_a()).func_185904_a() == Material.field_151585_k) {
                            iWorld.func_180501_a(fencePos.func_177984_a(), AIR, 2);
                        }
                    } else if (iWorld.func_175623_d(fencePos)) {
                        // Dropping one cell lets the run follow a step down in the ground. If the
                        // lower cell is also unusable, the run stops, which is the only way it
                        // ends before fenceLength steps.
                        fencePos = fencePos.func_177977_b();
                        if (canPlaceFence(iWorld, fencePos)) {
                            iWorld.func_180501_a(fencePos, fenceState, 2);
                            fencePositions.add(fencePos);
                            // Take plants out
                            if (i == 0) {
                                fenceEnds[0] = fencePos;
                            } else if (i == fenceLength - 1) {
                                fenceEnds[1] = fencePos;
                            } else if (iWorld.func_180495_p(fencePos.func_177984_a()).func_185904_a() == Material.field_151585_k) {
                                iWorld.func_180501_a(fencePos.func_177984_a(), AIR, 2);
                            }
                            // Try to place another one
                            BlockPos fencePosAbove = fencePos.func_177984_a();
                            // After a drop, a second block is stacked at the earlier height when
                            // canPlaceFence allows it. The stacked block is recorded for
                            // connections but is never an end.
                            if (canPlaceFence(iWorld, fencePosAbove)) {
                                iWorld.func_180501_a(fencePosAbove, fenceState, 2);
                                fencePositions.add(fencePosAbove);
                                // Take plants out
                                if (iWorld.func_180495_p(fencePosAbove.func_177984_a()).func_185904_a() == Material.field_151585_k) {
                                    iWorld.func_180501_a(fencePosAbove.func_177984_a(), AIR, 2);
                                }
                            }
                        } else {
                            stopFenceBuild = true;
                        }
                    } else {
                        // Move the position up once
                        fencePos = fencePos.func_177982_a(-fenceDirection.func_82601_c(), 1, -fenceDirection.func_82599_e());
                        // The position now sits above the previous column, so the next step
                        // advances from one cell higher and the run climbs. If this cell fails
                        // too, nothing is placed on this step but the raised position is kept.
                        if (canPlaceFence(iWorld, fencePos)) {
                            iWorld.func_180501_a(fencePos, fenceState, 2);
                            fencePositions.add(fencePos);
                            // Take plants out
                            if (i == 0) {
                                fenceEnds[0] = fencePos;
                            } else if (i == fenceLength - 1) {
                                fenceEnds[1] = fencePos;
                            } else if (iWorld.func_180495_p(fencePos.func_177984_a()).func_185904_a() == Material.field_151585_k) {
                                iWorld.func_180501_a(fencePos.func_177984_a(), AIR, 2);
                            }
                        }
                    }
                }
                // Light sources at the fence ends
                for (BlockPos lightPos : fenceEnds) {
                    // Each end gets one light in the cell above it, or two cells above if that
                    // cell fails; null slots are skipped.
                    if (lightPos != null) {
                        // Try to place in any position up
                        lightPos = lightPos.func_177984_a();
                        if (canPlaceLight(iWorld, lightPos)) {
                            iWorld.func_180501_a(lightPos, lightState, 2);
                        } else {
                            lightPos = lightPos.func_177984_a();
                            if (canPlaceLight(iWorld, lightPos)) {
                                iWorld.func_180501_a(lightPos, lightState, 2);
                            }
                        }
                    }
                }
                // Update fence connections according to the fence type
                if (fenceState.func_177230_c() instanceof FourWayBlock) {
                    // Runs only after the whole run is placed, so every block can see both
                    // neighbours. It rereads the world, so blocks of the same type from earlier
                    // runs also connect, but runs built later for other sides are not seen.
                    // Non-FourWayBlock states stay as placed.
                    for (BlockPos fencePosition : fencePositions) {
                        if (fencePosition != null) {
                            // Connect the fence state to neighbouring blocks of the same type
                            BlockState fenceStateNew = fenceState;
                            // Each of the four connection properties is set to true exactly when
                            // the neighbour on that side currently holds the same block.
                            fenceStateNew = fenceStateNew.func_206870_a(FourWayBlock.field_196409_a, iWorld.func_180495_p(fencePosition.func_177978_c()).func_177230_c() == fenceStateNew.func_177230_c());
                            fenceStateNew = fenceStateNew.func_206870_a(FourWayBlock.field_196413_c, iWorld.func_180495_p(fencePosition.func_177968_d()).func_177230_c() == fenceStateNew.func_177230_c());
                            fenceStateNew = fenceStateNew.func_206870_a(FourWayBlock.field_196414_y, iWorld.func_180495_p(fencePosition.func_177976_e()).func_177230_c() == fenceStateNew.func_177230_c());
                            fenceStateNew = fenceStateNew.func_206870_a(FourWayBlock.field_196411_b, iWorld.func_180495_p(fencePosition.func_177974_f()).func_177230_c() == fenceStateNew.func_177230_c());
                            if (fenceState.func_177230_c() instanceof WallBlock) {
                                // Count the connected sides
                                int connectedSides = 0;
                                if (fenceStateNew.func_177229_b(FourWayBlock.field_196409_a)) {
                                    ++connectedSides;
                                }
                                if (fenceStateNew.func_177229_b(FourWayBlock.field_196413_c)) {
                                    ++connectedSides;
                                }
                                if (fenceStateNew.func_177229_b(FourWayBlock.field_196414_y)) {
                                    ++connectedSides;
                                }
                                if (fenceStateNew.func_177229_b(FourWayBlock.field_196411_b)) {
                                    ++connectedSides;
                                }
                                // Check connectivity to other fences of same type and if the block above is empty
                                if (connectedSides <= 1) {
                                    // A wall block with at most one connection always gets
                                    // WallBlock.field_176256_a. With two or more connections, it
                                    // gets it only when the cell above fails func_175623_d and is
                                    // not of the field_151585_k material.
                                    fenceStateNew = fenceStateNew.func_206870_a(WallBlock.field_176256_a, true);
                                } else {
                                    fenceStateNew = fenceStateNew.func_206870_a(WallBlock.field_176256_a, !iWorld.func_175623_d(fencePosition.func_177984_a()) && iWorld.func_180495_p(fencePosition.func_177984_a()).func_185904_a() != Material.field_151585_k);
                                }
                            }
                            // Replace fence with the right connections
                            iWorld.func_180501_a(fencePosition, fenceStateNew, 2);
                        }
                    }
                }
            }
        }
    }

    /**
     * True when the block below passes func_200132_m, and this cell's material passes func_76222_j
     * or is field_151585_k, and does not pass func_76224_d.
     */
    public boolean canPlaceFence(IWorld iWorld, BlockPos pos) {
        Material material = iWorld.func_180495_p(pos).func_185904_a();
        return iWorld.func_180495_p(pos.func_177977_b()).func_200132_m() && (material.func_76222_j() || material == Material.field_151585_k) && !material.func_76224_d();
    }

    /**
     * Lights use the same placement test as fences.
     */
    private boolean canPlaceLight(IWorld iWorld, BlockPos pos) {
        return canPlaceFence(iWorld, pos);
    }

    /**
     * Repairs the ground after carving. Exposed blocks accepted by Feature.func_227250_b_ become
     * field_150391_bh when the biome's surface top block matches it, and field_196658_i otherwise.
     * BushBlock instances that fail func_196260_a are replaced with AIR.
     */
    public void correctGrassAndPlants(IWorld iWorld, BlockPos pos, int radius, int depth) {
        int greenRemovalHeight = 2 * depth;
        for (int y = -depth; y < greenRemovalHeight; ++y)
            for (int x = -radius; x < radius; ++x)
                for (int z = -radius; z < radius; ++z) {
                    // Each row reads the block one below y, so the scan covers depth+1 cells below
                    // pos up to 2*depth-2 cells above it, e.g. y -6..8 for depth 5.
                    BlockPos blockPos = pos.func_177982_a(x, y - 1, z);
                    BlockState blockState = iWorld.func_180495_p(blockPos);
                    Block block = blockState.func_177230_c();
                    // Only blocks with sky light above zero in the cell above are converted;
                    // blocks with no sky light above them are left unchanged.
                    if (Feature.func_227250_b_(block) && iWorld.func_226658_a_(LightType.SKY, blockPos.func_177984_a()) > 0) {
                        Biome biome = iWorld.func_226691_t_(blockPos);
                        // The biome is looked up per block, so a pit crossing a biome border takes
                        // each side's own surface choice.
                        if (biome.func_242440_e().func_242502_e().func_204108_a().func_203425_a(Blocks.field_150391_bh)) {
                            iWorld.func_180501_a(blockPos, Blocks.field_150391_bh.func_176223_P(), 2);
                        } else {
                            iWorld.func_180501_a(blockPos, Blocks.field_196658_i.func_176223_P(), 2);
                        }
                    } else if (block instanceof BushBlock) {
                        // Reached only when the first test fails, so a block matching both tests
                        // is converted rather than removed.
                        BushBlock bushBlock = (BushBlock) blockState.func_177230_c();
                        // Update the bush block to check placement access
                        if (!bushBlock.func_196260_a(blockState, iWorld, blockPos)) {
                            // Removing un-useful vegetation
                            iWorld.func_180501_a(blockPos, AIR, 2);
                        }
                    }
                }
    }
}
