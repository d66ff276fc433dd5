/*
 * Builds a jointed model of a four-legged, long-tailed body covered in rows of scutes, and bends
 * it each frame from the entity's state. The constructor creates and poses every part, links parts
 * into parent chains, and gathers the eight tail parts into tailParts. func_225598_a_ passes the
 * drawing arguments only to the five parts that have no parent. setAnimation then stacks layers in
 * a fixed order: look and breathing first, then one stance (sitting with optional sleeping,
 * swimming, or walking/running), then the tail buffer, and the attack last. Nearly every step adds
 * to a part's current value, so resetPose has to return those values between frames; it lists
 * every part these layers touch.
 */
package com.evmelia.client.renderer.entities.models;

import com.evmelia.client.renderer.ModelLiving;
import com.evmelia.client.renderer.RendererModelResettable;
import com.evmelia.entities.animals.EntitySebecus;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntitySebecusModel<T extends EntitySebecus> extends ModelLiving<T> {

    /**
     * The four leg joints are roots, just as body_1 is, and none of them is a child of body_1. An
     * offset given to body_1 therefore does not carry the legs along. The sitting, swimming and
     * attack layers move the joints by matching amounts of their own.
     */
    public RendererModelResettable fleg_right_joint;
    public RendererModelResettable fleg_left_joint;
    public RendererModelResettable rleg_joint_right;
    public RendererModelResettable rleg_joint_left;
    /**
     * body_1 is the root of the trunk. torso, abdomen and scute roots 8, 9 and 10 hang directly
     * under it, and through torso and abdomen so do the chest, neck, head and the whole tail.
     */
    public RendererModelResettable body_1;
    /**
     * Each front leg is one chain: joint, segment 1, segment 2, segment 3 and foot, each the
     * parent of the next. A change on the joint swings the whole leg, while a change on segment 3
     * moves only that segment and the foot.
     */
    public RendererModelResettable fleg_right1;
    public RendererModelResettable fleg_right2;
    public RendererModelResettable fleg_right3;
    public RendererModelResettable ffeet_right;
    public RendererModelResettable fleg_left1;
    public RendererModelResettable fleg_left2;
    public RendererModelResettable fleg_left3;
    public RendererModelResettable ffeet_left;
    /**
     * The rear legs use the same pattern, from rleg_joint through segments 1, 2 and 3 to the foot.
     * The left rear chain also sets field_78809_i on every part, which the right rear chain does
     * not.
     */
    public RendererModelResettable rleg_right1;
    public RendererModelResettable rleg_right2;
    public RendererModelResettable rleg_right3;
    public RendererModelResettable rfeet_right;
    public RendererModelResettable rleg_left1;
    public RendererModelResettable rleg_left2;
    public RendererModelResettable rleg_left3;
    public RendererModelResettable rfeet_left;
    /**
     * torso carries chest, belly and scute roots 6, 7 and 20. chest carries neck1, chest_underside
     * and scute_root_5, and neck1 leads through neck2 and neck_joint to head1. Any change on chest
     * therefore reaches the head.
     */
    public RendererModelResettable torso;
    /**
     * abdomen is the parent of tail_1 and scute_root_11. The whole tail follows any change made to
     * abdomen, which the sleeping layer relies on.
     */
    public RendererModelResettable abdomen;
    public RendererModelResettable scute_root_8;
    public RendererModelResettable scute_root_9;
    public RendererModelResettable scute_root_10;
    public RendererModelResettable belly;
    public RendererModelResettable chest;
    public RendererModelResettable scute_root_20;
    public RendererModelResettable scute_root_6;
    public RendererModelResettable scute_root_7;
    public RendererModelResettable chest_underside;
    public RendererModelResettable neck1;
    public RendererModelResettable scute_root_5;
    public RendererModelResettable neck2;
    public RendererModelResettable throat_sac3;
    public RendererModelResettable scute_root_3;
    public RendererModelResettable scute_root_4;
    public RendererModelResettable neck_joint;
    public RendererModelResettable scute_root_1;
    public RendererModelResettable scute_root_2;
    /**
     * head1 holds head_4 and lower_jaw1. head_4 carries head_2, upp_jaw2 and both teeth parts.
     * lower_jaw1 carries the two cheeks and lower_jaw2 and lower_jaw4, and the throat sacs hang
     * under lower_jaw4. A change to lower_jaw1 alone therefore moves only its own group, while a
     * change to head1 moves both groups.
     */
    public RendererModelResettable head1;
    public RendererModelResettable head_4;
    public RendererModelResettable lower_jaw1;
    public RendererModelResettable head_2;
    public RendererModelResettable upp_jaw2;
    public RendererModelResettable teeth1;
    public RendererModelResettable teeth2;
    public RendererModelResettable head_3;
    public RendererModelResettable nose;
    public RendererModelResettable head_5;
    public RendererModelResettable lower_jaw4;
    public RendererModelResettable lower_jaw2;
    public RendererModelResettable cheekr;
    public RendererModelResettable cheekl;
    public RendererModelResettable throat_sac1;
    public RendererModelResettable throat_sac2;
    public RendererModelResettable lower_jaw3;
    /**
     * Scute parts move only by following their parents, because no animation method here changes
     * them directly. Most hang two or four to a scute_root. scute49 is alone under scute_root_21,
     * scute50 hangs on tail_3, and scute51 and scute52 hang on tail_4.
     */
    public RendererModelResettable scute1;
    public RendererModelResettable scute2;
    public RendererModelResettable scute3;
    public RendererModelResettable scute4;
    public RendererModelResettable scute5;
    public RendererModelResettable scute6;
    public RendererModelResettable scute10;
    public RendererModelResettable scute7;
    public RendererModelResettable scute8;
    public RendererModelResettable scute9;
    public RendererModelResettable scute14;
    public RendererModelResettable scute15;
    public RendererModelResettable scute16;
    public RendererModelResettable scute13;
    public RendererModelResettable scute17;
    public RendererModelResettable scute18;
    public RendererModelResettable scute19;
    public RendererModelResettable scute20;
    public RendererModelResettable scute21;
    public RendererModelResettable scute22;
    public RendererModelResettable scute23;
    public RendererModelResettable scute24;
    public RendererModelResettable scute25;
    public RendererModelResettable scute26;
    public RendererModelResettable scute27;
    public RendererModelResettable scute28;
    /**
     * tail_1 to tail_6 form one chain, each the parent of the next. tail_7 hangs on tail_1 and
     * tail_8 on tail_3, so those two branch off the chain instead of extending it.
     */
    public RendererModelResettable tail_1;
    public RendererModelResettable scute_root_11;
    public RendererModelResettable tail_2;
    public RendererModelResettable tail_7;
    public RendererModelResettable scute_root_12;
    public RendererModelResettable scute_root_13;
    public RendererModelResettable tail_3;
    public RendererModelResettable scute_root_14;
    public RendererModelResettable scute_root_21;
    public RendererModelResettable tail_4;
    public RendererModelResettable tail_8;
    public RendererModelResettable scute50;
    public RendererModelResettable tail_5;
    public RendererModelResettable scute51;
    public RendererModelResettable scute52;
    public RendererModelResettable tail_6;
    public RendererModelResettable scute47;
    public RendererModelResettable scute48;
    public RendererModelResettable scute49;
    public RendererModelResettable scute41;
    public RendererModelResettable scute42;
    public RendererModelResettable scute43;
    public RendererModelResettable scute44;
    public RendererModelResettable scute45;
    public RendererModelResettable scute46;
    public RendererModelResettable scute29;
    public RendererModelResettable scute30;
    public RendererModelResettable scute31;
    public RendererModelResettable scute32;
    public RendererModelResettable scute37;
    public RendererModelResettable scute38;
    public RendererModelResettable scute39;
    public RendererModelResettable scute40;
    public RendererModelResettable scute33;
    public RendererModelResettable scute34;
    public RendererModelResettable scute35;
    public RendererModelResettable scute36;
    
    /**
     * Holds all eight tail parts, tail_8 first and tail_1 last. setAnimationBuffer adds the same
     * value to every entry, so the order of entries does not change the result.
     */
    public RendererModelResettable[] tailParts;

    /**
     * Parts are created in an order unrelated to the hierarchy. Only the block of func_78792_a
     * calls that follows decides the nesting. tailParts is filled last, after tail_1 to tail_8
     * exist; filled any earlier, it would hold nulls.
     */
    public EntitySebecusModel() {
        field_78090_t = 130;
        field_78089_u = 130;

        // Nearly all the scute parts share the same func_228301_a_ arguments. They differ only in
        // the first func_78793_a argument (±0.6, ±0.7 or ±1.8) and in the first setRotateAngle
        // value, which is commonly 0.13665928 or 0.5462881.
        scute37 = new RendererModelResettable(this, 0, 0);
        scute37.func_78793_a(1.8F, -0.6F, -0.2F);
        scute37.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute37, 0.13665928F, 0.0F, 0.0F);
        
        // ffeet_right and ffeet_left are built with identical arguments, and neither sets
        // field_78809_i. On the rear feet, rfeet_left does set it and rfeet_right does not.
        ffeet_right = new RendererModelResettable(this, 32, 26);
        ffeet_right.func_78793_a(0.0F, -1.5F, 2.2F);
        ffeet_right.func_228301_a_(-1.5F, -0.5F, 0.6F, 3.0F, 1.0F, 3.0F, 0.0F);
        setRotateAngle(ffeet_right, -1.0016445F, 0.0F, 0.0F);
        
        chest = new RendererModelResettable(this, 0, 92);
        chest.func_78793_a(0.0F, -1.5F, -7.5F);
        chest.func_228301_a_(-3.0F, -2.5F, -3.8F, 6.0F, 6.0F, 4.0F, 0.0F);
        setRotateAngle(chest, 0.13665928F, 0.0F, 0.0F);
        
        // teeth2 and teeth1 mirror each other: the first func_78793_a argument is -0.8 against
        // 0.8, and the second setRotateAngle value is -0.091106184 against 0.091106184. Both pass
        // 0.0F as the fourth func_228301_a_ argument.
        teeth2 = new RendererModelResettable(this, 0, -1);
        teeth2.func_78793_a(-0.8F, 0.2F, -3.0F);
        teeth2.func_228301_a_(0.0F, 0.0F, -3.0F, 0.0F, 1.0F, 6.0F, 0.0F);
        setRotateAngle(teeth2, 0.0F, -0.091106184F, 0.0F);
        
        scute_root_9 = new RendererModelResettable(this, 0, 0);
        scute_root_9.func_78793_a(0.0F, -3.2F, -3.4F);
        scute_root_9.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_9, 0.045553092F, 0.0F, 0.0F);
        
        scute8 = new RendererModelResettable(this, 0, 0);
        scute8.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute8.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute8, 0.13665928F, 0.0F, 0.0F);
        
        scute33 = new RendererModelResettable(this, 0, 0);
        scute33.func_78793_a(1.8F, -0.6F, -0.2F);
        scute33.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute33, 0.13665928F, 0.0F, 0.0F);
        
        cheekr = new RendererModelResettable(this, 4, 4);
        cheekr.func_78793_a(-1.4F, 0.8F, -2.1F);
        cheekr.func_228301_a_(0.0F, -3.0F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F);
        setRotateAngle(cheekr, -0.3642502F, 0.0F, 0.0F);
        
        belly = new RendererModelResettable(this, 29, 116);
        belly.func_78793_a(0.0F, 2.0F, -2.7F);
        belly.func_228301_a_(-2.1F, -1.0F, 0.0F, 4.0F, 2.0F, 11.0F, 0.0F);
        setRotateAngle(belly, -0.006981317F, 0.0F, 0.0F);
        
        scute_root_3 = new RendererModelResettable(this, 0, 0);
        scute_root_3.func_78793_a(0.0F, -1.8F, -3.8F);
        scute_root_3.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_3, 0.3642502F, 0.0F, 0.0F);
        
        abdomen = new RendererModelResettable(this, 0, 60);
        abdomen.func_78793_a(0.0F, -0.7F, -2.8F);
        abdomen.func_228301_a_(-3.0F, -3.0F, 0.0F, 6.0F, 5.0F, 6.0F, 0.0F);
        setRotateAngle(abdomen, -0.045553092F, 0.0F, 0.0F);
        
        // scute49 to scute52 are the only scutes that set field_78809_i, pass the int pair 10, 0
        // and give 2.0F instead of 1.0F as the sixth func_228301_a_ argument.
        scute51 = new RendererModelResettable(this, 10, 0);
        scute51.field_78809_i = true;
        scute51.func_78793_a(0.0F, -2.0F, 0.5F);
        scute51.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F);
        setRotateAngle(scute51, 0.4553564F, 0.0F, 0.0F);
        
        head_2 = new RendererModelResettable(this, 111, 9);
        head_2.func_78793_a(0.0F, -1.5F, -0.1F);
        head_2.func_228301_a_(-1.0F, -1.0F, -2.7F, 2.0F, 2.0F, 3.0F, 0.0F);
        setRotateAngle(head_2, 0.13665928F, 0.0F, 0.0F);
        
        head1 = new RendererModelResettable(this, 107, 1);
        head1.func_78793_a(0.0F, -0.2F, 0.0F);
        head1.func_228301_a_(-2.0F, -1.3F, -4.0F, 4.0F, 3.0F, 4.0F, 0.0F);
        setRotateAngle(head1, 0.13665928F, 0.0F, 0.0F);
        
        scute20 = new RendererModelResettable(this, 0, 0);
        scute20.func_78793_a(0.6F, -0.6F, -0.2F);
        scute20.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute20, 0.5462881F, 0.0F, 0.0F);
        
        tail_4 = new RendererModelResettable(this, 0, 20);
        tail_4.func_78793_a(0.0F, 0.6F, 4.0F);
        tail_4.func_228301_a_(-1.0F, -2.0F, 0.0F, 2.0F, 4.0F, 3.0F, 0.0F);
        setRotateAngle(tail_4, -0.06981317F, 0.0F, 0.0F);
        
        tail_2 = new RendererModelResettable(this, 0, 38);
        tail_2.func_78793_a(0.0F, -0.4F, 3.5F);
        tail_2.func_228301_a_(-2.0F, -1.9F, 0.0F, 4.0F, 5.0F, 5.0F, 0.0F);
        setRotateAngle(tail_2, -0.18203785F, 0.0F, 0.0F);
        
        scute29 = new RendererModelResettable(this, 0, 0);
        scute29.func_78793_a(1.8F, -0.6F, -0.2F);
        scute29.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute29, 0.13665928F, 0.0F, 0.0F);
        
        lower_jaw2 = new RendererModelResettable(this, 98, 12);
        lower_jaw2.func_78793_a(0.0F, 0.0F, -3.9F);
        lower_jaw2.func_228301_a_(-1.5F, 0.0F, -2.6F, 3.0F, 1.0F, 3.0F, 0.0F);
        setRotateAngle(lower_jaw2, -0.02443461F, 0.0F, 0.0F);
        
        scute_root_5 = new RendererModelResettable(this, 0, 0);
        scute_root_5.func_78793_a(0.0F, -1.8F, -1.1F);
        scute_root_5.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_5, 1.4114478F, 0.0F, 0.0F);
        
        scute_root_8 = new RendererModelResettable(this, 0, 0);
        scute_root_8.func_78793_a(0.0F, -3.2F, -5.5F);
        scute_root_8.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_8, 0.045553092F, 0.0F, 0.0F);
        
        throat_sac1 = new RendererModelResettable(this, 88, 15);
        throat_sac1.func_78793_a(0.0F, 0.3F, -0.6F);
        throat_sac1.func_228301_a_(-1.0F, 0.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.0F);
        setRotateAngle(throat_sac1, -0.5462881F, 0.0F, 0.0F);
        
        // The left front angles mirror the right ones. fleg_left3 uses (-1.0016445, -0.31869712,
        // -1.3658947) against fleg_right3's (-1.0016445, 0.31869712, 1.3658947). fleg_left1 and
        // fleg_left2 likewise flip the signs of their nonzero second and third values. A change to
        // one side's angles needs the mirrored change on the other side.
        fleg_left3 = new RendererModelResettable(this, 21, 17);
        fleg_left3.func_78793_a(0.5F, 0.5F, 2.5F);
        fleg_left3.func_228301_a_(-1.0F, -1.1F, -1.1F, 2.0F, 2.0F, 4.0F, 0.0F);
        setRotateAngle(fleg_left3, -1.0016445F, -0.31869712F, -1.3658947F);
        
        lower_jaw4 = new RendererModelResettable(this, 107, 23);
        lower_jaw4.func_78793_a(0.0F, 0.8F, 0.0F);
        lower_jaw4.func_228301_a_(-1.5F, 0.0F, -5.6F, 3.0F, 1.0F, 5.0F, 0.0F);
        setRotateAngle(lower_jaw4, -0.11903145F, 0.0F, 0.0F);
        
        fleg_left1 = new RendererModelResettable(this, 21, 4);
        fleg_left1.func_78793_a(0.0F, 0.0F, 0.0F);
        fleg_left1.func_228301_a_(0.0F, -1.5F, -1.5F, 4.0F, 3.0F, 3.0F, 0.0F);
        setRotateAngle(fleg_left1, 0.0F, -0.4553564F, 0.91053826F);
        
        scute6 = new RendererModelResettable(this, 0, 0);
        scute6.func_78793_a(-0.7F, -0.6F, -0.2F);
        scute6.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute6, 0.27314404F, 0.0F, 0.0F);
        
        scute10 = new RendererModelResettable(this, 0, 0);
        scute10.func_78793_a(1.8F, -0.6F, -0.2F);
        scute10.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute10, 0.13665928F, 0.0F, 0.0F);
        
        scute25 = new RendererModelResettable(this, 0, 0);
        scute25.func_78793_a(1.8F, -0.6F, -0.2F);
        scute25.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute25, 0.13665928F, 0.0F, 0.0F);
        
        scute31 = new RendererModelResettable(this, 0, 0);
        scute31.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute31.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute31, 0.5462881F, 0.0F, 0.0F);
        
        neck1 = new RendererModelResettable(this, 0, 81);
        neck1.func_78793_a(0.0F, 0.3F, -1.8F);
        neck1.func_228301_a_(-2.5F, -2.5F, -5.0F, 5.0F, 5.0F, 5.0F, 0.0F);
        setRotateAngle(neck1, -0.3642502F, 0.0F, 0.0F);
        
        throat_sac3 = new RendererModelResettable(this, 87, 28);
        throat_sac3.func_78793_a(0.0F, 1.7F, -2.8F);
        throat_sac3.func_228301_a_(-1.0F, 0.0F, -2.5F, 2.0F, 2.0F, 5.0F, 0.0F);
        setRotateAngle(throat_sac3, -0.091106184F, 0.0F, 0.0F);
        
        scute17 = new RendererModelResettable(this, 0, 0);
        scute17.func_78793_a(1.8F, -0.6F, -0.2F);
        scute17.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute17, 0.13665928F, 0.0F, 0.0F);
        
        scute9 = new RendererModelResettable(this, 0, 0);
        scute9.func_78793_a(0.6F, -0.6F, -0.2F);
        scute9.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute9, 0.13665928F, 0.0F, 0.0F);
        
        scute3 = new RendererModelResettable(this, 0, 0);
        scute3.func_78793_a(0.7F, -0.6F, -0.2F);
        scute3.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute3, 0.4098033F, 0.0F, 0.0F);
        
        scute_root_13 = new RendererModelResettable(this, 0, 0);
        scute_root_13.func_78793_a(0.0F, -1.7F, 3.8F);
        scute_root_13.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_13, -0.045553092F, 0.0F, 0.0F);
        
        scute15 = new RendererModelResettable(this, 0, 0);
        scute15.func_78793_a(-1.8F, -0.6F, -0.2F);
        scute15.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute15, 0.13665928F, 0.0F, 0.0F);
        
        scute_root_14 = new RendererModelResettable(this, 0, 0);
        scute_root_14.func_78793_a(0.0F, -1.2F, 1.9F);
        scute_root_14.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_14, -0.27314404F, 0.0F, 0.0F);
        
        // None of the five root parts gets a setRotateAngle call, so each starts from the angles a
        // new RendererModelResettable already has. Only their func_78793_a values place them, and
        // the animation layers add to those.
        rleg_joint_left = new RendererModelResettable(this, 0, 0);
        rleg_joint_left.func_78793_a(2.1F, 13.8F, 6.6F);
        rleg_joint_left.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F);
        
        scute36 = new RendererModelResettable(this, 0, 0);
        scute36.func_78793_a(0.6F, -0.6F, -0.2F);
        scute36.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute36, 0.5462881F, 0.0F, 0.0F);
        
        throat_sac2 = new RendererModelResettable(this, 88, 22);
        throat_sac2.func_78793_a(0.0F, -0.9F, 2.2F);
        throat_sac2.func_228301_a_(-1.5F, 0.0F, -2.0F, 3.0F, 2.0F, 3.0F, 0.0F);
        setRotateAngle(throat_sac2, 0.7285004F, 0.0F, 0.0F);
        
        scute42 = new RendererModelResettable(this, 0, 0);
        scute42.func_78793_a(0.6F, -0.6F, -0.2F);
        scute42.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute42, 0.5462881F, 0.0F, 0.0F);
        
        upp_jaw2 = new RendererModelResettable(this, 84, 2);
        upp_jaw2.func_78793_a(0.0F, 0.0F, -3.2F);
        upp_jaw2.func_228301_a_(-1.0F, -0.5F, -3.02F, 2.0F, 1.0F, 4.0F, 0.0F);
        
        fleg_right2 = new RendererModelResettable(this, 21, 11);
        fleg_right2.func_78793_a(-3.2F, -0.1F, -0.2F);
        fleg_right2.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 3.0F, 0.0F);
        setRotateAngle(fleg_right2, -0.31869712F, -1.5934856F, 0.0F);
        
        scute38 = new RendererModelResettable(this, 0, 0);
        scute38.func_78793_a(-1.8F, -0.6F, -0.2F);
        scute38.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute38, 0.13665928F, 0.0F, 0.0F);
        
        fleg_right1 = new RendererModelResettable(this, 21, 4);
        fleg_right1.func_78793_a(0.0F, 0.0F, 0.0F);
        fleg_right1.func_228301_a_(-4.0F, -1.5F, -1.5F, 4.0F, 3.0F, 3.0F, 0.0F);
        setRotateAngle(fleg_right1, 0.0F, 0.4553564F, -0.91053826F);
        
        rfeet_right = new RendererModelResettable(this, 32, 26);
        rfeet_right.func_78793_a(0.0F, -1.3F, 2.3F);
        rfeet_right.func_228301_a_(-1.5F, -0.5F, 0.6F, 3.0F, 1.0F, 3.0F, 0.0F);
        setRotateAngle(rfeet_right, -1.2292354F, 0.0F, 0.0F);
        
        head_5 = new RendererModelResettable(this, 75, 3);
        head_5.func_78793_a(0.0F, -0.7F, -0.1F);
        head_5.func_228301_a_(-1.0F, -0.5F, -1.7F, 2.0F, 1.0F, 2.0F, 0.0F);
        
        scute_root_12 = new RendererModelResettable(this, 0, 0);
        scute_root_12.func_78793_a(0.0F, -1.8F, 1.9F);
        scute_root_12.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_12, -0.091106184F, 0.0F, 0.0F);
        
        tail_8 = new RendererModelResettable(this, 3, 28);
        tail_8.func_78793_a(0.0F, 0.7F, 0.9F);
        tail_8.func_228301_a_(-1.0F, -2.0F, 0.0F, 2.0F, 4.0F, 4.0F, 0.0F);
        
        lower_jaw1 = new RendererModelResettable(this, 107, 15);
        lower_jaw1.func_78793_a(0.0F, 1.7F, -0.1F);
        lower_jaw1.func_228301_a_(-2.0F, 0.0F, -4.0F, 4.0F, 1.0F, 4.0F, 0.0F);
        setRotateAngle(lower_jaw1, -0.045378562F, 0.0F, 0.0F);
        
        tail_6 = new RendererModelResettable(this, 9, 14);
        tail_6.func_78793_a(0.0F, -0.1F, 2.7F);
        tail_6.func_228301_a_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 3.0F, 0.0F);
        setRotateAngle(tail_6, 0.10297442F, 0.0F, 0.0F);
        
        fleg_right3 = new RendererModelResettable(this, 21, 17);
        fleg_right3.func_78793_a(-0.4F, 0.1F, 2.6F);
        fleg_right3.func_228301_a_(-0.9F, -1.1F, -1.1F, 2.0F, 2.0F, 4.0F, 0.0F);
        setRotateAngle(fleg_right3, -1.0016445F, 0.31869712F, 1.3658947F);
        
        scute46 = new RendererModelResettable(this, 0, 0);
        scute46.func_78793_a(0.6F, -0.6F, -0.2F);
        scute46.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute46, 0.5462881F, 0.0F, 0.0F);
        
        scute7 = new RendererModelResettable(this, 0, 0);
        scute7.func_78793_a(-1.8F, -0.6F, -0.2F);
        scute7.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute7, 0.13665928F, 0.0F, 0.0F);
        
        scute28 = new RendererModelResettable(this, 0, 0);
        scute28.func_78793_a(0.6F, -0.6F, -0.2F);
        scute28.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute28, 0.5462881F, 0.0F, 0.0F);
        
        scute_root_21 = new RendererModelResettable(this, 0, 0);
        scute_root_21.func_78793_a(0.0F, -1.2F, 3.6F);
        scute_root_21.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_21, -0.27314404F, 0.0F, 0.0F);
        
        scute52 = new RendererModelResettable(this, 10, 0);
        scute52.field_78809_i = true;
        scute52.func_78793_a(0.0F, -1.5F, -1.1F);
        scute52.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F);
        setRotateAngle(scute52, 0.68294734F, 0.0F, 0.0F);
        
        scute18 = new RendererModelResettable(this, 0, 0);
        scute18.func_78793_a(-1.8F, -0.6F, -0.2F);
        scute18.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute18, 0.13665928F, 0.0F, 0.0F);
        
        scute_root_20 = new RendererModelResettable(this, 0, 0);
        scute_root_20.func_78793_a(0.0F, -3.3F, -7.5F);
        scute_root_20.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_20, 0.18203785F, 0.0F, 0.0F);
        
        tail_3 = new RendererModelResettable(this, 0, 28);
        tail_3.func_78793_a(0.0F, 0.3F, 3.8F);
        tail_3.func_228301_a_(-1.5F, -1.8F, 0.0F, 3.0F, 4.0F, 5.0F, 0.0F);
        setRotateAngle(tail_3, -0.022689281F, 0.0F, 0.0F);
        
        scute45 = new RendererModelResettable(this, 0, 0);
        scute45.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute45.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute45, 0.5462881F, 0.0F, 0.0F);
        
        scute27 = new RendererModelResettable(this, 0, 0);
        scute27.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute27.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute27, 0.5462881F, 0.0F, 0.0F);
        
        scute_root_7 = new RendererModelResettable(this, 0, 0);
        scute_root_7.func_78793_a(0.0F, -3.4F, -2.8F);
        scute_root_7.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_7, 0.045553092F, 0.0F, 0.0F);
        
        nose = new RendererModelResettable(this, 78, 0);
        nose.func_78793_a(0.0F, -0.3F, -3.1F);
        nose.func_228301_a_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(nose, -1.3456489F, 0.0F, 0.0F);
        
        // rleg_right2 and rleg_left2 share the first angle -2.0943952 and take opposite signs for
        // the other two. rleg_right1 and rleg_left1 follow the same rule around 1.0927507.
        rleg_right2 = new RendererModelResettable(this, 34, 10);
        rleg_right2.func_78793_a(0.0F, 0.7F, -4.2F);
        rleg_right2.func_228301_a_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 5.0F, 0.0F);
        setRotateAngle(rleg_right2, -2.0943952F, -0.27314404F, 0.22759093F);
        
        head_4 = new RendererModelResettable(this, 94, 0);
        head_4.func_78793_a(0.0F, 1.1F, -3.7F);
        head_4.func_228301_a_(-1.5F, -1.5F, -3.0F, 3.0F, 2.0F, 3.0F, 0.0F);
        setRotateAngle(head_4, -0.080634214F, 0.0F, 0.0F);
        
        scute48 = new RendererModelResettable(this, 0, 0);
        scute48.func_78793_a(0.6F, -0.6F, -0.2F);
        scute48.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute48, 0.5462881F, 0.0F, 0.0F);
        
        scute32 = new RendererModelResettable(this, 0, 0);
        scute32.func_78793_a(0.6F, -0.6F, -0.2F);
        scute32.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute32, 0.5462881F, 0.0F, 0.0F);
        
        scute41 = new RendererModelResettable(this, 0, 0);
        scute41.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute41.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute41, 0.5462881F, 0.0F, 0.0F);
        
        scute5 = new RendererModelResettable(this, 0, 0);
        scute5.func_78793_a(0.7F, -0.6F, -0.2F);
        scute5.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute5, 0.4098033F, 0.0F, 0.0F);
        
        rfeet_left = new RendererModelResettable(this, 32, 26);
        rfeet_left.field_78809_i = true;
        rfeet_left.func_78793_a(0.0F, -1.3F, 2.3F);
        rfeet_left.func_228301_a_(-1.5F, -0.5F, 0.6F, 3.0F, 1.0F, 3.0F, 0.0F);
        setRotateAngle(rfeet_left, -1.2292354F, 0.0F, 0.0F);
        
        rleg_joint_right = new RendererModelResettable(this, 0, 0);
        rleg_joint_right.func_78793_a(-2.6F, 13.8F, 6.6F);
        rleg_joint_right.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F);
        
        scute22 = new RendererModelResettable(this, 0, 0);
        scute22.func_78793_a(-1.8F, -0.6F, -0.2F);
        scute22.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute22, 0.13665928F, 0.0F, 0.0F);
        
        scute39 = new RendererModelResettable(this, 0, 0);
        scute39.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute39.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute39, 0.5462881F, 0.0F, 0.0F);
        
        neck2 = new RendererModelResettable(this, 0, 72);
        neck2.func_78793_a(0.0F, 0.0F, -4.2F);
        neck2.func_228301_a_(-1.5F, -2.5F, -2.9F, 3.0F, 5.0F, 3.0F, 0.0F);
        setRotateAngle(neck2, 0.18203785F, 0.0F, 0.0F);
        
        scute13 = new RendererModelResettable(this, 0, 0);
        scute13.func_78793_a(0.6F, -0.6F, -0.2F);
        scute13.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute13, 0.13665928F, 0.0F, 0.0F);
        
        lower_jaw3 = new RendererModelResettable(this, 87, 8);
        lower_jaw3.func_78793_a(0.0F, 0.0F, -2.8F);
        lower_jaw3.func_228301_a_(-1.0F, 0.0F, -3.0F, 2.0F, 1.0F, 4.0F, 0.0F);
        
        // fleg_right_joint and fleg_left_joint share 16.2 and -7.5 in func_78793_a and differ only
        // in the sign of the first argument, -2.4 against 2.4.
        fleg_right_joint = new RendererModelResettable(this, 0, 0);
        fleg_right_joint.func_78793_a(-2.4F, 16.2F, -7.5F);
        fleg_right_joint.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F);
        
        rleg_left2 = new RendererModelResettable(this, 34, 10);
        rleg_left2.field_78809_i = true;
        rleg_left2.func_78793_a(0.0F, 0.7F, -4.2F);
        rleg_left2.func_228301_a_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 5.0F, 0.0F);
        setRotateAngle(rleg_left2, -2.0943952F, 0.27314404F, -0.22759093F);
        
        scute23 = new RendererModelResettable(this, 0, 0);
        scute23.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute23.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute23, 0.5462881F, 0.0F, 0.0F);
        
        rleg_right1 = new RendererModelResettable(this, 36, 0);
        rleg_right1.func_78793_a(0.0F, -0.1F, 0.0F);
        rleg_right1.func_228301_a_(-2.0F, -2.0F, -5.0F, 4.0F, 4.0F, 5.0F, 0.0F);
        setRotateAngle(rleg_right1, 1.0927507F, 0.3642502F, 0.13665928F);
        
        scute24 = new RendererModelResettable(this, 0, 0);
        scute24.func_78793_a(0.6F, -0.6F, -0.2F);
        scute24.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute24, 0.5462881F, 0.0F, 0.0F);
        
        scute47 = new RendererModelResettable(this, 0, 0);
        scute47.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute47.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute47, 0.5462881F, 0.0F, 0.0F);
        
        scute30 = new RendererModelResettable(this, 0, 0);
        scute30.func_78793_a(-1.8F, -0.6F, -0.2F);
        scute30.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute30, 0.13665928F, 0.0F, 0.0F);
        
        head_3 = new RendererModelResettable(this, 97, 6);
        head_3.func_78793_a(0.0F, -0.1F, -2.5F);
        head_3.func_228301_a_(-1.0F, -0.9F, -2.9F, 2.0F, 1.0F, 3.0F, 0.0F);
        setRotateAngle(head_3, 0.26441738F, 0.0F, 0.0F);
        
        scute21 = new RendererModelResettable(this, 0, 0);
        scute21.func_78793_a(1.8F, -0.6F, -0.2F);
        scute21.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute21, 0.13665928F, 0.0F, 0.0F);
        
        scute43 = new RendererModelResettable(this, 0, 0);
        scute43.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute43.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute43, 0.5462881F, 0.0F, 0.0F);
        
        scute_root_4 = new RendererModelResettable(this, 0, 0);
        scute_root_4.func_78793_a(0.0F, -2.0F, -2.2F);
        scute_root_4.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_4, 0.13665928F, 0.0F, 0.0F);
        
        scute4 = new RendererModelResettable(this, 0, 0);
        scute4.func_78793_a(-0.7F, -0.6F, -0.2F);
        scute4.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute4, 0.4098033F, 0.0F, 0.0F);
        
        scute49 = new RendererModelResettable(this, 10, 0);
        scute49.field_78809_i = true;
        scute49.func_78793_a(0.0F, -0.1F, -0.7F);
        scute49.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F);
        setRotateAngle(scute49, 0.68294734F, 0.0F, 0.0F);
        
        scute_root_1 = new RendererModelResettable(this, 0, 0);
        scute_root_1.func_78793_a(0.0F, -1.9F, -2.4F);
        scute_root_1.func_228301_a_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F);
        
        fleg_left_joint = new RendererModelResettable(this, 0, 0);
        fleg_left_joint.func_78793_a(2.4F, 16.2F, -7.5F);
        fleg_left_joint.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F);
        
        scute44 = new RendererModelResettable(this, 0, 0);
        scute44.func_78793_a(0.6F, -0.6F, -0.2F);
        scute44.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute44, 0.5462881F, 0.0F, 0.0F);
        
        rleg_left3 = new RendererModelResettable(this, 35, 19);
        rleg_left3.field_78809_i = true;
        rleg_left3.func_78793_a(0.0F, 0.3F, 3.5F);
        rleg_left3.func_228301_a_(-1.0F, -1.1F, -1.1F, 2.0F, 2.0F, 4.0F, 0.0F);
        setRotateAngle(rleg_left3, -0.8196066F, 0.0F, 0.0F);
        
        ffeet_left = new RendererModelResettable(this, 32, 26);
        ffeet_left.func_78793_a(0.0F, -1.5F, 2.2F);
        ffeet_left.func_228301_a_(-1.5F, -0.5F, 0.6F, 3.0F, 1.0F, 3.0F, 0.0F);
        setRotateAngle(ffeet_left, -1.0016445F, 0.0F, 0.0F);
        
        // body_1 gets no setRotateAngle. Its pose comes from func_78793_a here plus whatever the
        // animation layers add to field_78797_d, field_78798_e, field_78795_f and field_78796_g.
        body_1 = new RendererModelResettable(this, 0, 117);
        body_1.func_78793_a(0.0F, 13.8F, 6.0F);
        body_1.func_228301_a_(-4.0F, -3.7F, -7.1F, 8.0F, 6.0F, 6.0F, 0.0F);
        
        fleg_left2 = new RendererModelResettable(this, 21, 11);
        fleg_left2.func_78793_a(3.2F, -0.1F, -0.2F);
        fleg_left2.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 3.0F, 0.0F);
        setRotateAngle(fleg_left2, -0.31869712F, 1.5934856F, 0.0F);
        
        scute19 = new RendererModelResettable(this, 0, 0);
        scute19.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute19.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute19, 0.5462881F, 0.0F, 0.0F);
        
        scute14 = new RendererModelResettable(this, 0, 0);
        scute14.func_78793_a(1.8F, -0.6F, -0.2F);
        scute14.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute14, 0.13665928F, 0.0F, 0.0F);
        
        tail_5 = new RendererModelResettable(this, 0, 13);
        tail_5.func_78793_a(0.0F, 0.6F, 2.7F);
        tail_5.func_228301_a_(-0.5F, -2.0F, 0.0F, 1.0F, 3.0F, 3.0F, 0.0F);
        setRotateAngle(tail_5, 0.07853982F, 0.0F, 0.0F);
        
        scute35 = new RendererModelResettable(this, 0, 0);
        scute35.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute35.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute35, 0.5462881F, 0.0F, 0.0F);
        
        scute_root_2 = new RendererModelResettable(this, 0, 0);
        scute_root_2.func_78793_a(0.0F, -1.9F, -0.8F);
        scute_root_2.func_228301_a_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F);
        
        scute2 = new RendererModelResettable(this, 0, 0);
        scute2.func_78793_a(-0.7F, -0.6F, -0.2F);
        scute2.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute2, 0.4098033F, 0.0F, 0.0F);
        
        scute_root_11 = new RendererModelResettable(this, 0, 0);
        scute_root_11.func_78793_a(0.0F, -2.4F, 3.6F);
        scute_root_11.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_11, -0.27314404F, 0.0F, 0.0F);
        
        rleg_left1 = new RendererModelResettable(this, 36, 0);
        rleg_left1.field_78809_i = true;
        rleg_left1.func_78793_a(0.0F, -0.1F, 0.0F);
        rleg_left1.func_228301_a_(-2.0F, -2.0F, -5.0F, 4.0F, 4.0F, 5.0F, 0.0F);
        setRotateAngle(rleg_left1, 1.0927507F, -0.3642502F, -0.13665928F);
        
        scute26 = new RendererModelResettable(this, 0, 0);
        scute26.func_78793_a(-1.8F, -0.6F, -0.2F);
        scute26.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute26, 0.13665928F, 0.0F, 0.0F);
        
        scute_root_6 = new RendererModelResettable(this, 0, 0);
        scute_root_6.func_78793_a(0.0F, -3.4F, -5.2F);
        scute_root_6.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_6, 0.045553092F, 0.0F, 0.0F);
        
        scute_root_10 = new RendererModelResettable(this, 0, 0);
        scute_root_10.func_78793_a(0.0F, -3.1F, -1.3F);
        scute_root_10.func_228301_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute_root_10, 0.045553092F, 0.0F, 0.0F);
        
        scute34 = new RendererModelResettable(this, 0, 0);
        scute34.func_78793_a(-1.8F, -0.6F, -0.2F);
        scute34.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute34, 0.13665928F, 0.0F, 0.0F);
        
        teeth1 = new RendererModelResettable(this, 0, -1);
        teeth1.func_78793_a(0.8F, 0.2F, -3.0F);
        teeth1.func_228301_a_(0.0F, 0.0F, -3.0F, 0.0F, 1.0F, 6.0F, 0.0F);
        setRotateAngle(teeth1, 0.0F, 0.091106184F, 0.0F);
        
        scute16 = new RendererModelResettable(this, 0, 0);
        scute16.func_78793_a(-0.6F, -0.6F, -0.2F);
        scute16.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute16, 0.13665928F, 0.0F, 0.0F);
        
        cheekl = new RendererModelResettable(this, 4, 4);
        cheekl.func_78793_a(1.4F, 0.8F, -2.1F);
        cheekl.func_228301_a_(0.0F, -3.0F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F);
        setRotateAngle(cheekl, -0.3642502F, 0.0F, 0.0F);
        
        chest_underside = new RendererModelResettable(this, 21, 93);
        chest_underside.func_78793_a(0.0F, 2.8F, -3.6F);
        chest_underside.func_228301_a_(-2.5F, -1.0F, 0.0F, 5.0F, 2.0F, 3.0F, 0.0F);
        setRotateAngle(chest_underside, -0.22759093F, 0.0F, 0.0F);
        
        scute50 = new RendererModelResettable(this, 10, 0);
        scute50.field_78809_i = true;
        scute50.func_78793_a(0.0F, -1.8F, 1.4F);
        scute50.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F);
        setRotateAngle(scute50, 0.4553564F, 0.0F, 0.0F);
        
        torso = new RendererModelResettable(this, 0, 103);
        torso.func_78793_a(0.0F, 0.0F, -4.3F);
        torso.func_228301_a_(-3.5F, -4.0F, -7.9F, 7.0F, 7.0F, 6.0F, 0.0F);
        setRotateAngle(torso, 0.13665928F, 0.0F, 0.0F);
        
        scute40 = new RendererModelResettable(this, 0, 0);
        scute40.func_78793_a(0.6F, -0.6F, -0.2F);
        scute40.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute40, 0.5462881F, 0.0F, 0.0F);
        
        rleg_right3 = new RendererModelResettable(this, 35, 19);
        rleg_right3.func_78793_a(0.0F, 0.3F, 3.5F);
        rleg_right3.func_228301_a_(-1.0F, -1.1F, -1.1F, 2.0F, 2.0F, 4.0F, 0.0F);
        setRotateAngle(rleg_right3, -0.8196066F, 0.0F, 0.0F);
        
        tail_7 = new RendererModelResettable(this, 35, 123);
        tail_7.func_78793_a(0.0F, 2.4F, -0.4F);
        tail_7.func_228301_a_(-2.0F, -0.5F, 0.0F, 4.0F, 1.0F, 5.0F, 0.0F);
        setRotateAngle(tail_7, 0.045553092F, 0.0F, 0.0F);
        
        neck_joint = new RendererModelResettable(this, 0, 0);
        neck_joint.func_78793_a(0.0F, -1.0F, -2.4F);
        neck_joint.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(neck_joint, -0.13665928F, 0.0F, 0.0F);
        
        tail_1 = new RendererModelResettable(this, 0, 49);
        tail_1.func_78793_a(0.0F, -0.3F, 3.8F);
        tail_1.func_228301_a_(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 5.0F, 0.0F);
        setRotateAngle(tail_1, -0.045553092F, 0.0F, 0.0F);
        
        scute1 = new RendererModelResettable(this, 0, 0);
        scute1.func_78793_a(0.7F, -0.6F, -0.2F);
        scute1.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(scute1, 0.4098033F, 0.0F, 0.0F);
        
        // These calls set the whole hierarchy. A part never passed as the argument of func_78792_a
        // has no parent, and the five such parts are exactly the ones func_225598_a_ calls. Any
        // new part must either be linked here or be called there.
        scute_root_9.func_78792_a(scute37);
        fleg_right3.func_78792_a(ffeet_right);
        torso.func_78792_a(chest);
        head_4.func_78792_a(teeth2);
        body_1.func_78792_a(scute_root_9);
        scute_root_4.func_78792_a(scute8);
        scute_root_10.func_78792_a(scute33);
        lower_jaw1.func_78792_a(cheekr);
        torso.func_78792_a(belly);
        neck1.func_78792_a(scute_root_3);
        body_1.func_78792_a(abdomen);
        tail_4.func_78792_a(scute51);
        head_4.func_78792_a(head_2);
        neck_joint.func_78792_a(head1);
        scute_root_20.func_78792_a(scute20);
        tail_3.func_78792_a(tail_4);
        tail_1.func_78792_a(tail_2);
        scute_root_8.func_78792_a(scute29);
        lower_jaw1.func_78792_a(lower_jaw2);
        chest.func_78792_a(scute_root_5);
        body_1.func_78792_a(scute_root_8);
        lower_jaw4.func_78792_a(throat_sac1);
        fleg_left2.func_78792_a(fleg_left3);
        lower_jaw1.func_78792_a(lower_jaw4);
        fleg_left_joint.func_78792_a(fleg_left1);
        scute_root_3.func_78792_a(scute6);
        scute_root_4.func_78792_a(scute10);
        scute_root_7.func_78792_a(scute25);
        scute_root_8.func_78792_a(scute31);
        chest.func_78792_a(neck1);
        neck1.func_78792_a(throat_sac3);
        scute_root_20.func_78792_a(scute17);
        scute_root_4.func_78792_a(scute9);
        scute_root_2.func_78792_a(scute3);
        tail_1.func_78792_a(scute_root_13);
        scute_root_5.func_78792_a(scute15);
        tail_2.func_78792_a(scute_root_14);
        scute_root_10.func_78792_a(scute36);
        throat_sac1.func_78792_a(throat_sac2);
        scute_root_12.func_78792_a(scute42);
        head_4.func_78792_a(upp_jaw2);
        fleg_right1.func_78792_a(fleg_right2);
        scute_root_9.func_78792_a(scute38);
        fleg_right_joint.func_78792_a(fleg_right1);
        rleg_right3.func_78792_a(rfeet_right);
        upp_jaw2.func_78792_a(head_5);
        tail_1.func_78792_a(scute_root_12);
        tail_3.func_78792_a(tail_8);
        head1.func_78792_a(lower_jaw1);
        tail_5.func_78792_a(tail_6);
        fleg_right2.func_78792_a(fleg_right3);
        scute_root_11.func_78792_a(scute46);
        scute_root_4.func_78792_a(scute7);
        scute_root_7.func_78792_a(scute28);
        tail_2.func_78792_a(scute_root_21);
        tail_4.func_78792_a(scute52);
        scute_root_20.func_78792_a(scute18);
        torso.func_78792_a(scute_root_20);
        tail_2.func_78792_a(tail_3);
        scute_root_11.func_78792_a(scute45);
        scute_root_7.func_78792_a(scute27);
        torso.func_78792_a(scute_root_7);
        head_3.func_78792_a(nose);
        rleg_right1.func_78792_a(rleg_right2);
        head1.func_78792_a(head_4);
        scute_root_14.func_78792_a(scute48);
        scute_root_8.func_78792_a(scute32);
        scute_root_12.func_78792_a(scute41);
        scute_root_3.func_78792_a(scute5);
        rleg_left3.func_78792_a(rfeet_left);
        scute_root_6.func_78792_a(scute22);
        scute_root_9.func_78792_a(scute39);
        neck1.func_78792_a(neck2);
        scute_root_5.func_78792_a(scute13);
        lower_jaw2.func_78792_a(lower_jaw3);
        rleg_left1.func_78792_a(rleg_left2);
        scute_root_6.func_78792_a(scute23);
        rleg_joint_right.func_78792_a(rleg_right1);
        scute_root_6.func_78792_a(scute24);
        scute_root_14.func_78792_a(scute47);
        scute_root_8.func_78792_a(scute30);
        head_2.func_78792_a(head_3);
        scute_root_6.func_78792_a(scute21);
        scute_root_13.func_78792_a(scute43);
        neck1.func_78792_a(scute_root_4);
        scute_root_2.func_78792_a(scute4);
        scute_root_21.func_78792_a(scute49);
        neck2.func_78792_a(scute_root_1);
        scute_root_13.func_78792_a(scute44);
        rleg_left2.func_78792_a(rleg_left3);
        fleg_left3.func_78792_a(ffeet_left);
        fleg_left1.func_78792_a(fleg_left2);
        scute_root_20.func_78792_a(scute19);
        scute_root_5.func_78792_a(scute14);
        tail_4.func_78792_a(tail_5);
        scute_root_10.func_78792_a(scute35);
        neck2.func_78792_a(scute_root_2);
        scute_root_1.func_78792_a(scute2);
        abdomen.func_78792_a(scute_root_11);
        rleg_joint_left.func_78792_a(rleg_left1);
        scute_root_7.func_78792_a(scute26);
        torso.func_78792_a(scute_root_6);
        body_1.func_78792_a(scute_root_10);
        scute_root_10.func_78792_a(scute34);
        head_4.func_78792_a(teeth1);
        scute_root_5.func_78792_a(scute16);
        lower_jaw1.func_78792_a(cheekl);
        chest.func_78792_a(chest_underside);
        tail_3.func_78792_a(scute50);
        // torso goes under body_1 here, so the chest, neck and head follow body_1's bob and tilt
        // in every layer.
        body_1.func_78792_a(torso);
        scute_root_9.func_78792_a(scute40);
        rleg_right2.func_78792_a(rleg_right3);
        tail_1.func_78792_a(tail_7);
        neck2.func_78792_a(neck_joint);
        // tail_1 goes under abdomen, not directly under body_1. Changes to abdomen, such as the
        // sleeping layer's, therefore swing the whole tail, including tail_7 and tail_8.
        abdomen.func_78792_a(tail_1);
        scute_root_1.func_78792_a(scute1);
        
        // The length 8 matches the eight tail fields, and setAnimationBuffer loops over this
        // length. Adding a tail segment means growing this array as well as listing the new part
        // in resetPose.
        tailParts = new RendererModelResettable[8];
        tailParts[0] = tail_8;
        tailParts[1] = tail_7;
        tailParts[2] = tail_6;
        tailParts[3] = tail_5;
        tailParts[4] = tail_4;
        tailParts[5] = tail_3;
        tailParts[6] = tail_2;
        tailParts[7] = tail_1;
    }

    /**
     * Hands the same matrix stack, vertex builder, light, overlay and colour to each of the five
     * parentless parts in turn. Every other part is reached only through the chain linked in the
     * constructor.
     */
    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn,
            float red, float green, float blue, float alpha) {
        this.rleg_joint_left.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        this.rleg_joint_right.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        this.fleg_right_joint.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        this.fleg_left_joint.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        this.body_1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    @Override
    protected void setAnimation(T entityIn, float distanceWalked, float walkSpeed, float time, float animationSpeed,
            float yaw, float pitch, float partialTick) {
        
        // walkSpeed is replaced by clampMaxValue(walkSpeed, getMaxWalkSpeed()) before any layer
        // runs. Every later step therefore sees the capped value, including the blend subtraction
        // in walking and the divisions and scalings in swimming.
        walkSpeed = this.clampMaxValue(walkSpeed, this.getMaxWalkSpeed());
        float animation;
        
        // The global layer runs before the stance is chosen and in every case, so head look and
        // breathing stay active whether the body is sitting, swimming or walking.
        this.setAnimationGlobal(entityIn, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
        
        // Stance choice: a sitting weight above 0.0001 selects sitting, and sleeping is added only
        // when its own weight also passes 0.0001. Otherwise a func_205015_b value above 0.0001
        // selects swimming, and walking runs only when neither passes. For example, sitting 0.5
        // with a swim value of 1 gives sitting alone.
        animation = entityIn.getSittingAnimation(partialTick);
        if (animation > 0.0001) {
            this.setAnimationSitting(entityIn, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, animation);
            animation = entityIn.getSleepingAnimation(partialTick);
            if (animation > 0.0001) {
                this.setAnimationSleeping(entityIn, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, animation);
            }
        } else {
            // Reached only when the sitting weight is at or below 0.0001. A sitting entity never
            // gets the swim or walk layers, whatever its swim value.
            animation = entityIn.func_205015_b(partialTick);
            if (animation > 0.0001) {
                this.setAnimationSwimming(entityIn, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, animation);
            } else {
                // Walking receives partialTick instead of a weight, because it reads the running
                // weight from the entity itself to pick its branch.
                this.setAnimationWalking(entityIn, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
            }
        }
        
        // The tail buffer runs after the stance layer in every case, so its yaw is added on top of
        // whatever sitting, swimming or walking did to the tail.
        this.setAnimationBuffer(entityIn, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
        
        // The attack layer runs last, with a threshold of 0.001, ten times the stance thresholds.
        // Its lower_jaw1 step assigns instead of adding, so any earlier change to that field is
        // replaced.
        animation = entityIn.getAttackAnimation(partialTick);
        if (animation > 0.001f) {
            this.setAnimationAttacking(entityIn, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, animation);
        }
        
    }
    
    /**
     * headY and headX are each added to both neck1 and head1. head1 sits under neck1 through neck2
     * and neck_joint, so the head turns by twice each product relative to chest. For example, yaw
     * 0.3 with lookAngle 0.5 adds 0.15 to each part, for 0.3 at head1 overall.
     */
    protected void setAnimationGlobal(T entityIn, float distanceWalked, float walkSpeed, float time, float animationSpeed,
            float yaw, float pitch, float partialTick) {
        
        // Body parameters
        float lookAngle = this.getLook(2);
        float headY = yaw * lookAngle;
        this.neck1.field_78796_g += headY;
        this.head1.field_78796_g += headY;
        float headX = pitch * lookAngle;
        this.neck1.field_78795_f += headX;
        this.head1.field_78795_f += headX;
        float breathingMovement = this.getBreathing(time, 0.2f * this.getAnimationSpeed(entityIn), 0.0625f);
        // When func_70608_bn returns true, the breathing swing is cut to 0.6 of its size; for
        // example, 0.05 becomes 0.03.
        if (entityIn.func_70608_bn()) {
            // Sleeping
            breathingMovement *= 0.6f;
        }
        // chest gains the breathing angle and neck1, its child, loses the same amount. The chest
        // heaves while neck1 and everything beyond it stay close to their previous angle relative
        // to torso.
        this.chest.field_78795_f += breathingMovement;
        this.neck1.field_78795_f -= breathingMovement;
        // The tail takes a tenth of the breathing value on tail_1 to tail_5. Because they are
        // nested, tail_5 turns by five times that relative to abdomen: a value of 0.04 becomes
        // 0.004 per part and 0.02 at tail_5. tail_6 is not changed but follows tail_5.
        breathingMovement *= 0.1f;
        this.tail_1.field_78795_f += breathingMovement;
        this.tail_2.field_78795_f += breathingMovement;
        this.tail_3.field_78795_f += breathingMovement;
        this.tail_4.field_78795_f += breathingMovement;
        this.tail_5.field_78795_f += breathingMovement;
    
    }
    
    /**
     * Nothing happens unless walkSpeed is above 0.001. The running weight then picks a branch:
     * below 0.0001 only the walk layer runs, 0.9999 and above only the run layer, and anything
     * between adds both. Each layer bobs the body, makes four getComplexAnimation4 calls, one per
     * leg, and swings the tail.
     */
    protected void setAnimationWalking(T entityIn, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw,
        float pitch, float partialTick) {
    
        float runningAnimation = entityIn.getRunningAnimation(partialTick);
        
        // At or below 0.001, neither walking nor running adds anything, even with a running weight
        // of 1, so a standing entity keeps only the global, buffer and attack changes.
        if (walkSpeed > 0.001f) {
            if (runningAnimation < 0.0001f) {
                
                // Body parameters
                float move = this.getBodyMovementY(time, animationSpeed, 0.5f, walkSpeed);
                // body_1 takes half of move on field_78797_d, with small tilts subtracted from
                // body_1 (0.01) and neck1 (0.05). For example, move 0.2 gives 0.1, 0.002 and 0.01.
                this.body_1.field_78797_d -= 0.5f * move;
                this.body_1.field_78795_f -= 0.01f * move;
                this.neck1.field_78795_f -= 0.05f * move;
                
                // These five values are shared by all four walk calls. jointPhase (pi) is passed
                // only for front right; the other three calls pass 0.0 or 3.1415927 directly.
                float jointAmplitude = 0.5235988f;      // pi/6
                float jointOffset = 0.34906584f;        // pi/9
                float jointPhase = 3.1415927f;          // pi/1
                float segment2Amplitude = 0.43633232f;  // 5*pi/36
                float segment2Offset = -0.34906584f;    // -pi/9
                
                float[] legMotion;
                
                // Front right
                legMotion = this.getComplexAnimation4(walkSpeed, time, animationSpeed, jointAmplitude, jointOffset, jointPhase, segment2Amplitude,
                        segment2Offset, 4.4505897f, 0.6981317f, 0.0f, 5.2359877f, 1.6580628f, 1.0471976f, 2.0943952f);
                // legMotion[0] goes to the joint, legMotion[1] and legMotion[2] to the next two
                // segments, and legMotion[3] to both the foot's field_78797_d and its field_78795_f.
                this.fleg_right_joint.field_78795_f += legMotion[0];
                // fleg_right2 takes legMotion[1] on field_78796_g, while the rear legs put their
                // legMotion[1] on field_78795_f of segment 2.
                this.fleg_right2.field_78796_g += legMotion[1];
                this.fleg_right3.field_78795_f += legMotion[2];
                this.ffeet_right.field_78797_d += legMotion[3];
                this.ffeet_right.field_78795_f += legMotion[3];
                
                // Front left
                legMotion = this.getComplexAnimation4(walkSpeed, time, animationSpeed, jointAmplitude, jointOffset, 0.0f, segment2Amplitude,
                        segment2Offset, 1.3089969f, 0.6981317f, 0.0f, 2.0943952f, 1.6580628f, 1.0471976f, -1.0471976f);
                // Front left passes phase 0.0 and the bases 1.3089969, 2.0943952 and -1.0471976,
                // each front right's base minus pi (4.4505897 - 3.1415927 = 1.308997). Front left
                // therefore runs half a cycle from front right. It subtracts legMotion[1] where
                // the right side adds, mirroring the sideways swing.
                this.fleg_left_joint.field_78795_f += legMotion[0];
                this.fleg_left2.field_78796_g -= legMotion[1];
                this.fleg_left3.field_78795_f += legMotion[2];
                this.ffeet_left.field_78797_d += legMotion[3];
                this.ffeet_left.field_78795_f += legMotion[3];
                
                // Rear right
                legMotion = this.getComplexAnimation4(walkSpeed, time, animationSpeed, jointAmplitude, jointOffset, 0.0f, segment2Amplitude,
                        segment2Offset, 1.3089969f, 0.6981317f, 0.0f, 2.0943952f, 1.6580628f, 1.0471976f, -1.0471976f);
                // The upper rear segment moves by half of legMotion[3] one way while the foot
                // moves by half of it the other way.
                this.rleg_right1.field_78797_d -= 0.5f * legMotion[3];
                // Rear right uses exactly front left's arguments, and rear left uses front
                // right's. Diagonal legs therefore share a phase: front right with rear left, and
                // front left with rear right.
                this.rleg_right1.field_78795_f += legMotion[0];
                this.rleg_right2.field_78795_f += legMotion[1];
                this.rleg_right3.field_78795_f += legMotion[2];
                this.rfeet_right.field_78797_d += 0.5f * legMotion[3];
                this.rfeet_right.field_78795_f += legMotion[3];
                
                // Rear left
                legMotion = this.getComplexAnimation4(walkSpeed, time, animationSpeed, jointAmplitude, jointOffset, 3.1415927f, segment2Amplitude,
                        segment2Offset, 4.4505897f, 0.6981317f, 0.0f, 5.2359877f, 1.6580628f, 1.0471976f, 2.0943952f);
                // Rear left applies every term with the same signs as rear right. Only the front
                // pair flips a sign, on segment 2.
                this.rleg_left1.field_78797_d -= 0.5f * legMotion[3];
                this.rleg_left1.field_78795_f += legMotion[0];
                this.rleg_left2.field_78795_f += legMotion[1];
                this.rleg_left3.field_78795_f += legMotion[2];
                this.rfeet_left.field_78797_d += 0.5f * legMotion[3];
                this.rfeet_left.field_78795_f += legMotion[3];
                
                // Tail
                float[] tail = this.getChainMovement(time, walkSpeed, 6, animationSpeed, -0.05f,  -2.0943952f);
                // Six segments, tail[0] on tail_1 out to tail[5] on tail_6. tail_7 and tail_8 are
                // not swung here, but they follow their parents.
                this.tail_1.field_78795_f += tail[0];
                // Each of tail_2 to tail_6 adds its own entry on top of the angle it inherits, so
                // the far end's total turn is the sum of the entries up to it.
                this.tail_2.field_78795_f += tail[1];
                this.tail_3.field_78795_f += tail[2];
                this.tail_4.field_78795_f += tail[3];
                this.tail_5.field_78795_f += tail[4];
                this.tail_6.field_78795_f += tail[5];
                
            } else if (runningAnimation < 0.9999f) {
                
                // Calculate a smooth transition from walking to running
                walkSpeed -= runningAnimation;
                
                // Body parameters
                float move = this.getBodyMovementY(time, animationSpeed, 0.5f, walkSpeed);
                // In this blend branch walkSpeed has already been reduced by runningAnimation, so
                // the walk layer fades as running grows. For example, walkSpeed 0.8 with running
                // 0.3 drives this walk layer at 0.5.
                this.body_1.field_78797_d -= 0.5f * move;
                this.body_1.field_78795_f -= 0.01f * move;
                this.neck1.field_78795_f -= 0.05f * move;
                
                // Each branch declares its own copies of these constants. A change here must be
                // repeated in the pure walk branch, or the pose will jump when runningAnimation
                // crosses 0.0001.
                float jointAmplitude = 0.5235988f;      // pi/6
                float jointOffset = 0.34906584f;        // pi/9
                float jointPhase = 3.1415927f;          // pi/1
                float segment2Amplitude = 0.43633232f;  // 5*pi/36
                float segment2Offset = -0.34906584f;    // -pi/9
                
                float[] legMotion;
                
                // Front right
                legMotion = this.getComplexAnimation4(walkSpeed, time, animationSpeed, jointAmplitude, jointOffset, jointPhase, segment2Amplitude,
                        segment2Offset, 4.4505897f, 0.6981317f, 0.0f, 5.2359877f, 1.6580628f, 1.0471976f, 2.0943952f);
                // Apart from the reduced walkSpeed, this walk block matches the pure walk branch
                // call for call, so the two stay continuous at the branch boundary.
                this.fleg_right_joint.field_78795_f += legMotion[0];
                this.fleg_right2.field_78796_g += legMotion[1];
                this.fleg_right3.field_78795_f += legMotion[2];
                this.ffeet_right.field_78797_d += legMotion[3];
                this.ffeet_right.field_78795_f += legMotion[3];
                
                // Front left
                legMotion = this.getComplexAnimation4(walkSpeed, time, animationSpeed, jointAmplitude, jointOffset, 0.0f, segment2Amplitude,
                        segment2Offset, 1.3089969f, 0.6981317f, 0.0f, 2.0943952f, 1.6580628f, 1.0471976f, -1.0471976f);
                this.fleg_left_joint.field_78795_f += legMotion[0];
                this.fleg_left2.field_78796_g -= legMotion[1];
                this.fleg_left3.field_78795_f += legMotion[2];
                this.ffeet_left.field_78797_d += legMotion[3];
                this.ffeet_left.field_78795_f += legMotion[3];
                
                // Rear right
                legMotion = this.getComplexAnimation4(walkSpeed, time, animationSpeed, jointAmplitude, jointOffset, 0.0f, segment2Amplitude,
                        segment2Offset, 1.3089969f, 0.6981317f, 0.0f, 2.0943952f, 1.6580628f, 1.0471976f, -1.0471976f);
                this.rleg_right1.field_78797_d -= 0.5f * legMotion[3];
                this.rleg_right1.field_78795_f += legMotion[0];
                this.rleg_right2.field_78795_f += legMotion[1];
                this.rleg_right3.field_78795_f += legMotion[2];
                this.rfeet_right.field_78797_d += 0.5f * legMotion[3];
                this.rfeet_right.field_78795_f += legMotion[3];
                
                // Rear left
                legMotion = this.getComplexAnimation4(walkSpeed, time, animationSpeed, jointAmplitude, jointOffset, 3.1415927f, segment2Amplitude,
                        segment2Offset, 4.4505897f, 0.6981317f, 0.0f, 5.2359877f, 1.6580628f, 1.0471976f, 2.0943952f);
                this.rleg_left1.field_78797_d -= 0.5f * legMotion[3];
                this.rleg_left1.field_78795_f += legMotion[0];
                this.rleg_left2.field_78795_f += legMotion[1];
                this.rleg_left3.field_78795_f += legMotion[2];
                this.rfeet_left.field_78797_d += 0.5f * legMotion[3];
                this.rfeet_left.field_78795_f += legMotion[3];
                
                // Tail
                float[] tail = this.getChainMovement(time, walkSpeed, 6, animationSpeed, -0.05f,  -2.0943952f);
                // The tail gets the walk swing at the reduced walkSpeed here. The run swing
                // further down adds on top of it instead of replacing it.
                this.tail_1.field_78795_f += tail[0];
                this.tail_2.field_78795_f += tail[1];
                this.tail_3.field_78795_f += tail[2];
                this.tail_4.field_78795_f += tail[3];
                this.tail_5.field_78795_f += tail[4];
                this.tail_6.field_78795_f += tail[5];
                
                // Update quantity, steps are 1.8x faster when running
                runningAnimation *= runningAnimation;
                // runningAnimation has just been squared, so the run layer grows slowly at first:
                // 0.5 gives 0.25 and 0.9 gives 0.81. The 1.8 factor affects only the calls below;
                // the walk calls above already used the original animationSpeed.
                animationSpeed *= 1.8f;
                
                // Body parameters
                move = this.getBodyMovementX(time, animationSpeed, -0.5f, runningAnimation);
                // The run layer adds a second body term from getBodyMovementX. body_1 takes the
                // full value on field_78797_d, 0.3 of it is subtracted from its tilt, and 0.2 is
                // added to neck1. The getBodyMovementY terms then repeat the walk pattern, scaled
                // by the running weight.
                this.body_1.field_78797_d += move;
                this.body_1.field_78795_f -= 0.3f * move;
                this.neck1.field_78795_f += 0.2f * move;
                move = this.getBodyMovementY(time, animationSpeed, 0.5f, runningAnimation);
                this.body_1.field_78797_d -= 0.5f * move;
                this.body_1.field_78795_f -= 0.01f * move;
                this.neck1.field_78795_f -= 0.05f * move;
                
                // Only jointAmplitude and jointOffset change for running. The segment 2 values
                // stay as the walk set them, and jointPhase is no longer used because every run
                // call passes its phase literally.
                jointAmplitude = 0.87266463f;  // pi/3.6
                jointOffset = 0.5235988f;      // pi/6
                
                // Front right
                legMotion = this.getComplexAnimation4(runningAnimation, time, animationSpeed, jointAmplitude, jointOffset, 3.6651917f,
                        segment2Amplitude, segment2Offset, 4.9741883f, 0.6981317f, 0.0f, 5.759587f, 1.6580628f, 1.0471976f, 2.6179938f);
                // The running bases are 3.6651917 for front right, 4.712389 for front left,
                // 3.1415927 for rear right and 2.0943952 for rear left. Each call keeps the
                // +1.3089969, +2.0943952 and -1.0471976 pattern, for example 2.0943952 + 1.3089969
                // = 3.4033921. Front feet take 0.6 of legMotion[3] on field_78797_d and rear feet
                // take 0.3, against 1 and 0.5 in the walk layer.
                this.fleg_right_joint.field_78795_f += legMotion[0];
                // Every run call passes runningAnimation, not walkSpeed, as its first argument, so
                // the size of the run layer depends on the running weight alone.
                this.fleg_right2.field_78796_g += legMotion[1];
                this.fleg_right3.field_78795_f += legMotion[2];
                this.ffeet_right.field_78797_d += 0.6f * legMotion[3];
                this.ffeet_right.field_78795_f += legMotion[3];
                
                // Front left
                legMotion = this.getComplexAnimation4(runningAnimation, time, animationSpeed, jointAmplitude, jointOffset, 4.712389f,
                        segment2Amplitude, segment2Offset, 6.021386f, 0.6981317f, 0.0f, 6.806784f, 1.6580628f, 1.0471976f, 3.6651917f);
                // Front left's 4.712389 trails front right's 3.6651917 by 1.0471973. The run layer
                // no longer pairs legs half a cycle apart as the walk layer does.
                this.fleg_left_joint.field_78795_f += legMotion[0];
                this.fleg_left2.field_78796_g -= legMotion[1];
                this.fleg_left3.field_78795_f += legMotion[2];
                this.ffeet_left.field_78797_d += 0.6f * legMotion[3];
                this.ffeet_left.field_78795_f += legMotion[3];
                
                // Rear right
                legMotion = this.getComplexAnimation4(runningAnimation, time, animationSpeed, jointAmplitude, jointOffset, 3.1415927f,
                        segment2Amplitude, segment2Offset, 4.4505897f, 0.6981317f, 0.0f, 5.2359877f, 1.6580628f, 1.0471976f, 2.0943952f);
                // Rear right keeps the walk's 0.5 factor on rleg_right1's field_78797_d. Only the
                // foot's factor drops, to 0.3.
                this.rleg_right1.field_78797_d -= 0.5f * legMotion[3];
                this.rleg_right1.field_78795_f += legMotion[0];
                this.rleg_right2.field_78795_f += legMotion[1];
                this.rleg_right3.field_78795_f += legMotion[2];
                this.rfeet_right.field_78797_d += 0.3f * legMotion[3];
                this.rfeet_right.field_78795_f += legMotion[3];
                
                // Rear left
                legMotion = this.getComplexAnimation4(runningAnimation, time, animationSpeed, jointAmplitude, jointOffset, 2.0943952f,
                        segment2Amplitude, segment2Offset, 3.403392f, 0.6981317f, 0.0f, 4.1887903f, 1.6580628f, 1.0471976f, 1.0471975f);
                // Rear left's 2.0943952 is 1.0471975 before rear right's 3.1415927, so the rear
                // pair is split by the same gap as the front pair.
                this.rleg_left1.field_78797_d -= 0.5f * legMotion[3];
                this.rleg_left1.field_78795_f += legMotion[0];
                this.rleg_left2.field_78795_f += legMotion[1];
                this.rleg_left3.field_78795_f += legMotion[2];
                this.rfeet_left.field_78797_d += 0.3f * legMotion[3];
                this.rfeet_left.field_78795_f += legMotion[3];
                
                // Tail
                tail = this.getChainMovement(time, runningAnimation, 6, animationSpeed, -0.15f,  -2.0943952f);
                // The run tail uses -0.15, three times the walk's -0.05, and is driven by the
                // squared running weight.
                this.tail_1.field_78795_f += tail[0];
                this.tail_2.field_78795_f += tail[1];
                this.tail_3.field_78795_f += tail[2];
                this.tail_4.field_78795_f += tail[3];
                this.tail_5.field_78795_f += tail[4];
                this.tail_6.field_78795_f += tail[5];
                
            } else {
                
                // Update quantity, steps are 1.8x faster when running
                animationSpeed *= 1.8f;
                
                // Body parameters
                float move = this.getBodyMovementX(time, animationSpeed, -0.5f, runningAnimation);
                this.body_1.field_78797_d += move;
                this.body_1.field_78795_f -= 0.3f * move;
                this.neck1.field_78795_f += 0.2f * move;
                move = this.getBodyMovementY(time, animationSpeed, 0.5f, runningAnimation);
                this.body_1.field_78797_d -= 0.5f * move;
                this.body_1.field_78795_f -= 0.01f * move;
                this.neck1.field_78795_f -= 0.05f * move;
                
                // These are separate locals from the blend branch. The run values here and there
                // must be kept equal by hand.
                float jointAmplitude = 0.87266463f;     // pi/3.6
                float jointOffset = 0.5235988f;         // pi/6
                float segment2Amplitude = 0.43633232f;  // 5*pi/36
                float segment2Offset = -0.34906584f;    // -pi/9
                
                float[] legMotion;
                
                // Front right
                legMotion = this.getComplexAnimation4(runningAnimation, time, animationSpeed, jointAmplitude, jointOffset, 3.6651917f,
                        segment2Amplitude, segment2Offset, 4.9741883f, 0.6981317f, 0.0f, 5.759587f, 1.6580628f, 1.0471976f, 2.6179938f);
                // These four leg calls use the same arguments as the run calls in the blend
                // branch; only the weight differs, as noted above.
                this.fleg_right_joint.field_78795_f += legMotion[0];
                this.fleg_right2.field_78796_g += legMotion[1];
                this.fleg_right3.field_78795_f += legMotion[2];
                this.ffeet_right.field_78797_d += 0.6f * legMotion[3];
                this.ffeet_right.field_78795_f += legMotion[3];
                
                // Front left
                legMotion = this.getComplexAnimation4(runningAnimation, time, animationSpeed, jointAmplitude, jointOffset, 4.712389f,
                        segment2Amplitude, segment2Offset, 6.021386f, 0.6981317f, 0.0f, 6.806784f, 1.6580628f, 1.0471976f, 3.6651917f);
                this.fleg_left_joint.field_78795_f += legMotion[0];
                this.fleg_left2.field_78796_g -= legMotion[1];
                this.fleg_left3.field_78795_f += legMotion[2];
                this.ffeet_left.field_78797_d += 0.6f * legMotion[3];
                this.ffeet_left.field_78795_f += legMotion[3];
                
                // Rear right
                legMotion = this.getComplexAnimation4(runningAnimation, time, animationSpeed, jointAmplitude, jointOffset, 3.1415927f,
                        segment2Amplitude, segment2Offset, 4.4505897f, 0.6981317f, 0.0f, 5.2359877f, 1.6580628f, 1.0471976f, 2.0943952f);
                this.rleg_right1.field_78797_d -= 0.5f * legMotion[3];
                this.rleg_right1.field_78795_f += legMotion[0];
                this.rleg_right2.field_78795_f += legMotion[1];
                this.rleg_right3.field_78795_f += legMotion[2];
                this.rfeet_right.field_78797_d += 0.3f * legMotion[3];
                this.rfeet_right.field_78795_f += legMotion[3];
                
                // Rear left
                legMotion = this.getComplexAnimation4(runningAnimation, time, animationSpeed, jointAmplitude, jointOffset, 2.0943952f,
                        segment2Amplitude, segment2Offset, 3.403392f, 0.6981317f, 0.0f, 4.1887903f, 1.6580628f, 1.0471976f, 1.0471975f);
                this.rleg_left1.field_78797_d -= 0.5f * legMotion[3];
                this.rleg_left1.field_78795_f += legMotion[0];
                this.rleg_left2.field_78795_f += legMotion[1];
                this.rleg_left3.field_78795_f += legMotion[2];
                this.rfeet_left.field_78797_d += 0.3f * legMotion[3];
                this.rfeet_left.field_78795_f += legMotion[3];
                
                // Tail
                float[] tail = this.getChainMovement(time, runningAnimation, 6, animationSpeed, -0.15f,  -2.0943952f);
                // The same run tail swing as in the blend, with the unsquared weight.
                this.tail_1.field_78795_f += tail[0];
                this.tail_2.field_78795_f += tail[1];
                this.tail_3.field_78795_f += tail[2];
                this.tail_4.field_78795_f += tail[3];
                this.tail_5.field_78795_f += tail[4];
                this.tail_6.field_78795_f += tail[5];
                
            }
        }
    }
    
    /**
     * swimmingAnimation is the swim weight passed from setAnimation. Every offset scales with it,
     * so a weight of 0 leaves the pose unchanged.
     */
    protected void setAnimationSwimming(T entityIn, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw,
            float pitch, float swimmingAnimation) {
        
        // Precomputed multiples of the weight, shared by the leg blocks below so that left and
        // right get identical sizes.
        float swimmingAnimation_0_3 = swimmingAnimation * 0.3f;
        float swimmingAnimation_0_5 = swimmingAnimation * 0.5f;
        float swimmingAnimation_0_8 = swimmingAnimation * 0.8f;
        float swimmingAnimation_3_0 = swimmingAnimation * 3f;
        float swimmingAnimation_5_0 = swimmingAnimation * 5f;
    
        // Body
        this.body_1.field_78797_d += 7.0f * swimmingAnimation;
        // body_1 gains 7 per unit weight on field_78797_d in the step above, while the front
        // joints gain 3 and the rear joints 5 on the same field, because the legs are not children
        // of body_1. For example, weight 0.5 gives 3.5 on the body, 1.5 on the front joints and
        // 2.5 on the rear joints.
        this.body_1.field_78795_f -= swimmingAnimation_0_3;
        this.neck1.field_78795_f += swimmingAnimation_0_3;
        
        // Front right leg
        this.fleg_right_joint.field_78798_e -= swimmingAnimation;
        // Each front joint also has the weight subtracted from field_78798_e. The rear joints
        // below do the same, so all four legs shift by one amount on that field.
        this.fleg_right_joint.field_78797_d += swimmingAnimation_3_0;
        this.fleg_right_joint.field_78808_h += swimmingAnimation_0_5;
        this.fleg_right1.field_78796_g += swimmingAnimation_0_5;
        this.fleg_right3.field_78795_f += swimmingAnimation_0_8;
        this.ffeet_right.field_78797_d += swimmingAnimation;
        this.ffeet_right.field_78795_f += swimmingAnimation_0_5;
        
        // Front left leg
        this.fleg_left_joint.field_78798_e -= swimmingAnimation;
        this.fleg_left_joint.field_78797_d += swimmingAnimation_3_0;
        // The left side flips the signs of the field_78808_h and field_78796_g changes relative to
        // the right, and keeps the field_78795_f and field_78797_d changes the same.
        this.fleg_left_joint.field_78808_h -= swimmingAnimation_0_5;
        this.fleg_left1.field_78796_g -= swimmingAnimation_0_5;
        this.fleg_left3.field_78795_f += swimmingAnimation_0_8;
        this.ffeet_left.field_78797_d += swimmingAnimation;
        this.ffeet_left.field_78795_f += swimmingAnimation_0_5;
        
        // Rear right leg
        this.rleg_joint_right.field_78798_e -= swimmingAnimation;
        // The rear joints alone also take 0.3 of the weight on field_78795_f, with the same sign
        // on both sides.
        this.rleg_joint_right.field_78797_d += swimmingAnimation_5_0;
        this.rleg_joint_right.field_78808_h += swimmingAnimation_0_3;
        this.rleg_joint_right.field_78795_f += swimmingAnimation_0_3;
        this.rleg_right1.field_78796_g += swimmingAnimation_0_5;
        this.rleg_right3.field_78795_f += swimmingAnimation_0_8;
        this.rfeet_right.field_78797_d += swimmingAnimation_0_5;
        this.rfeet_right.field_78795_f += swimmingAnimation_0_5;
        
        // Rear left leg
        this.rleg_joint_left.field_78798_e -= swimmingAnimation;
        this.rleg_joint_left.field_78797_d += swimmingAnimation_5_0;
        this.rleg_joint_left.field_78808_h -= swimmingAnimation_0_3;
        this.rleg_joint_left.field_78795_f += swimmingAnimation_0_3;
        this.rleg_left1.field_78796_g -= swimmingAnimation_0_5;
        this.rleg_left3.field_78795_f += swimmingAnimation_0_8;
        this.rfeet_left.field_78797_d += swimmingAnimation_0_5;
        this.rfeet_left.field_78795_f += swimmingAnimation_0_5;
        
        // Swimming movement
        float newWalkSpeed = walkSpeed > 0.3f ? 1.0f : walkSpeed / 0.3f;
        // newWalkSpeed, set on the line above, is walkSpeed divided by 0.3, capped at 1: 0.15
        // gives 0.5, and 0.3 or more gives 1. a6 is a fifth of it, so 0.1 at newWalkSpeed 0.5.
        float a6 = 0.2f * newWalkSpeed;
        float newWalkSpeed_0_3 = 0.3f * newWalkSpeed;
        float bodyMovement = this.getFloating(time, 0.5f * this.getAnimationSpeed(entityIn), 0.2f);
        // The floating value is scaled by (1 - walkSpeed), so it fades as speed rises. walkSpeed
        // 0.25 keeps 0.75 of it, and walkSpeed 1 removes it.
        bodyMovement = bodyMovement - walkSpeed * bodyMovement;
        
        // From here on, no amount is multiplied by swimmingAnimation. Once the swim layer is
        // selected, these terms apply at full size, set by walkSpeed and the floating value.
        this.body_1.field_78797_d -= newWalkSpeed;
        this.body_1.field_78795_f += a6;
        this.neck1.field_78795_f -= a6;
        // Both front upper legs subtract bodyMovement on field_78796_g with the same sign, unlike
        // the mirrored changes above. The rear joints add 0.3 of newWalkSpeed plus bodyMovement on
        // the right and minus bodyMovement on the left.
        this.fleg_right1.field_78796_g -= bodyMovement;
        this.fleg_left1.field_78796_g -= bodyMovement;
        this.rleg_joint_right.field_78795_f += newWalkSpeed_0_3 + bodyMovement;
        this.rleg_joint_left.field_78795_f += newWalkSpeed_0_3 - bodyMovement;
        
        // newWalkSpeed and a6 are reused for new quantities, 0.05 and 0.025 of walkSpeed, and no
        // longer hold the earlier values. For example, walkSpeed 0.4 gives 0.02 and 0.01.
        newWalkSpeed = 0.05f * walkSpeed;
        a6 = 0.025f * walkSpeed;
    
        // Four sway entries are read: [0] for head1, [1] for neck2, [2] for neck1 and [3] for
        // body_1. Because these parts are nested, the head's total turn adds up all four, plus
        // four copies of newWalkSpeed.
        float[] spineSway = this.getChainMovement(time, walkSpeed, 4, animationSpeed, 0.1f, -2.0943952f);
        
        this.head1.field_78796_g += spineSway[0] + newWalkSpeed;
        // Both front joints shift by the same amount on field_78800_c: twenty times body_1's sway
        // entry plus walkSpeed. As roots, they get nothing from body_1's field_78796_g change.
        this.fleg_right_joint.field_78800_c -= 20f * spineSway[3] + walkSpeed;
        this.fleg_left_joint.field_78800_c -= 20f * spineSway[3] + walkSpeed;
        this.neck2.field_78796_g += spineSway[1] + newWalkSpeed;
        this.neck1.field_78796_g += spineSway[2] + newWalkSpeed;
        this.body_1.field_78796_g += spineSway[3] + newWalkSpeed;
        // Each tail segment takes half the body term plus a6. Being nested, tail_5 ends up turned
        // by 2.5 times spineSway[3] plus 5 * a6 relative to abdomen.
        this.tail_1.field_78796_g += 0.5f * spineSway[3] + a6;
        this.tail_2.field_78796_g += 0.5f * spineSway[3] + a6;
        this.tail_3.field_78796_g += 0.5f * spineSway[3] + a6;
        this.tail_4.field_78796_g += 0.5f * spineSway[3] + a6;
        this.tail_5.field_78796_g += 0.5f * spineSway[3] + a6;
    
    }
    
    /**
     * sittingAnimation is the sitting weight. At full weight body_1 and the rear joints drop 6 and
     * the front joints drop 5. The left side copies the right with the signs of the field_78808_h
     * and field_78796_g changes flipped.
     */
    protected void setAnimationSitting(T entityIn, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw,
            float pitch, float sittingAnimation) {
        
        // Precomputed multiples of the sitting weight, used by both sides so that the two halves
        // stay equal in size.
        float sittingAnimation_0_1 = 0.1F * sittingAnimation;
        float sittingAnimation_0_6 = 0.6F * sittingAnimation;
        float sittingAnimation_0_8 = 0.8F * sittingAnimation;
        float sittingAnimation_1_2 = 1.2F * sittingAnimation;
        float sittingAnimation_1_5 = 1.5F * sittingAnimation;
        float sittingAnimation_5_0 = 5.0F * sittingAnimation;
        float sittingAnimation_6_0 = 6.0F * sittingAnimation;
        
        this.body_1.field_78797_d += sittingAnimation_6_0;
        
        this.fleg_right_joint.field_78797_d += sittingAnimation_5_0;
        // The front joints turn on field_78808_h by +0.8 on the right and -0.8 on the left per
        // unit weight. Segment 3's field_78796_g change is mirrored the same way.
        this.fleg_right_joint.field_78808_h += sittingAnimation_0_8;
        // The front chain's field_78795_f changes are -0.1 on segment 2, -0.8 on segment 3 and +1
        // on the foot per unit weight, a net of +0.1. The foot ends almost level with where it
        // started relative to the joint.
        this.fleg_right2.field_78795_f -= sittingAnimation_0_1;
        this.fleg_right3.field_78795_f -= sittingAnimation_0_8;
        this.fleg_right3.field_78796_g += sittingAnimation_0_8;
        this.ffeet_right.field_78797_d += sittingAnimation;
        this.ffeet_right.field_78795_f += sittingAnimation;
        
        this.fleg_left_joint.field_78797_d += sittingAnimation_5_0;
        this.fleg_left_joint.field_78808_h -= sittingAnimation_0_8;
        this.fleg_left2.field_78795_f -= sittingAnimation_0_1;
        this.fleg_left3.field_78795_f -= sittingAnimation_0_8;
        this.fleg_left3.field_78796_g -= sittingAnimation_0_8;
        this.ffeet_left.field_78797_d += sittingAnimation;
        this.ffeet_left.field_78795_f += sittingAnimation;
        
        this.rleg_joint_right.field_78797_d += sittingAnimation_6_0;
        // The rear chain's field_78795_f changes are -1.2, +1.5, -1.5 and +1.2, which sum to zero.
        // At any weight the rear foot keeps its old angle relative to rleg_joint_right while the
        // segments between fold; for example, weight 0.5 gives -0.6 + 0.75 - 0.75 + 0.6 = 0.
        this.rleg_right1.field_78795_f -= sittingAnimation_1_2;
        this.rleg_right2.field_78795_f += sittingAnimation_1_5;
        // rleg_right3 and the foot each also add the weight to field_78797_d, on top of the
        // joint's drop of 6 per unit weight.
        this.rleg_right3.field_78797_d += sittingAnimation;
        this.rleg_right3.field_78795_f -= sittingAnimation_1_5;
        this.rleg_right3.field_78796_g += sittingAnimation_0_6;
        this.rfeet_right.field_78797_d += sittingAnimation;
        this.rfeet_right.field_78795_f += sittingAnimation_1_2;
        
        // The left rear copies the right rear, except that rleg_left3's field_78796_g change is
        // subtracted instead of added.
        this.rleg_joint_left.field_78797_d += sittingAnimation_6_0;
        this.rleg_left1.field_78795_f -= sittingAnimation_1_2;
        this.rleg_left2.field_78795_f += sittingAnimation_1_5;
        this.rleg_left3.field_78797_d += sittingAnimation;
        this.rleg_left3.field_78795_f -= sittingAnimation_1_5;
        this.rleg_left3.field_78796_g -= sittingAnimation_0_6;
        this.rfeet_left.field_78797_d += sittingAnimation;
        this.rfeet_left.field_78795_f += sittingAnimation_1_2;
        
    }
    
    /**
     * Applied only on top of the sitting pose; sleepingAnimation is the sleeping weight.
     */
    protected void setAnimationSleeping(T entityIn, float distanceWalked, float walkSpeed, float time, float animationSpeed,
            float yaw, float pitch, float sleepingAnimation) {
    
        // Simple animation here
        float sleepingAnimation_0_1 = 0.1f * sleepingAnimation;
        float sleepingAnimation_0_2 = 0.2f * sleepingAnimation;
        
        // body_1 drops one more unit per weight, but no leg joint moves here. At full sitting and
        // sleeping weight, body_1 is 7 from its base while the rear joints stay at 6.
        this.body_1.field_78797_d += sleepingAnimation;
        // chest gains 0.2 and its child neck1 loses 0.2, the same cancelling pair the breathing
        // step uses. The head's angle relative to torso then depends mainly on the small neck2
        // change.
        this.chest.field_78795_f += sleepingAnimation_0_2;
        this.neck1.field_78795_f -= sleepingAnimation_0_2;
        this.neck2.field_78795_f += 0.08f * sleepingAnimation;
        // abdomen tips the whole tail by -0.1. Adding tail_1's -0.1, tail_2's +0.3 and tail_3's
        // +0.2, tail_3 and everything beyond it turn by a net 0.3 per unit weight relative to
        // body_1.
        this.abdomen.field_78795_f -= sleepingAnimation_0_1;
        this.tail_1.field_78795_f -= sleepingAnimation_0_1;
        this.tail_2.field_78795_f += 0.3f * sleepingAnimation;
        this.tail_3.field_78795_f += sleepingAnimation_0_2;
    
    }
    
    protected void setAnimationBuffer(T entityIn, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw,
            float pitch, float partialTick) {
    
        // Movement of the tail depending on motion
        float tailBuffer = entityIn.tailBufferYaw.getAnimation(partialTick);
        for (int i = 0; i < this.tailParts.length; i++) {
            this.tailParts[i].field_78796_g += tailBuffer;
        }
    
    }
    
    /**
     * attackAnimation is the attack weight. The first block scales linearly with it, and the
     * foreleg lift and jaw below use its square.
     */
    protected void setAnimationAttacking(T entityIn, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw,
            float pitch, float attackAnimation) {
        
        // Precomputed multiples of the linear weight. Only the first block below uses them, before
        // the weight is squared.
        float attackAnimation_1_5 = 1.5F * attackAnimation;
        float attackAnimation_2_0 = 2.0F * attackAnimation;
        float attackAnimation_1_2 = 1.2F * attackAnimation;
        float attackAnimation_0_3 = 0.3F * attackAnimation;
        float attackAnimation_0_6 = 0.6F * attackAnimation;
        float attackAnimation_0_2 = 0.2F * attackAnimation;
        
        // body_1 moves 1.5 per unit weight on field_78797_d, but the front joints get no matching
        // change on that field. Only the field_78798_e shift below is shared with them.
        this.body_1.field_78797_d += attackAnimation_1_5;
        // body_1 and both front joints move back by the same attackAnimation_2_0, so the
        // forelegs stay under the chest.
        this.body_1.field_78798_e -= attackAnimation_2_0;
        this.fleg_right_joint.field_78798_e -= attackAnimation_2_0;
        this.fleg_left_joint.field_78798_e -= attackAnimation_2_0;
        // body_1 tilts by -0.15, neck1 by +0.2 and head1 by +0.3 per unit weight. tail_2, tail_3
        // and tail_4 each add 0.2, which stacks to 0.6 at tail_4 relative to tail_1.
        this.body_1.field_78795_f -= 0.15f * attackAnimation;
        this.neck1.field_78795_f += attackAnimation_0_2;
        this.head1.field_78795_f += attackAnimation_0_3;
        this.tail_2.field_78795_f += attackAnimation_0_2;
        this.tail_3.field_78795_f += attackAnimation_0_2;
        this.tail_4.field_78795_f += attackAnimation_0_2;
        
        // The rear chain's field_78795_f changes of -0.3, +0.6 and -0.3 sum to zero, so the rear
        // foot keeps its angle relative to the joint while rleg_right1 shifts 1.2 on
        // field_78797_d. The left rear repeats these values exactly.
        this.rleg_right1.field_78797_d += attackAnimation_1_2;
        this.rleg_right1.field_78795_f -= attackAnimation_0_3;
        this.rleg_right2.field_78795_f += attackAnimation_0_6;
        this.rleg_right3.field_78795_f -= attackAnimation_0_3;
        this.rleg_left1.field_78797_d += attackAnimation_1_2;
        this.rleg_left1.field_78795_f -= attackAnimation_0_3;
        this.rleg_left2.field_78795_f += attackAnimation_0_6;
        this.rleg_left3.field_78795_f -= attackAnimation_0_3;
        
        attackAnimation *= attackAnimation;
        
        // attackAnimation is squared at this point, so the forelegs lift late in the attack: a
        // weight of 0.5 gives only 0.25 of the lift.
        this.fleg_right_joint.field_78797_d -= 2f * attackAnimation;
        // All three foreleg terms use the squared weight. For example, a weight of 0.8 squares to
        // 0.64, which gives -1.28 on the joint's field_78797_d, +0.128 on its field_78795_f and
        // +0.384 on segment 3.
        this.fleg_right_joint.field_78795_f += 0.2f * attackAnimation;
        this.fleg_right3.field_78795_f += 0.6f * attackAnimation;
        this.fleg_left_joint.field_78797_d -= 2f * attackAnimation;
        this.fleg_left_joint.field_78795_f += 0.2f * attackAnimation;
        this.fleg_left3.field_78795_f += 0.6f * attackAnimation;
        
        // The threshold 0.7 applies to the squared weight, so the jaw moves only when the linear
        // weight is above about 0.8367. Below it, lower_jaw1's field_78795_f keeps the value it
        // had before this step.
        if (attackAnimation > 0.7f) {
            attackAnimation = getNextPose(attackAnimation, 0.7f);
            // The value from getNextPose(attackAnimation, 0.7) is scaled by 0.6 and assigned, not
            // added, so it replaces whatever lower_jaw1's field_78795_f held.
            this.lower_jaw1.field_78795_f = 0.6f * attackAnimation;
        }
        
    }
    
    /**
     * Calls resetParameters on every part that a layer in this class changes: the trunk, neck,
     * head, lower_jaw1, all twenty leg parts and all eight tail parts. Because the layers add to
     * current values, a part that a layer starts changing must also be added to this list.
     */
    @Override
    protected void resetPose() {
        this.body_1.resetParameters();
        this.head1.resetParameters();
        this.neck1.resetParameters();
        this.neck2.resetParameters();
        this.chest.resetParameters();
        this.abdomen.resetParameters();
        this.lower_jaw1.resetParameters();
        this.fleg_right_joint.resetParameters();
        this.fleg_right1.resetParameters();
        this.fleg_right2.resetParameters();
        this.fleg_right3.resetParameters();
        this.ffeet_right.resetParameters();
        this.fleg_left_joint.resetParameters();
        this.fleg_left1.resetParameters();
        this.fleg_left2.resetParameters();
        this.fleg_left3.resetParameters();
        this.ffeet_left.resetParameters();
        this.rleg_joint_right.resetParameters();
        this.rleg_right1.resetParameters();
        this.rleg_right2.resetParameters();
        this.rleg_right3.resetParameters();
        this.rfeet_right.resetParameters();
        this.rleg_joint_left.resetParameters();
        this.rleg_left1.resetParameters();
        this.rleg_left2.resetParameters();
        this.rleg_left3.resetParameters();
        this.rfeet_left.resetParameters();
        this.tail_1.resetParameters();
        this.tail_2.resetParameters();
        this.tail_3.resetParameters();
        this.tail_4.resetParameters();
        this.tail_5.resetParameters();
        this.tail_6.resetParameters();
        this.tail_7.resetParameters();
        this.tail_8.resetParameters();
    }

}
