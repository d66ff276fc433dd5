/*
 * Builds a jointed model of 43 RendererModelResettable parts joined into one tree under body1, and
 * bends that tree from the entity's state. The constructor sets every part's placement and
 * starting angles, then fills five arrays that give the animation code indexed access to the
 * 16-segment head-to-tail spine and the four 4-segment flipper chains. func_212843_a_ bends the
 * spine from the entity's yaw and pitch buffers. setAnimation clamps walkSpeed, picks swimming or
 * not-swimming motion by entity.func_203007_ba(), and opens the bottom jaw during an attack. These
 * steps add to the parts' current values, so resetPose must cover every part they touch.
 */
package com.evmelia.client.renderer.entities.models;

import com.evmelia.client.renderer.ModelLivingWater;
import com.evmelia.client.renderer.RendererModelResettable;
import com.evmelia.entities.animals.EntityKimmerosaurus;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/**
 * T is bound to EntityKimmerosaurus so the animation methods can read yawBuffer, pitchBuffer and
 * getAttackAnimation straight from the entity passed in.
 */
public class EntityKimmerosaurusModel<T extends EntityKimmerosaurus> extends ModelLivingWater<T> {
	/**
	 * Every part below except body1 is passed to exactly one func_78792_a call in the constructor,
	 * making body1 the single root. neck1, body2 and the fr and fl chains hang from body1; the
	 * tail and the rr and rl chains hang from body3; the jaw and snout pieces hang from head.
	 */
	public RendererModelResettable body1;
	public RendererModelResettable body2;
	public RendererModelResettable neck1;
	public RendererModelResettable body3;
	public RendererModelResettable tail1;
	public RendererModelResettable tail2;
	public RendererModelResettable tail3;
	public RendererModelResettable tail4;
	public RendererModelResettable tail5;
	public RendererModelResettable tail6;
	public RendererModelResettable rrflippers1;
	public RendererModelResettable rrflippers2;
	public RendererModelResettable rrflippers3;
	public RendererModelResettable rrflippers4;
	public RendererModelResettable rlflippers1;
	public RendererModelResettable rlflippers2;
	public RendererModelResettable rlflippers3;
	public RendererModelResettable rlflippers4;
	public RendererModelResettable neck2;
	public RendererModelResettable neck3;
	public RendererModelResettable neck4;
	public RendererModelResettable neck5;
	public RendererModelResettable neck6;
	public RendererModelResettable head;
	public RendererModelResettable throat;
	public RendererModelResettable bottomjaw;
	public RendererModelResettable topjaw;
	public RendererModelResettable underjaw;
	public RendererModelResettable rcheek;
	public RendererModelResettable lcheek;
	public RendererModelResettable snout;
	public RendererModelResettable snouttop;
	public RendererModelResettable nostril;
	public RendererModelResettable rsnout;
	public RendererModelResettable lsnout;
	public RendererModelResettable frflippers1;
	public RendererModelResettable frflippers2;
	public RendererModelResettable frflippers3;
	public RendererModelResettable frflippers4;
	public RendererModelResettable flflippers1;
	public RendererModelResettable flflippers2;
	public RendererModelResettable flflippers3;
	public RendererModelResettable flflippers4;

	/**
	 * Spine order: head (0), neck6 to neck1 (1 to 6), body1 (7), body2 and body3 (8, 9), then
	 * tail1 to tail6 (10 to 15). The index ranges in func_212843_a_ and the 16-long wave in
	 * setSwimmingAnimation depend on this order.
	 */
	public RendererModelResettable[] bodyParts;
	/**
	 * Each flipper array holds one four-part chain, from the part linked to the body (index 0) out
	 * to its tip (index 3), so a chain-movement value at index i lands on the i-th segment.
	 */
	public RendererModelResettable[] frFlippers;
	public RendererModelResettable[] flFlippers;
	public RendererModelResettable[] rrFlippers;
	public RendererModelResettable[] rlFlippers;

