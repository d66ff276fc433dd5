/*
 * Builds and animates a client-side bird model. The constructor creates 46 box parts and links all
 * of them except body, rightLeg1 and leftLeg1 under a parent, so the render method only draws
 * those three roots and every child follows its parent's transform. Each frame, setAnimation reads
 * the entity's state and layers offsets onto the parts' angles and pivots: first a global look,
 * breathing and young-animal layer, then one locomotion pose, then an attack layer on top. Every
 * step adds to the current values rather than assigning them, so resetPose has to return the moved
 * parts to their constructed pose between frames or the offsets pile up.
 */
package com.evmelia.client.renderer.entities.models;

import com.evmelia.client.renderer.ModelLiving;
import com.evmelia.client.renderer.RendererModelResettable;
import com.evmelia.entities.animals.EntityPelagornis;
import com.evmelia.entities.animations.AnimationCalculator;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Runs on the client side only. It overrides ModelLiving's setAnimation, resetPose and
 * getAnimationSpeed hooks, and gets its curve values from inherited helpers called without a
 * qualifier, such as getLook, getBreathing, getComplexAnimation3, getAnyPose, getNextPose and
 * clampMaxValue.
 */
@OnlyIn(Dist.CLIENT)
public class EntityPelagornisModel<T extends EntityPelagornis> extends ModelLiving<T> {

    /**
     * Each part is a RendererModelResettable so that resetPose can put back its constructed pivot
     * and angles; all of these fields are assigned once, in the constructor.
     */
    public RendererModelResettable body;
    public RendererModelResettable leftLeg1;
    public RendererModelResettable rightLeg1;
    public RendererModelResettable neck1;
    public RendererModelResettable butt;
    public RendererModelResettable leftWing1;
    public RendererModelResettable rightWing1;
    public RendererModelResettable neck2;
    public RendererModelResettable head;
    public RendererModelResettable beakTop;
    public RendererModelResettable beakBottom;
    public RendererModelResettable headTop;
    public RendererModelResettable neckSupport;
    public RendererModelResettable beakTopUp;
    public RendererModelResettable teethLeft;
    public RendererModelResettable teethRight;
    public RendererModelResettable beakTopTip2;
    public RendererModelResettable beakTopTip1;
    public RendererModelResettable mouthCheekRight;
    public RendererModelResettable mouthCheekLeft;
    public RendererModelResettable pulbis;
    public RendererModelResettable tail1;
    public RendererModelResettable tail2;
    public RendererModelResettable tail11;
    public RendererModelResettable tail21;
    public RendererModelResettable featherTailMiddle;
    public RendererModelResettable featherTailRight;
    public RendererModelResettable featherTailLeft;
    public RendererModelResettable leftArm1;
    public RendererModelResettable leftWing2;
    public RendererModelResettable featherLeftWing1;
    public RendererModelResettable leftWing3;
    public RendererModelResettable featherLeftWing2;
    public RendererModelResettable featherLeftWing3;
    public RendererModelResettable featherLeftWing4;
    public RendererModelResettable rightArm1;
    public RendererModelResettable rightWing2;
    public RendererModelResettable featherRightWing1;
    public RendererModelResettable rightWing3;
    public RendererModelResettable featherRightWing2;
    public RendererModelResettable featherRightWing3;
    public RendererModelResettable featherRightWing4;
    public RendererModelResettable leftLeg2;
    public RendererModelResettable leftFoot;
    public RendererModelResettable rightLeg2;
    public RendererModelResettable rightFoot;

