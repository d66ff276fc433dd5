/*
 * Builds and animates a jointed-part model for EntityThylacosmilus. The constructor creates every
 * part with a texture origin, pivot, box and base angles, then links them into a tree whose only
 * roots are body and the four upper legs. func_225598_a_ draws just those five roots, and their
 * children follow. Each animation pass goes through setAnimation, which caps walk speed and
 * applies look, breathing and growth offsets. It then picks a sitting pose (with sleeping on top),
 * a swimming pose or a walking pose from the entity's blend values, and adds tail yaw and any
 * attack pose. The animation methods add to the parts' current angles and offsets, so they rely on
 * resetPose restoring every changed part before the next pass.
 */
package com.evmelia.client.renderer.entities.models;

import com.evmelia.client.renderer.ModelLiving;
import com.evmelia.client.renderer.RendererModelResettable;
import com.evmelia.entities.animals.EntityThylacosmilus;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/**
 * Generic over T so the animation methods can call EntityThylacosmilus accessors such as
 * getSittingAnimation and tailBufferYaw without casts.
 */
public class EntityThylacosmilusModel<T extends EntityThylacosmilus> extends ModelLiving<T> {

	/**
	 * body and the four Leg1 fields below are the only roots drawn in func_225598_a_; every other
	 * field is reached as a descendant of one of them.
	 */
	public RendererModelResettable body;
	public RendererModelResettable rRightLeg1;
	public RendererModelResettable rLeftLeg1;
	public RendererModelResettable fRightLeg1;
	public RendererModelResettable fLeftLeg1;
	public RendererModelResettable torso;
	public RendererModelResettable shoulder;
	public RendererModelResettable belly;
	public RendererModelResettable hind;
	public RendererModelResettable hind2;
	public RendererModelResettable tail1;
	public RendererModelResettable tail2;
	public RendererModelResettable tail3;
	public RendererModelResettable chest;
	public RendererModelResettable neck;
	public RendererModelResettable neckLower;
	public RendererModelResettable head;
	public RendererModelResettable braincase;
	public RendererModelResettable uppjaw;
	public RendererModelResettable lowerjaw;
	public RendererModelResettable earRight;
	public RendererModelResettable earLeft;
	public RendererModelResettable nasalpassage;
	public RendererModelResettable nose;
	public RendererModelResettable rfang1;
	public RendererModelResettable lfang;
	public RendererModelResettable rfang2;
	public RendererModelResettable lfang_1;
	public RendererModelResettable lowerjaw2;
	public RendererModelResettable rcheek;
	public RendererModelResettable lcheek;
	public RendererModelResettable rfangsheath1;
	public RendererModelResettable lfangsheath1;
	public RendererModelResettable rfangsheath2;
	public RendererModelResettable lfangsheath2;
	public RendererModelResettable rRightLeg2;
	public RendererModelResettable rRightLeg21;
	public RendererModelResettable rRightLeg3;
	public RendererModelResettable rRightPaw1;
	public RendererModelResettable rRightPaw12;
	public RendererModelResettable rLeftLeg2;
	public RendererModelResettable rLeftLeg21;
	public RendererModelResettable rLeftLeg3;
	public RendererModelResettable rLeftPaw1;
	public RendererModelResettable rLeftPaw12;
	public RendererModelResettable fRightLeg2;
	public RendererModelResettable fRightLeg21;
	public RendererModelResettable fRightPaw1;
	public RendererModelResettable fRightPaw12;
	public RendererModelResettable fLeftLeg2;
	public RendererModelResettable fLeftLeg21;
	public RendererModelResettable fLeftPaw1;
	public RendererModelResettable fLeftPaw12;