	/**
	 * Builds every part, then links them, then fills the arrays. The arrays hold the same objects
	 * as the fields, so posing through either one changes the same part.
	 */
	public EntityKimmerosaurusModel() {
		this.field_78090_t = 164;
		this.field_78089_u = 132;
		// Angles given to setRotateAngle are multiples of 0.017453292 (pi/180): 0.17453292 is 10
		// degrees, 0.08726646 is 5, 0.05235988 is 3 and 0.034906585 is 2.
		this.rlflippers1 = new RendererModelResettable(this, 60, 0);
		// Only fl and rl parts set field_78809_i. Each is the x-negated twin of its fr or rr part,
		// with the same y and z angles sign-flipped. For example, rlflippers1 sits at x 4.0 with
		// its box starting at 0, while rrflippers1 sits at -4.0 with its box starting at -4.
		this.rlflippers1.field_78809_i = true;
		this.rlflippers1.func_78793_a(4.0F, 0.8F, 4.0F);
		this.rlflippers1.func_228301_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.rlflippers1, 0.0F, -0.17453292F, 0.05235988F);
		this.neck4 = new RendererModelResettable(this, 55, 72);
		this.neck4.func_78793_a(0.0F, -0.3F, -7.0F);
		this.neck4.func_228301_a_(-2.0F, -2.0F, -7.5F, 4.0F, 4.0F, 8.0F, 0.0F);
		this.setRotateAngle(this.neck4, 0.034906585F, 0.0F, 0.0F);
		this.nostril = new RendererModelResettable(this, 82, 88);
		this.nostril.func_78793_a(0.0F, 0.1F, -3.0F);
		this.nostril.func_228301_a_(-1.0F, 0.0F, -3.0F, 2.0F, 1.0F, 3.0F, 0.0F);
		this.setRotateAngle(this.nostril, 0.16580628F, 0.0F, 0.0F);
		this.topjaw = new RendererModelResettable(this, 81, 70);
		this.topjaw.func_78793_a(0.0F, -0.5F, -2.9F);
		this.topjaw.func_228301_a_(-1.5F, 0.0F, -6.0F, 3.0F, 1.0F, 6.0F, 0.0F);
		this.rlflippers3 = new RendererModelResettable(this, 60, 14);
		this.rlflippers3.field_78809_i = true;
		this.rlflippers3.func_78793_a(4.7F, 0.1F, -0.2F);
		this.rlflippers3.func_228301_a_(0.0F, -0.5F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.rlflippers3, 0.0F, -0.034906585F, 0.06981317F);
		this.underjaw = new RendererModelResettable(this, 85, 59);
		this.underjaw.func_78793_a(0.0F, 1.2F, 0.0F);
		this.underjaw.func_228301_a_(-1.0F, -1.0F, -3.0F, 2.0F, 1.0F, 3.0F, 0.0F);
		this.setRotateAngle(this.underjaw, -0.064577185F, 0.0F, 0.0F);
		this.lsnout = new RendererModelResettable(this, 87, 30);
		this.lsnout.func_78793_a(0.9F, 0.1F, 0.0F);
		this.lsnout.func_228301_a_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 4.0F, 0.0F);
		this.rrflippers4 = new RendererModelResettable(this, 60, 20);
		this.rrflippers4.func_78793_a(-4.7F, 0.0F, -0.1F);
		this.rrflippers4.func_228301_a_(-4.0F, -0.5F, -1.5F, 4.0F, 1.0F, 3.0F, 0.0F);
		this.setRotateAngle(this.rrflippers4, 0.0F, 0.034906585F, 0.0F);
		this.rrflippers2 = new RendererModelResettable(this, 60, 7);
		this.rrflippers2.func_78793_a(-3.7F, 0.7F, 2.1F);
		this.rrflippers2.func_228301_a_(-5.0F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
		this.setRotateAngle(this.rrflippers2, 0.0F, 0.05235988F, -0.08726646F);
		this.neck5 = new RendererModelResettable(this, 55, 85);
		this.neck5.func_78793_a(0.0F, -0.2F, -7.0F);
		this.neck5.func_228301_a_(-1.5F, -1.5F, -6.5F, 3.0F, 3.0F, 7.0F, 0.0F);
		this.setRotateAngle(this.neck5, 0.05235988F, 0.0F, 0.0F);
		this.body2 = new RendererModelResettable(this, 0, 22);
		this.body2.func_78793_a(0.0F, 0.2F, 4.0F);
		this.body2.func_228301_a_(-4.5F, -4.5F, -0.5F, 9.0F, 9.0F, 14.0F, 0.0F);
		this.frflippers3 = new RendererModelResettable(this, 100, 14);
		this.frflippers3.func_78793_a(-5.7F, 0.1F, -0.2F);
		this.frflippers3.func_228301_a_(-5.0F, -0.5F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.frflippers3, 0.0F, 0.034906585F, -0.05235988F);
		this.tail3 = new RendererModelResettable(this, 0, 100);
		this.tail3.func_78793_a(0.0F, -0.2F, 5.0F);
		this.tail3.func_228301_a_(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 6.0F, 0.0F);
		this.rlflippers2 = new RendererModelResettable(this, 60, 7);
		this.rlflippers2.field_78809_i = true;
		this.rlflippers2.func_78793_a(3.7F, 0.7F, 2.1F);
		this.rlflippers2.func_228301_a_(0.0F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
		this.setRotateAngle(this.rlflippers2, 0.0F, -0.05235988F, 0.08726646F);
		this.rlflippers4 = new RendererModelResettable(this, 60, 20);
		this.rlflippers4.field_78809_i = true;
		this.rlflippers4.func_78793_a(4.7F, 0.0F, -0.1F);
		this.rlflippers4.func_228301_a_(0.0F, -0.5F, -1.5F, 4.0F, 1.0F, 3.0F, 0.0F);
		this.setRotateAngle(this.rlflippers4, 0.0F, -0.034906585F, 0.0F);
		this.neck3 = new RendererModelResettable(this, 55, 58);
		this.neck3.func_78793_a(0.0F, -0.3F, -6.0F);
		this.neck3.func_228301_a_(-2.5F, -2.5F, -7.5F, 5.0F, 5.0F, 8.0F, 0.0F);
		this.setRotateAngle(this.neck3, -0.034906585F, 0.0F, 0.0F);
		this.rcheek = new RendererModelResettable(this, 87, 64);
		this.rcheek.func_78793_a(-0.9F, 0.3F, -1.8F);
		this.rcheek.func_228301_a_(0.0F, -2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F);
		this.setRotateAngle(this.rcheek, -0.43633232F, 0.0F, 0.0F);
		this.snout = new RendererModelResettable(this, 83, 78);
		this.snout.func_78793_a(0.0F, -0.8F, 0.0F);
		this.snout.func_228301_a_(-1.0F, 0.0F, -3.0F, 2.0F, 1.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.snout, 0.034906585F, 0.0F, 0.0F);
		this.frflippers1 = new RendererModelResettable(this, 100, 0);
		this.frflippers1.func_78793_a(-4.0F, 1.5F, -2.5F);
		this.frflippers1.func_228301_a_(-4.0F, 0.0F, 0.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.frflippers1, 0.0F, 0.17453292F, -0.05235988F);
		this.tail2 = new RendererModelResettable(this, 0, 87);
		this.tail2.func_78793_a(0.0F, -0.2F, 5.0F);
		this.tail2.func_228301_a_(-2.5F, -2.5F, -0.5F, 5.0F, 5.0F, 6.0F, 0.0F);
		this.setRotateAngle(this.tail2, -0.017453292F, 0.0F, 0.0F);
		this.tail4 = new RendererModelResettable(this, 0, 113);
		this.tail4.func_78793_a(0.0F, -0.2F, 5.0F);
		this.tail4.func_228301_a_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 6.0F, 0.0F);
		this.setRotateAngle(this.tail4, 0.034906585F, 0.0F, 0.0F);
		this.frflippers4 = new RendererModelResettable(this, 100, 20);
		this.frflippers4.func_78793_a(-4.7F, 0.0F, -0.1F);
		this.frflippers4.func_228301_a_(-4.0F, -0.5F, -1.5F, 4.0F, 1.0F, 3.0F, 0.0F);
		this.setRotateAngle(this.frflippers4, 0.0F, 0.034906585F, -0.017453292F);
		this.neck1 = new RendererModelResettable(this, 55, 29);
		this.neck1.func_78793_a(0.0F, -0.2F, -4.0F);
		this.neck1.func_228301_a_(-3.5F, -3.5F, -6.5F, 7.0F, 7.0F, 7.0F, 0.0F);
		this.throat = new RendererModelResettable(this, 58, 105);
		this.throat.func_78793_a(0.0F, 0.6F, -1.0F);
		this.throat.func_228301_a_(-1.5F, -0.5F, -5.5F, 3.0F, 1.0F, 7.0F, 0.0F);
		this.tail6 = new RendererModelResettable(this, 21, 112);
		this.tail6.func_78793_a(0.0F, -0.2F, 5.0F);
		this.tail6.func_228301_a_(-0.5F, -0.5F, 0.5F, 1.0F, 1.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.tail6, 0.034906585F, 0.0F, 0.0F);
		this.flflippers1 = new RendererModelResettable(this, 100, 0);
		this.flflippers1.field_78809_i = true;
		this.flflippers1.func_78793_a(4.0F, 1.5F, -2.5F);
		this.flflippers1.func_228301_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.flflippers1, 0.0F, -0.17453292F, 0.05235988F);
		this.head = new RendererModelResettable(this, 84, 44);
		this.head.func_78793_a(0.0F, -0.1F, -5.0F);
		this.head.func_228301_a_(-2.0F, -1.5F, -3.5F, 4.0F, 3.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.head, 0.034906585F, 0.0F, 0.0F);
		this.frflippers2 = new RendererModelResettable(this, 100, 7);
		this.frflippers2.func_78793_a(-3.7F, 0.7F, 2.1F);
		this.frflippers2.func_228301_a_(-6.0F, -0.5F, -2.5F, 6.0F, 1.0F, 5.0F, 0.0F);
		this.setRotateAngle(this.frflippers2, 0.0F, 0.05235988F, -0.08726646F);
		this.bottomjaw = new RendererModelResettable(this, 86, 52);
		this.bottomjaw.func_78793_a(0.0F, 0.3F, -3.5F);
		this.bottomjaw.func_228301_a_(-1.0F, 0.0F, -5.0F, 2.0F, 1.0F, 5.0F, 0.0F);
		this.tail1 = new RendererModelResettable(this, 0, 73);
		this.tail1.func_78793_a(0.0F, -0.5F, 9.5F);
		this.tail1.func_228301_a_(-3.0F, -3.0F, -0.5F, 6.0F, 6.0F, 6.0F, 0.0F);
		this.body3 = new RendererModelResettable(this, 0, 51);
		this.body3.func_78793_a(0.0F, -0.3F, 13.0F);
		this.body3.func_228301_a_(-4.0F, -4.0F, -0.5F, 8.0F, 8.0F, 11.0F, 0.0F);
		this.setRotateAngle(this.body3, -0.05235988F, 0.0F, 0.0F);
		this.neck6 = new RendererModelResettable(this, 55, 96);
		this.neck6.func_78793_a(0.0F, 0.1F, -6.5F);
		this.neck6.func_228301_a_(-1.5F, -1.5F, -5.5F, 3.0F, 2.0F, 6.0F, 0.0F);
		this.setRotateAngle(this.neck6, 0.034906585F, 0.0F, 0.0F);
		this.rsnout = new RendererModelResettable(this, 88, 37);
		this.rsnout.func_78793_a(-0.9F, 0.1F, 0.0F);
		this.rsnout.func_228301_a_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 4.0F, 0.0F);
		this.flflippers2 = new RendererModelResettable(this, 100, 7);
		this.flflippers2.field_78809_i = true;
		this.flflippers2.func_78793_a(3.7F, 0.7F, 2.1F);
		this.flflippers2.func_228301_a_(0.0F, -0.5F, -2.5F, 6.0F, 1.0F, 5.0F, 0.0F);
		this.setRotateAngle(this.flflippers2, 0.0F, -0.05235988F, 0.08726646F);
		this.lcheek = new RendererModelResettable(this, 87, 64);
		this.lcheek.func_78793_a(0.9F, 0.3F, -1.8F);
		this.lcheek.func_228301_a_(0.0F, -2.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F);
		this.setRotateAngle(this.lcheek, -0.43633232F, 0.0F, 0.0F);
		this.neck2 = new RendererModelResettable(this, 55, 44);
		this.neck2.func_78793_a(0.0F, -0.3F, -6.0F);
		this.neck2.func_228301_a_(-3.0F, -3.0F, -6.5F, 6.0F, 6.0F, 7.0F, 0.0F);
		this.setRotateAngle(this.neck2, -0.034906585F, 0.0F, 0.0F);
		this.snouttop = new RendererModelResettable(this, 84, 84);
		this.snouttop.func_78793_a(0.0F, -0.2F, 0.0F);
		this.snouttop.func_228301_a_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 2.0F, 0.0F);
		this.rrflippers1 = new RendererModelResettable(this, 60, 0);
		this.rrflippers1.func_78793_a(-4.0F, 0.8F, 4.0F);
		this.rrflippers1.func_228301_a_(-4.0F, 0.0F, 0.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.rrflippers1, 0.0F, 0.17453292F, -0.05235988F);
		this.flflippers3 = new RendererModelResettable(this, 100, 14);
		this.flflippers3.field_78809_i = true;
		this.flflippers3.func_78793_a(5.7F, 0.1F, -0.2F);
		this.flflippers3.func_228301_a_(0.0F, -0.5F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.flflippers3, 0.0F, -0.034906585F, 0.05235988F);
		this.body1 = new RendererModelResettable(this, 0, 0);
		this.body1.func_78793_a(0.0F, 19.0F, -4.0F);
		this.body1.func_228301_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		this.setRotateAngle(this.body1, -0.017453292F, 0.0F, 0.0F);
		this.rrflippers3 = new RendererModelResettable(this, 60, 14);
		this.rrflippers3.func_78793_a(-4.7F, 0.1F, -0.2F);
		this.rrflippers3.func_228301_a_(-5.0F, -0.5F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F);
		this.setRotateAngle(this.rrflippers3, 0.0F, 0.034906585F, -0.06981317F);
		this.flflippers4 = new RendererModelResettable(this, 100, 20);
		this.flflippers4.field_78809_i = true;
		this.flflippers4.func_78793_a(4.7F, 0.0F, -0.1F);
		this.flflippers4.func_228301_a_(0.0F, -0.5F, -1.5F, 4.0F, 1.0F, 3.0F, 0.0F);
		this.setRotateAngle(this.flflippers4, 0.0F, -0.034906585F, 0.017453292F);
		this.tail5 = new RendererModelResettable(this, 15, 122);
		this.tail5.func_78793_a(0.0F, -0.2F, 5.0F);
		this.tail5.func_228301_a_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 6.0F, 0.0F);
		this.setRotateAngle(this.tail5, 0.017453292F, 0.0F, 0.0F);
		// Linking runs only after all parts are constructed, because each call takes two of them.
		this.body3.func_78792_a(this.rlflippers1);
		this.neck3.func_78792_a(this.neck4);
		this.snout.func_78792_a(this.nostril);
		this.head.func_78792_a(this.topjaw);
		this.rlflippers2.func_78792_a(this.rlflippers3);
		this.bottomjaw.func_78792_a(this.underjaw);
		this.snout.func_78792_a(this.lsnout);
		this.rrflippers3.func_78792_a(this.rrflippers4);
		this.rrflippers1.func_78792_a(this.rrflippers2);
		this.neck4.func_78792_a(this.neck5);
		this.body1.func_78792_a(this.body2);
		this.frflippers2.func_78792_a(this.frflippers3);
		this.tail2.func_78792_a(this.tail3);
		this.rlflippers1.func_78792_a(this.rlflippers2);
		this.rlflippers3.func_78792_a(this.rlflippers4);
		this.neck2.func_78792_a(this.neck3);
		this.bottomjaw.func_78792_a(this.rcheek);
		this.topjaw.func_78792_a(this.snout);
		this.body1.func_78792_a(this.frflippers1);
		this.tail1.func_78792_a(this.tail2);
		this.tail3.func_78792_a(this.tail4);
		this.frflippers3.func_78792_a(this.frflippers4);
		this.body1.func_78792_a(this.neck1);
		this.neck6.func_78792_a(this.throat);
		this.tail5.func_78792_a(this.tail6);
		this.body1.func_78792_a(this.flflippers1);
		this.neck6.func_78792_a(this.head);
		this.frflippers1.func_78792_a(this.frflippers2);
		this.head.func_78792_a(this.bottomjaw);
		this.body3.func_78792_a(this.tail1);
		this.body2.func_78792_a(this.body3);
		this.neck5.func_78792_a(this.neck6);
		this.snout.func_78792_a(this.rsnout);
		this.flflippers1.func_78792_a(this.flflippers2);
		this.bottomjaw.func_78792_a(this.lcheek);
		this.neck1.func_78792_a(this.neck2);
		this.snout.func_78792_a(this.snouttop);
		this.body3.func_78792_a(this.rrflippers1);
		this.flflippers2.func_78792_a(this.flflippers3);
		this.rrflippers2.func_78792_a(this.rrflippers3);
		this.flflippers3.func_78792_a(this.flflippers4);
		this.tail4.func_78792_a(this.tail5);

		// The sizes 16 and 4 are what the hard-coded loops and the getChainMovement counts rely
		// on. Changing an array without those counts would index past its end or leave parts
		// unmoved.
		this.bodyParts = new RendererModelResettable[16];
		this.bodyParts[0] = this.head;
		this.bodyParts[1] = this.neck6;
		this.bodyParts[2] = this.neck5;
		this.bodyParts[3] = this.neck4;
		this.bodyParts[4] = this.neck3;
		this.bodyParts[5] = this.neck2;
		this.bodyParts[6] = this.neck1;
		this.bodyParts[7] = this.body1;
		this.bodyParts[8] = this.body2;
		this.bodyParts[9] = this.body3;
		this.bodyParts[10] = this.tail1;
		this.bodyParts[11] = this.tail2;
		this.bodyParts[12] = this.tail3;
		this.bodyParts[13] = this.tail4;
		this.bodyParts[14] = this.tail5;
		this.bodyParts[15] = this.tail6;

		this.frFlippers = new RendererModelResettable[4];
		this.frFlippers[0] = this.frflippers1;
		this.frFlippers[1] = this.frflippers2;
		this.frFlippers[2] = this.frflippers3;
		this.frFlippers[3] = this.frflippers4;

		this.flFlippers = new RendererModelResettable[4];
		this.flFlippers[0] = this.flflippers1;
		this.flFlippers[1] = this.flflippers2;
		this.flFlippers[2] = this.flflippers3;
		this.flFlippers[3] = this.flflippers4;

		this.rlFlippers = new RendererModelResettable[4];
		this.rlFlippers[0] = this.rlflippers1;
		this.rlFlippers[1] = this.rlflippers2;
		this.rlFlippers[2] = this.rlflippers3;
		this.rlFlippers[3] = this.rlflippers4;

		this.rrFlippers = new RendererModelResettable[4];
		this.rrFlippers[0] = this.rrflippers1;
		this.rrFlippers[1] = this.rrflippers2;
		this.rrFlippers[2] = this.rrflippers3;
		this.rrFlippers[3] = this.rrflippers4;

	}

	/**
	 * Hands every argument unchanged to body1 alone; none of the other 42 parts is passed to a
	 * drawing call here.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		this.body1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * Runs the parent class step first, then bends the spine by the entity's buffered yaw and
	 * pitch at partialTick. Only a buffered value above 0.001 changes anything.
	 */
	@Override
	public void func_212843_a_(T entity, float distanceWalked, float walkSpeed, float partialTick) {
		super.func_212843_a_(entity, distanceWalked, walkSpeed, partialTick);
		// With yaw 0.5, head and neck6 to neck1 each lose 0.5 from field_78796_g, and body2
		// through tail6 each gain 0.3. The two ends swing opposite ways, and body1 (index 7) is
		// left out.
		float yawRotation = entity.yawBuffer.getAnimation(partialTick);
		if (yawRotation > 0.001F) {
			for (int i = 0; i < 7; i++)
				this.bodyParts[i].field_78796_g -= yawRotation;
			yawRotation *= 0.6F;
			for (int i = 8; i < 16; i++)
				this.bodyParts[i].field_78796_g += yawRotation;
		}
		// Pitch runs the other way round. With 0.2, body2 through tail6 each gain 0.2 on
		// field_78795_f, then head through body1, now including index 7, each lose 0.1.
		float pitchRotation = entity.pitchBuffer.getAnimation(partialTick);
		if (pitchRotation > 0.001F) {
			for (int i = 8; i < 16; i++)
				this.bodyParts[i].field_78795_f += pitchRotation;
			pitchRotation *= 0.5F;
			for (int i = 0; i < 8; i++)
				this.bodyParts[i].field_78795_f -= pitchRotation;
		}
	}

	@Override
	protected void setAnimation(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTick) {
		// walkSpeed is replaced by clampMaxValue's result against getMaxWalkSpeed before anything
		// uses it, so both motion branches and the attack step see the same value.
		walkSpeed = clampMaxValue(walkSpeed, this.getMaxWalkSpeed());

		// Exactly one of the two motion sets runs per call, chosen by entity.func_203007_ba().
		if (entity.func_203007_ba()) {
			setSwimmingAnimation(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
		} else {
			setNotSwimmingAnimation(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
		}

		// The attack step is layered on after the motion branch, so the jaw opening adds to
		// whatever that branch produced.
		float attackAnimation = entity.getAttackAnimation(partialTick);
		if (attackAnimation > 0.001F) {
			// attackAnimation goes in the slot the other branches use for partialTick.
			setAnimationAttacking(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, attackAnimation);
		}
	}

	/**
	 * Adds nothing: swimming gets no fixed offsets, and all of its motion comes from
	 * setSwimmingAnimation.
	 */
	@Override
	protected void setSwimmingPose(T entity, float distanceWalked, float walkSpeed, float partialTick, float swimmingPose) {}

	/**
	 * Adds a resting bend that shrinks linearly as walkSpeed rises and vanishes at walkSpeed 1.
	 */
	@Override
	protected void setNotSwimmingPose(T entity, float distanceWalked, float walkSpeed, float partialTick, float swimmingPose) {
		// For example, walkSpeed 0.25 gives 0.75. The 0.4 share is then 0.3, the 0.2 share 0.15
		// and the 0.1 share 0.075.
		float walkSpeedInverted = 1.0F - walkSpeed;

		float walkSpeedInverted_0_6 = 0.6F * walkSpeedInverted;
		float walkSpeedInverted_0_4 = 0.4F * walkSpeedInverted;
		float walkSpeedInverted_0_2 = 0.2F * walkSpeedInverted;
		float walkSpeedInverted_0_1 = 0.1F * walkSpeedInverted;
		float walkSpeedInverted_0_05 = 0.05F * walkSpeedInverted;

		// body1 and body3 go down by the 0.4 share while body2 goes up by it, which zigzags the
		// three body segments.
		this.body1.field_78797_d += walkSpeedInverted_0_4;
		this.body2.field_78797_d -= walkSpeedInverted_0_4;
		this.body3.field_78797_d += walkSpeedInverted_0_4;

		// Only neck1 to neck5 move; neck6 and head keep their built positions apart from what they
		// inherit as children.
		this.neck1.field_78797_d += walkSpeedInverted_0_4;
		this.neck1.field_78795_f += walkSpeedInverted_0_1;
		this.neck2.field_78797_d += walkSpeedInverted_0_6;
		this.neck2.field_78795_f += walkSpeedInverted_0_1;
		this.neck3.field_78797_d += walkSpeedInverted_0_6;
		this.neck3.field_78795_f -= walkSpeedInverted_0_1;
		this.neck4.field_78797_d += walkSpeedInverted_0_6;
		this.neck4.field_78795_f -= walkSpeedInverted_0_05;
		this.neck5.field_78797_d += walkSpeedInverted_0_4;
		this.neck5.field_78795_f -= walkSpeedInverted_0_05;

		// tail1 alone is lifted and tipped the other way, and the later tail parts drop
		// progressively further (0.2, then 0.4, then 0.6 for tail6).
		this.tail1.field_78797_d -= walkSpeedInverted_0_2;
		this.tail1.field_78795_f -= walkSpeedInverted_0_2;
		this.tail2.field_78797_d += walkSpeedInverted_0_2;
		this.tail2.field_78795_f += walkSpeedInverted_0_1;
		this.tail3.field_78797_d += walkSpeedInverted_0_4;
		this.tail3.field_78795_f += walkSpeedInverted_0_1;
		this.tail4.field_78797_d += walkSpeedInverted_0_4;
		this.tail5.field_78797_d += walkSpeedInverted_0_4;
		this.tail6.field_78797_d += walkSpeedInverted_0_6;

		// fr and rr roots turn one way on field_78808_h while fl and rl turn the opposite way,
		// keeping the mirrored sides symmetric. The fourth segment of each chain is not adjusted.
		this.frflippers1.field_78808_h -= walkSpeedInverted_0_4;
		this.rrflippers1.field_78808_h -= walkSpeedInverted_0_4;
		this.frflippers2.field_78808_h += walkSpeedInverted_0_4;
		this.rrflippers2.field_78808_h += walkSpeedInverted_0_4;
		this.frflippers3.field_78808_h += walkSpeedInverted_0_2;
		this.rrflippers3.field_78808_h += walkSpeedInverted_0_2;

		this.flflippers1.field_78808_h += walkSpeedInverted_0_4;
		this.rlflippers1.field_78808_h += walkSpeedInverted_0_4;
		this.flflippers2.field_78808_h -= walkSpeedInverted_0_4;
		this.rlflippers2.field_78808_h -= walkSpeedInverted_0_4;
		this.flflippers3.field_78808_h -= walkSpeedInverted_0_2;
		this.rlflippers3.field_78808_h -= walkSpeedInverted_0_2;
	}

	/**
	 * Turns body1 by the given pitch and yaw in degrees, then, only while moving, paddles the
	 * flippers and runs a wave down the 16 spine parts.
	 */
	protected void setSwimmingAnimation(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTick) {
		// degrees to radians
		this.body1.field_78795_f += pitch * 0.017453292F;
		// Whole-body turning is applied to body1 only, and it applies even when walkSpeed is zero.
		this.body1.field_78796_g += yaw * 0.017453292F;

		// At or below 0.001 the model keeps only the body1 turn, with no paddling or wave.
		if (walkSpeed > 0.001F) {

			float walkSpeed_0_05 = 0.05F * walkSpeed;
			// Lifts the two neck parts nearest the body by 0.05 times walkSpeed, e.g. 0.02 each at
			// walkSpeed 0.4.
			this.neck2.field_78795_f += walkSpeed_0_05;
			this.neck1.field_78795_f += walkSpeed_0_05;

			// The same result turns fr and fl roots in opposite directions on field_78796_g.
			float forwardSwimAnimY = getRotationMultiplied(time, this.getAnimationSpeed(entity), 0.3F, walkSpeed);
			this.frflippers1.field_78796_g += forwardSwimAnimY;
			this.flflippers1.field_78796_g -= forwardSwimAnimY;
			// The rr and rl roots get half of it with the signs reversed from the fr and fl roots
			// on their own side.
			forwardSwimAnimY *= 0.5F;
			this.rrflippers1.field_78796_g -= forwardSwimAnimY;
			this.rlflippers1.field_78796_g += forwardSwimAnimY;

			// Index 0 of the wave lands on head and index 15 on tail6, following the bodyParts
			// order.
			float[] bodyWaveRotation = getChainMovement(time, walkSpeed, 16, this.getAnimationSpeed(entity), -0.075F, -6.0F);
			for (int i = 0; i < 16; i++) {
				this.bodyParts[i].field_78795_f += bodyWaveRotation[i];
			}

			// Two four-value chains, one per axis, share every argument except the last (0.75 and
			// -1.5), and are applied segment by segment to all four flipper arrays.
			float[] forwardSwimAnimX = getChainMovement(time, walkSpeed, 4, this.getAnimationSpeed(entity), 0.2F, 0.75F);
			float[] forwardSwimAnimZ = getChainMovement(time, walkSpeed, 4, this.getAnimationSpeed(entity), 0.2F, -1.5F);
			for (int i = 0; i < 4; i++) {
				// With walkSpeed 0.4 the shift is 0.02. If forwardSwimAnimZ[0] is 0.1, frflippers1
				// loses 0.08 and flflippers1 gains 0.08 on field_78808_h.
				float forwardSwimAnimZ_Shifted1 = forwardSwimAnimZ[i] - walkSpeed_0_05;
				this.frFlippers[i].field_78808_h -= forwardSwimAnimZ_Shifted1;
				this.flFlippers[i].field_78808_h += forwardSwimAnimZ_Shifted1;

				// With the same numbers, rrflippers1 gains 0.12 and rlflippers1 loses 0.12, so the
				// rr and rl chains sit further from the fr and fl chains as speed grows.
				float forwardSwimAnimZ_Shifted2 = forwardSwimAnimZ[i] + walkSpeed_0_05;
				this.rrFlippers[i].field_78808_h += forwardSwimAnimZ_Shifted2;
				this.rlFlippers[i].field_78808_h -= forwardSwimAnimZ_Shifted2;

				// On field_78795_f, fr and fl add the value while rr and rl subtract it, so the
				// chains on each side sweep against each other.
				this.frFlippers[i].field_78795_f += forwardSwimAnimX[i];
				this.rrFlippers[i].field_78795_f -= forwardSwimAnimX[i];

				this.flFlippers[i].field_78795_f += forwardSwimAnimX[i];
				this.rlFlippers[i].field_78795_f -= forwardSwimAnimX[i];
			}
		}
	}

	/**
	 * Runs with no walkSpeed threshold, so the breathing motion on neck1, body1 and body2 applies
	 * even at rest.
	 */
	protected void setNotSwimmingAnimation(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTick) {
		// body1 takes the breathing value with the opposite sign to neck1 and body2.
		float breathing = getBreathing(time, 0.2F * this.getAnimationSpeed(entity), 0.03125F);
		this.neck1.field_78795_f += breathing;
		this.body1.field_78795_f -= breathing;
		this.body2.field_78795_f += breathing;

		// Only three values are requested, so just the first three segments of each flipper chain
		// move here and the tips stay put.
		float[] forwardSwimAnimX = getChainMovement(time, walkSpeed, 3, this.getAnimationSpeed(entity), 0.2F, 1.5F);
		// With walkSpeed 0.5 and forwardSwimAnimX[0] at 0.1, body1 shifts by 0.1 - 0.1 = 0 on
		// field_78797_d and by 0.6 on field_78798_e.
		this.body1.field_78797_d += 1.0F * (forwardSwimAnimX[0] - walkSpeed * 0.2F);
		this.body1.field_78798_e += 6.0F * forwardSwimAnimX[0];

		for (int i = 0; i < 3; i++) {
			float forwardSwimAnimX_Shifted = forwardSwimAnimX[i] + walkSpeed * 0.1F;

			// fr and rr segments both subtract and fl and rl both add, so on this branch each
			// side's chains move together, unlike the opposed rr and rl terms in swimming.
			this.frFlippers[i].field_78796_g -= forwardSwimAnimX_Shifted;
			this.rrFlippers[i].field_78796_g -= forwardSwimAnimX_Shifted;
			this.flFlippers[i].field_78796_g += forwardSwimAnimX_Shifted;
			this.rlFlippers[i].field_78796_g += forwardSwimAnimX_Shifted;
		}
	}

	/**
	 * An attackAnimation of 1.0 adds 0.35 to bottomjaw's field_78795_f, about 20 degrees. The
	 * jaw's children move with it.
	 */
	protected void setAnimationAttacking(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float attackAnimation) {
		this.bottomjaw.field_78795_f += 0.35F * attackAnimation;
	}

	/**
	 * Calls resetParameters on bottomjaw and on every part in the five arrays. Together these
	 * cover every part the animation methods here change, so a newly animated part must be added
	 * to one of these calls.
	 */
	@Override
	protected void resetPose() {
		this.bottomjaw.resetParameters();
		for (RendererModelResettable part : this.bodyParts)
			part.resetParameters();
		for (RendererModelResettable part : this.frFlippers)
			part.resetParameters();
		for (RendererModelResettable part : this.flFlippers)
			part.resetParameters();
		for (RendererModelResettable part : this.rrFlippers)
			part.resetParameters();
		for (RendererModelResettable part : this.rlFlippers)
			part.resetParameters();
	}

}