    /**
     * Each part gets a texture offset, a pivot set with func_78793_a, a box set with
     * func_228301_a_ (corner, then size, then an inflation of 0) and rest angles in radians. The
     * hierarchy is linked only after every part has been built, and from then on a child's pivot
     * is measured from its parent's.
     */
    public EntityPelagornisModel() {
        // The texture sheet is 100 by 100. Each offset plus its box's unwrapped size must fit
        // inside it: body at (0, 81) with a depth of 9 and a height of 7 reaches row 81 + 9 + 7 =
        // 97.
        field_78090_t = 100;
        field_78089_u = 100;

        // Tail feathers are flat boxes of height 0 (2 by 0 by 9). The left and right ones mirror
        // each other in X pivot, box side and the sign of their Y and Z angles, which are about 13
        // and 18 degrees.
        featherTailLeft = new RendererModelResettable(this, -4, 34);
        featherTailLeft.func_78793_a(0.1F, -1.2F, 3.4F);
        featherTailLeft.func_228301_a_(0.0F, 0.0F, 0.0F, 2.0F, 0.0F, 9.0F, 0.0F);
        setRotateAngle(featherTailLeft, 0.22759093F, 0.22759093F, 0.31869712F);
        headTop = new RendererModelResettable(this, 0, 12);
        headTop.func_78793_a(0.0F, -3.0F, 0.0F);
        headTop.func_228301_a_(-1.0F, 0.0F, -5.0F, 2.0F, 1.0F, 5.0F, 0.0F);
        setRotateAngle(headTop, 0.091106184F, 0.0F, 0.0F);
        featherTailRight = new RendererModelResettable(this, -4, 33);
        featherTailRight.func_78793_a(-0.1F, -1.2F, 3.4F);
        featherTailRight.func_228301_a_(-2.0F, 0.0F, 0.0F, 2.0F, 0.0F, 9.0F, 0.0F);
        setRotateAngle(featherTailRight, 0.22759093F, -0.22759093F, -0.31869712F);
        // Feet are flat 3 by 0 by 4 plates, pivoted 3 units along the lower leg, with a rest angle
        // of 1.7453293 rad (100 degrees).
        rightFoot = new RendererModelResettable(this, 14, 0);
        rightFoot.func_78793_a(0.0F, 0.0F, 3.0F);
        rightFoot.func_228301_a_(-1.5F, 0.0F, -4.0F, 3.0F, 0.0F, 4.0F, 0.0F);
        setRotateAngle(rightFoot, 1.7453293F, 0.0F, 0.0F);
        // Wing bones run along X. leftArm1 is a rod 21 long, turned 90 degrees about X and -90
        // degrees about Y inside leftWing1; rightArm1 is the same rod built toward -X with its Y
        // angle negated.
        leftArm1 = new RendererModelResettable(this, 32, 0);
        leftArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftArm1.func_228301_a_(0.0F, -0.5F, -0.5F, 21.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(leftArm1, 1.5707964F, -1.5707964F, 0.0F);
        beakTopUp = new RendererModelResettable(this, 26, 18);
        beakTopUp.func_78793_a(0.0F, -1.3F, -0.7F);
        beakTopUp.func_228301_a_(-0.5F, -1.0F, -10.0F, 1.0F, 2.0F, 10.0F, 0.0F);
        setRotateAngle(beakTopUp, 0.13665928F, 0.0F, 0.0F);
        pulbis = new RendererModelResettable(this, 40, 34);
        pulbis.func_78793_a(0.0F, 2.4F, 2.6F);
        pulbis.func_228301_a_(-2.0F, 0.0F, -2.5F, 4.0F, 1.0F, 5.0F, 0.0F);
        setRotateAngle(pulbis, 0.27314404F, 0.0F, 0.0F);
        // The leg roots sit at Y 19.1, below the body's 17, and are drawn as separate roots. Any
        // shift applied to the body must therefore be repeated on rightLeg1 and leftLeg1 to keep
        // the legs attached, as the swimming and flying code does.
        rightLeg1 = new RendererModelResettable(this, 41, 47);
        rightLeg1.func_78793_a(-1.8F, 19.1F, 0.0F);
        rightLeg1.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 3.0F, 0.0F);
        setRotateAngle(rightLeg1, -0.87266463F, 0.0F, 0.0F);
        // Teeth and mouth cheeks are boxes of zero width in X, so they draw as upright planes on
        // the beak.
        teethLeft = new RendererModelResettable(this, 25, 36);
        teethLeft.func_78793_a(0.7F, 0.4F, -6.1F);
        teethLeft.func_228301_a_(0.0F, 0.0F, -3.7F, 0.0F, 1.0F, 8.0F, 0.0F);
        rightArm1 = new RendererModelResettable(this, 32, 0);
        rightArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightArm1.func_228301_a_(-21.0F, -0.5F, -0.5F, 21.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(rightArm1, 1.5707964F, 1.5707964F, 0.0F);
        featherRightWing2 = new RendererModelResettable(this, 50, 30);
        featherRightWing2.func_78793_a(-7.0F, 0.0F, 0.0F);
        featherRightWing2.func_228301_a_(-13.0F, 0.0F, 0.0F, 21.0F, 0.0F, 8.0F, 0.0F);
        neck1 = new RendererModelResettable(this, 78, 0);
        neck1.func_78793_a(0.0F, -1.5F, -6.0F);
        neck1.func_228301_a_(-2.0F, -1.5F, -4.0F, 4.0F, 6.0F, 6.0F, 0.0F);
        setRotateAngle(neck1, -0.5235988F, 0.0F, 0.0F);
        mouthCheekLeft = new RendererModelResettable(this, 0, 0);
        mouthCheekLeft.func_78793_a(0.4F, 0.0F, -2.7F);
        mouthCheekLeft.func_228301_a_(0.0F, -2.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F);
        // leftWing2 sits 20 units out, near the end of leftArm1's 21-long rod. It is folded back
        // about 177.5 degrees about Z (3.0979595 rad), and this is the rest pose that the flying
        // code unfolds.
        leftWing2 = new RendererModelResettable(this, 34, 5);
        leftWing2.func_78793_a(20.0F, 0.0F, 0.1F);
        leftWing2.func_228301_a_(0.0F, -0.5F, -0.5F, 20.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(leftWing2, 0.0F, -0.17453292F, 3.0979595F);
        tail2 = new RendererModelResettable(this, 0, 46);
        tail2.func_78793_a(0.0F, 0.3F, 3.4F);
        tail2.func_228301_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 4.0F, 0.0F);
        setRotateAngle(tail2, 0.31869712F, 0.0F, 0.0F);
        featherLeftWing1 = new RendererModelResettable(this, 46, 17);
        featherLeftWing1.func_78793_a(10.3F, 0.0F, 0.0F);
        featherLeftWing1.func_228301_a_(-10.5F, 0.0F, 0.0F, 21.0F, 0.0F, 9.0F, 0.0F);
        // body is a root and carries the neck, the wings and the butt. Breathing, walking, flying
        // and attacking all add to its rest tilt of -25 degrees.
        body = new RendererModelResettable(this, 0, 81);
        body.func_78793_a(0.0F, 17.0F, 0.0F);
        body.func_228301_a_(-3.0F, -3.5F, -7.5F, 6.0F, 7.0F, 9.0F, 0.0F);
        setRotateAngle(body, -0.43633232F, 0.0F, 0.0F);
        beakTopTip2 = new RendererModelResettable(this, 21, 19);
        beakTopTip2.func_78793_a(0.0F, 0.4F, -8.8F);
        beakTopTip2.func_228301_a_(-0.49F, 0.0F, -2.0F, 1.0F, 1.0F, 2.0F, 0.0F);
        setRotateAngle(beakTopTip2, -0.4553564F, 0.0F, 0.0F);
        // leftWing3 hangs 20 units along leftWing2 and is turned by pi about X and by about -170
        // degrees about Y, which folds the tip back again; rightWing3 uses the negated angles.
        leftWing3 = new RendererModelResettable(this, 32, 9);
        leftWing3.func_78793_a(20.0F, 0.0F, -0.1F);
        leftWing3.func_228301_a_(0.0F, -0.5F, -0.5F, 13.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(leftWing3, 3.1415927F, -2.9670596F, 0.08726646F);
        leftLeg2 = new RendererModelResettable(this, 0, 6);
        // The lower legs set the mirror flag, which flips their texture sideways; the upper legs
        // and the feet leave it off.
        leftLeg2.field_78809_i = true;
        leftLeg2.func_78793_a(0.0F, 0.3F, 2.2F);
        leftLeg2.func_228301_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F);
        setRotateAngle(leftLeg2, -0.87266463F, 0.0F, 0.0F);
        // The 1 by 1 by 1 wing roots sit at the shoulders, at X plus or minus 3, and act as pivots
        // for the arm rods.
        leftWing1 = new RendererModelResettable(this, 0, 12);
        leftWing1.func_78793_a(3.0F, -1.0F, -7.5F);
        leftWing1.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(leftWing1, -0.5235988F, 0.17453292F, 0.0F);
        butt = new RendererModelResettable(this, 0, 67);
        butt.func_78793_a(0.0F, -0.2F, 0.0F);
        butt.func_228301_a_(-2.5F, -3.0F, 0.0F, 5.0F, 6.0F, 5.0F, 0.0F);
        setRotateAngle(butt, 0.22759093F, 0.0F, 0.0F);
        beakTop = new RendererModelResettable(this, 26, 18);
        beakTop.func_78793_a(0.0F, -0.35F, -2.7F);
        beakTop.func_228301_a_(-1.0F, -1.0F, -10.0F, 2.0F, 2.0F, 10.0F, 0.0F);
        featherLeftWing2 = new RendererModelResettable(this, 50, 30);
        featherLeftWing2.func_78793_a(7.0F, 0.0F, 0.0F);
        featherLeftWing2.func_228301_a_(-8.0F, 0.0F, 0.0F, 21.0F, 0.0F, 8.0F, 0.0F);
        tail1 = new RendererModelResettable(this, 0, 56);
        tail1.func_78793_a(0.0F, -1.4F, 4.0F);
        tail1.func_228301_a_(-2.0F, -1.5F, 0.1F, 4.0F, 4.0F, 4.0F, 0.0F);
        setRotateAngle(tail1, 0.091106184F, 0.0F, 0.0F);
        // neck1, neck2 and head form a chain, so an angle added to all three, as the look and
        // breathing code does, compounds along the neck.
        neck2 = new RendererModelResettable(this, 78, 60);
        neck2.func_78793_a(-0.01F, 1.0F, -3.5F);
        neck2.func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 5.0F, 0.0F);
        setRotateAngle(neck2, 0.34906584F, 0.0F, 0.0F);
        head = new RendererModelResettable(this, 0, 20);
        head.func_78793_a(0.0F, -0.2F, -2.0F);
        head.func_228301_a_(-1.5F, -2.5F, -5.0F, 3.0F, 4.0F, 5.0F, 0.0F);
        setRotateAngle(head, 0.87266463F, 0.0F, 0.0F);
        rightWing2 = new RendererModelResettable(this, 34, 5);
        rightWing2.func_78793_a(-20.0F, 0.0F, 0.1F);
        rightWing2.func_228301_a_(-20.0F, -0.5F, -0.5F, 20.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(rightWing2, 0.0F, 0.17453292F, -3.0979595F);
        featherRightWing4 = new RendererModelResettable(this, 55, 41);
        featherRightWing4.func_78793_a(1.6F, 0.1F, 1.7F);
        featherRightWing4.func_228301_a_(-6.5F, 0.0F, 0.1F, 13.0F, 0.0F, 4.0F, 0.0F);
        setRotateAngle(featherRightWing4, 0.0F, -0.31869712F, 0.0F);
        mouthCheekRight = new RendererModelResettable(this, 0, 0);
        mouthCheekRight.func_78793_a(-0.4F, 0.0F, -2.7F);
        mouthCheekRight.func_228301_a_(0.0F, -2.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F);
        featherRightWing1 = new RendererModelResettable(this, 46, 17);
        featherRightWing1.func_78793_a(-10.3F, 0.0F, 0.0F);
        featherRightWing1.func_228301_a_(-10.5F, 0.0F, 0.0F, 21.0F, 0.0F, 9.0F, 0.0F);
        leftFoot = new RendererModelResettable(this, 14, 0);
        leftFoot.func_78793_a(0.0F, 0.0F, 3.0F);
        leftFoot.func_228301_a_(-1.5F, 0.0F, -4.0F, 3.0F, 0.0F, 4.0F, 0.0F);
        setRotateAngle(leftFoot, 1.7453293F, 0.0F, 0.0F);
        rightLeg2 = new RendererModelResettable(this, 0, 6);
        rightLeg2.field_78809_i = true;
        rightLeg2.func_78793_a(0.0F, 0.3F, 2.2F);
        rightLeg2.func_228301_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F);
        setRotateAngle(rightLeg2, -0.87266463F, 0.0F, 0.0F);
        beakBottom = new RendererModelResettable(this, 26, 19);
        beakBottom.func_78793_a(0.0F, 0.5F, -3.7F);
        beakBottom.func_228301_a_(-0.5F, 0.0F, -10.0F, 1.0F, 1.0F, 10.0F, 0.0F);
        setRotateAngle(beakBottom, -0.034906585F, 0.0F, 0.0F);
        rightWing1 = new RendererModelResettable(this, 0, 12);
        rightWing1.func_78793_a(-3.0F, -1.0F, -7.5F);
        rightWing1.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(rightWing1, -0.5235988F, -0.17453292F, 0.0F);
        tail11 = new RendererModelResettable(this, 22, 58);
        tail11.func_78793_a(0.0F, 2.6F, 0.0F);
        tail11.func_228301_a_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F);
        setRotateAngle(tail11, 0.31869712F, 0.0F, 0.0F);
        featherLeftWing4 = new RendererModelResettable(this, 55, 41);
        featherLeftWing4.func_78793_a(-1.6F, 0.1F, 1.7F);
        featherLeftWing4.func_228301_a_(-6.5F, 0.0F, 0.1F, 13.0F, 0.0F, 4.0F, 0.0F);
        setRotateAngle(featherLeftWing4, 0.0F, 0.31869712F, 0.0F);
        rightWing3 = new RendererModelResettable(this, 32, 9);
        rightWing3.func_78793_a(-20.0F, 0.0F, -0.1F);
        rightWing3.func_228301_a_(-13.0F, -0.5F, -0.5F, 13.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(rightWing3, -3.1415927F, 2.9670596F, -0.08726646F);
        leftLeg1 = new RendererModelResettable(this, 41, 47);
        leftLeg1.func_78793_a(1.8F, 19.1F, 0.0F);
        leftLeg1.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 3.0F, 0.0F);
        setRotateAngle(leftLeg1, -0.87266463F, 0.0F, 0.0F);
        tail21 = new RendererModelResettable(this, 16, 47);
        tail21.func_78793_a(0.01F, 1.2F, -0.7F);
        tail21.func_228301_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 4.0F, 0.0F);
        setRotateAngle(tail21, 0.27314404F, 0.0F, 0.0F);
        featherLeftWing3 = new RendererModelResettable(this, 56, 49);
        featherLeftWing3.func_78793_a(6.4F, -0.1F, 0.1F);
        featherLeftWing3.func_228301_a_(-6.5F, 0.0F, 0.1F, 13.0F, 0.0F, 4.0F, 0.0F);
        featherTailMiddle = new RendererModelResettable(this, 4, 35);
        featherTailMiddle.func_78793_a(0.0F, -1.1F, 3.2F);
        featherTailMiddle.func_228301_a_(-1.5F, 0.0F, 0.0F, 3.0F, 0.0F, 9.0F, 0.0F);
        setRotateAngle(featherTailMiddle, 0.18203785F, 0.0F, 0.0F);
        featherRightWing3 = new RendererModelResettable(this, 56, 49);
        featherRightWing3.func_78793_a(-6.4F, -0.1F, 0.1F);
        featherRightWing3.func_228301_a_(-6.5F, 0.0F, 0.1F, 13.0F, 0.0F, 4.0F, 0.0F);
        beakTopTip1 = new RendererModelResettable(this, 14, 20);
        beakTopTip1.func_78793_a(0.0F, -0.4F, -0.7F);
        beakTopTip1.func_228301_a_(-0.51F, 0.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        setRotateAngle(beakTopTip1, -0.4553564F, 0.0F, 0.0F);
        neckSupport = new RendererModelResettable(this, 12, 8);
        neckSupport.func_78793_a(0.0F, 1.1F, -0.5F);
        neckSupport.func_228301_a_(-1.0F, 0.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F);
        setRotateAngle(neckSupport, -0.6981317F, 0.0F, 0.0F);
        teethRight = new RendererModelResettable(this, 25, 36);
        teethRight.func_78793_a(-0.7F, 0.4F, -6.1F);
        teethRight.func_228301_a_(0.0F, 0.0F, -3.7F, 0.0F, 1.0F, 8.0F, 0.0F);

        // Each call makes its argument a child of the receiver. After all of these calls, only
        // body, rightLeg1 and leftLeg1 are left without a parent, which is why the render method
        // draws just those three.
        tail2.func_78792_a(featherTailLeft);
        head.func_78792_a(headTop);
        tail2.func_78792_a(featherTailRight);
        rightLeg2.func_78792_a(rightFoot);
        leftWing1.func_78792_a(leftArm1);
        beakTop.func_78792_a(beakTopUp);
        butt.func_78792_a(pulbis);
        beakTop.func_78792_a(teethLeft);
        rightWing1.func_78792_a(rightArm1);
        rightWing2.func_78792_a(featherRightWing2);
        body.func_78792_a(neck1);
        beakBottom.func_78792_a(mouthCheekLeft);
        leftArm1.func_78792_a(leftWing2);
        tail1.func_78792_a(tail2);
        leftArm1.func_78792_a(featherLeftWing1);
        beakTopUp.func_78792_a(beakTopTip2);
        leftWing2.func_78792_a(leftWing3);
        leftLeg1.func_78792_a(leftLeg2);
        body.func_78792_a(leftWing1);
        body.func_78792_a(butt);
        head.func_78792_a(beakTop);
        leftWing2.func_78792_a(featherLeftWing2);
        butt.func_78792_a(tail1);
        neck1.func_78792_a(neck2);
        neck2.func_78792_a(head);
        rightArm1.func_78792_a(rightWing2);
        // featherRightWing4 hangs off featherRightWing3, so the outer feather follows all the
        // extra rotations that flying gives the wing tip; featherLeftWing4 is linked the same way
        // below.
        featherRightWing3.func_78792_a(featherRightWing4);
        beakBottom.func_78792_a(mouthCheekRight);
        rightArm1.func_78792_a(featherRightWing1);
        leftLeg2.func_78792_a(leftFoot);
        rightLeg1.func_78792_a(rightLeg2);
        head.func_78792_a(beakBottom);
        body.func_78792_a(rightWing1);
        tail1.func_78792_a(tail11);
        featherLeftWing3.func_78792_a(featherLeftWing4);
        rightWing2.func_78792_a(rightWing3);
        tail2.func_78792_a(tail21);
        leftWing3.func_78792_a(featherLeftWing3);
        tail2.func_78792_a(featherTailMiddle);
        rightWing3.func_78792_a(featherRightWing3);
        beakTopTip2.func_78792_a(beakTopTip1);
        head.func_78792_a(neckSupport);
        beakTop.func_78792_a(teethRight);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Drawing the three roots renders their whole subtrees, with the same matrix stack, light,
        // overlay and color arguments passed to each.
        this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        this.rightLeg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        this.leftLeg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    /**
     * Called once per frame with the entity's motion values. Its order is the global layer first,
     * then one locomotion pose, then the attack layer, each adding to what came before.
     */
    @Override
    protected void setAnimation(
            T entity,
            float distanceWalked,
            float walkSpeed,
            float time,
            float animationSpeed,
            float yaw,
            float pitch,
            float partialTick) {

        // walkSpeed is capped at getMaxWalkSpeed() before any branch uses it. Only the local copy
        // changes.
        walkSpeed = clampMaxValue(walkSpeed, getMaxWalkSpeed());

        // set model rotations
        setAnimationGlobal(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
        // Only one locomotion pose is chosen. Sitting takes priority; if its value is at or below
        // 0.0001, the value of entity.func_205015_b selects swimming, then flying is checked, and
        // walking is the fallback. A sleeping value is read only inside the sitting branch, so
        // sleeping without sitting shows nothing.
        float animation = entity.getSittingAnimation(partialTick);
        if (animation > 0.0001) {
            setAnimationSitting(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, animation);
            // Sleeping is added on top of the sitting pose rather than replacing it.
            animation = entity.getSleepingAnimation(partialTick);
            if (animation > 0.0001) {
                setAnimationSleeping(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, animation);
            }
        } else {
            animation = entity.func_205015_b(partialTick);
            if (animation > 0.0001) {
                setAnimationSwimming(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, animation);
            } else {
                animation = entity.getFlyingAnimation(partialTick);
                if (animation > 0.0001) {
                    setAnimationFlying(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, animation);
                } else {
                    // Walking is given partialTick where the other branches are given their blend
                    // amount, and it scales with walkSpeed instead.
                    setAnimationWalking(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
                }
            }
        }
        // The attack is applied after whichever pose was chosen, with a threshold of 0.001, ten
        // times the 0.0001 the other checks use.
        animation = entity.getAttackAnimation(partialTick);
        if (animation > 0.001f) {
            setAnimationAttacking(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, animation);
        }
    }

    /**
     * Runs for every pose. It turns the neck chain toward the look, adds breathing, and moves the
     * tail feathers and the beak for young animals; partialTick is not used here.
     */
    protected void setAnimationGlobal(
            T entity,
            float distanceWalked,
            float walkSpeed,
            float time,
            float animationSpeed,
            float yaw,
            float pitch,
            float partialTick) {

        // look around
        float lookAngle = getLook(3);
        // The same yaw share goes to head, neck2 and neck1, and because they are chained the head
        // turns by roughly 3 × 0.8 = 2.4 times yaw × lookAngle. The share is added to both the Y
        // and the Z angle, so the head tilts as it turns.
        float headY = 0.8F * yaw * lookAngle;
        head.field_78796_g += headY;
        neck2.field_78796_g += headY;
        neck1.field_78796_g += headY;
        // Pitch is split the same way: 0.8 × pitch × lookAngle is added to the X angle of each of
        // the three chained parts.
        float headX = 0.8F * pitch * lookAngle;
        head.field_78795_f += headX;
        neck2.field_78795_f += headX;
        neck1.field_78795_f += headX;
        head.field_78808_h += headY;
        neck2.field_78808_h += headY;
        neck1.field_78808_h += headY;

        // breathing
        float breathingMovement = getBreathing(time, 0.2F * getAnimationSpeed(entity), 0.03F);
        // When entity.func_70608_bn() returns true, whatever getBreathing produced is halved
        // before it is applied.
        if (entity.func_70608_bn()) {
            breathingMovement *= 0.5F;
        }
        // The head takes the opposite sign from neck1 and neck2, so it counter-rotates against the
        // breathing motion of the neck, as the body does.
        head.field_78795_f -= breathingMovement;
        neck2.field_78795_f += breathingMovement;
        neck1.field_78795_f += breathingMovement;
        body.field_78795_f -= breathingMovement;

        // fix tail for baby
        float growth = 1.0F - entity.getGrowthScaled();
        featherTailMiddle.field_78797_d += 1.0F * growth;
        featherTailMiddle.field_78798_e -= 4.0F * growth;
        featherTailRight.field_78800_c += 1.0F * growth;
        featherTailRight.field_78797_d += 1.0F * growth;
        featherTailRight.field_78798_e -= 4.0F * growth;
        featherTailLeft.field_78800_c -= 1.0F * growth;
        featherTailLeft.field_78797_d += 1.0F * growth;
        featherTailLeft.field_78798_e -= 4.0F * growth;

        // beak position for baby
        growth *= growth;
        beakTop.field_78798_e += 2.8F * growth;
        beakBottom.field_78798_e += 2.8F * growth;

    }

    /**
     * A flyingAnimation strictly between 1e-5 and 1 blends from the ground pose through staged
     * windows; any other value takes the fixed full-flight pose in the else branch. The flapping
     * section at the end runs in both cases once flyingAnimation is above 0.5.
     */
    protected void setAnimationFlying(
            T entity,
            float distanceWalked,
            float walkSpeed,
            float time,
            float animationSpeed,
            float yaw,
            float pitch,
            float flyingAnimation) {

        if (flyingAnimation > 1e-5f && flyingAnimation < 1f) {

            // static model transitions for flying
            tail2.field_78795_f -= 0.34906584F * flyingAnimation;
            tail1.field_78795_f -= 0.17453292F * flyingAnimation;
            butt.field_78795_f -= 0.17453292F * flyingAnimation;
            body.field_78795_f += 0.34906584F * flyingAnimation;
            neck1.field_78798_e -= 1.0F * flyingAnimation;
            neck1.field_78795_f += 0.34906584F * flyingAnimation;
            neck2.field_78798_e -= 1.0F * flyingAnimation;
            neck2.field_78795_f -= 0.5235988F * flyingAnimation;
            head.field_78797_d += 0.3F * flyingAnimation;
            head.field_78798_e -= 0.6F * flyingAnimation;
            head.field_78795_f -= 0.34906584F * flyingAnimation;
            neckSupport.field_78797_d -= 1.2F * flyingAnimation;
            neckSupport.field_78795_f += 0.5235988F * flyingAnimation;

            float flyingAnimationTemp = 0.0f;

            // The wings unfold in three windows, 0 to 0.3, 0.3 to 0.6 and 0.6 to 1, each mapped
            // through getAnyPose and capped at 1 by clampMaxValue. With every window at 1 the sums
            // equal the else branch: rightArm1 Z gets 0.6981317 + 0.87266463 = 1.5707964, and
            // rightWing3 Z gets -0.2617994 - 1.9198622 - 0.9599311 = -3.1415927.
            if (flyingAnimation > 0.001f) {
                flyingAnimationTemp = clampMaxValue(getAnyPose(flyingAnimation, 0.0F, 0.3F), 1.0F);
                rightArm1.field_78808_h += 0.6981317F * flyingAnimationTemp;
                rightWing1.field_78795_f += 0.5235988F * flyingAnimationTemp;
                rightWing1.field_78796_g -= 1.0471976F * flyingAnimationTemp;
                rightWing1.field_78808_h += 0.5235988F * flyingAnimationTemp;
                rightWing2.field_78796_g -= 0.34906584F * flyingAnimationTemp;
                rightWing2.field_78808_h += 0.34906584F * flyingAnimationTemp;
                rightWing3.field_78796_g -= 0.2617994F * flyingAnimationTemp;
                rightWing3.field_78808_h -= 0.2617994F * flyingAnimationTemp;
                // The left side repeats each right-side term with the Y and Z signs flipped, while
                // changes to the X angle keep the same sign on both sides.
                leftArm1.field_78808_h -= 0.6981317F * flyingAnimationTemp;
                leftWing1.field_78795_f += 0.5235988F * flyingAnimationTemp;
                leftWing1.field_78796_g += 1.0471976F * flyingAnimationTemp;
                leftWing1.field_78808_h -= 0.5235988F * flyingAnimationTemp;
                leftWing2.field_78796_g += 0.34906584F * flyingAnimationTemp;
                leftWing2.field_78808_h -= 0.34906584F * flyingAnimationTemp;
                leftWing3.field_78796_g += 0.2617994F * flyingAnimationTemp;
                leftWing3.field_78808_h += 0.2617994F * flyingAnimationTemp;
            }

            if (flyingAnimation > 0.3F) {
                flyingAnimationTemp = clampMaxValue(getAnyPose(flyingAnimation, 0.3F, 0.6F), 1.0F);
                rightArm1.field_78808_h += 0.87266463F * flyingAnimationTemp;
                rightWing1.field_78795_f += 0.34906584F * flyingAnimationTemp;
                rightWing1.field_78796_g -= 0.34906584F * flyingAnimationTemp;
                rightWing1.field_78808_h -= 0.17453292F * flyingAnimationTemp;
                rightWing2.field_78796_g -= 0.17453292F * flyingAnimationTemp;
                rightWing2.field_78808_h += 1.0471976F * flyingAnimationTemp;
                rightWing3.field_78795_f += 0.61086524F * flyingAnimationTemp;
                rightWing3.field_78796_g += 0.34906584F * flyingAnimationTemp;
                rightWing3.field_78808_h -= 1.9198622F * flyingAnimationTemp;
                leftArm1.field_78808_h -= 0.87266463F * flyingAnimationTemp;
                leftWing1.field_78795_f += 0.34906584F * flyingAnimationTemp;
                leftWing1.field_78796_g += 0.34906584F * flyingAnimationTemp;
                leftWing1.field_78808_h += 0.17453292F * flyingAnimationTemp;
                leftWing2.field_78796_g += 0.17453292F * flyingAnimationTemp;
                leftWing2.field_78808_h -= 1.0471976F * flyingAnimationTemp;
                leftWing3.field_78795_f += 0.61086524F * flyingAnimationTemp;
                leftWing3.field_78796_g -= 0.34906584F * flyingAnimationTemp;
                leftWing3.field_78808_h += 1.9198622F * flyingAnimationTemp;
            }

            if (flyingAnimation > 0.6F) {
                flyingAnimationTemp = clampMaxValue(getAnyPose(flyingAnimation, 0.6F, 1.0F), 1.0F);
                rightWing1.field_78808_h -= 0.43633232F * flyingAnimationTemp;
                rightWing2.field_78796_g += 0.17453292F * flyingAnimationTemp;
                rightWing2.field_78808_h += 1.3962634F * flyingAnimationTemp;
                rightWing3.field_78795_f -= 0.7330383F * flyingAnimationTemp;
                rightWing3.field_78796_g -= 0.43633232F * flyingAnimationTemp;
                rightWing3.field_78808_h -= 0.9599311F * flyingAnimationTemp;
                leftWing1.field_78808_h += 0.43633232F * flyingAnimationTemp;
                leftWing2.field_78796_g -= 0.17453292F * flyingAnimationTemp;
                leftWing2.field_78808_h -= 1.3962634F * flyingAnimationTemp;
                leftWing3.field_78795_f -= 0.7330383F * flyingAnimationTemp;
                leftWing3.field_78796_g += 0.43633232F * flyingAnimationTemp;
                leftWing3.field_78808_h += 0.9599311F * flyingAnimationTemp;
            }

            // The legs fold only above 0.8, and this window's value is not capped. The fold
            // amounts match the full-flight leg values, and the same value drives a shift of 3 ×
            // getAnimationTemporarilySmoothSmoothSin, applied equally to body and both leg roots.
            if (flyingAnimation > 0.8F) {
                flyingAnimationTemp = getAnyPose(flyingAnimation, 0.8F, 1.0F);
                rightLeg1.field_78795_f += 0.34906584F * flyingAnimationTemp;
                leftLeg1.field_78795_f += 0.34906584F * flyingAnimationTemp;
                rightLeg2.field_78795_f += 1.3089969F * flyingAnimationTemp;
                leftLeg2.field_78795_f += 1.3089969F * flyingAnimationTemp;
                rightFoot.field_78795_f += 1.3089969F * flyingAnimationTemp;
                leftFoot.field_78795_f += 1.3089969F * flyingAnimationTemp;
                float flyingJump = 3.0F * AnimationCalculator.getAnimationTemporarilySmoothSmoothSin(flyingAnimationTemp);
                body.field_78797_d -= flyingJump;
                rightLeg1.field_78797_d -= flyingJump;
                leftLeg1.field_78797_d -= flyingJump;
            }

            // These offsets, in windows ending at 0.8 and 0.7, have no counterpart in the else
            // branch and are skipped outside their windows, so they play no part in the pose at
            // flyingAnimation 1.
            if (flyingAnimation > 0.0f && flyingAnimation < 0.8f) {
                flyingAnimationTemp = AnimationCalculator.getAnimationTemporarilySmoothSmoothSin(getAnyPose(flyingAnimation, 0.0F, 0.8F));
                rightArm1.field_78808_h += 1.3089969F * flyingAnimationTemp;
                rightWing2.field_78795_f -= 1.0471976F * flyingAnimationTemp;
                rightWing2.field_78796_g += 0.6981317F * flyingAnimationTemp;
                featherRightWing2.field_78795_f += 0.9599311F * flyingAnimationTemp;
                rightWing3.field_78795_f -= 0.61086524F * flyingAnimationTemp;
                rightWing3.field_78796_g += 0.6981317F * flyingAnimationTemp;
                leftArm1.field_78808_h -= 1.3089969F * flyingAnimationTemp;
                leftWing2.field_78795_f -= 1.0471976F * flyingAnimationTemp;
                leftWing2.field_78796_g -= 0.6981317F * flyingAnimationTemp;
                featherLeftWing2.field_78795_f += 0.9599311F * flyingAnimationTemp;
                leftWing3.field_78795_f -= 0.61086524F * flyingAnimationTemp;
                leftWing3.field_78796_g -= 0.6981317F * flyingAnimationTemp;
            }

            if (flyingAnimation > 0.0f && flyingAnimation < 0.7f) {
                flyingAnimationTemp = AnimationCalculator.getAnimationTemporarilySmoothSmoothSin(getAnyPose(flyingAnimation, 0.0F, 0.7F));
                rightWing1.field_78795_f += 0.7853982F * flyingAnimationTemp;
                rightWing1.field_78796_g -= 0.2617994F * flyingAnimationTemp;
                leftWing1.field_78795_f += 0.7853982F * flyingAnimationTemp;
                leftWing1.field_78796_g += 0.2617994F * flyingAnimationTemp;
                body.field_78797_d += 1.0F * flyingAnimationTemp;
            }

        } else {

            // static model pose for full flight
            tail2.field_78795_f -= 0.34906584F;
            tail1.field_78795_f -= 0.17453292F;
            butt.field_78795_f -= 0.17453292F;
            body.field_78795_f += 0.34906584F;
            neck1.field_78798_e -= 1.0F;
            neck1.field_78795_f += 0.34906584F;
            neck2.field_78798_e -= 1.0F;
            neck2.field_78795_f -= 0.5235988F;
            head.field_78797_d += 0.3F;
            head.field_78798_e -= 0.6F;
            head.field_78795_f -= 0.34906584F;
            neckSupport.field_78797_d -= 1.2F;
            neckSupport.field_78795_f += 0.5235988F;

            // Full-flight wing angles. Each one equals the sum of the three staged windows above;
            // for example, rightWing2 Z is 0.34906584 + 1.0471976 + 1.3962634 = 2.7925267.
            rightArm1.field_78808_h += 1.5707964F;
            rightWing1.field_78795_f += 0.87266463F;
            rightWing1.field_78796_g -= 1.3962634F;
            rightWing1.field_78808_h -= 0.08726646F;
            rightWing2.field_78796_g -= 0.34906584F;
            rightWing2.field_78808_h += 2.7925267F;
            rightWing3.field_78795_f -= 0.12217305F;
            rightWing3.field_78796_g -= 0.34906584F;
            rightWing3.field_78808_h -= 3.1415927F;
            leftArm1.field_78808_h -= 1.5707964F;
            leftWing1.field_78795_f += 0.87266463F;
            leftWing1.field_78796_g += 1.3962634F;
            leftWing1.field_78808_h += 0.08726646F;
            leftWing2.field_78796_g += 0.34906584F;
            leftWing2.field_78808_h -= 2.7925267F;
            leftWing3.field_78795_f -= 0.12217305F;
            leftWing3.field_78796_g += 0.34906584F;
            leftWing3.field_78808_h += 3.1415927F;

            // The legs take the same fold the 0.8 to 1 window reaches, but without the body shift
            // that window adds.
            rightLeg1.field_78795_f += 0.34906584F;
            leftLeg1.field_78795_f += 0.34906584F;
            rightLeg2.field_78795_f += 1.3089969F;
            leftLeg2.field_78795_f += 1.3089969F;
            rightFoot.field_78795_f += 1.3089969F;
            leftFoot.field_78795_f += 1.3089969F;

        }

        // flapping wings
        if (flyingAnimation > 0.5f) {

            // walkSpeed is rescaled by getNextPose(flyingAnimation, 0.5), so the flapping strength
            // depends on how far past 0.5 the blend is; only the local copy changes.
            walkSpeed *= getNextPose(flyingAnimation, 0.5f);
            float[] flapAnimation = getComplexAnimation3(walkSpeed, time, animationSpeed, 0.6981317F, -0.17453292F, 0.0F, 0.5235988F, 0.08726646F, 1.3089969F, 0.5235988F, 0.31415927F, 1.5707964F);

            // The forward sweep is damped by (2 - flyingAnimation) / 2, which is 0.75 at 0.5 and
            // 0.5 at 1. The left and right wings take opposite signs on Y and Z, while
            // flapAnimation[0] is added to the X angle of both.
            float flapForward = (0.4F * flapAnimation[1] - 0.1F * walkSpeed) * (2.0f - flyingAnimation) / 2.0f;
            leftWing1.field_78796_g -= flapForward;
            leftWing1.field_78795_f += flapAnimation[0];
            leftWing2.field_78808_h += flapAnimation[1];
            leftWing3.field_78808_h += flapAnimation[2];
            rightWing1.field_78796_g += flapForward;
            rightWing1.field_78795_f += flapAnimation[0];
            rightWing2.field_78808_h -= flapAnimation[1];
            rightWing3.field_78808_h -= flapAnimation[2];

            // flapForward is reused for the body bob. With flapAnimation[0] = 0.4, the body moves
            // 0.2 in Y and the leg roots 0.1; butt and body then tilt 0.02 in opposite directions,
            // and neck1, neck2 and head move by 0.01.
            flapForward = 0.5f * flapAnimation[0];
            body.field_78797_d += flapForward;
            rightLeg1.field_78797_d += 0.5F * flapForward;
            leftLeg1.field_78797_d += 0.5F * flapForward;
            flapForward *= 0.1F;
            butt.field_78795_f -= flapForward;
            body.field_78795_f += flapForward;
            flapForward *= 0.5F;
            neck1.field_78795_f += flapForward;
            neck2.field_78795_f += flapForward;
            head.field_78795_f -= flapForward;

        }

    }

    /**
     * The walking cycle is driven by time, animationSpeed and walkSpeed; entity, distanceWalked,
     * yaw, pitch and partialTick are not used.
     */
    protected void setAnimationWalking(
            T entity,
            float distanceWalked,
            float walkSpeed,
            float time,
            float animationSpeed,
            float yaw,
            float pitch,
            float partialTick) {

        // main body animation
        float bodyHorizontal = getRotationShifted(time, animationSpeed, -(float) Math.PI / 2.0F, walkSpeed);
        // bodyHorizontal is shifted by -pi/2, and bodyVertical runs at 2 × animationSpeed. neck1
        // and neck2 tilt with the vertical bob and the head against it, while the wing roots
        // follow it slightly.
        float bodyVertical = getRotationMultiplied(time, 2.0F * animationSpeed, 0.5F, walkSpeed);
        body.field_78797_d -= bodyVertical;
        body.field_78808_h -= 0.06F * bodyHorizontal;
        body.field_78795_f -= 0.2F * bodyVertical;
        neck1.field_78795_f += 0.4F * bodyVertical;
        neck2.field_78795_f += 0.2F * bodyVertical;
        head.field_78795_f -= 0.3F * bodyVertical;

        // wings
        rightWing1.field_78795_f -= 0.1F * bodyVertical;
        leftWing1.field_78795_f -= 0.1F * bodyVertical;
        rightWing1.field_78796_g += 0.1F * bodyVertical;
        leftWing1.field_78796_g -= 0.1F * bodyVertical;

        // right leg rotation
        float[] rightLeg = getComplexAnimation3(walkSpeed, time, animationSpeed, 0.5235988F, 0.17453292F, (float) Math.PI, 1.0471976F, -0.34906584F, 2.0943952F, -1.3962634F, 1.134464F, 1.9198622F);
        // The right and left calls share every constant except each third one, which is pi larger
        // on the right: pi against 0, 2.0943952 against -1.0471976, and 1.9198622 against
        // -1.2217305. The hip's Y gets the first value minus walkSpeed, so at walkSpeed 1 it is
        // shifted by an extra -1.
        rightLeg1.field_78797_d += rightLeg[0] - 1.0F * walkSpeed;
        rightLeg1.field_78795_f -= rightLeg[0];
        rightLeg2.field_78795_f += rightLeg[1];
        rightFoot.field_78795_f += rightLeg[2];

        // left leg rotation
        float[] leftLeg = getComplexAnimation3(walkSpeed, time, animationSpeed, 0.5235988F, 0.17453292F, 0.0F, 1.0471976F, -0.34906584F, -1.0471976F, -1.3962634F, 1.134464F, -1.2217305F);
        leftLeg1.field_78797_d += leftLeg[0] - 1.0F * walkSpeed;
        leftLeg1.field_78795_f -= leftLeg[0];
        leftLeg2.field_78795_f += leftLeg[1];
        leftFoot.field_78795_f += leftLeg[2];

    }

    /**
     * Holds a fixed swimming pose scaled by swimmingAnimation, plus a leg paddle whose speed term
     * is capped at 0.5.
     */
    protected void setAnimationSwimming(
            T entity,
            float distanceWalked,
            float walkSpeed,
            float time,
            float animationSpeed,
            float yaw,
            float pitch,
            float swimmingAnimation) {

        // With walkSpeed capped at 0.5, walkSpeedInv stays between 0.75 and 1 for speeds from 0
        // upward; at walkSpeed 0.5 it is 1 - 0.25 = 0.75, which weakens the folded-leg pose by a
        // quarter.
        walkSpeed = clampMaxValue(walkSpeed, 0.5F);
        float walkSpeedInv = 1.0F - 0.5F * walkSpeed;
        float swimmingAnimation_0_5 = 0.5F * swimmingAnimation;
        float swimmingAnimation_1_5 = 1.5F * swimmingAnimation;
        float swimmingAnimation_3_0 = 3.0F * swimmingAnimation;

        rightLeg1.field_78795_f += swimmingAnimation_0_5 * walkSpeedInv;
        rightLeg2.field_78795_f -= swimmingAnimation_1_5 * walkSpeedInv;
        rightFoot.field_78795_f += 2.0F * swimmingAnimation;

        leftLeg1.field_78795_f += swimmingAnimation_0_5 * walkSpeedInv;
        leftLeg2.field_78795_f -= swimmingAnimation_1_5 * walkSpeedInv;
        leftFoot.field_78795_f += 2.0F * swimmingAnimation;

        // tilt tail
        butt.field_78795_f += 0.2F * swimmingAnimation;

        // wings
        rightWing1.field_78796_g -= 0.1F * swimmingAnimation;
        leftWing1.field_78796_g += 0.1F * swimmingAnimation;

        // The body and both leg roots shift together by 3 × swimmingAnimation, so the legs stay
        // attached.
        body.field_78797_d -= swimmingAnimation_3_0;
        rightLeg1.field_78797_d -= swimmingAnimation_3_0;
        leftLeg1.field_78797_d -= swimmingAnimation_3_0;

        float floatAnimation = getFloating(time, 0.5F * getAnimationSpeed(entity), 0.2F);
        // The idle float is scaled by (1 - walkSpeed): halved at walkSpeed 0.5 and kept whole at
        // 0. It is then added to the two feet with opposite signs.
        floatAnimation -= walkSpeed * floatAnimation;

        // right leg rotation
        float[] rightLeg = getComplexAnimation3(walkSpeed, time, animationSpeed, 0.5235988F, 0.17453292F, (float) Math.PI, 1.0471976F, 0.2617994F, 2.0943952F, -0.6981317F, 0.5235988F, 1.9198623F);
        // Compared with walking, these calls use 0.2617994 in place of -0.34906584, and -0.6981317
        // and 0.5235988 in place of -1.3962634 and 1.134464; the hip also gets no Y shift.
        rightLeg1.field_78795_f -= rightLeg[0];
        rightLeg2.field_78795_f += rightLeg[1];
        rightFoot.field_78795_f += rightLeg[2] - floatAnimation;

        // left leg rotation
        float[] leftLeg = getComplexAnimation3(walkSpeed, time, animationSpeed, 0.5235988F, 0.17453292F, 0.0F, 1.0471976F, 0.2617994F, -1.0471976F, -0.6981317F, 0.5235988F, -1.2217305F);
        leftLeg1.field_78795_f -= leftLeg[0];
        leftLeg2.field_78795_f += leftLeg[1];
        leftFoot.field_78795_f += leftLeg[2] + floatAnimation;
    }

    protected void setAnimationSitting(
            T entity,
            float distanceWalked,
            float walkSpeed,
            float time,
            float animationSpeed,
            float yaw,
            float pitch,
            float sittingAnimation) {

        // At sittingAnimation 1, body drops 3.5 while the leg roots drop 2.5. The 1.0 gap is taken
        // up by the bent legs.
        float sittingAnimation_0_5 = 0.5F * sittingAnimation;
        float sittingAnimation_1_5 = 1.5F * sittingAnimation;
        float sittingAnimation_2_5 = 2.5F * sittingAnimation;

        body.field_78797_d += 3.5F * sittingAnimation;
        rightLeg1.field_78797_d += sittingAnimation_2_5;
        // For each unit of sittingAnimation the hip turns +0.5 rad, the knee -1.5 and the foot
        // +1.0. These sum to 0, so the foot keeps its rest orientation, where -0.87266463 -
        // 0.87266463 + 1.7453293 is also 0.
        rightLeg1.field_78795_f += sittingAnimation_0_5;
        rightLeg2.field_78795_f -= sittingAnimation_1_5;
        rightFoot.field_78795_f += sittingAnimation;

        leftLeg1.field_78797_d += sittingAnimation_2_5;
        leftLeg1.field_78795_f += sittingAnimation_0_5;
        leftLeg2.field_78795_f -= sittingAnimation_1_5;
        leftFoot.field_78795_f += sittingAnimation;

        // The butt tilts 0.2 rad at full sitting, the same amount that swimming uses.
        butt.field_78795_f += 0.2F * sittingAnimation;
    }

    /**
     * Added on top of the sitting pose. neck1 lowers, the head pivot moves -1 in Y and -3.5 in Z
     * and the head pitches 1.2 rad, and entity.func_184638_cS() chooses the side of a small turn.
     */
    protected void setAnimationSleeping(
            T entity,
            float distanceWalked,
            float walkSpeed,
            float time,
            float animationSpeed,
            float yaw,
            float pitch,
            float sleepingAnimation) {

        // neck
        neck1.field_78795_f -= 0.4F * sleepingAnimation;
        head.field_78797_d -= 1.0F * sleepingAnimation;
        head.field_78798_e -= 3.5F * sleepingAnimation;
        head.field_78795_f += 1.2F * sleepingAnimation;
        // Both branches apply 0.1 × sleepingAnimation to Y and Z with opposite signs, so the head
        // always settles to one side or the other, never straight.
        if (entity.func_184638_cS()) {
            head.field_78796_g -= 0.1F * sleepingAnimation;
            head.field_78808_h -= 0.1F * sleepingAnimation;
        } else {
            head.field_78796_g += 0.1F * sleepingAnimation;
            head.field_78808_h += 0.1F * sleepingAnimation;
        }

    }

    /**
     * The body lean and neck bend scale with the full attackAnimation. Above 0.5 an extra neck and
     * head movement is added, and for a secondary attack the lower beak also rotates late in the
     * motion.
     */
    protected void setAnimationAttacking(
            T entity,
            float distanceWalked,
            float walkSpeed,
            float time,
            float animationSpeed,
            float yaw,
            float pitch,
            float attackAnimation) {

        // bending body
        body.field_78798_e -= attackAnimation;
        body.field_78795_f += 0.35F * attackAnimation;
        neck1.field_78795_f -= 0.0F * attackAnimation;
        neck2.field_78795_f -= 0.3F * attackAnimation;
        head.field_78795_f += 0.1F * attackAnimation;

        // Above 0.5, attackAnimation is replaced by getNextPose(attackAnimation, 0.5), and the
        // 0.65 test below sees this remapped value. When the original was at or below 0.5 it
        // cannot pass 0.65, so the beak moves only when both steps run.
        if (attackAnimation > 0.5f) {
            attackAnimation = getNextPose(attackAnimation, 0.5f);
            float attackAnimationTemp = AnimationCalculator.getAnimationTemporarilySmoothSmoothSin(attackAnimation);
            neck1.field_78795_f += 0.2F * attackAnimationTemp;
            neck2.field_78795_f += 0.2F * attackAnimationTemp;
            head.field_78795_f -= 0.6F * attackAnimationTemp;
        }

        if (entity.isAttackSecondary() && attackAnimation > 0.65f) {
            float attackAnimationMouth = getNextPose(attackAnimation, 0.65f);
            // Only the lower beak rotates, by 0.35 × getNextPose of the value above 0.65.
            beakBottom.field_78795_f += 0.35F * attackAnimationMouth;
        }

    }

    // reset pose of model
    @Override
    protected void resetPose() {
        // Calls resetParameters on each part that any method above moves. Parts never moved here,
        // such as headTop, the teeth and tail11, are left out and keep their constructed values.
        body.resetParameters();
        butt.resetParameters();
        neck1.resetParameters();
        neck2.resetParameters();
        neckSupport.resetParameters();
        head.resetParameters();
        beakTop.resetParameters();
        beakBottom.resetParameters();
        tail1.resetParameters();
        tail2.resetParameters();
        featherTailMiddle.resetParameters();
        featherTailRight.resetParameters();
        featherTailLeft.resetParameters();
        rightWing1.resetParameters();
        rightArm1.resetParameters();
        rightWing2.resetParameters();
        rightWing3.resetParameters();
        leftWing1.resetParameters();
        leftArm1.resetParameters();
        leftWing2.resetParameters();
        leftWing3.resetParameters();
        featherRightWing1.resetParameters();
        featherRightWing2.resetParameters();
        featherRightWing3.resetParameters();
        featherRightWing4.resetParameters();
        featherLeftWing1.resetParameters();
        featherLeftWing2.resetParameters();
        featherLeftWing3.resetParameters();
        featherLeftWing4.resetParameters();
        rightLeg1.resetParameters();
        rightLeg2.resetParameters();
        rightFoot.resetParameters();
        leftLeg1.resetParameters();
        leftLeg2.resetParameters();
        leftFoot.resetParameters();
    }

    @Override
    public float getAnimationSpeed(T entity) {
        return super.getAnimationSpeed(entity);
    }

}