	public EntityThylacosmilusModel() {
		// Texture sheet is 128 by 128; the two numbers passed to each RendererModelResettable
		// constructor below choose that part's texture origin within this sheet.
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		// Parts are built in no particular order; each block sets the pivot relative to its future
		// parent, then box offset and size, then base angles. Parenting happens only after all
		// parts exist.
		this.lowerjaw = new RendererModelResettable(this, 80, 54);
		this.lowerjaw.func_78793_a(0.0F, 2.4F, -1.0F);
		this.lowerjaw.func_228301_a_(-2.5F, -0.5F, -3.0F, 5, 1, 3, 0.0F);
		this.setRotateAngle(lowerjaw, 0.15707964F, 0.0F, 0.0F);
		this.rRightLeg3 = new RendererModelResettable(this, 0, 67);
		// Right-side parts set field_78809_i to true while their left twins leave it unset, so a
		// pair can share one texture region with the right copy mirrored.
		this.rRightLeg3.field_78809_i = true;
		this.rRightLeg3.func_78793_a(0.0F, 5.5F, -0.1F);
		this.rRightLeg3.func_228301_a_(-1.0F, -1.0F, -3.5F, 2, 2, 4, 0.0F);
		this.setRotateAngle(rRightLeg3, 0.2617994F, 0.0F, 0.0F);
		this.body = new RendererModelResettable(this, 0, 0);
		this.body.func_78793_a(0.0F, 12.4F, 1.7F);
		this.body.func_228301_a_(-4.4F, -2.5F, -5.9F, 9, 8, 6, 0.0F);
		this.setRotateAngle(body, -0.17453292F, 0.0F, 0.0F);
		this.rRightLeg1 = new RendererModelResettable(this, 0, 45);
		this.rRightLeg1.field_78809_i = true;
		// The rear legs are separate roots placed far behind body (z 10.5 against 1.7), so any
		// vertical body motion must be copied onto them by hand, as the walking and running code
		// does.
		this.rRightLeg1.func_78793_a(-3.0F, 12.3F, 10.5F);
		this.rRightLeg1.func_228301_a_(-2.0F, -1.0F, -2.0F, 4, 7, 5, 0.0F);
		this.setRotateAngle(rRightLeg1, -0.5235988F, 0.0F, 0.0F);
		this.rfang2 = new RendererModelResettable(this, 103, 51);
		this.rfang2.func_78793_a(0.0F, 2.7F, -0.07F);
		this.rfang2.func_228301_a_(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
		this.setRotateAngle(rfang2, 0.5462881F, 0.0F, 0.0F);
		this.head = new RendererModelResettable(this, 80, 33);
		this.head.func_78793_a(0.0F, -0.2F, -5.0F);
		this.head.func_228301_a_(-3.0F, -1.6F, -4.0F, 6, 4, 4, 0.0F);
		this.setRotateAngle(head, 0.34906584F, 0.0F, 0.0F);
		this.earLeft = new RendererModelResettable(this, 73, 43);
		this.earLeft.func_78793_a(2.5F, -0.8F, -1.4F);
		this.earLeft.func_228301_a_(-0.5F, -1.0F, 0.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(earLeft, 0.17453292F, 0.7853982F, -0.34906584F);
		this.rRightPaw12 = new RendererModelResettable(this, 13, 74);
		this.rRightPaw12.field_78809_i = true;
		this.rRightPaw12.func_78793_a(0.01F, -0.3F, 0.3F);
		this.rRightPaw12.func_228301_a_(-1.0F, -0.5F, -3.0F, 2, 1, 3, 0.0F);
		this.setRotateAngle(rRightPaw12, 0.27314404F, 0.0F, 0.0F);
		this.rLeftLeg21 = new RendererModelResettable(this, 11, 58);
		this.rLeftLeg21.func_78793_a(-0.1F, 0.5F, 1.8F);
		this.rLeftLeg21.func_228301_a_(-1.0F, 0.0F, -1.5F, 2, 6, 2, 0.0F);
		this.setRotateAngle(rLeftLeg21, -0.2617994F, 0.0F, 0.0F);
		this.rRightPaw1 = new RendererModelResettable(this, 0, 74);
		this.rRightPaw1.field_78809_i = true;
		this.rRightPaw1.func_78793_a(0.0F, 0.0F, -3.0F);
		this.rRightPaw1.func_228301_a_(-1.5F, 0.0F, -2.3F, 3, 1, 3, 0.0F);
		this.setRotateAngle(rRightPaw1, -1.0471976F, 0.0F, 0.0F);
		this.rLeftLeg1 = new RendererModelResettable(this, 0, 45);
		this.rLeftLeg1.func_78793_a(3.0F, 12.3F, 10.5F);
		this.rLeftLeg1.func_228301_a_(-2.0F, -1.0F, -2.0F, 4, 7, 5, 0.0F);
		this.setRotateAngle(rLeftLeg1, -0.5235988F, 0.0F, 0.0F);
		this.lfang = new RendererModelResettable(this, 75, 49);
		this.lfang.func_78793_a(1.6F, -0.7F, -2.6F);
		this.lfang.func_228301_a_(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(lfang, 0.2617994F, 0.0F, 0.0F);
		this.rRightLeg2 = new RendererModelResettable(this, 0, 58);
		this.rRightLeg2.field_78809_i = true;
		this.rRightLeg2.func_78793_a(0.0F, 5.0F, 0.0F);
		this.rRightLeg2.func_228301_a_(-1.5F, -1.0F, -1.0F, 3, 6, 2, 0.0F);
		this.setRotateAngle(rRightLeg2, 1.3089969F, 0.0F, 0.0F);
		this.hind2 = new RendererModelResettable(this, 27, 37);
		this.hind2.func_78793_a(0.0F, 5.0F, 2.0F);
		this.hind2.func_228301_a_(-3.0F, -2.7F, 0.0F, 6, 3, 4, 0.0F);
		this.setRotateAngle(hind2, 0.61086524F, 0.0F, 0.0F);
		this.rcheek = new RendererModelResettable(this, 97, 62);
		this.rcheek.func_78793_a(-1.8F, 0.5F, -0.5F);
		// A size of 0 in the first dimension makes each cheek a flat panel with no thickness.
		this.rcheek.func_228301_a_(0.0F, -3.0F, -1.0F, 0, 3, 2, 0.0F);
		this.setRotateAngle(rcheek, -0.7853982F, 0.0F, 0.0F);
		this.tail3 = new RendererModelResettable(this, 100, 100);
		this.tail3.func_78793_a(0.0F, 0.1F, 3.5F);
		this.tail3.func_228301_a_(-0.5F, -1.0F, 0.0F, 1, 2, 7, 0.0F);
		this.setRotateAngle(tail3, 0.17453292F, 0.0F, 0.0F);
		this.fRightLeg1 = new RendererModelResettable(this, 30, 46);
		this.fRightLeg1.field_78809_i = true;
		this.fRightLeg1.func_78793_a(-4.0F, 11.5F, -4.0F);
		this.fRightLeg1.func_228301_a_(-1.5F, -1.0F, -2.0F, 3, 7, 4, 0.0F);
		this.setRotateAngle(fRightLeg1, 0.2617994F, 0.0F, 0.0F);
		this.torso = new RendererModelResettable(this, 0, 16);
		this.torso.func_78793_a(0.0F, -0.4F, 0.0F);
		this.torso.func_228301_a_(-4.0F, -2.0F, -1.0F, 8, 7, 9, 0.0F);
		this.setRotateAngle(torso, 0.17453292F, 0.0F, 0.0F);
		this.lfangsheath2 = new RendererModelResettable(this, 104, 60);
		this.lfangsheath2.func_78793_a(0.53F, 0.7F, 0.3F);
		this.lfangsheath2.func_228301_a_(-0.6F, -0.5F, -2.5F, 1, 1, 2, 0.0F);
		this.setRotateAngle(lfangsheath2, -0.2617994F, 0.17453292F, 0.0F);
		this.rfang1 = new RendererModelResettable(this, 97, 49);
		this.rfang1.func_78793_a(-1.6F, -0.7F, -2.6F);
		this.rfang1.func_228301_a_(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(rfang1, 0.2617994F, 0.0F, 0.0F);
		this.uppjaw = new RendererModelResettable(this, 80, 48);
		this.uppjaw.func_78793_a(0.0F, 2.6F, -3.8F);
		this.uppjaw.func_228301_a_(-2.5F, -2.2F, -3.1F, 5, 2, 3, 0.0F);
		this.setRotateAngle(uppjaw, -0.20943952F, 0.0F, 0.0F);
		this.nose = new RendererModelResettable(this, 95, 44);
		this.nose.func_78793_a(0.0F, 0.2F, -2.5F);
		this.nose.func_228301_a_(-1.5F, -1.2F, -1.0F, 3, 2, 1, 0.0F);
		this.setRotateAngle(nose, -0.10471976F, 0.0F, 0.0F);
		this.rLeftLeg3 = new RendererModelResettable(this, 0, 67);
		this.rLeftLeg3.func_78793_a(0.0F, 5.5F, -0.1F);
		this.rLeftLeg3.func_228301_a_(-1.0F, -1.0F, -3.5F, 2, 2, 4, 0.0F);
		this.setRotateAngle(rLeftLeg3, 0.2617994F, 0.0F, 0.0F);
		this.shoulder = new RendererModelResettable(this, 80, 0);
		this.shoulder.func_78793_a(0.0F, -1.1F, -5.2F);
		this.shoulder.func_228301_a_(-4.0F, -1.5F, -5.0F, 8, 7, 5, 0.0F);
		this.setRotateAngle(shoulder, 0.2617994F, 0.0F, 0.0F);
		this.lowerjaw2 = new RendererModelResettable(this, 80, 59);
		this.lowerjaw2.func_78793_a(0.0F, 0.1F, -2.5F);
		this.lowerjaw2.func_228301_a_(-2.0F, -0.5F, -3.1F, 4, 1, 3, 0.0F);
		this.setRotateAngle(lowerjaw2, -0.34906584F, 0.0F, 0.0F);
		this.rRightLeg21 = new RendererModelResettable(this, 11, 58);
		this.rRightLeg21.field_78809_i = true;
		this.rRightLeg21.func_78793_a(-0.1F, 0.5F, 1.8F);
		this.rRightLeg21.func_228301_a_(-1.0F, 0.0F, -1.5F, 2, 6, 2, 0.0F);
		this.setRotateAngle(rRightLeg21, -0.2617994F, 0.0F, 0.0F);
		this.earRight = new RendererModelResettable(this, 104, 43);
		this.earRight.field_78809_i = true;
		this.earRight.func_78793_a(-2.5F, -0.8F, -1.4F);
		this.earRight.func_228301_a_(-0.5F, -1.0F, 0.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(earRight, 0.17453292F, -0.7853982F, 0.34906584F);
		this.hind = new RendererModelResettable(this, 0, 34);
		this.hind.func_78793_a(0.0F, -0.5F, 8.0F);
		this.hind.func_228301_a_(-3.5F, -1.35F, -0.6F, 7, 4, 6, 0.0F);
		this.setRotateAngle(hind, -0.43633232F, 0.0F, 0.0F);
		this.lfang_1 = new RendererModelResettable(this, 70, 51);
		this.lfang_1.func_78793_a(0.0F, 2.7F, -0.07F);
		this.lfang_1.func_228301_a_(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
		this.setRotateAngle(lfang_1, 0.5462881F, 0.0F, 0.0F);
		this.neckLower = new RendererModelResettable(this, 105, 23);
		this.neckLower.func_78793_a(0.0F, 5.5F, 2.0F);
		this.neckLower.func_228301_a_(-2.0F, -2.8F, -7.0F, 4, 2, 7, 0.0F);
		this.setRotateAngle(neckLower, -0.2617994F, 0.0F, 0.0F);
		this.fRightPaw12 = new RendererModelResettable(this, 43, 70);
		this.fRightPaw12.field_78809_i = true;
		this.fRightPaw12.func_78793_a(0.01F, -1.0F, 0.3F);
		this.fRightPaw12.func_228301_a_(-1.0F, -0.5F, -3.5F, 2, 1, 3, 0.0F);
		this.setRotateAngle(fRightPaw12, 0.27314404F, 0.0F, 0.0F);
		this.fLeftPaw12 = new RendererModelResettable(this, 43, 70);
		this.fLeftPaw12.func_78793_a(-0.01F, -1.0F, 0.3F);
		this.fLeftPaw12.func_228301_a_(-1.0F, -0.5F, -3.5F, 2, 1, 3, 0.0F);
		this.setRotateAngle(fLeftPaw12, 0.27314404F, 0.0F, 0.0F);
		this.tail1 = new RendererModelResettable(this, 100, 80);
		this.tail1.func_78793_a(0.0F, -0.1F, 5.3F);
		this.tail1.func_228301_a_(-1.0F, -1.0F, -0.5F, 2, 2, 4, 0.0F);
		this.setRotateAngle(tail1, -0.43633232F, 0.0F, 0.0F);
		this.fRightLeg21 = new RendererModelResettable(this, 39, 60);
		this.fRightLeg21.field_78809_i = true;
		this.fRightLeg21.func_78793_a(0.01F, 0.0F, 1.8F);
		this.fRightLeg21.func_228301_a_(-1.0F, 0.0F, -1.5F, 2, 7, 2, 0.0F);
		this.setRotateAngle(fRightLeg21, -0.2617994F, 0.0F, 0.0F);
		this.braincase = new RendererModelResettable(this, 101, 35);
		this.braincase.func_78793_a(0.01F, 0.0F, 0.2F);
		this.braincase.func_228301_a_(-2.5F, -2.2F, -4.0F, 5, 2, 4, 0.0F);
		this.setRotateAngle(braincase, 0.13962634F, 0.0F, 0.0F);
		this.rfangsheath1 = new RendererModelResettable(this, 95, 59);
		this.rfangsheath1.func_78793_a(-0.7F, 0.0F, -2.4F);
		this.rfangsheath1.func_228301_a_(-0.5F, -0.5F, -3.0F, 1, 1, 3, 0.0F);
		this.setRotateAngle(rfangsheath1, 1.5707964F, 0.2617994F, 0.2617994F);
		this.fLeftLeg21 = new RendererModelResettable(this, 39, 60);
		this.fLeftLeg21.func_78793_a(-0.01F, 0.0F, 1.8F);
		this.fLeftLeg21.func_228301_a_(-1.0F, 0.0F, -1.5F, 2, 7, 2, 0.0F);
		this.setRotateAngle(fLeftLeg21, -0.2617994F, 0.0F, 0.0F);
		this.fLeftLeg1 = new RendererModelResettable(this, 30, 46);
		this.fLeftLeg1.func_78793_a(4.0F, 11.5F, -4.0F);
		this.fLeftLeg1.func_228301_a_(-1.5F, -1.0F, -2.0F, 3, 7, 4, 0.0F);
		this.setRotateAngle(fLeftLeg1, 0.2617994F, 0.0F, 0.0F);
		this.rLeftPaw12 = new RendererModelResettable(this, 13, 74);
		this.rLeftPaw12.func_78793_a(-0.01F, -0.3F, 0.3F);
		this.rLeftPaw12.func_228301_a_(-1.0F, -0.5F, -3.0F, 2, 1, 3, 0.0F);
		this.setRotateAngle(rLeftPaw12, 0.27314404F, 0.0F, 0.0F);
		this.fLeftLeg2 = new RendererModelResettable(this, 30, 58);
		this.fLeftLeg2.func_78793_a(0.0F, 4.25F, 0.0F);
		this.fLeftLeg2.func_228301_a_(-1.0F, -0.7F, -1.5F, 2, 9, 2, 0.0F);
		this.setRotateAngle(fLeftLeg2, -0.5235988F, 0.0F, 0.0F);
		this.tail2 = new RendererModelResettable(this, 100, 90);
		this.tail2.func_78793_a(-0.01F, 0.0F, 3.3F);
		this.tail2.func_228301_a_(-1.0F, -1.0F, -0.2F, 2, 2, 4, 0.0F);
		this.setRotateAngle(tail2, 0.2617994F, 0.0F, 0.0F);
		this.fLeftPaw1 = new RendererModelResettable(this, 30, 70);
		this.fLeftPaw1.func_78793_a(0.0F, 8.2F, 0.3F);
		this.fLeftPaw1.func_228301_a_(-1.5F, -0.5F, -2.8F, 3, 1, 3, 0.0F);
		this.setRotateAngle(fLeftPaw1, 0.2617994F, 0.0F, 0.0F);
		this.nasalpassage = new RendererModelResettable(this, 80, 42);
		this.nasalpassage.func_78793_a(0.0F, -1.1F, -4.0F);
		this.nasalpassage.func_228301_a_(-2.0F, -1.0F, -2.5F, 4, 2, 3, 0.0F);
		this.setRotateAngle(nasalpassage, 0.2268928F, 0.0F, 0.0F);
		this.rfangsheath2 = new RendererModelResettable(this, 104, 60);
		this.rfangsheath2.func_78793_a(-0.33F, 0.7F, 0.3F);
		this.rfangsheath2.func_228301_a_(-0.6F, -0.5F, -2.5F, 1, 1, 2, 0.0F);
		this.setRotateAngle(rfangsheath2, -0.2617994F, -0.17453292F, 0.0F);
		this.lfangsheath1 = new RendererModelResettable(this, 95, 59);
		this.lfangsheath1.func_78793_a(0.7F, 0.0F, -2.4F);
		this.lfangsheath1.func_228301_a_(-0.5F, -0.5F, -3.0F, 1, 1, 3, 0.0F);
		this.setRotateAngle(lfangsheath1, 1.5707964F, -0.2617994F, -0.2617994F);
		this.belly = new RendererModelResettable(this, 35, 22);
		this.belly.func_78793_a(0.0F, 5.2F, -0.6F);
		this.belly.func_228301_a_(-3.5F, -0.5F, -0.6F, 7, 1, 9, 0.0F);
		this.setRotateAngle(belly, 0.091106184F, 0.0F, 0.0F);
		this.fRightLeg2 = new RendererModelResettable(this, 30, 58);
		this.fRightLeg2.field_78809_i = true;
		this.fRightLeg2.func_78793_a(0.0F, 4.25F, 0.0F);
		this.fRightLeg2.func_228301_a_(-1.0F, -0.7F, -1.5F, 2, 9, 2, 0.0F);
		this.setRotateAngle(fRightLeg2, -0.5235988F, 0.0F, 0.0F);
		this.rLeftPaw1 = new RendererModelResettable(this, 0, 74);
		this.rLeftPaw1.func_78793_a(0.0F, 0.0F, -3.0F);
		this.rLeftPaw1.func_228301_a_(-1.5F, 0.0F, -2.3F, 3, 1, 3, 0.0F);
		this.setRotateAngle(rLeftPaw1, -1.0471976F, 0.0F, 0.0F);
		this.lcheek = new RendererModelResettable(this, 73, 62);
		this.lcheek.func_78793_a(1.8F, 0.5F, -0.5F);
		this.lcheek.func_228301_a_(0.0F, -3.0F, -1.0F, 0, 3, 2, 0.0F);
		this.setRotateAngle(lcheek, -0.7853982F, 0.0F, 0.0F);
		this.chest = new RendererModelResettable(this, 80, 13);
		this.chest.func_78793_a(0.0F, 6.0F, 0.1F);
		this.chest.func_228301_a_(-3.5F, -1.0F, -5.0F, 7, 2, 4, 0.0F);
		this.setRotateAngle(chest, -0.29670596F, 0.0F, 0.0F);
		this.fRightPaw1 = new RendererModelResettable(this, 30, 70);
		this.fRightPaw1.field_78809_i = true;
		this.fRightPaw1.func_78793_a(0.0F, 8.2F, 0.3F);
		this.fRightPaw1.func_228301_a_(-1.5F, -0.5F, -2.8F, 3, 1, 3, 0.0F);
		this.setRotateAngle(fRightPaw1, 0.2617994F, 0.0F, 0.0F);

		this.neck = new RendererModelResettable(this, 80, 20);
		this.neck.func_78793_a(-0.01F, 0.1F, -4.5F);
		this.neck.func_228301_a_(-2.5F, -2.0F, -6.0F, 5, 5, 7, 0.0F);
		this.setRotateAngle(neck, -0.34906584F, 0.0F, 0.0F);
		this.rLeftLeg2 = new RendererModelResettable(this, 0, 58);
		this.rLeftLeg2.func_78793_a(0.0F, 5.0F, 0.0F);
		this.rLeftLeg2.func_228301_a_(-1.5F, -1.0F, -1.0F, 3, 6, 2, 0.0F);
		this.setRotateAngle(rLeftLeg2, 1.3089969F, 0.0F, 0.0F);

		// Builds the tree. body holds torso and shoulder. torso holds belly and hind, which
		// carries hind2 and tail1 to tail3. shoulder holds chest and neck, and neck carries
		// neckLower and head with jaws, fangs, ears and snout. Each Leg1 holds Leg2, which
		// branches into Leg21 and the rest of the limb: Leg3, Paw1 and Paw12 at the rear, Paw1 and
		// Paw12 at the front.
		this.head.func_78792_a(this.lowerjaw);
		this.rRightLeg2.func_78792_a(this.rRightLeg3);
		this.rfang1.func_78792_a(this.rfang2);
		// Because head is a child of neck, any angle added to neck also turns the head;
		// setAnimationGlobal relies on this when it adds the same look angle to both.
		this.neck.func_78792_a(this.head);
		this.head.func_78792_a(this.earLeft);
		this.rRightPaw1.func_78792_a(this.rRightPaw12);
		this.rLeftLeg2.func_78792_a(this.rLeftLeg21);
		this.rRightLeg3.func_78792_a(this.rRightPaw1);
		this.uppjaw.func_78792_a(this.lfang);
		this.rRightLeg1.func_78792_a(this.rRightLeg2);
		this.hind.func_78792_a(this.hind2);
		this.lowerjaw2.func_78792_a(this.rcheek);
		this.tail2.func_78792_a(this.tail3);
		this.body.func_78792_a(this.torso);
		this.lfangsheath1.func_78792_a(this.lfangsheath2);
		this.uppjaw.func_78792_a(this.rfang1);
		this.head.func_78792_a(this.uppjaw);
		this.nasalpassage.func_78792_a(this.nose);
		this.rLeftLeg2.func_78792_a(this.rLeftLeg3);
		this.body.func_78792_a(this.shoulder);
		this.lowerjaw.func_78792_a(this.lowerjaw2);
		this.rRightLeg2.func_78792_a(this.rRightLeg21);
		this.head.func_78792_a(this.earRight);
		this.torso.func_78792_a(this.hind);
		this.lfang.func_78792_a(this.lfang_1);
		this.neck.func_78792_a(this.neckLower);
		this.fRightPaw1.func_78792_a(this.fRightPaw12);
		this.fLeftPaw1.func_78792_a(this.fLeftPaw12);
		this.hind.func_78792_a(this.tail1);
		this.fRightLeg2.func_78792_a(this.fRightLeg21);
		this.head.func_78792_a(this.braincase);
		this.lowerjaw2.func_78792_a(this.rfangsheath1);
		this.fLeftLeg2.func_78792_a(this.fLeftLeg21);
		this.rLeftPaw1.func_78792_a(this.rLeftPaw12);
		this.fLeftLeg1.func_78792_a(this.fLeftLeg2);
		this.tail1.func_78792_a(this.tail2);
		this.fLeftLeg2.func_78792_a(this.fLeftPaw1);
		this.braincase.func_78792_a(this.nasalpassage);
		this.rfangsheath1.func_78792_a(this.rfangsheath2);
		this.lowerjaw2.func_78792_a(this.lfangsheath1);
		this.torso.func_78792_a(this.belly);
		this.fRightLeg1.func_78792_a(this.fRightLeg2);
		this.rLeftLeg3.func_78792_a(this.rLeftPaw1);
		this.lowerjaw2.func_78792_a(this.lcheek);
		this.shoulder.func_78792_a(this.chest);
		this.fRightLeg2.func_78792_a(this.fRightPaw1);
		this.shoulder.func_78792_a(this.neck);
		this.rLeftLeg1.func_78792_a(this.rLeftLeg2);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// Only these five roots are drawn; every other part renders through its parent with the
		// parent's transform, so a part never attached in the constructor would not appear.
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);

		this.fRightLeg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.fLeftLeg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);

		this.rRightLeg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rLeftLeg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	protected void setAnimation(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTick) {

		// Caps walkSpeed at getMaxWalkSpeed before any cycle uses it; swimming later applies its
		// own tighter cap of 0.5.
		walkSpeed = clampMaxValue(walkSpeed, this.getMaxWalkSpeed());

		// Look, breathing and growth offsets apply in every state, before the state-specific poses
		// add on top of them.
		this.setAnimationGlobal(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);

		// Sleeping is queried only while sitting exceeds 0.0001, and its offsets add on top of the
		// sitting pose. A sleeping entity whose sitting value is zero therefore gets no sleep
		// pose.
		float sittingAnimation = entity.getSittingAnimation(partialTick);
		if (sittingAnimation > 0.0001) {
			this.setAnimationSitting(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, sittingAnimation);
			float sleepingAnimation = entity.getSleepingAnimation(partialTick);
			if (sleepingAnimation > 0.0001)
				this.setAnimationSleeping(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, sleepingAnimation);
		} else {
			// Outside sitting, swimming takes priority over walking. Walking receives partialTick,
			// while the other poses receive their blend value in that same parameter slot.
			float swimmingAnimation = entity.func_205015_b(partialTick);
			if (swimmingAnimation > 0.0001)
				this.setAnimationSwimming(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, swimmingAnimation);
			else
				this.setAnimationWalking(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
		}

		// Tail yaw and the attack pose run after whichever state pose was chosen; attack uses a
		// looser threshold of 0.001 instead of 0.0001.
		this.setAnimationBuffer(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);

		float attackAnimation = entity.getAttackAnimation(partialTick);
		if (attackAnimation > 0.001F)
			this.setAnimationAttacking(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, attackAnimation);
		
	}

	protected void setAnimationGlobal(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTick) {

		/*
		 * head/neck movement
		 */
		float lookAngle = this.getLook(2);

		// Neck and head each receive yaw times getLook(2), and since head inherits neck's turn,
		// the head ends up turned by twice that. Example: yaw 0.4 with a look factor of 0.5 adds
		// 0.2 to each, about 0.4 at the head.
		float headY = (yaw * lookAngle);
		this.neck.field_78796_g += headY;
		this.head.field_78796_g += headY;
		float headX = (pitch * lookAngle);
		this.neck.field_78795_f += headX;
		this.head.field_78795_f += headX;

		/*
		 * breathing
		 */
		float breathingMovement = this.getBreathing(time, 0.2F * animationSpeed, 0.05F);
		// The breathing amplitude is halved whenever entity.func_70608_bn() returns true.
		if (entity.func_70608_bn())
			breathingMovement *= 0.5F;
		// torso and shoulder are children of body, so adding to them what body loses cancels their
		// net angle while body itself tilts the other way.
		this.torso.field_78795_f += breathingMovement;
		this.body.field_78795_f -= breathingMovement;
		this.shoulder.field_78795_f += breathingMovement;

		/*
		 * tail movement
		 */
		breathingMovement *= 0.25F;
		this.tail1.field_78795_f += breathingMovement;
		this.tail2.field_78795_f += breathingMovement;
		this.tail3.field_78795_f += breathingMovement;

		/*
		 * impact of baby state on fangs/jaws
		 */
		float growth = 1.0F - entity.getGrowthScaled();

		this.rfangsheath1.field_78797_d -= 0.35F * growth;
		this.rfang1.field_78797_d -= 1.4F * growth;
		this.rfang1.field_78795_f -= 0.2F * growth;

		this.lfangsheath1.field_78797_d -= 0.35F * growth;
		this.lfang.field_78797_d -= 1.4F * growth;
		this.lfang.field_78795_f -= 0.2F * growth;

		// rfang2 and lfang_1 are shown only while growth is below 0.7, that is, getGrowthScaled
		// above 0.3. Both branches set visibility each pass, so no earlier value carries over. At
		// growth 0 they are shown with no extra offset.
		if (growth < 0.7F) {
			this.rfang2.field_78806_j = true;
			this.lfang_1.field_78806_j = true;
			this.rfang2.field_78797_d -= 0.6F * growth;
			this.rfang2.field_78798_e += 0.1F * growth;
			this.rfang2.field_78795_f -= 0.4F * growth;
			this.lfang_1.field_78797_d -= 0.6F * growth;
			this.lfang_1.field_78798_e += 0.1F * growth;
			this.lfang_1.field_78795_f -= 0.4F * growth;
		} else {
			this.rfang2.field_78806_j = false;
			this.lfang_1.field_78806_j = false;
		}

	}

	/**
	 * Reached only when the entity is neither sitting nor swimming; partialTick here is used to
	 * read the running blend.
	 */
	protected void setAnimationWalking(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTick) {

		// runningAnimation selects one of three branches: below 0.0001 a pure walk cycle, below
		// 0.9999 a walk cycle followed by a run cycle on top, otherwise the run cycle alone.
		float runningAnimation = entity.getRunningAnimation(partialTick);
		if (runningAnimation < 0.0001F) {

			/*
			 * vertical body movement
			 */
			float moveVertical = this.getBodyMovementY(time, animationSpeed, 0.5F, walkSpeed);
			// rRightLeg1 and rLeftLeg1 are separate roots, so they get the same vertical offset as
			// body to stay joined to it; the front legs are not moved here.
			this.body.field_78797_d += moveVertical;
			this.rRightLeg1.field_78797_d += moveVertical;
			this.rLeftLeg1.field_78797_d += moveVertical;

			this.body.field_78795_f -= 0.05F * moveVertical;
			this.neck.field_78795_f -= 0.1F * moveVertical;

			/*
			 * feet movement
			 */
			float[] legMotionFrontRight = this.getComplexAnimation3(walkSpeed, time, animationSpeed, 0.5235988F, 0.17453292F, 1.0471976F * 3F, 0.6981317F, 0.0F, 1.8325958F, 1.3089969F, 0.87266463F, 2.0943952F);
			this.fRightLeg1.field_78795_f += legMotionFrontRight[0];
			this.fRightLeg2.field_78795_f -= legMotionFrontRight[1];
			this.fRightPaw1.field_78795_f += legMotionFrontRight[2];

			float[] legMotionFrontLeft = this.getComplexAnimation3(walkSpeed, time, animationSpeed, 0.5235988F, 0.17453292F, 0.0F, 0.6981317F, 0.0F, -1.3089969F, 1.3089969F, 0.87266463F, -1.0471976F);
			this.fLeftLeg1.field_78795_f += legMotionFrontLeft[0];
			this.fLeftLeg2.field_78795_f -= legMotionFrontLeft[1];
			this.fLeftPaw1.field_78795_f += legMotionFrontLeft[2];

			// getComplexAnimation4 returns four values, applied in order to Leg1, Leg2, Leg3 and
			// Paw1; again the left call differs from the right only in every third angle argument.
			float[] legMotionRearRight = this.getComplexAnimation4(walkSpeed, time, animationSpeed, 0.5235988F, 0.34906584F, 0.0F, 0.43633232F, -0.34906584F, 1.3089969F, 0.6981317F, 0.0F, 2.0943952F, 1.6580628F, 1.0471976F,
					-1.0471976F);
			this.rRightLeg1.field_78795_f += legMotionRearRight[0];
			this.rRightLeg2.field_78795_f += legMotionRearRight[1];
			this.rRightLeg3.field_78795_f += legMotionRearRight[2];
			this.rRightPaw1.field_78795_f += legMotionRearRight[3];

			float[] legMotionRearLeft = this.getComplexAnimation4(walkSpeed, time, animationSpeed, 0.5235988F, 0.34906584F, 1.0471976F * 3F, 0.43633232F, -0.34906584F, 1.0471976F * 4.25F, 0.6981317F, 0.0F, 1.0471976F * 5F,
					1.6580628F, 1.0471976F, 2.0943952F);
			this.rLeftLeg1.field_78795_f += legMotionRearLeft[0];
			this.rLeftLeg2.field_78795_f += legMotionRearLeft[1];
			this.rLeftLeg3.field_78795_f += legMotionRearLeft[2];
			this.rLeftPaw1.field_78795_f += legMotionRearLeft[3];

			/*
			 * tail
			 */
			float[] tail = this.getChainMovement(time, walkSpeed, 3, animationSpeed, -0.2F, -2.0943952F);
			this.tail1.field_78795_f += tail[0];
			this.tail2.field_78795_f += tail[1];
			this.tail3.field_78795_f += tail[2];

		} else if (runningAnimation < 0.9999F) {

			// Walk amplitude shrinks as running grows. Example: walkSpeed 0.8 with
			// runningAnimation 0.5 runs the walk cycle at 0.3, then the run cycle at 0.25 after
			// the squaring below.
			walkSpeed -= runningAnimation;

			float moveVertical = this.getBodyMovementY(time, animationSpeed, 0.5F, walkSpeed);
			this.body.field_78797_d += moveVertical;
			this.rRightLeg1.field_78797_d += moveVertical;
			this.rLeftLeg1.field_78797_d += moveVertical;

			this.body.field_78795_f -= 0.05F * moveVertical;
			this.neck.field_78795_f -= 0.1F * moveVertical;

			/*
			 * feet movement
			 */
			float[] legMotionFrontRight = this.getComplexAnimation3(walkSpeed, time, animationSpeed, 0.5235988F, 0.17453292F, 1.0471976F * 3F, 0.6981317F, 0.0F, 1.8325958F, 1.3089969F, 0.87266463F, 2.0943952F);
			this.fRightLeg1.field_78795_f += legMotionFrontRight[0];
			this.fRightLeg2.field_78795_f -= legMotionFrontRight[1];
			this.fRightPaw1.field_78795_f += legMotionFrontRight[2];

			float[] legMotionFrontLeft = this.getComplexAnimation3(walkSpeed, time, animationSpeed, 0.5235988F, 0.17453292F, 0.0F, 0.6981317F, 0.0F, -1.3089969F, 1.3089969F, 0.87266463F, -1.0471976F);
			this.fLeftLeg1.field_78795_f += legMotionFrontLeft[0];
			this.fLeftLeg2.field_78795_f -= legMotionFrontLeft[1];
			this.fLeftPaw1.field_78795_f += legMotionFrontLeft[2];

			float[] legMotionRearRight = this.getComplexAnimation4(walkSpeed, time, animationSpeed, 0.5235988F, 0.34906584F, 0.0F, 0.43633232F, -0.34906584F, 1.3089969F, 0.6981317F, 0.0F, 2.0943952F, 1.6580628F, 1.0471976F,
					-1.0471976F);
			this.rRightLeg1.field_78795_f += legMotionRearRight[0];
			this.rRightLeg2.field_78795_f += legMotionRearRight[1];
			this.rRightLeg3.field_78795_f += legMotionRearRight[2];
			this.rRightPaw1.field_78795_f += legMotionRearRight[3];

			float[] legMotionRearLeft = this.getComplexAnimation4(walkSpeed, time, animationSpeed, 0.5235988F, 0.34906584F, 1.0471976F * 3F, 0.43633232F, -0.34906584F, 1.0471976F * 4.25F, 0.6981317F, 0.0F, 1.0471976F * 5F,
					1.6580628F, 1.0471976F, 2.0943952F);
			this.rLeftLeg1.field_78795_f += legMotionRearLeft[0];
			this.rLeftLeg2.field_78795_f += legMotionRearLeft[1];
			this.rLeftLeg3.field_78795_f += legMotionRearLeft[2];
			this.rLeftPaw1.field_78795_f += legMotionRearLeft[3];

			/*
			 * tail
			 */
			float[] tail = this.getChainMovement(time, walkSpeed, 3, animationSpeed, -0.2F, -2.0943952F);
			this.tail1.field_78795_f += tail[0];
			this.tail2.field_78795_f += tail[1];
			this.tail3.field_78795_f += tail[2];

			/*
			 * running movement
			 */
			runningAnimation *= runningAnimation;
			animationSpeed *= 1.8F;

			/*
			 * vertical body movement
			 */
			float moveBob = this.getBodyMovementX(time, animationSpeed, -0.5F, runningAnimation);
			this.body.field_78797_d += moveBob;
			this.rRightLeg1.field_78797_d += moveBob;
			this.rLeftLeg1.field_78797_d += moveBob;

			this.rRightLeg1.field_78798_e -= 1.5F * runningAnimation;
			this.rLeftLeg1.field_78798_e -= 1.5F * runningAnimation;

			this.body.field_78795_f -= 0.2F * moveBob;
			this.neck.field_78795_f += 0.2F * moveBob;

			/*
			 * feet movement
			 */
			legMotionFrontRight = this.getComplexAnimation3(runningAnimation, time, animationSpeed, 0.7853982F, -0.17453292F, 1.0471976F, 0.6981317F, 0.0F, -0.2617993F, 1.3089969F, 0.87266463F, 0.0F);
			this.fRightLeg1.field_78795_f += legMotionFrontRight[0];
			this.fRightLeg2.field_78795_f -= legMotionFrontRight[1];
			this.fRightPaw1.field_78795_f += legMotionFrontRight[2];

			legMotionFrontLeft = this.getComplexAnimation3(runningAnimation, time, animationSpeed, 0.7853982F, -0.17453292F, 0.0F, 0.6981317F, 0.0F, -1.3089969F, 1.3089969F, 0.87266463F, -1.0471976F);
			this.fLeftLeg1.field_78795_f += legMotionFrontLeft[0];
			this.fLeftLeg2.field_78795_f -= legMotionFrontLeft[1];
			this.fLeftPaw1.field_78795_f += legMotionFrontLeft[2];

			legMotionRearRight = this.getComplexAnimation4(runningAnimation, time, animationSpeed, 0.87266463F, 0.5235988F, 1.0471976F * 3F, 0.43633232F, -0.34906584F, 1.0471976F * 4.25F, 0.6981317F, 0.0F, 1.0471976F * 5F,
					1.6580628F, 1.0471976F, 2.0943952F);
			this.rRightLeg1.field_78795_f += legMotionRearRight[0];
			this.rRightLeg2.field_78795_f += legMotionRearRight[1];
			this.rRightLeg3.field_78795_f += legMotionRearRight[2];
			this.rRightPaw1.field_78795_f += legMotionRearRight[3];

			// Against the right rear run call, each differing argument of the left call is about
			// 1.0471976 lower.
			legMotionRearLeft = this.getComplexAnimation4(runningAnimation, time, animationSpeed, 0.87266463F, 0.5235988F, 1.0471976F * 2F, 0.43633232F, -0.34906584F, 1.0471976F * 3.25F, 0.6981317F, 0.0F, 1.0471976F * 4F,
					1.6580628F, 1.0471976F, 1.0471975F);
			this.rLeftLeg1.field_78795_f += legMotionRearLeft[0];
			this.rLeftLeg2.field_78795_f += legMotionRearLeft[1];
			this.rLeftLeg3.field_78795_f += legMotionRearLeft[2];
			this.rLeftPaw1.field_78795_f += legMotionRearLeft[3];

			/*
			 * tail
			 */
			tail = this.getChainMovement(time, runningAnimation, 3, animationSpeed, -0.2F, -2.0943952F);
			this.tail1.field_78795_f += tail[0];
			this.tail2.field_78795_f += tail[1];
			this.tail3.field_78795_f += tail[2];
		} else {
			/*
			 * running movement
			 */
			runningAnimation *= runningAnimation;
			animationSpeed *= 1.8F;

			/*
			 * vertical body movement
			 */
			float moveBob = this.getBodyMovementX(time, animationSpeed, -0.5F, runningAnimation);
			this.body.field_78797_d += moveBob;
			this.rRightLeg1.field_78797_d += moveBob;
			this.rLeftLeg1.field_78797_d += moveBob;

			this.rRightLeg1.field_78798_e -= 1.5F * runningAnimation;
			this.rLeftLeg1.field_78798_e -= 1.5F * runningAnimation;

			this.body.field_78795_f -= 0.2F * moveBob;
			this.neck.field_78795_f += 0.2F * moveBob;

			/*
			 * feet movement
			 */
			float[] legMotionFrontRight = this.getComplexAnimation3(runningAnimation, time, animationSpeed, 0.7853982F, -0.17453292F, 1.0471976F, 0.6981317F, 0.0F, -0.2617993F, 1.3089969F, 0.87266463F, 0.0F);
			this.fRightLeg1.field_78795_f += legMotionFrontRight[0];
			this.fRightLeg2.field_78795_f -= legMotionFrontRight[1];
			this.fRightPaw1.field_78795_f += legMotionFrontRight[2];

			float[] legMotionFrontLeft = this.getComplexAnimation3(runningAnimation, time, animationSpeed, 0.7853982F, -0.17453292F, 0.0F, 0.6981317F, 0.0F, -1.3089969F, 1.3089969F, 0.87266463F, -1.0471976F);
			this.fLeftLeg1.field_78795_f += legMotionFrontLeft[0];
			this.fLeftLeg2.field_78795_f -= legMotionFrontLeft[1];
			this.fLeftPaw1.field_78795_f += legMotionFrontLeft[2];

			float[] legMotionRearRight = this.getComplexAnimation4(runningAnimation, time, animationSpeed, 0.87266463F, 0.5235988F, 1.0471976F * 3F, 0.43633232F, -0.34906584F, 1.0471976F * 4.25F, 0.6981317F, 0.0F,
					1.0471976F * 5F, 1.6580628F, 1.0471976F, 2.0943952F);
			this.rRightLeg1.field_78795_f += legMotionRearRight[0];
			this.rRightLeg2.field_78795_f += legMotionRearRight[1];
			this.rRightLeg3.field_78795_f += legMotionRearRight[2];
			this.rRightPaw1.field_78795_f += legMotionRearRight[3];

			float[] legMotionRearLeft = this.getComplexAnimation4(runningAnimation, time, animationSpeed, 0.87266463F, 0.5235988F, 1.0471976F * 2F, 0.43633232F, -0.34906584F, 1.0471976F * 3.25F, 0.6981317F, 0.0F,
					1.0471976F * 4F, 1.6580628F, 1.0471976F, 1.0471975F);
			this.rLeftLeg1.field_78795_f += legMotionRearLeft[0];
			this.rLeftLeg2.field_78795_f += legMotionRearLeft[1];
			this.rLeftLeg3.field_78795_f += legMotionRearLeft[2];
			this.rLeftPaw1.field_78795_f += legMotionRearLeft[3];

			/*
			 * tail
			 */
			float[] tail = this.getChainMovement(time, runningAnimation, 3, animationSpeed, -0.2F, -2.0943952F);
			this.tail1.field_78795_f += tail[0];
			this.tail2.field_78795_f += tail[1];
			this.tail3.field_78795_f += tail[2];
		}
	}

	protected void setAnimationSwimming(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float swimmingAnimation) {

		// Swimming lowers body by 6, the front-leg roots by 4 and the rear-leg roots by 8 units,
		// each times swimmingAnimation. At full blend the rear legs drop twice as far as the
		// front.
		float swimmingAnimation_8_0 = 8.0F * swimmingAnimation;
		float swimmingAnimation_4_0 = 4.0F * swimmingAnimation;

		/*
		 * BODY/INITIAL MOVEMENT
		 */
		this.body.field_78797_d += 6.0F * swimmingAnimation;
		this.body.field_78795_f -= 0.3F * swimmingAnimation;
		this.neck.field_78795_f += 0.2F * swimmingAnimation;

		this.fRightLeg1.field_78797_d += swimmingAnimation_4_0;
		this.fLeftLeg1.field_78797_d += swimmingAnimation_4_0;
		this.rRightLeg1.field_78797_d += swimmingAnimation_8_0;
		this.rLeftLeg1.field_78797_d += swimmingAnimation_8_0;

		this.fRightPaw1.field_78795_f += swimmingAnimation;
		this.fLeftPaw1.field_78795_f += swimmingAnimation;
		this.rRightPaw1.field_78795_f += swimmingAnimation;
		this.rLeftPaw1.field_78795_f += swimmingAnimation;

		this.tail1.field_78795_f += 0.6F * swimmingAnimation;

		/*
		 * SWIMMING MOVEMENT
		 */

		walkSpeed = clampMaxValue(walkSpeed, 0.5F);

		float floatAnimation = this.getFloating(time, 0.5F * getAnimationSpeed(entity), 0.15F);
		// The float sway fades with speed: floatAnimation times (1 - walkSpeed), so at the 0.5 cap
		// it is halved and at rest it stays whole.
		floatAnimation -= walkSpeed * floatAnimation;

		/*
		 * FRONT LEGS
		 */
		float[] legMotionFrontRight = this.getComplexAnimation3(walkSpeed, time, animationSpeed, 0.5235988F, 0.17453292F, 1.0471976F * 3F, 0.6981317F, 0.0F, 1.8325958F, 1.3089969F, 0.87266463F, 2.0943952F);
		// floatAnimation is added to front right and rear left and subtracted from front left and
		// rear right, so diagonal legs swing together.
		this.fRightLeg1.field_78795_f += legMotionFrontRight[0] + floatAnimation;
		this.fRightLeg2.field_78795_f -= legMotionFrontRight[1];
		this.fRightPaw1.field_78795_f += legMotionFrontRight[2];

		float[] legMotionFrontLeft = this.getComplexAnimation3(walkSpeed, time, animationSpeed, 0.5235988F, 0.17453292F, 0.0F, 0.6981317F, 0.0F, -1.3089969F, 1.3089969F, 0.87266463F, -1.0471976F);
		this.fLeftLeg1.field_78795_f += legMotionFrontLeft[0] - floatAnimation;
		this.fLeftLeg2.field_78795_f -= legMotionFrontLeft[1];
		this.fLeftPaw1.field_78795_f += legMotionFrontLeft[2];

		/*
		 * REAR LEGS
		 */
		float[] legMotionRearRight = this.getComplexAnimation2(walkSpeed, time, animationSpeed, 0.5235988F, 0.34906584F, 0.0F, 0.6981317F, 0.0F, 2.0943952F);
		this.rRightLeg1.field_78795_f += legMotionRearRight[0] - floatAnimation;
		this.rRightLeg3.field_78795_f += legMotionRearRight[1];

		float[] legMotionRearLeft = this.getComplexAnimation2(walkSpeed, time, animationSpeed, 0.5235988F, 0.34906584F, 1.0471976F * 3F, 0.6981317F, 0.0F, 1.0471976F * 5F);
		this.rLeftLeg1.field_78795_f += legMotionRearLeft[0] + floatAnimation;
		this.rLeftLeg3.field_78795_f += legMotionRearLeft[1];

		/*
		 * TAIL
		 */
		floatAnimation /= 2.0F;
		float[] tail = this.getChainMovement(time, walkSpeed, 3, this.getAnimationSpeed(entity), 0.2F, 2F);
		this.tail1.field_78795_f -= floatAnimation + tail[0];
		this.tail2.field_78795_f -= floatAnimation + tail[1];
		this.tail3.field_78795_f -= floatAnimation + tail[2];
	}

	protected void setAnimationSitting(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float sittingAnimation) {

		// Sitting tilts body by -0.5 times the blend and folds each rear leg. Leg1 lowers by 6
		// units and loses the blend from its angle, Leg2 and Paw1 add it, and Leg3 subtracts it
		// while also shifting its pivot.
		float sittingAnimation_6_0 = 6.0F * sittingAnimation;
		float sittingAnimation_0_4 = 0.4F * sittingAnimation;
		float sittingAnimation_0_2 = 0.2F * sittingAnimation;

		this.body.field_78795_f -= 0.5F * sittingAnimation;
		this.body.field_78797_d += sittingAnimation;
		this.shoulder.field_78795_f += sittingAnimation_0_2;
		this.neck.field_78795_f += sittingAnimation_0_2;

		this.rRightLeg1.field_78795_f -= sittingAnimation;
		this.rRightLeg1.field_78797_d += sittingAnimation_6_0;
		this.rRightLeg1.field_78798_e -= sittingAnimation;

		this.rRightLeg2.field_78795_f += sittingAnimation;
		this.rRightLeg2.field_78798_e += sittingAnimation_0_4;

		this.rRightLeg3.field_78795_f -= sittingAnimation;
		this.rRightLeg3.field_78797_d -= sittingAnimation;
		this.rRightLeg3.field_78798_e -= sittingAnimation;

		this.rRightPaw1.field_78795_f += sittingAnimation;

		this.rLeftLeg1.field_78795_f -= sittingAnimation;
		this.rLeftLeg1.field_78797_d += sittingAnimation_6_0;
		this.rLeftLeg1.field_78798_e -= sittingAnimation;

		this.rLeftLeg2.field_78795_f += sittingAnimation;
		this.rLeftLeg2.field_78798_e += sittingAnimation_0_4;

		this.rLeftLeg3.field_78795_f -= sittingAnimation;
		this.rLeftLeg3.field_78797_d -= sittingAnimation;
		this.rLeftLeg3.field_78798_e -= sittingAnimation;

		this.rLeftPaw1.field_78795_f += sittingAnimation;

		// The tail joins in only after sitting passes 0.4, and the value is first passed through
		// getNextPose with that threshold before scaling.
		if (sittingAnimation > 0.4F) {
			sittingAnimation = this.getNextPose(sittingAnimation, 0.4F);
			this.tail1.field_78795_f += 0.85F * sittingAnimation;
			this.tail2.field_78795_f += 0.05F * sittingAnimation;
		}
	}

	protected void setAnimationSleeping(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float sleepingAnimation) {

		float sleepingAnimation_6_0 = 6.0F * sleepingAnimation;
		float sleepingAnimation_0_5 = 0.5F * sleepingAnimation;
		float sleepingAnimation_0_4 = 0.4F * sleepingAnimation;
		float sleepingAnimation_0_1 = 0.1F * sleepingAnimation;

		// These offsets add on top of the sitting pose already applied. Body lowers by 5 and moves
		// -1 on Z, and both front-leg roots drop 6 units, each times sleepingAnimation.
		this.body.field_78797_d += 5.0F * sleepingAnimation;
		this.body.field_78798_e -= sleepingAnimation;
		this.body.field_78795_f += sleepingAnimation_0_5;

		this.fRightLeg1.field_78797_d += sleepingAnimation_6_0;
		this.fRightLeg2.field_78795_f -= sleepingAnimation;
		this.fRightPaw1.field_78795_f += sleepingAnimation;
		this.fRightPaw1.field_78798_e -= sleepingAnimation_0_5;

		this.fLeftLeg1.field_78797_d += sleepingAnimation_6_0;
		this.fLeftLeg2.field_78795_f -= sleepingAnimation;
		this.fLeftPaw1.field_78795_f += sleepingAnimation;
		this.fLeftPaw1.field_78798_e -= sleepingAnimation_0_5;

		this.tail1.field_78795_f -= 0.8F * sleepingAnimation;
		this.tail2.field_78795_f += 0.05F * sleepingAnimation;
		this.tail3.field_78795_f += 0.3F * sleepingAnimation;

		// entity.func_184638_cS() picks the side. One result makes neck yaw negative and neck and
		// head roll positive, the other flips every sign, so head and front legs curl to opposite
		// sides.
		if (entity.func_184638_cS()) {
			this.neck.field_78796_g -= sleepingAnimation_0_4;
			this.neck.field_78808_h += sleepingAnimation_0_4;
			this.head.field_78808_h += sleepingAnimation_0_4;
			this.fRightLeg2.field_78796_g += sleepingAnimation_0_1;
			this.fLeftLeg2.field_78796_g += sleepingAnimation_0_1;
		} else {
			this.neck.field_78796_g += sleepingAnimation_0_4;
			this.neck.field_78808_h -= sleepingAnimation_0_4;
			this.head.field_78808_h -= sleepingAnimation_0_4;
			this.fRightLeg2.field_78796_g -= sleepingAnimation_0_1;
			this.fLeftLeg2.field_78796_g -= sleepingAnimation_0_1;
		}
	}

	protected void setAnimationAttacking(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float attackAnimation) {
		float attackAnimation_0_2 = 0.2F * attackAnimation;
		// Attack moves body -2 on Z and adds 0.3 to both head and neck angles; since head hangs
		// from neck, the head turns about 0.6 in total.
		this.body.field_78798_e -= 2.0F * attackAnimation;
		this.body.field_78795_f -= attackAnimation_0_2;
		this.torso.field_78795_f += attackAnimation_0_2;
		this.head.field_78795_f += 0.3F * attackAnimation;
		this.neck.field_78795_f += 0.3F * attackAnimation;

		// The jaw angle is assigned, not added, so it replaces the base 0.15707964 and equals
		// attackAnimation exactly; for example, 0.5 sets it to 0.5. This only happens while attack
		// exceeds 0.001.
		this.lowerjaw.field_78795_f = attackAnimation;
	}

	protected void setAnimationBuffer(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTick) {
		// All three tail segments add the same yaw from entity.tailBufferYaw; through parenting
		// the tip ends up turned by three times that angle.
		float tailBufferY = entity.tailBufferYaw.getAnimation(partialTick);
		this.tail1.field_78796_g += tailBufferY;
		this.tail2.field_78796_g += tailBufferY;
		this.tail3.field_78796_g += tailBufferY;
	}

	@Override
	protected void resetPose() {
		this.rfangsheath1.resetParameters();
		this.rfang1.resetParameters();
		this.rfang2.resetParameters();
		this.lfangsheath1.resetParameters();
		this.lfang.resetParameters();
		this.lfang_1.resetParameters();
		this.head.resetParameters();
		this.neck.resetParameters();
		this.lowerjaw.resetParameters();
		this.shoulder.resetParameters();
		this.body.resetParameters();
		this.torso.resetParameters();
		this.tail1.resetParameters();
		this.tail2.resetParameters();
		this.tail3.resetParameters();
		this.rLeftLeg1.resetParameters();
		this.rRightLeg1.resetParameters();
		this.fLeftLeg1.resetParameters();
		this.fRightLeg1.resetParameters();
		this.rLeftLeg2.resetParameters();
		this.rRightLeg2.resetParameters();
		this.fLeftLeg2.resetParameters();
		this.fRightLeg2.resetParameters();
		this.rLeftLeg3.resetParameters();
		this.rRightLeg3.resetParameters();
		this.fLeftPaw1.resetParameters();
		this.fRightPaw1.resetParameters();
		this.rLeftPaw1.resetParameters();
		this.rRightPaw1.resetParameters();
	}

}
