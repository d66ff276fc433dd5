/*
 * Builds a four-legged creature model as a tree of textured box parts and poses it each frame on
 * the client. The constructor creates 32 parts, each with a texture offset, a pivot, a box and a
 * rest angle. It then links them into a hierarchy with five roots: body and the four upper limb
 * segments. The render method draws only those roots, and every other part is reached through
 * them. setAnimation stacks additive offsets on top of the rest pose in a fixed order: look and
 * breathing, then sitting/sleeping or swimming or walking/running, then ears, tail yaw and attack.
 * Almost every change uses += or -=, so each part an animation touches is also listed in
 * resetPose.
 */
package com.evmelia.client.renderer.entities.models;

import com.evmelia.client.renderer.ModelLiving;
import com.evmelia.client.renderer.RendererModelResettable;
import com.evmelia.entities.animals.EntityTheriodictis;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Theriodictis model
 */
@OnlyIn(Dist.CLIENT)
public class EntityTheriodictisModel<T extends EntityTheriodictis> extends ModelLiving<T> {

    /**
     * Root of the trunk: backhair, neck and rear are its children, and head, jaws, ears and tail
     * hang below those, so any offset put on body carries all of them with it.
     */
    public RendererModelResettable body;
    /**
     * The four upper limb segments are roots of their own, not children of body. That is why the
     * walking and swimming code copies body's vertical offset onto rightleg1 and leftleg1 by hand.
     */
    public RendererModelResettable rightarm1;
    public RendererModelResettable leftarm1;
    public RendererModelResettable rightleg1;
    public RendererModelResettable leftleg1;
    /**
     * Child of body and parent of tail1, so a pitch change here also swings both tail segments.
     */
    public RendererModelResettable rear;
    public RendererModelResettable neck;
    public RendererModelResettable backhair;
    public RendererModelResettable tail1;
    public RendererModelResettable tail2;
    public RendererModelResettable head;
    public RendererModelResettable topjaw;
    public RendererModelResettable lowerjaw;
    public RendererModelResettable rightear1;
    public RendererModelResettable leftear1;
    public RendererModelResettable snout;
    public RendererModelResettable rightear2;
    public RendererModelResettable rightear3;
    public RendererModelResettable leftear2;
    public RendererModelResettable leftear3;
    public RendererModelResettable rightarm2;
    public RendererModelResettable rightarm3;
    public RendererModelResettable rightpaw;
    public RendererModelResettable leftarm2;
    public RendererModelResettable leftarm3;
    public RendererModelResettable leftpaw;
    public RendererModelResettable rightleg2;
    public RendererModelResettable rightleg3;
    public RendererModelResettable rightfoot;
    public RendererModelResettable leftleg2;
    public RendererModelResettable leftleg3;
    public RendererModelResettable leftfoot;
	
    /**
     * Parts are created in an arbitrary order and only linked after all of them exist. Each pivot
     * given here is read in the frame of the parent it is later attached to; for example, head's
     * (0, 0.5, -7.1) is measured from neck's pivot, not from the model origin.
     */
    public EntityTheriodictisModel() {
        // The two sizes set here, 150 and 160, bound the texture offsets passed to every part
        // below, such as (0, 145) for rightpaw or (16, 126) for leftarm2; a new part's offset and
        // box must fit inside them.
        this.field_78090_t = 150;
        this.field_78089_u = 160;
        
        this.rightarm1 = new RendererModelResettable(this, 0, 115);
        this.rightarm1.func_78793_a(-4.0F, 11.0F, -6.0F);
        this.rightarm1.func_228301_a_(-2.0F, -1.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F);
        // Rest angles are in radians: 0.2617994 is π/12 (15 degrees), 0.5235988 is π/6 and
        // 0.17453292 is π/18 (10 degrees).
        this.setRotateAngle(rightarm1, 0.2617994F, 0.0F, 0.0F);
        this.rightear3 = new RendererModelResettable(this, 74, 30);
        this.rightear3.func_78793_a(0.0F, -0.8F, 0.2F);
        this.rightear3.func_228301_a_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        this.leftleg2 = new RendererModelResettable(this, 17, 87);
        this.leftleg2.func_78793_a(0.0F, 5.5F, 0.3F);
        this.leftleg2.func_228301_a_(-1.5F, -0.1F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F);
        this.setRotateAngle(leftleg2, 0.5235988F, 0.0F, 0.0F);
        this.backhair = new RendererModelResettable(this, 41, 59);
        this.backhair.func_78793_a(0.0F, -2.9F, -10.8F);
        this.backhair.func_228301_a_(-2.5F, -1.0F, 0.0F, 5.0F, 1.0F, 10.0F, 0.0F);
        this.rightarm3 = new RendererModelResettable(this, 0, 137);
        this.rightarm3.func_78793_a(0.0F, 5.3F, 0.1F);
        this.rightarm3.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F);
        this.setRotateAngle(rightarm3, -0.17453292F, 0.0F, 0.0F);
        this.tail1 = new RendererModelResettable(this, 0, 42);
        this.tail1.func_78793_a(0.0F, -1.6F, 7.1F);
        this.tail1.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 9.0F, 0.0F);
        // tail1 rests at about -1.229 radians (roughly -70 degrees) on its first axis, so it
        // leaves rear steeply angled rather than straight back.
        this.setRotateAngle(tail1, -1.2292354F, 0.0F, 0.0F);
        this.snout = new RendererModelResettable(this, 40, 39);
        this.snout.func_78793_a(0.0F, -1.3F, -4.9F);
        this.snout.func_228301_a_(-1.5F, 0.0F, 0.0F, 3.0F, 2.0F, 5.0F, 0.0F);
        this.setRotateAngle(snout, 0.4553564F, 0.0F, 0.0F);
        this.rightpaw = new RendererModelResettable(this, 0, 145);
        this.rightpaw.func_78793_a(0.0F, 2.9F, -0.1F);
        this.rightpaw.func_228301_a_(-1.5F, 0.0F, -2.0F, 3.0F, 2.0F, 3.0F, 0.0F);
        this.setRotateAngle(rightpaw, 0.2617994F, 0.0F, 0.0F);
        this.body = new RendererModelResettable(this, 0, 0);
        this.body.func_78793_a(0.0F, 10.0F, 3.0F);
        this.body.func_228301_a_(-4.5F, -3.0F, -11.0F, 9.0F, 9.0F, 11.0F, 0.0F);
        this.setRotateAngle(body, -0.012391837F, 0.0F, 0.0F);
        this.head = new RendererModelResettable(this, 42, 17);
        this.head.func_78793_a(0.0F, 0.5F, -7.1F);
        this.head.func_228301_a_(-3.0F, -2.0F, -4.0F, 6.0F, 6.0F, 4.0F, 0.0F);
        this.setRotateAngle(head, 0.34906584F, 0.0F, 0.0F);
        this.rightear2 = new RendererModelResettable(this, 76, 25);
        this.rightear2.func_78793_a(-0.5F, -3.0F, -1.3F);
        this.rightear2.func_228301_a_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F);
        this.neck = new RendererModelResettable(this, 42, 1);
        this.neck.func_78793_a(0.0F, -1.5F, -9.8F);
        this.neck.func_228301_a_(-2.5F, -1.5F, -8.0F, 5.0F, 6.0F, 8.0F, 0.0F);
        this.setRotateAngle(neck, -0.13962634F, 0.0F, 0.0F);
        this.topjaw = new RendererModelResettable(this, 43, 30);
        this.topjaw.func_78793_a(0.0F, 2.0F, -3.7F);
        this.topjaw.func_228301_a_(-2.0F, -1.5F, -4.0F, 4.0F, 2.0F, 4.0F, 0.0F);
        this.setRotateAngle(topjaw, -0.03508112F, 0.0F, 0.0F);
        this.leftear1 = new RendererModelResettable(this, 67, 19);
        this.leftear1.func_78793_a(2.9F, -1.2F, -0.8F);
        this.leftear1.func_228301_a_(-0.5F, -2.0F, -1.5F, 1.0F, 2.0F, 3.0F, 0.0F);
        // The ears are not exact mirrors: the left's third angle is +0.3642502, while the right's
        // is -0.5009095, not -0.3642502.
        this.setRotateAngle(leftear1, -0.3642502F, 0.31869712F, 0.3642502F);
        this.rightear1 = new RendererModelResettable(this, 77, 19);
        this.rightear1.func_78793_a(-2.8F, -1.2F, -0.8F);
        this.rightear1.func_228301_a_(-0.5F, -2.0F, -1.5F, 1.0F, 2.0F, 3.0F, 0.0F);
        this.setRotateAngle(rightear1, -0.3642502F, -0.31869712F, -0.5009095F);
        this.leftear3 = new RendererModelResettable(this, 67, 30);
        this.leftear3.func_78793_a(0.0F, -0.8F, 0.2F);
        this.leftear3.func_228301_a_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        this.rightleg2 = new RendererModelResettable(this, 0, 87);
        this.rightleg2.func_78793_a(0.0F, 5.5F, 0.3F);
        this.rightleg2.func_228301_a_(-1.5F, -0.1F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F);
        this.setRotateAngle(rightleg2, 0.5235988F, 0.0F, 0.0F);
        this.leftarm1 = new RendererModelResettable(this, 18, 115);
        this.leftarm1.func_78793_a(4.0F, 11.0F, -6.0F);
        this.leftarm1.func_228301_a_(-2.0F, -1.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F);
        this.setRotateAngle(leftarm1, 0.2617994F, 0.0F, 0.0F);
        this.leftfoot = new RendererModelResettable(this, 16, 107);
        this.leftfoot.func_78793_a(0.0F, 3.3F, -0.2F);
        this.leftfoot.func_228301_a_(-1.5F, 0.0F, -2.0F, 3.0F, 2.0F, 3.0F, 0.0F);
        this.setRotateAngle(leftfoot, 0.17453292F, 0.0F, 0.0F);
        this.leftarm3 = new RendererModelResettable(this, 10, 137);
        this.leftarm3.func_78793_a(0.0F, 5.3F, 0.1F);
        this.leftarm3.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F);
        this.setRotateAngle(leftarm3, -0.17453292F, 0.0F, 0.0F);
        this.tail2 = new RendererModelResettable(this, 0, 58);
        this.tail2.func_78793_a(0.0F, 0.0F, 8.7F);
        this.tail2.func_228301_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 7.0F, 0.0F);
        this.setRotateAngle(tail2, -0.091106184F, 0.0F, 0.0F);
        this.lowerjaw = new RendererModelResettable(this, 36, 50);
        this.lowerjaw.func_78793_a(0.0F, 2.6F, -3.3F);
        this.lowerjaw.func_228301_a_(-1.5F, 0.0F, -4.0F, 3.0F, 1.0F, 4.0F, 0.0F);
        this.setRotateAngle(lowerjaw, -0.091106184F, 0.0F, 0.0F);
        this.rear = new RendererModelResettable(this, 0, 22);
        this.rear.func_78793_a(0.0F, -0.5F, -1.5F);
        this.rear.func_228301_a_(-5.0F, -2.5F, 0.0F, 10.0F, 9.0F, 9.0F, 0.0F);
        this.setRotateAngle(rear, -0.045553092F, 0.0F, 0.0F);
        this.leftarm2 = new RendererModelResettable(this, 16, 126);
        this.leftarm2.func_78793_a(0.0F, 3.4F, 0.0F);
        this.leftarm2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
        this.setRotateAngle(leftarm2, -0.34906584F, 0.0F, 0.0F);
        this.rightarm2 = new RendererModelResettable(this, 0, 126);
        this.rightarm2.func_78793_a(0.0F, 3.4F, 0.0F);
        this.rightarm2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
        this.setRotateAngle(rightarm2, -0.34906584F, 0.0F, 0.0F);
        this.leftleg1 = new RendererModelResettable(this, 20, 72);
        this.leftleg1.func_78793_a(5.0F, 9.7F, 6.0F);
        this.leftleg1.func_228301_a_(-2.0F, -1.5F, -2.5F, 4.0F, 8.0F, 5.0F, 0.0F);
        this.setRotateAngle(leftleg1, -0.17453292F, 0.0F, 0.0F);
        this.rightfoot = new RendererModelResettable(this, 0, 107);
        this.rightfoot.func_78793_a(0.0F, 3.3F, -0.2F);
        this.rightfoot.func_228301_a_(-1.5F, 0.0F, -2.0F, 3.0F, 2.0F, 3.0F, 0.0F);
        this.setRotateAngle(rightfoot, 0.17453292F, 0.0F, 0.0F);
        this.rightleg3 = new RendererModelResettable(this, 0, 98);
        this.rightleg3.func_78793_a(0.0F, 4.5F, 0.0F);
        this.rightleg3.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F);
        this.setRotateAngle(rightleg3, -0.5235988F, 0.0F, 0.0F);
        this.leftear2 = new RendererModelResettable(this, 67, 25);
        this.leftear2.func_78793_a(-0.5F, -3.0F, -1.3F);
        this.leftear2.func_228301_a_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F);
        this.leftleg3 = new RendererModelResettable(this, 19, 98);
        this.leftleg3.func_78793_a(0.0F, 4.5F, 0.0F);
        this.leftleg3.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F);
        this.setRotateAngle(leftleg3, -0.5235988F, 0.0F, 0.0F);
        this.leftpaw = new RendererModelResettable(this, 14, 145);
        this.leftpaw.func_78793_a(0.0F, 2.9F, -0.1F);
        this.leftpaw.func_228301_a_(-1.5F, 0.0F, -2.0F, 3.0F, 2.0F, 3.0F, 0.0F);
        this.setRotateAngle(leftpaw, 0.2617994F, 0.0F, 0.0F);
        this.rightleg1 = new RendererModelResettable(this, 0, 72);
        this.rightleg1.func_78793_a(-5.0F, 9.7F, 6.0F);
        this.rightleg1.func_228301_a_(-2.0F, -1.5F, -2.5F, 4.0F, 8.0F, 5.0F, 0.0F);
        this.setRotateAngle(rightleg1, -0.17453292F, 0.0F, 0.0F);
        // Linking starts here; from this point each child's pivot and angles act inside its
        // parent's frame. The chains are neck→head→topjaw→snout, head→lowerjaw, head→each ear's
        // three segments, rear→tail1→tail2, and each limb root→segment 2→segment 3→paw or foot.
        this.rightear2.func_78792_a(this.rightear3);
        this.leftleg1.func_78792_a(this.leftleg2);
        this.body.func_78792_a(this.backhair);
        this.rightarm2.func_78792_a(this.rightarm3);
        this.rear.func_78792_a(this.tail1);
        this.topjaw.func_78792_a(this.snout);
        this.rightarm3.func_78792_a(this.rightpaw);
        this.neck.func_78792_a(this.head);
        this.rightear1.func_78792_a(this.rightear2);
        this.body.func_78792_a(this.neck);
        this.head.func_78792_a(this.topjaw);
        this.head.func_78792_a(this.leftear1);
        this.head.func_78792_a(this.rightear1);
        this.leftear2.func_78792_a(this.leftear3);
        this.rightleg1.func_78792_a(this.rightleg2);
        this.leftleg3.func_78792_a(this.leftfoot);
        this.leftarm2.func_78792_a(this.leftarm3);
        this.tail1.func_78792_a(this.tail2);
        this.head.func_78792_a(this.lowerjaw);
        this.body.func_78792_a(this.rear);
        this.leftarm1.func_78792_a(this.leftarm2);
        this.rightarm1.func_78792_a(this.rightarm2);
        this.rightleg3.func_78792_a(this.rightfoot);
        this.rightleg2.func_78792_a(this.rightleg3);
        this.leftear1.func_78792_a(this.leftear2);
        this.leftleg2.func_78792_a(this.leftleg3);
        this.leftarm3.func_78792_a(this.leftpaw);
    }
    
	@Override
    public void func_225598_a_ (MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {

        // Only the five roots are drawn here. Every other part is a descendant of one of them, so
        // a new part has to be either linked under an existing part or added to this list.
        this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        this.leftarm1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        this.leftleg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        this.rightarm1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        this.rightleg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }
	
	@Override
    protected void setAnimation(T entity, final float distanceWalked, float walkSpeed, final float time,
            final float animationSpeed, final float yaw, final float pitch, final float partialTick) {
		
		// The clamp happens before any branch, so every later step sees the capped walkSpeed;
		// swimming caps it again, at 0.5.
		walkSpeed = clampMaxValue(walkSpeed, this.getMaxWalkSpeed());
		// The global layer runs first and on every frame, whatever the entity's state, so the look
		// direction and breathing stack under every pose below.
		this.setAnimationGlobal(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
		// Sitting takes precedence. When its blend is above 0.0001, swimming and walking are
		// skipped entirely. Sleeping is only checked inside this branch, so a sleep pose shows
		// only while the sitting blend is also above the threshold.
		float sitting = entity.getSittingAnimation(partialTick);
		if (sitting > 0.0001D){
			this.setAnimationSitting(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, sitting);
			float sleeping = entity.getSleepingAnimation(partialTick);
			if (sleeping > 0.0001D){
				this.setAnimationSleeping(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, sleeping);
			}
		} else {
			// Swimming and walking never both apply: any swimming blend above 0.0001 replaces the
			// whole walk/run layer.
			float swimming = entity.func_205015_b(partialTick);
			if (swimming > 0.0001D){
				this.setAnimationSwimming(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, swimming);
			} else {
				this.setAnimationWalking(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
			}
		}
		// Ear and tail-yaw offsets apply in every state, including sitting and swimming.
		this.setAnimationEar(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
		this.setAnimationBuffer(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
		// Attack runs last. Its assignment to lowerjaw therefore overrides whatever earlier steps
		// did to that part. The threshold here is 0.001, ten times the one used for the pose
		// blends.
		float attack = entity.getAttackAnimation(partialTick);
		if (attack > 0.001F) {
			this.setAnimationAttacking(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, attack);
		}
    }
	
	protected void setAnimationGlobal(T entity, final float distanceWalked, final float walkSpeed, final float time, final float animationSpeed, 
    		final float yaw, final float pitch, final float partialTick) {
		// The same factor scales both yaw and pitch before they are split between neck and head.
		final float lookAngleFactor = this.getLook(2);
		final float headN = yaw * lookAngleFactor;
        // Yaw is added to both neck and head. Because head is neck's child, the head ends up
        // turned by twice headN; for example, yaw 0.4 with a factor of 0.5 gives 0.2 on each part
        // and 0.4 in total for the head.
        this.neck.field_78796_g += headN; 
        this.head.field_78796_g += headN;
		final float pitchN = pitch * lookAngleFactor;
        this.neck.field_78795_f += pitchN; 
        this.head.field_78795_f += pitchN;
        // Breathing amplitude is 0.015 and its rate is 0.2 times the entity's animation speed.
        float breathing = this.getBreathing(time, 0.2F * this.getAnimationSpeed(entity), 0.015F);
        // The offset is halved when func_70608_bn() is true, so the breathing motion is smaller in
        // that state.
        if(entity.func_70608_bn()) breathing *= 0.5;
        // rear gets +breathing while its parent body gets -breathing, so on that axis rear's
        // combined angle stays at rest while body rocks. neck, also a body child, gets -breathing
        // on top of body's, so its combined change is -2 × breathing.
        this.rear.field_78795_f += breathing;
        this.body.field_78795_f -= breathing;
        this.neck.field_78795_f -= breathing;
        // Each tail segment adds half the breathing offset; tail2, as tail1's child, therefore
        // carries the full amount in total.
        this.tail1.field_78795_f += 0.5F * breathing;
        this.tail2.field_78795_f += 0.5F * breathing;
	}
	
    protected void setAnimationWalking(final T entity, final float distanceWalked, float walkSpeed, final float time,
            final float animationSpeed, final float yaw, final float pitch, final float partialTick) {
		// The running blend picks one of three branches: below 0.0001 walk only, from there up to
		// 0.9999 a walk layer and a run layer added together, and above that run only.
		final float runningAnimation = entity.getRunningAnimation(partialTick);

        /** Fully walking **/
        if (runningAnimation < 0.0001F) {
        	// The vertical bob goes on body and on both hind leg roots, because those roots are
        	// not children of body. The front leg roots get none of it. Body and neck tilt by 0.05
        	// and 0.1 times the bob.
        	final float bodyY = this.getBodyMovementY(time, animationSpeed, 0.5F, walkSpeed);
        	this.body.field_78797_d += bodyY;
        	this.rightleg1.field_78797_d += bodyY;
        	this.leftleg1.field_78797_d += bodyY;
        	this.body.field_78795_f -= 0.05F * bodyY;
        	this.neck.field_78795_f -= 0.1F * bodyY;
        	
        	// The right and left front calls differ only in their third, sixth and ninth values,
        	// and each right value is the left value plus π (for example 1.8325958 = -1.3089969 +
        	// 3.1415927).
        	float[] rightFrontAnim = this.getComplexAnimation3(walkSpeed, time, animationSpeed,
					0.5235988F, 0.17453292F, 3.1415927F, 0.6981317F,
					0.0F, 1.8325958F, 1.3089969F, 0.87266463F, 2.0943952F);        	
        	this.rightarm1.field_78795_f += rightFrontAnim[0];
        	// The middle segment takes the second result with -= while the root and paw use +=, so
        	// a positive entry bends arm2 the opposite way to arm1.
        	this.rightarm2.field_78795_f -= rightFrontAnim[1];
        	this.rightpaw.field_78795_f += rightFrontAnim[2];
        	
        	float[] leftFrontAnim = this.getComplexAnimation3(walkSpeed, time, animationSpeed,
					0.5235988F, 0.17453292F, 0.0F, 0.6981317F,
					0.0F, -1.3089969F, 1.3089969F, 0.87266463F, -1.0471976F);
        	this.leftarm1.field_78795_f += leftFrontAnim[0];
        	this.leftarm2.field_78795_f -= leftFrontAnim[1];
        	this.leftpaw.field_78795_f += leftFrontAnim[2];
        	
        	// The rear-leg calls differ between the sides only in their third, sixth, ninth and
        	// twelfth values, and again each right value is π below the left (for example
        	// 4.4505897 - 1.3089969 = 3.1415928).
        	float[] rightRearAnim = this.getComplexAnimation4(walkSpeed, time, animationSpeed,
					0.5235988F, 0.34906584F, 0.0F, 0.43633232F, -0.34906584F,
					1.3089969F, 0.87266463F, 0.0F, 2.0943952F, 1.6580628F,
					1.0471976F, -1.0471976F);
        	this.rightleg1.field_78795_f += rightRearAnim[0];
        	this.rightleg2.field_78795_f += rightRearAnim[1];
        	this.rightleg3.field_78795_f += rightRearAnim[2];
        	this.rightfoot.field_78795_f += rightRearAnim[3];
        	
        	float[] leftRearAnim = this.getComplexAnimation4(walkSpeed, time, animationSpeed,
					0.5235988F, 0.34906584F, 3.1415927F, 0.43633232F, -0.34906584F,
					4.4505897F, 0.87266463F, 0.0F, 5.2359877F, 1.6580628F,
					1.0471976F, 2.0943952F);
        	this.leftleg1.field_78795_f += leftRearAnim[0];
        	this.leftleg2.field_78795_f += leftRearAnim[1];
        	this.leftleg3.field_78795_f += leftRearAnim[2];
        	this.leftfoot.field_78795_f += leftRearAnim[3];
        	
        	// The two-link chain returns one offset per tail segment; 0.2 and -2.0943952 (-2π/3)
        	// are the walking values, and the running branches pass -0.2 instead.
        	final float[] tailAnim = this.getChainMovement(time, walkSpeed, 2, animationSpeed, 0.2F, -2.0943952F);
			this.tail1.field_78795_f += tailAnim[0];
			this.tail2.field_78795_f += tailAnim[1];
        }
        /** Walking and Running **/
        else if(runningAnimation < 0.9999F) {
        	/** Walking part **/
        	walkSpeed -= runningAnimation;
        	// walkSpeed was reduced by runningAnimation just above, so the walk layer fades as
        	// running grows: walkSpeed 0.8 with runningAnimation 0.5 leaves a walk weight of 0.3.
        	// The walk lines from here down to the tail repeat the walk-only branch and have to be
        	// kept in step with it.
        	final float bodyY = this.getBodyMovementY(time, animationSpeed, 0.5F, walkSpeed);
        	this.body.field_78797_d += bodyY;
        	this.rightleg1.field_78797_d += bodyY;
        	this.leftleg1.field_78797_d += bodyY;
        	this.body.field_78795_f -= 0.05F * bodyY;
        	this.neck.field_78795_f -= 0.1F * bodyY;
        	
        	float[] rightFrontAnim = this.getComplexAnimation3(walkSpeed, time, animationSpeed,
					0.5235988F, 0.17453292F, 3.1415927F, 0.6981317F,
					0.0F, 1.8325958F, 1.3089969F, 0.87266463F, 2.0943952F);        	
        	this.rightarm1.field_78795_f += rightFrontAnim[0];
        	this.rightarm2.field_78795_f -= rightFrontAnim[1];
        	this.rightpaw.field_78795_f += rightFrontAnim[2];
        	
        	float[] leftFrontAnim = this.getComplexAnimation3(walkSpeed, time, animationSpeed,
					0.5235988F, 0.17453292F, 0.0F, 0.6981317F,
					0.0F, -1.3089969F, 1.3089969F, 0.87266463F, -1.0471976F);
        	this.leftarm1.field_78795_f += leftFrontAnim[0];
        	this.leftarm2.field_78795_f -= leftFrontAnim[1];
        	this.leftpaw.field_78795_f += leftFrontAnim[2];
        	
        	float[] rightRearAnim = this.getComplexAnimation4(walkSpeed, time, animationSpeed,
					0.5235988F, 0.34906584F, 0.0F, 0.43633232F, -0.34906584F,
					1.3089969F, 0.87266463F, 0.0F, 2.0943952F, 1.6580628F,
					1.0471976F, -1.0471976F);
        	this.rightleg1.field_78795_f += rightRearAnim[0];
        	this.rightleg2.field_78795_f += rightRearAnim[1];
        	this.rightleg3.field_78795_f += rightRearAnim[2];
        	this.rightfoot.field_78795_f += rightRearAnim[3];
        	
        	float[] leftRearAnim = this.getComplexAnimation4(walkSpeed, time, animationSpeed,
					0.5235988F, 0.34906584F, 3.1415927F, 0.43633232F, -0.34906584F,
					4.4505897F, 0.87266463F, 0.0F, 5.2359877F, 1.6580628F,
					1.0471976F, 2.0943952F);
        	this.leftleg1.field_78795_f += leftRearAnim[0];
        	this.leftleg2.field_78795_f += leftRearAnim[1];
        	this.leftleg3.field_78795_f += leftRearAnim[2];
        	this.leftfoot.field_78795_f += leftRearAnim[3];
        	
        	final float[] tailAnim = this.getChainMovement(time, walkSpeed, 2, animationSpeed, 0.2F, -2.0943952F);
			this.tail1.field_78795_f += tailAnim[0];
			this.tail2.field_78795_f += tailAnim[1];
        	/** Running part **/
        	walkSpeed = runningAnimation * runningAnimation;
        	// The run layer's weight is runningAnimation squared, so a blend of 0.5 gives 0.25 and
        	// one of 0.9 gives 0.81. The run cycle plays at 1.8 times the walk cycle's speed.
        	final float runAnimationSpeed = 1.8F * animationSpeed;
        	// getBodyMovementX is given -0.5 where the walk used 0.5 with getBodyMovementY. Its
        	// result still goes into the same field_78797_d as the walk bob, on body and both hind
        	// leg roots, so the two layers add together.
        	final float bodyX = this.getBodyMovementX(time, runAnimationSpeed, -0.5F, walkSpeed);  
        	this.body.field_78797_d += bodyX;
        	this.rightleg1.field_78797_d += bodyX;
        	this.leftleg1.field_78797_d += bodyX;
			// The hind leg roots also shift by 1.5 × weight in field_78798_e, which is 1.5 units
			// at full run and 0.375 at weight 0.25.
			this.rightleg1.field_78798_e -= 1.5F * walkSpeed;
			this.leftleg1.field_78798_e -= 1.5F * walkSpeed;
			// Body and neck tilt with opposite signs here, body by -0.3 and neck by +0.2 of the
			// bob, unlike the walk layer where both tilt the same way.
			this.body.field_78795_f -= 0.3F * bodyX;
        	this.neck.field_78795_f += 0.2F * bodyX;
        	
        	// For running, the right and left front calls differ by π/3 instead of π: 1.0471976 vs
        	// 0.0, -0.2617993 vs -1.3089969, and 0.0 vs -1.0471976.
        	rightFrontAnim = this.getComplexAnimation3(walkSpeed, time, runAnimationSpeed,
					0.8853982F, -0.17453292F, 1.0471976F, 0.6981317F,
					0.0F, -0.2617993F, 1.3089969F, 0.87266463F, 0.0F);        	
        	this.rightarm1.field_78795_f += rightFrontAnim[0];
        	this.rightarm2.field_78795_f -= rightFrontAnim[1];
        	this.rightpaw.field_78795_f += rightFrontAnim[2];
        	
        	leftFrontAnim = this.getComplexAnimation3(walkSpeed, time, runAnimationSpeed,
					0.8853982F, -0.17453292F, 0.0F, 0.6981317F,
					0.0F, -1.3089969F, 1.3089969F, 0.87266463F, -1.0471976F);
        	this.leftarm1.field_78795_f += leftFrontAnim[0];
        	this.leftarm2.field_78795_f -= leftFrontAnim[1];
        	this.leftpaw.field_78795_f += leftFrontAnim[2];
        	
        	// The running rear calls also differ by 1.0471976 in each varying slot (3.1415927 vs
        	// 2.0943952, 4.4505897 vs 3.403392, 5.2359877 vs 4.1887903, 2.0943952 vs 1.0471975),
        	// and their first amplitudes rise to 0.87266463 and 0.5235988.
        	rightRearAnim = this.getComplexAnimation4(walkSpeed, time, runAnimationSpeed,
					0.87266463F, 0.5235988F, 3.1415927F, 0.43633232F, -0.34906584F,
					4.4505897F, 0.6981317F, 0.0F, 5.2359877F, 1.6580628F,
					1.0471976F, 2.0943952F);
        	this.rightleg1.field_78795_f += rightRearAnim[0];
        	this.rightleg2.field_78795_f += rightRearAnim[1];
        	this.rightleg3.field_78795_f += rightRearAnim[2];
        	this.rightfoot.field_78795_f += rightRearAnim[3];
        	
        	leftRearAnim = this.getComplexAnimation4(walkSpeed, time, runAnimationSpeed,
					0.87266463F, 0.5235988F, 2.0943952F, 0.43633232F, -0.34906584F,
					3.403392F, 0.6981317F, 0.0F, 4.1887903F, 1.6580628F,
					1.0471976F, 1.0471975F);
        	this.leftleg1.field_78795_f += leftRearAnim[0];
        	this.leftleg2.field_78795_f += leftRearAnim[1];
        	this.leftleg3.field_78795_f += leftRearAnim[2];
        	this.leftfoot.field_78795_f += leftRearAnim[3];
        	
        	final float[] tailAnimRun = this.getChainMovement(time, walkSpeed, 2, runAnimationSpeed, -0.2F, -2.0943952F);
			this.tail1.field_78795_f += tailAnimRun[0];
			this.tail2.field_78795_f += tailAnimRun[1];
        }
        /** Only running **/
        else {
        	// Same run layer as in the blended branch. Here runningAnimation is at least 0.9999,
        	// so the weight is about 1. No walk layer is added.
        	walkSpeed = runningAnimation * runningAnimation;
        	final float runAnimationSpeed = 1.8F * animationSpeed;
        	final float bodyX = this.getBodyMovementX(time, runAnimationSpeed, -0.5F, walkSpeed);  
        	this.body.field_78797_d += bodyX;
        	this.rightleg1.field_78797_d += bodyX;
        	this.leftleg1.field_78797_d += bodyX;
			this.rightleg1.field_78798_e -= 1.5F * walkSpeed;
			this.leftleg1.field_78798_e -= 1.5F * walkSpeed;
			this.body.field_78795_f -= 0.3F * bodyX;
        	this.neck.field_78795_f += 0.2F * bodyX;
        	
        	float[] rightFrontAnim = this.getComplexAnimation3(walkSpeed, time, runAnimationSpeed,
					0.8853982F, -0.17453292F, 1.0471976F, 0.6981317F,
					0.0F, -0.2617993F, 1.3089969F, 0.87266463F, 0.0F);        	
        	this.rightarm1.field_78795_f += rightFrontAnim[0];
        	this.rightarm2.field_78795_f -= rightFrontAnim[1];
        	this.rightpaw.field_78795_f += rightFrontAnim[2];
        	
        	float[] leftFrontAnim = this.getComplexAnimation3(walkSpeed, time, runAnimationSpeed,
					0.8853982F, -0.17453292F, 0.0F, 0.6981317F,
					0.0F, -1.3089969F, 1.3089969F, 0.87266463F, -1.0471976F);
        	this.leftarm1.field_78795_f += leftFrontAnim[0];
        	this.leftarm2.field_78795_f -= leftFrontAnim[1];
        	this.leftpaw.field_78795_f += leftFrontAnim[2];
        	
        	float[] rightRearAnim = this.getComplexAnimation4(walkSpeed, time, runAnimationSpeed,
					0.87266463F, 0.5235988F, 3.1415927F, 0.43633232F, -0.34906584F,
					4.4505897F, 0.6981317F, 0.0F, 5.2359877F, 1.6580628F,
					1.0471976F, 2.0943952F);
        	this.rightleg1.field_78795_f += rightRearAnim[0];
        	this.rightleg2.field_78795_f += rightRearAnim[1];
        	this.rightleg3.field_78795_f += rightRearAnim[2];
        	this.rightfoot.field_78795_f += rightRearAnim[3];
        	
        	float[] leftRearAnim = this.getComplexAnimation4(walkSpeed, time, runAnimationSpeed,
					0.87266463F, 0.5235988F, 2.0943952F, 0.43633232F, -0.34906584F,
					3.403392F, 0.6981317F, 0.0F, 4.1887903F, 1.6580628F,
					1.0471976F, 1.0471975F);
        	this.leftleg1.field_78795_f += leftRearAnim[0];
        	this.leftleg2.field_78795_f += leftRearAnim[1];
        	this.leftleg3.field_78795_f += leftRearAnim[2];
        	this.leftfoot.field_78795_f += leftRearAnim[3];
        	
        	final float[] tailAnim = this.getChainMovement(time, walkSpeed, 2, runAnimationSpeed, -0.2F, -2.0943952F);
			this.tail1.field_78795_f += tailAnim[0];
			this.tail2.field_78795_f += tailAnim[1];
        }
	}
	
	protected void setAnimationSwimming(final T entity, final float distanceWalked, float walkSpeed, final float time,
            final float animationSpeed, final float yaw, final float pitch, final float swimming) {

		// The multiples of swimming are worked out once; each pose offset below grows linearly
		// from zero at swimming 0 to its full size at 1.
		final float swim8 = 8.0F * swimming, swim3 = 3.0F * swimming, swim0_6 = 0.6F * swimming, swim0_2 = 0.2F * swimming;
        // In field_78797_d body moves 6 × swimming, the front limb roots 3 and the hind limb roots
        // 8. The limb roots are not body's children, so each gets its own amount.
        this.body.field_78797_d += 6.0F * swimming;
        this.body.field_78795_f -= 0.3F * swimming;
        this.neck.field_78795_f += swim0_2;
        this.rightarm1.field_78797_d += swim3;
        this.leftarm1.field_78797_d += swim3;
        this.rightleg1.field_78797_d += swim8;
        this.leftleg1.field_78797_d += swim8;
        this.rightarm2.field_78795_f -= swim0_2;
        this.rightpaw.field_78798_e -= swimming;
        this.rightpaw.field_78795_f += swimming;
        this.leftarm2.field_78795_f -= swim0_2;
        this.leftpaw.field_78798_e -= swimming;
        this.leftpaw.field_78795_f += swimming;
		this.rightleg1.field_78795_f -= swim0_2;
        this.rightleg2.field_78795_f += swim0_2;
        this.rightfoot.field_78795_f += swim0_6;
        this.leftleg1.field_78795_f -= swim0_2;
        this.leftleg2.field_78795_f += swim0_2;
        this.leftfoot.field_78795_f += swim0_6;
        this.tail1.field_78795_f += swim0_6;
        
        // The paddling strokes reuse the walk-only branch's values with walkSpeed capped at 0.5,
        // so a fast swimmer's limbs swing at most as much as a half-speed walk.
        walkSpeed = clampMaxValue(walkSpeed, 0.5F);
        float floating = this.getFloating(time, 0.5F * this.getAnimationSpeed(entity), 0.2F);
        floating -= walkSpeed * floating;
        
        float[] rightFrontAnim = this.getComplexAnimation3(walkSpeed, time, animationSpeed,
				0.5235988F, 0.17453292F, 3.1415927F, 0.6981317F,
				0.0F, 1.8325958F, 1.3089969F, 0.87266463F, 2.0943952F);        	
    	this.rightarm1.field_78795_f += rightFrontAnim[0];
    	this.rightarm2.field_78795_f -= rightFrontAnim[1];
    	this.rightpaw.field_78795_f += rightFrontAnim[2];
    	
    	float[] leftFrontAnim = this.getComplexAnimation3(walkSpeed, time, animationSpeed,
				0.5235988F, 0.17453292F, 0.0F, 0.6981317F,
				0.0F, -1.3089969F, 1.3089969F, 0.87266463F, -1.0471976F);
    	this.leftarm1.field_78795_f += leftFrontAnim[0];
    	this.leftarm2.field_78795_f -= leftFrontAnim[1];
    	this.leftpaw.field_78795_f += leftFrontAnim[2];
    	
    	float[] rightRearAnim = this.getComplexAnimation4(walkSpeed, time, animationSpeed,
				0.5235988F, 0.34906584F, 0.0F, 0.43633232F, -0.34906584F,
				1.3089969F, 0.87266463F, 0.0F, 2.0943952F, 1.6580628F,
				1.0471976F, -1.0471976F);
    	this.rightleg1.field_78795_f += rightRearAnim[0];
    	this.rightleg2.field_78795_f += rightRearAnim[1];
    	this.rightleg3.field_78795_f += rightRearAnim[2];
    	this.rightfoot.field_78795_f += rightRearAnim[3];
    	
    	float[] leftRearAnim = this.getComplexAnimation4(walkSpeed, time, animationSpeed,
				0.5235988F, 0.34906584F, 3.1415927F, 0.43633232F, -0.34906584F,
				4.4505897F, 0.87266463F, 0.0F, 5.2359877F, 1.6580628F,
				1.0471976F, 2.0943952F);
    	this.leftleg1.field_78795_f += leftRearAnim[0];
    	this.leftleg2.field_78795_f += leftRearAnim[1];
    	this.leftleg3.field_78795_f += leftRearAnim[2];
    	this.leftfoot.field_78795_f += leftRearAnim[3];
    	
    	final float[] tailAnim = this.getChainMovement(time, walkSpeed, 2, animationSpeed, 0.2F, -2.0943952F);
		this.tail1.field_78795_f += tailAnim[0];
		this.tail2.field_78795_f += tailAnim[1];
	}
	
	protected void setAnimationSitting(final T entity, final float distanceWalked, final float walkSpeed, final float time,
            final float animationSpeed, final float yaw, final float pitch, final float sitting) {
		
		// Each sitting offset is proportional to the sitting blend; at 1, for example, body tilts
		// by -0.4, each hind leg root by -1.0 and moves 3.0 in field_78798_e.
		this.body.field_78795_f -= 0.4F * sitting;
		this.neck.field_78795_f += 0.3F * sitting;
		this.rightleg1.field_78795_f -= 1.0F * sitting;
		this.rightleg1.field_78798_e += 3.0F * sitting;
		this.rightleg2.field_78795_f += 1.5F * sitting;
		this.rightleg3.field_78795_f -= 2.0F * sitting;
		this.rightleg3.field_78798_e -= 1.0F * sitting;
		this.rightfoot.field_78795_f += 1.5F * sitting;
		this.rightfoot.field_78798_e -= 0.7F * sitting;
		this.rightfoot.field_78797_d += 1.4F * sitting;
		this.leftleg1.field_78795_f -= 1.0F * sitting;
		this.leftleg1.field_78798_e += 3.0F * sitting;
		this.leftleg2.field_78795_f += 1.5F * sitting;
		this.leftleg3.field_78795_f -= 2.0F * sitting;
		this.leftleg3.field_78798_e -= 1.0F * sitting;
		this.leftfoot.field_78795_f += 1.5F * sitting;
		this.leftfoot.field_78798_e -= 0.7F * sitting;
		this.leftfoot.field_78797_d += 1.4F * sitting;
    	
    	// A second stage starts only once sitting passes 0.4. It drops the hind leg roots by 8,
    	// body by 5 and curls the tail, each scaled by getNextPose(sitting, 0.4), so the lowering
    	// comes after the legs have folded.
    	if(sitting > 0.4F) {
    		final float animFactor = this.getNextPose(sitting, 0.4F);
    		this.rightleg1.field_78797_d += 8.0F * animFactor;
    		this.leftleg1.field_78797_d += 8.0F * animFactor;
    		this.body.field_78797_d += 5.0F * animFactor;
    		this.tail1.field_78797_d += 0.5F * animFactor;
    		this.tail1.field_78795_f += 0.4F * animFactor;
    		this.tail2.field_78795_f += 1.35F * animFactor;
    		this.tail2.field_78798_e -= 0.7F * animFactor;
    	}
	}
	
	protected void setAnimationSleeping(final T entity, final float distanceWalked, final float walkSpeed, final float time,
            final float animationSpeed, final float yaw, final float pitch, final float sleeping) {

		// The multiples of sleeping are worked out once, because both variants of the branch below
		// and the shared tail of the method use them.
		final float sleep0_25 = 0.25F * sleeping, sleep0_5 = 0.5F * sleeping, sleep0_7 = 0.7F * sleeping,
				sleep1_4 = 1.4F * sleeping, sleep1_8 = 1.8F * sleeping, sleep8 = 8.0F * sleeping;
        // func_184638_cS() picks between two mirrored poses. The Z angles of neck, head and both
        // paws, and the Y angles of rightarm2 and leftarm1, change sign between the branches; the
        // other lines are the same in both.
        if(entity.func_184638_cS()) {
			this.body.field_78797_d += sleep1_8;
			this.body.field_78798_e -= sleeping;
			this.body.field_78795_f += 0.5F * sleeping;
			this.neck.field_78797_d += sleeping;
			this.neck.field_78795_f -= sleep0_25;
			this.neck.field_78808_h -= sleep0_25;
			this.head.field_78808_h -= sleep0_25;
			this.rightarm2.field_78796_g += sleep0_25;
			this.rightpaw.field_78808_h -= sleep0_25;
			this.leftarm1.field_78796_g += sleep0_25;
			this.leftpaw.field_78808_h += sleep0_5;
			// The right foreleg tuck (root down by 8 × sleeping, middle bent 1.4, paw moved and
			// turned) is written out in both branches. It matches the left foreleg lines after the
			// branch, so it must be changed in both places.
			this.rightarm1.field_78797_d += sleep8;
			this.rightarm2.field_78795_f -= sleep1_4;
			this.rightpaw.field_78797_d += sleep1_4;
			this.rightpaw.field_78798_e -= sleep0_7;
			this.rightpaw.field_78795_f += sleep1_4;
		} else {
			this.body.field_78797_d += sleep1_8;
			this.body.field_78798_e -= sleeping;
			this.body.field_78795_f += 0.5F * sleeping;
			this.neck.field_78797_d += sleeping;
			this.neck.field_78795_f -= sleep0_25;
			this.neck.field_78808_h += sleep0_25;
			this.head.field_78808_h += sleep0_25;
			this.rightarm2.field_78796_g -= sleep0_25;
			this.rightpaw.field_78808_h += sleep0_25;
			this.leftarm1.field_78796_g -= sleep0_25;
			this.leftpaw.field_78808_h -= sleep0_5;
			this.rightarm1.field_78797_d += sleep8;
			this.rightarm2.field_78795_f -= sleep1_4;
			this.rightpaw.field_78797_d += sleep1_4;
			this.rightpaw.field_78798_e -= sleep0_7;
			this.rightpaw.field_78795_f += sleep1_4;
		}
		// From here the offsets apply to both sleep variants: the left foreleg tuck, hind leg bend
		// and tail tuck.
		this.leftarm1.field_78797_d += sleep8;
		this.leftarm2.field_78795_f -= sleep1_4;
		this.leftpaw.field_78797_d += sleep1_4;
		this.leftpaw.field_78798_e -= sleep0_7;
		this.leftpaw.field_78795_f += sleep1_4;
		this.rightleg1.field_78797_d += sleep0_7;
		this.rightleg2.field_78795_f += sleep0_5;
		this.rightleg2.field_78798_e += sleep0_7;
		// rightleg3 and leftleg3 move by the same amount in opposite directions along
		// field_78800_c, so the lower hind legs spread apart by 2 × sleeping.
		this.rightleg3.field_78800_c -= sleeping;
		this.rightleg3.field_78795_f -= sleep0_5;
		this.leftleg1.field_78797_d += sleep0_7;
		this.leftleg2.field_78795_f += sleep0_5;
		this.leftleg2.field_78798_e += sleep0_7;
		this.leftleg3.field_78800_c += sleeping;
		this.leftleg3.field_78795_f -= sleep0_5;
		this.tail1.field_78797_d += sleeping;
		this.tail2.field_78795_f -= sleep0_5;
		this.tail2.field_78798_e += sleep0_7;
	}
	
	protected void setAnimationAttacking(final T entity, final float distanceWalked, final float walkSpeed, final float time,
            final float animationSpeed, final float yaw, final float pitch, final float attack) {
		
		final float attack0_2 = 0.2F * attack;
		// rear moves back 2 × attack in field_78798_e and pitches by -0.2 × attack while body
		// pitches +0.2 × attack, so rear's combined angle is unchanged while the front tips
		// forward.
		this.rear.field_78798_e -= 2.0F * attack;
		this.rear.field_78795_f -= attack0_2;
		this.body.field_78795_f += attack0_2;
		this.head.field_78795_f += 0.3F * attack;
		this.neck.field_78795_f += 0.3F * attack;
		// This is an assignment, not an addition: it replaces lowerjaw's rest angle of
		// -0.091106184 and any earlier change. attack 0.5 opens the jaw to exactly 0.5.
		this.lowerjaw.field_78795_f = attack;
	}
	
	protected void setAnimationEar(final T entity, final float distanceWalked, final float walkSpeed, final float time,
            final float animationSpeed, final float yaw, final float pitch, final float partialTick) {
		// The ear offset is only applied above 0.001, so a fading value near zero leaves the rest
		// pose alone.
		final float earBuffer = entity.getEarAnimation(partialTick);
		if (earBuffer > 0.001F) {
			// The two ears get opposite Y offsets, so they turn as a mirrored pair: earBuffer 0.3
			// gives +0.3 on leftear1 and -0.3 on rightear1, and the outer ear segments follow as
			// children.
			this.leftear1.field_78796_g += earBuffer;
			this.rightear1.field_78796_g -= earBuffer;
		}
	}
	
	protected void setAnimationBuffer(final T entity, final float distanceWalked, final float walkSpeed, final float time,
            final float animationSpeed, final float yaw, final float pitch, final float partialTick) {
		// The same yaw is added to both tail segments; tail2 is tail1's child, so its total yaw is
		// twice the buffer value, bending the tail progressively toward its tip.
		final float tailBufferY = entity.tailBufferYaw.getAnimation(partialTick);
        this.tail1.field_78796_g += tailBufferY;
        this.tail2.field_78796_g += tailBufferY;
	}
	
	@Override
    protected void resetPose() {
		// Lists every part the animation methods change, plus rightarm3 and leftarm3. backhair,
		// topjaw, snout and the outer ear segments are never animated here and are not listed, so
		// a new animation on any of them also needs a line here.
		this.body.resetParameters();
		this.rear.resetParameters();
		this.neck.resetParameters();
		this.head.resetParameters();
		this.lowerjaw.resetParameters();
		this.tail1.resetParameters();
		this.tail2.resetParameters();
		this.leftear1.resetParameters();
		this.rightear1.resetParameters();
		this.rightarm1.resetParameters();
        this.rightarm2.resetParameters();
        this.rightarm3.resetParameters();
        this.rightpaw.resetParameters();
        this.leftarm1.resetParameters();
        this.leftarm2.resetParameters();
        this.leftarm3.resetParameters();
        this.leftpaw.resetParameters();
        this.rightleg1.resetParameters();
        this.rightleg2.resetParameters();
        this.rightleg3.resetParameters();
        this.rightfoot.resetParameters();
        this.leftleg1.resetParameters();
        this.leftleg2.resetParameters();
        this.leftleg3.resetParameters();
        this.leftfoot.resetParameters();
	}
}
