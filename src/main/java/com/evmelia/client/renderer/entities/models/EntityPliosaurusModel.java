/*
 * Builds and animates a jointed pliosaur-shaped model out of RendererModelResettable parts. The
 * constructor creates every part, passes each one except body1 to func_78792_a on another part so
 * that all of them chain back to body1, and collects the spine and the four five-segment flipper
 * chains into arrays. Drawing hands only body1 to func_228309_a_. The animation methods only add
 * to or subtract from part fields. func_212843_a_ adds yaw and pitch from the entity's buffers.
 * setAnimation picks a swimming or land routine by func_203007_ba and may layer an attack turn on
 * top. resetPose restores the spine, the flipper chains and jawjoint through resetParameters.
 */
package com.evmelia.client.renderer.entities.models;

import com.evmelia.client.renderer.ModelLivingWater;
import com.evmelia.client.renderer.RendererModelResettable;
import com.evmelia.entities.animals.EntityPliosaurus;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/**
 * The generic T lets the animation code read EntityPliosaurus members directly, such as yawBuffer,
 * pitchBuffer, getAttackAnimation and func_184638_cS, without casting.
 */
public class EntityPliosaurusModel<T extends EntityPliosaurus> extends ModelLivingWater<T> {
	
	/**
	 * One field per box. Only body1 is handed to a draw call. Every other field is attached under
	 * body1, directly or through a chain, by the func_78792_a calls at the end of the constructor.
	 */
	public RendererModelResettable body1;
    public RendererModelResettable body2;
    public RendererModelResettable neck1;
    public RendererModelResettable frflippers1;
    public RendererModelResettable flflippers1;
    public RendererModelResettable body3;
    public RendererModelResettable tail1;
    public RendererModelResettable rrflippers1;
    public RendererModelResettable rlflippers1;
    public RendererModelResettable tail2;
    public RendererModelResettable tail3;
    public RendererModelResettable tail4;
    public RendererModelResettable tail5;
    public RendererModelResettable tail6;
    public RendererModelResettable tail7;
    public RendererModelResettable rrflippers2;
    public RendererModelResettable rrflippers3;
    public RendererModelResettable rrflippers4;
    public RendererModelResettable rrflippers5;
    public RendererModelResettable rlflippers2;
    public RendererModelResettable rlflippers3;
    public RendererModelResettable rlflippers4;
    public RendererModelResettable rlflippers5;
    public RendererModelResettable neck2;
    public RendererModelResettable head;
    public RendererModelResettable topjaw;
    public RendererModelResettable jawjoint;
    public RendererModelResettable teeth;
    public RendererModelResettable teeth_1;
    public RendererModelResettable teeth_2;
    public RendererModelResettable teeth_3;
    public RendererModelResettable teeth_4;
    public RendererModelResettable teeth_5;
    public RendererModelResettable teeth_6;
    public RendererModelResettable teeth_7;
    public RendererModelResettable topjaw2;
    public RendererModelResettable snout;
    public RendererModelResettable lsnout;
    public RendererModelResettable snouttop;
    public RendererModelResettable topjaw2_1;
    public RendererModelResettable topjaw2_2;
    public RendererModelResettable topjaw2_3;
    public RendererModelResettable nostril;
    public RendererModelResettable bottomjaw;
    public RendererModelResettable bottomjaw2;
    public RendererModelResettable underjaw;
    public RendererModelResettable rcheek;
    public RendererModelResettable lcheek;
    public RendererModelResettable bottomteeth1;
    public RendererModelResettable bottomteeth1_1;
    public RendererModelResettable bottomteeth1_2;
    public RendererModelResettable bottomteeth1_3;
    public RendererModelResettable bottomteeth1_4;
    public RendererModelResettable bottomteeth1_5;
    public RendererModelResettable bottomteeth1_6;
    public RendererModelResettable bottomteeth1_7;
    public RendererModelResettable bottomjaw3;
    public RendererModelResettable underjaw2;
    public RendererModelResettable bottomjaw3_1;
    public RendererModelResettable bottomjaw3_2;
    public RendererModelResettable frflippers2;
    public RendererModelResettable frflippers3;
    public RendererModelResettable frflippers4;
    public RendererModelResettable frflippers5;
    public RendererModelResettable flflippers2;
    public RendererModelResettable flflippers3;
    public RendererModelResettable flflippers4;
    public RendererModelResettable flflippers5;
    
    /**
     * Groupings that drive and reset motion. bodyParts runs from head (index 0) through neck1 (2)
     * and body1 (3) to tail7 (12). Each flipper array runs from the segment fixed to the body
     * (index 0) to the tip (index 4). The animation loops use fixed bounds of 13 and 5, so these
     * lengths must not change.
     */
    public RendererModelResettable[] bodyParts;
    public RendererModelResettable[] frFlippers;
    public RendererModelResettable[] flFlippers;
    /**
     * rrFlippers and rlFlippers hold the rear pair, whose first segments hang from body3.
     * frFlippers and flFlippers hold the front pair, whose first segments hang from body1.
     */
    public RendererModelResettable[] rrFlippers;
    public RendererModelResettable[] rlFlippers;
    
    /**
     * Creation, then linking, then array filling. The links must come after creation because both
     * parts in each func_78792_a call must already exist. The arrays start null, so they must be
     * filled before resetPose or any animation loop runs.
     */
    public EntityPliosaurusModel() {
        // Set before any part is built, since each RendererModelResettable constructor is given
        // this model. Every integer pair passed to those constructors stays below 164 and 132.
        field_78090_t = 164;
		field_78089_u = 132;
		
		// The blocks below follow no body order. The shape of the tree comes only from the
		// func_78792_a calls further down, so blocks can be reordered freely.
		bottomjaw = new RendererModelResettable(this, 84, 36);
		bottomjaw.func_78793_a(0.0F, 0.1F, -6.5F);
		bottomjaw.func_228301_a_(-2.5F, 0.0F, -5.0F, 5.0F, 1.0F, 6.0F, 0.0F);
		
		lsnout = new RendererModelResettable(this, 47, 113);
		lsnout.func_78793_a(0.3F, -0.9F, 0.5F);
		lsnout.func_228301_a_(-2.8F, -1.0F, -5.0F, 5.0F, 1.0F, 6.0F, 0.0F);
		// Angles passed to setRotateAngle are multiples of 0.017453292, which is one degree in
		// radians. For example, 0.034906585 is two degrees and 0.5235988 is thirty.
		setRotateAngle(lsnout, 0.034906585F, 0.0F, 0.0F);
		
		rcheek = new RendererModelResettable(this, 40, 0);
		rcheek.func_78793_a(-2.9F, -1.7F, 4.2F);
		rcheek.func_228301_a_(0.0F, -2.0F, 0.0F, 0.0F, 5.0F, 3.0F, 0.0F);
		setRotateAngle(rcheek, -0.5462881F, 0.0F, 0.0F);
		
		topjaw2 = new RendererModelResettable(this, 51, 77);
		topjaw2.func_78793_a(0.0F, 0.0F, -5.6F);
		topjaw2.func_228301_a_(-2.5F, -1.0F, -3.0F, 5.0F, 2.0F, 4.0F, 0.0F);
		
		tail4 = new RendererModelResettable(this, 0, 113);
		tail4.func_78793_a(0.0F, 0.0F, 5.0F);
		tail4.func_228301_a_(-1.5F, -2.5F, -0.5F, 3.0F, 5.0F, 6.0F, 0.0F);
		
		// Teeth come in left and right pairs that differ only in the sign of the first pivot
		// value. For example, bottomteeth1 sits at 2.3 and bottomteeth1_4 at -2.3, with identical
		// boxes.
		bottomteeth1 = new RendererModelResettable(this, 143, 31);
		bottomteeth1.func_78793_a(2.3F, -0.9F, -0.6F);
		bottomteeth1.func_228301_a_(0.0F, 0.0F, -4.4F, 0.0F, 1.0F, 5.0F, 0.0F);
		
		tail3 = new RendererModelResettable(this, 0, 100);
		tail3.func_78793_a(0.0F, 0.0F, 4.0F);
		tail3.func_228301_a_(-2.0F, -3.0F, -0.5F, 4.0F, 6.0F, 6.0F, 0.0F);
		setRotateAngle(tail3, -0.034906585F, 0.0F, 0.0F);
		
		flflippers5 = new RendererModelResettable(this, 100, 25);
		flflippers5.func_78793_a(2.7F, 0.0F, -0.1F);
		flflippers5.func_228301_a_(0.0F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F, 0.0F);
		setRotateAngle(flflippers5, 0.0F, -0.034906585F, 0.017453292F);
		
		body2 = new RendererModelResettable(this, 0, 22);
		body2.func_78793_a(0.0F, -0.6F, 3.5F);
		body2.func_228301_a_(-5.0F, -4.0F, -0.5F, 10.0F, 10.0F, 14.0F, 0.0F);
		
		// Right-side flipper parts take a negative x pivot and a box starting at negative x, and
		// negate the y and z angles of their left twin. rlflippers1 sits at 4.0 with -0.17453292
		// and 0.5235988, while this one sits at -4.0 with 0.17453292 and -0.5235988.
		rrflippers1 = new RendererModelResettable(this, 60, 0);
		rrflippers1.func_78793_a(-4.0F, 0.7F, 5.0F);
		rrflippers1.func_228301_a_(-4.0F, 0.0F, 0.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		setRotateAngle(rrflippers1, 0.0F, 0.17453292F, -0.5235988F);
		
		tail2 = new RendererModelResettable(this, 0, 87);
		tail2.func_78793_a(0.0F, 0.0F, 4.0F);
		tail2.func_228301_a_(-2.5F, -3.5F, -0.5F, 5.0F, 7.0F, 5.0F, 0.0F);
		setRotateAngle(tail2, -0.034906585F, 0.0F, 0.0F);
		
		tail5 = new RendererModelResettable(this, 15, 122);
		tail5.func_78793_a(0.0F, 0.0F, 5.0F);
		tail5.func_228301_a_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 6.0F, 0.0F);
		setRotateAngle(tail5, 0.034906585F, 0.0F, 0.0F);
		
		// body3 sits 10.2 behind body2's pivot. It carries the rear flipper roots and tail1, so
		// any angle added to body2 or body3 also carries the rear flippers and the whole tail.
		body3 = new RendererModelResettable(this, 0, 51);
		body3.func_78793_a(0.0F, 0.9F, 10.2F);
		body3.func_228301_a_(-4.5F, -4.5F, -0.5F, 9.0F, 9.0F, 11.0F, 0.0F);
		
		topjaw2_2 = new RendererModelResettable(this, 140, 83);
		topjaw2_2.func_78793_a(0.0F, 0.25F, -4.1F);
		topjaw2_2.func_228301_a_(-1.5F, -1.0F, -1.8F, 3.0F, 1.0F, 3.0F, 0.0F);
		
		flflippers2 = new RendererModelResettable(this, 100, 7);
		flflippers2.func_78793_a(3.7F, 0.7F, 2.1F);
		flflippers2.func_228301_a_(0.0F, -0.5F, -2.5F, 6.0F, 1.0F, 5.0F, 0.0F);
		setRotateAngle(flflippers2, 0.0F, -0.05235988F, 0.08726646F);
		
		flflippers1 = new RendererModelResettable(this, 100, 0);
		flflippers1.func_78793_a(4.0F, 1.0F, -4.0F);
		flflippers1.func_228301_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		setRotateAngle(flflippers1, 0.0F, -0.17453292F, 0.5235988F);
		
		frflippers3 = new RendererModelResettable(this, 100, 14);
		// field_78809_i is set on right-side segments 2 to 5 of both flipper pairs, but not on
		// frflippers1 or rrflippers1.
		frflippers3.field_78809_i = true;
		frflippers3.func_78793_a(-5.7F, 0.1F, -0.2F);
		frflippers3.func_228301_a_(-5.0F, -0.5F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F);
		setRotateAngle(frflippers3, 0.0F, 0.034906585F, -0.05235988F);
		
		bottomteeth1_5 = new RendererModelResettable(this, 143, 38);
		bottomteeth1_5.func_78793_a(-1.8F, -0.9F, -3.5F);
		bottomteeth1_5.func_228301_a_(0.0F, 0.0F, -4.4F, 0.0F, 1.0F, 3.0F, 0.0F);
		
		rrflippers5 = new RendererModelResettable(this, 60, 25);
		rrflippers5.field_78809_i = true;
		rrflippers5.func_78793_a(-2.7F, 0.0F, -0.1F);
		rrflippers5.func_228301_a_(-3.0F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F, 0.0F);
		setRotateAngle(rrflippers5, 0.0F, 0.034906585F, 0.0F);
		
		// The neck steps forward along negative z: neck1 is 5.5 ahead of body1, neck2 is 4.0 ahead
		// of neck1, and head is 7.3 ahead of neck2. A y or x angle added to neck1 therefore also
		// moves neck2 and the whole head.
		neck1 = new RendererModelResettable(this, 55, 29);
		neck1.func_78793_a(0.0F, 0.0F, -5.5F);
		neck1.func_228301_a_(-3.5F, -4.0F, -4.5F, 7.0F, 8.0F, 5.0F, 0.0F);
		setRotateAngle(neck1, -0.05235988F, 0.0F, 0.0F);
		
		head = new RendererModelResettable(this, 51, 58);
		head.func_78793_a(0.0F, -0.5F, -7.3F);
		head.func_228301_a_(-3.5F, -3.0F, -4.5F, 7.0F, 4.0F, 6.0F, 0.0F);
		setRotateAngle(head, -0.034906585F, 0.0F, 0.0F);
		
		bottomteeth1_2 = new RendererModelResettable(this, 143, 44);
		bottomteeth1_2.func_78793_a(1.3F, -1.9F, -6.2F);
		bottomteeth1_2.func_228301_a_(0.0F, 0.0F, -4.4F, 0.0F, 2.0F, 3.0F, 0.0F);
		
		bottomjaw3_2 = new RendererModelResettable(this, 140, 115);
		bottomjaw3_2.func_78793_a(0.0F, 0.1F, -3.65F);
		bottomjaw3_2.func_228301_a_(-1.0F, -0.7F, -2.0F, 2.0F, 1.0F, 4.0F, 0.0F);
		setRotateAngle(bottomjaw3_2, -0.26790804F, 0.0F, 0.0F);
		
		tail6 = new RendererModelResettable(this, 21, 112);
		tail6.func_78793_a(0.0F, -0.1F, 5.0F);
		tail6.func_228301_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 6.0F, 0.0F);
		setRotateAngle(tail6, 0.034906585F, 0.0F, 0.0F);
		
		bottomjaw3 = new RendererModelResettable(this, 80, 12);
		bottomjaw3.func_78793_a(0.0F, 1.0F, -3.7F);
		bottomjaw3.func_228301_a_(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 3.0F, 0.0F);
		
		neck2 = new RendererModelResettable(this, 55, 44);
		neck2.func_78793_a(0.0F, -0.1F, -4.0F);
		neck2.func_228301_a_(-3.0F, -3.5F, -6.5F, 6.0F, 7.0F, 7.0F, 0.0F);
		setRotateAngle(neck2, 0.08726646F, 0.0F, 0.0F);
		
		topjaw2_1 = new RendererModelResettable(this, 52, 84);
		topjaw2_1.func_78793_a(0.0F, 0.0F, -3.6F);
		topjaw2_1.func_228301_a_(-2.0F, -1.0F, -3.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		
		rlflippers2 = new RendererModelResettable(this, 60, 7);
		rlflippers2.func_78793_a(3.7F, 0.7F, 2.1F);
		rlflippers2.func_228301_a_(0.0F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
		setRotateAngle(rlflippers2, 0.0F, -0.05235988F, 0.08726646F);
		
		underjaw = new RendererModelResettable(this, 74, 22);
		underjaw.func_78793_a(0.0F, 1.7F, -0.1F);
		underjaw.func_228301_a_(-2.5F, -1.0F, -5.0F, 5.0F, 2.0F, 7.0F, 0.0F);
		setRotateAngle(underjaw, -0.08726646F, 0.0F, 0.0F);
		
		rlflippers1 = new RendererModelResettable(this, 60, 0);
		rlflippers1.func_78793_a(4.0F, 0.7F, 5.0F);
		rlflippers1.func_228301_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		setRotateAngle(rlflippers1, 0.0F, -0.17453292F, 0.5235988F);
		
		rrflippers3 = new RendererModelResettable(this, 60, 14);
		rrflippers3.field_78809_i = true;
		rrflippers3.func_78793_a(-4.7F, 0.1F, -0.2F);
		rrflippers3.func_228301_a_(-5.0F, -0.5F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F);
		setRotateAngle(rrflippers3, 0.0F, 0.034906585F, -0.06981317F);
		
		rlflippers5 = new RendererModelResettable(this, 60, 25);
		rlflippers5.func_78793_a(2.7F, 0.0F, -0.1F);
		rlflippers5.func_228301_a_(0.0F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F, 0.0F);
		setRotateAngle(rlflippers5, 0.0F, -0.034906585F, 0.0F);
		
		// The tail steps backward along z. tail1 is 10.0 behind body3, and each later segment is
		// 4.0 or 5.0 behind its parent. An angle added to an early segment swings every later
		// segment with it.
		tail1 = new RendererModelResettable(this, 0, 73);
		tail1.func_78793_a(0.0F, 0.0F, 10.0F);
		tail1.func_228301_a_(-3.0F, -4.0F, -0.5F, 6.0F, 8.0F, 5.0F, 0.0F);
		setRotateAngle(tail1, -0.034906585F, 0.0F, 0.0F);
		
		topjaw = new RendererModelResettable(this, 76, 74);
		topjaw.func_78793_a(0.0F, 0.0F, -5.3F);
		topjaw.func_228301_a_(-3.0F, -1.0F, -5.0F, 6.0F, 2.0F, 6.0F, 0.0F);
		
		teeth = new RendererModelResettable(this, 143, 0);
		teeth.func_78793_a(2.8F, 0.9F, -5.8F);
		teeth.func_228301_a_(0.0F, 0.0F, -4.3F, 0.0F, 2.0F, 5.0F, 0.0F);
		
		lcheek = new RendererModelResettable(this, 40, 0);
		lcheek.func_78793_a(2.9F, -1.7F, 4.2F);
		lcheek.func_228301_a_(0.0F, -2.0F, 0.0F, 0.0F, 5.0F, 3.0F, 0.0F);
		setRotateAngle(lcheek, -0.5462881F, 0.0F, 0.0F);
		
		bottomteeth1_4 = new RendererModelResettable(this, 143, 31);
		bottomteeth1_4.func_78793_a(-2.3F, -0.9F, -0.6F);
		bottomteeth1_4.func_228301_a_(0.0F, 0.0F, -4.4F, 0.0F, 1.0F, 5.0F, 0.0F);
		
		flflippers4 = new RendererModelResettable(this, 100, 20);
		flflippers4.func_78793_a(4.7F, 0.1F, -0.1F);
		flflippers4.func_228301_a_(0.0F, -0.5F, -1.5F, 3.0F, 1.0F, 3.0F, 0.0F);
		setRotateAngle(flflippers4, 0.0F, -0.034906585F, 0.017453292F);
		
		rrflippers2 = new RendererModelResettable(this, 60, 7);
		rrflippers2.field_78809_i = true;
		rrflippers2.func_78793_a(-3.7F, 0.7F, 2.1F);
		rrflippers2.func_228301_a_(-5.0F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
		setRotateAngle(rrflippers2, 0.0F, 0.05235988F, -0.08726646F);
		
		rlflippers4 = new RendererModelResettable(this, 60, 20);
		rlflippers4.func_78793_a(4.7F, 0.0F, -0.1F);
		rlflippers4.func_228301_a_(0.0F, -0.5F, -1.5F, 3.0F, 1.0F, 3.0F, 0.0F);
		setRotateAngle(rlflippers4, 0.0F, -0.034906585F, 0.0F);
		
		teeth_3 = new RendererModelResettable(this, 143, 15);
		teeth_3.func_78793_a(1.8F, 0.8F, -13.0F);
		teeth_3.func_228301_a_(0.0F, 0.0F, -4.3F, 0.0F, 2.0F, 4.0F, 0.0F);
		
		teeth_7 = new RendererModelResettable(this, 143, 9);
		teeth_7.func_78793_a(-2.3F, 0.8F, -9.0F);
		teeth_7.func_228301_a_(0.0F, 0.0F, -4.3F, 0.0F, 2.0F, 3.0F, 0.0F);
		
		bottomteeth1_1 = new RendererModelResettable(this, 143, 38);
		bottomteeth1_1.func_78793_a(1.8F, -0.9F, -3.5F);
		bottomteeth1_1.func_228301_a_(0.0F, 0.0F, -4.4F, 0.0F, 1.0F, 3.0F, 0.0F);
		
		bottomteeth1_6 = new RendererModelResettable(this, 143, 44);
		bottomteeth1_6.func_78793_a(-1.3F, -1.9F, -6.2F);
		bottomteeth1_6.func_228301_a_(0.0F, 0.0F, -4.4F, 0.0F, 2.0F, 3.0F, 0.0F);
		
		bottomteeth1_7 = new RendererModelResettable(this, 143, 49);
		bottomteeth1_7.func_78793_a(-0.8F, -0.9F, -9.8F);
		bottomteeth1_7.func_228301_a_(0.0F, 0.0F, -4.4F, 0.0F, 1.0F, 4.0F, 0.0F);
		
		rrflippers4 = new RendererModelResettable(this, 60, 20);
		rrflippers4.field_78809_i = true;
		rrflippers4.func_78793_a(-4.7F, 0.0F, -0.1F);
		rrflippers4.func_228301_a_(-3.0F, -0.5F, -1.5F, 3.0F, 1.0F, 3.0F, 0.0F);
		setRotateAngle(rrflippers4, 0.0F, 0.034906585F, 0.0F);
		
		// body1 is the root and the only part with a large y pivot (19.5). Pivot or angle changes
		// made to it in the animation code move the whole model.
		body1 = new RendererModelResettable(this, 0, 0);
		body1.func_78793_a(0.0F, 19.5F, 2.0F);
		body1.func_228301_a_(-4.5F, -4.5F, -5.5F, 9.0F, 9.0F, 10.0F, 0.0F);
		
		frflippers1 = new RendererModelResettable(this, 100, 0);
		frflippers1.func_78793_a(-4.0F, 1.0F, -4.0F);
		frflippers1.func_228301_a_(-4.0F, 0.0F, 0.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		setRotateAngle(frflippers1, 0.0F, 0.17453292F, -0.5235988F);
		
		tail7 = new RendererModelResettable(this, 25, 104);
		tail7.func_78793_a(0.0F, 0.0F, 5.0F);
		tail7.func_228301_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 6.0F, 0.0F);
		setRotateAngle(tail7, 0.034906585F, 0.0F, 0.0F);
		
		rlflippers3 = new RendererModelResettable(this, 60, 14);
		rlflippers3.func_78793_a(4.7F, 0.1F, -0.2F);
		rlflippers3.func_228301_a_(0.0F, -0.5F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F);
		setRotateAngle(rlflippers3, 0.0F, -0.034906585F, 0.06981317F);
		
		frflippers2 = new RendererModelResettable(this, 100, 7);
		frflippers2.field_78809_i = true;
		frflippers2.func_78793_a(-3.7F, 0.7F, 2.1F);
		frflippers2.func_228301_a_(-6.0F, -0.5F, -2.5F, 6.0F, 1.0F, 5.0F, 0.0F);
		setRotateAngle(frflippers2, 0.0F, 0.05235988F, -0.08726646F);
		
		snout = new RendererModelResettable(this, 47, 89);
		snout.func_78793_a(0.0F, -1.2F, -0.8F);
		snout.func_228301_a_(-1.5F, -1.0F, -5.0F, 3.0F, 2.0F, 8.0F, 0.0F);
		setRotateAngle(snout, 0.05235988F, 0.0F, 0.0F);
		
		frflippers4 = new RendererModelResettable(this, 100, 20);
		frflippers4.field_78809_i = true;
		frflippers4.func_78793_a(-4.7F, 0.1F, -0.1F);
		frflippers4.func_228301_a_(-3.0F, -0.5F, -1.5F, 3.0F, 1.0F, 3.0F, 0.0F);
		setRotateAngle(frflippers4, 0.0F, 0.034906585F, -0.017453292F);
		
		nostril = new RendererModelResettable(this, 48, 100);
		nostril.func_78793_a(0.0F, -0.9F, -5.0F);
		nostril.func_228301_a_(-1.0F, 0.0F, -5.0F, 2.0F, 2.0F, 5.0F, 0.0F);
		setRotateAngle(nostril, 0.12217305F, 0.0F, 0.0F);
		
		bottomjaw3_1 = new RendererModelResettable(this, 140, 120);
		bottomjaw3_1.func_78793_a(0.0F, -0.35F, -3.7F);
		bottomjaw3_1.func_228301_a_(-1.0F, -0.7F, -2.0F, 2.0F, 1.0F, 4.0F, 0.0F);
		setRotateAngle(bottomjaw3_1, -0.045553092F, 0.0F, 0.0F);
		
		frflippers5 = new RendererModelResettable(this, 100, 25);
		frflippers5.field_78809_i = true;
		frflippers5.func_78793_a(-2.7F, 0.0F, -0.1F);
		frflippers5.func_228301_a_(-3.0F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F, 0.0F);
		setRotateAngle(frflippers5, 0.0F, 0.034906585F, -0.017453292F);
		
		teeth_5 = new RendererModelResettable(this, 143, 20);
		teeth_5.func_78793_a(-1.3F, 0.8F, -15.7F);
		teeth_5.func_228301_a_(0.0F, 0.0F, -4.3F, 0.0F, 2.0F, 3.0F, 0.0F);
		
		bottomjaw2 = new RendererModelResettable(this, 75, 7);
		bottomjaw2.func_78793_a(0.0F, 0.0F, -4.9F);
		bottomjaw2.func_228301_a_(-2.0F, 0.0F, -3.0F, 4.0F, 1.0F, 3.0F, 0.0F);
		
		bottomteeth1_3 = new RendererModelResettable(this, 143, 49);
		bottomteeth1_3.func_78793_a(0.8F, -0.9F, -9.8F);
		bottomteeth1_3.func_228301_a_(0.0F, 0.0F, -4.4F, 0.0F, 1.0F, 4.0F, 0.0F);
		
		// bottomjaw and every lower-jaw part hang from jawjoint. The single x angle added to
		// jawjoint during an attack therefore swings the whole lower jaw, while topjaw and the
		// upper teeth stay with head.
		jawjoint = new RendererModelResettable(this, 103, 96);
		jawjoint.func_78793_a(0.0F, 0.9F, 1.0F);
		jawjoint.func_228301_a_(-3.0F, 0.1F, -5.6F, 6.0F, 3.0F, 6.0F, 0.0F);
		setRotateAngle(jawjoint, -0.0017453292F, 0.0F, 0.0F);
		
		teeth_2 = new RendererModelResettable(this, 143, 9);
		teeth_2.func_78793_a(2.3F, 0.8F, -9.0F);
		teeth_2.func_228301_a_(0.0F, 0.0F, -4.3F, 0.0F, 2.0F, 3.0F, 0.0F);
		
		snouttop = new RendererModelResettable(this, 46, 120);
		snouttop.func_78793_a(0.5F, -1.6F, 0.1F);
		snouttop.func_228301_a_(-1.5F, -1.0F, -5.0F, 2.0F, 1.0F, 6.0F, 0.0F);
		setRotateAngle(snouttop, 0.13962634F, 0.0F, 0.0F);
		
		teeth_1 = new RendererModelResettable(this, 143, 0);
		teeth_1.func_78793_a(-2.8F, 0.9F, -5.8F);
		teeth_1.func_228301_a_(0.0F, 0.0F, -4.3F, 0.0F, 2.0F, 5.0F, 0.0F);
		
		teeth_4 = new RendererModelResettable(this, 143, 20);
		teeth_4.func_78793_a(1.3F, 0.8F, -15.7F);
		teeth_4.func_228301_a_(0.0F, 0.0F, -4.3F, 0.0F, 2.0F, 3.0F, 0.0F);
		
		topjaw2_3 = new RendererModelResettable(this, 140, 70);
		topjaw2_3.func_78793_a(0.0F, 0.9F, -3.2F);
		topjaw2_3.func_228301_a_(-1.5F, -1.0F, -2.7F, 3.0F, 1.0F, 3.0F, 0.0F);
		
		flflippers3 = new RendererModelResettable(this, 100, 14);
		flflippers3.func_78793_a(5.7F, 0.1F, -0.2F);
		flflippers3.func_228301_a_(0.0F, -0.5F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F);
		setRotateAngle(flflippers3, 0.0F, -0.034906585F, 0.05235988F);
		
		teeth_6 = new RendererModelResettable(this, 143, 15);
		teeth_6.func_78793_a(-1.8F, 0.8F, -13.0F);
		teeth_6.func_228301_a_(0.0F, 0.0F, -4.3F, 0.0F, 2.0F, 4.0F, 0.0F);
		
		underjaw2 = new RendererModelResettable(this, 79, 17);
		underjaw2.func_78793_a(0.0F, 1.2F, 0.0F);
		underjaw2.func_228301_a_(-2.0F, -1.0F, -3.0F, 4.0F, 2.0F, 3.0F, 0.0F);
		setRotateAngle(underjaw2, -0.045553092F, 0.0F, 0.0F);
		
		// Traced from body1, these calls form the spine body1 to body2 to body3 to tail1 through
		// tail7, the neck body1 to neck1 to neck2 to head, and four chains of five flipper
		// segments. fr and fl chains start at body1 and rr and rl chains start at body3.
		jawjoint.func_78792_a(bottomjaw);
        topjaw.func_78792_a(lsnout);
        bottomjaw.func_78792_a(rcheek);
        topjaw.func_78792_a(topjaw2);
        tail3.func_78792_a(tail4);
        bottomjaw.func_78792_a(bottomteeth1);
        tail2.func_78792_a(tail3);
        flflippers4.func_78792_a(flflippers5);
        body1.func_78792_a(body2);
        body3.func_78792_a(rrflippers1);
        tail1.func_78792_a(tail2);
        tail4.func_78792_a(tail5);
        body2.func_78792_a(body3);
        topjaw2_1.func_78792_a(topjaw2_2);
        flflippers1.func_78792_a(flflippers2);
        body1.func_78792_a(flflippers1);
        frflippers2.func_78792_a(frflippers3);
        bottomjaw.func_78792_a(bottomteeth1_5);
        rrflippers4.func_78792_a(rrflippers5);
        body1.func_78792_a(neck1);
        neck2.func_78792_a(head);
        bottomjaw.func_78792_a(bottomteeth1_2);
        bottomjaw3.func_78792_a(bottomjaw3_2);
        tail5.func_78792_a(tail6);
        bottomjaw2.func_78792_a(bottomjaw3);
        neck1.func_78792_a(neck2);
        topjaw2.func_78792_a(topjaw2_1);
        rlflippers1.func_78792_a(rlflippers2);
        bottomjaw.func_78792_a(underjaw);
        body3.func_78792_a(rlflippers1);
        rrflippers2.func_78792_a(rrflippers3);
        rlflippers4.func_78792_a(rlflippers5);
        body3.func_78792_a(tail1);
        head.func_78792_a(topjaw);
        head.func_78792_a(teeth);
        bottomjaw.func_78792_a(lcheek);
        bottomjaw.func_78792_a(bottomteeth1_4);
        flflippers3.func_78792_a(flflippers4);
        rrflippers1.func_78792_a(rrflippers2);
        rlflippers3.func_78792_a(rlflippers4);
        head.func_78792_a(teeth_3);
        head.func_78792_a(teeth_7);
        bottomjaw.func_78792_a(bottomteeth1_1);
        bottomjaw.func_78792_a(bottomteeth1_6);
        bottomjaw.func_78792_a(bottomteeth1_7);
        rrflippers3.func_78792_a(rrflippers4);
        body1.func_78792_a(frflippers1);
        tail6.func_78792_a(tail7);
        rlflippers2.func_78792_a(rlflippers3);
        frflippers1.func_78792_a(frflippers2);
        topjaw.func_78792_a(snout);
        frflippers3.func_78792_a(frflippers4);
        snout.func_78792_a(nostril);
        bottomjaw3.func_78792_a(bottomjaw3_1);
        frflippers4.func_78792_a(frflippers5);
        head.func_78792_a(teeth_5);
        bottomjaw.func_78792_a(bottomjaw2);
        bottomjaw.func_78792_a(bottomteeth1_3);
        head.func_78792_a(jawjoint);
        head.func_78792_a(teeth_2);
        topjaw.func_78792_a(snouttop);
        head.func_78792_a(teeth_1);
        head.func_78792_a(teeth_4);
        topjaw2_1.func_78792_a(topjaw2_3);
        flflippers2.func_78792_a(flflippers3);
        head.func_78792_a(teeth_6);
        bottomjaw2.func_78792_a(underjaw2);
        
        // Index ranges matter to func_212843_a_. It uses 0 to 2 (head, neck2, neck1), 8 to 12
        // (tail3 to tail7) and 4 to 12 (body2 to tail7), so reordering this list changes which
        // parts turn.
        bodyParts = new RendererModelResettable[13];
	    bodyParts[0] = head;
	    bodyParts[1] = neck2;
	    bodyParts[2] = neck1;
	    bodyParts[3] = body1;
	    bodyParts[4] = body2;
	    bodyParts[5] = body3;
	    bodyParts[6] = tail1;
	    bodyParts[7] = tail2;
	    bodyParts[8] = tail3;
	    bodyParts[9] = tail4;
	    bodyParts[10] = tail5;
	    bodyParts[11] = tail6;
	    bodyParts[12] = tail7;
	    
	    // Each flipper array is ordered outward from the body. Index i of a getChainMovement
	    // result therefore lands at the same depth in all four flippers.
	    frFlippers = new RendererModelResettable[5];
	    frFlippers[0] = frflippers1;
	    frFlippers[1] = frflippers2;
	    frFlippers[2] = frflippers3;
	    frFlippers[3] = frflippers4;
	    frFlippers[4] = frflippers5;
	    
	    flFlippers = new RendererModelResettable[5];
	    flFlippers[0] = flflippers1;
	    flFlippers[1] = flflippers2;
	    flFlippers[2] = flflippers3;
	    flFlippers[3] = flflippers4;
	    flFlippers[4] = flflippers5;
	    
	    rlFlippers = new RendererModelResettable[5];
	    rlFlippers[0] = rlflippers1;
	    rlFlippers[1] = rlflippers2;
	    rlFlippers[2] = rlflippers3;
	    rlFlippers[3] = rlflippers4;
	    rlFlippers[4] = rlflippers5;
	    
	    rrFlippers = new RendererModelResettable[5];
	    rrFlippers[0] = rrflippers1;
	    rrFlippers[1] = rrflippers2;
	    rrFlippers[2] = rrflippers3;
	    rrFlippers[3] = rrflippers4;
	    rrFlippers[4] = rrflippers5;
    }

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// Only body1 is drawn directly. Colour, light and overlay values are passed on unchanged,
		// and the rest of the tree is reached through the links made in the constructor.
		this.body1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}
	
	@Override
	public void func_212843_a_(T entity, float distanceWalked, float walkSpeed, float partialTick) {
		// The parent runs first, so the yaw and pitch offsets below are added on top of whatever
		// it has already written into the parts.
		super.func_212843_a_(entity, distanceWalked, walkSpeed, partialTick);
		float yawRotation;
		// head and necks turn against the yaw, the rear tail parts follow it at a reduced amount
		yawRotation = entity.yawBuffer.getAnimation(partialTick);	
		// Only readings above 0.001 are applied; zero or negative readings leave the parts
		// untouched. For example, a reading of 0.5 takes 0.5 off field_78796_g of head, neck2 and
		// neck1, then adds 0.3 to each of tail3 through tail7.
		if(yawRotation > 0.001F) {
			for(int i = 0; i < 3; i++) {
				this.bodyParts[i].field_78796_g -= yawRotation;
			}
			// The scaling comes after the front loop, so the head and necks get the full value and
			// the tail segments only 60 percent.
			yawRotation *= 0.6F;
			for(int i = 8; i < 13; i++) {
				this.bodyParts[i].field_78796_g += yawRotation;
			}
		}
			
		float pitchRotation = entity.pitchBuffer.getAnimation(partialTick);
		if(pitchRotation > 0.001F) {	
			// Pitch goes into field_78795_f of body2 through tail7 only; head, the necks and body1
			// are skipped. Each segment's own addition stacks on what its parents already carry,
			// so the tail curves more and more toward the tip.
			for(int i = 4; i < 13; i++) {
				this.bodyParts[i].field_78795_f += pitchRotation;
			}
		}
	}
		
	@Override
	protected void setAnimation(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTick) {
		// walkSpeed is replaced before any branch. The swimming, land and attack routines all see
		// the clampMaxValue result, never the raw value.
		walkSpeed = clampMaxValue(walkSpeed, getMaxWalkSpeed());
		
		// Exactly one of the two routines runs per call, chosen by func_203007_ba on the entity.
		if (entity.func_203007_ba()) {
			setSwimmingAnimation(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
		} else {
			setNotSwimmingAnimation(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, partialTick);
		}
			
		// The attack offsets are added after either routine, on top of what it produced.
		// setAnimationAttacking receives the attack value in the last slot, where the other two
		// routines receive partialTick.
		float attackAnimation = entity.getAttackAnimation(partialTick);
		if (attackAnimation > 0.001F) {
			setAnimationAttacking(entity, distanceWalked, walkSpeed, time, animationSpeed, yaw, pitch, attackAnimation);
		}
	}

	@Override
	protected void setSwimmingPose(T entity, float distanceWalked, float walkSpeed, float partialTick, float swimmingPose) {
	}

	@Override
	protected void setNotSwimmingPose(T entity, float distanceWalked, float walkSpeed, float partialTick, float swimmingPose) {
		// Every offset is weighted by 1 - walkSpeed, so it is largest when still and zero at
		// walkSpeed 1. Above 1 the offsets would reverse sign. For example, walkSpeed 0.25 gives
		// 0.75, so neck1 and neck2 each move 0.6 in field_78797_d and tail6 and tail7 move 0.45.
		float walkSpeedInverted = 1.0F - walkSpeed;
		float walkSpeedInverted_0_8 = 0.8F * walkSpeedInverted;
		float walkSpeedInverted_0_6 = 0.6F * walkSpeedInverted;
		float walkSpeedInverted_0_45 = 0.45F * walkSpeedInverted;
		float walkSpeedInverted_0_4 = 0.4F * walkSpeedInverted;
		float walkSpeedInverted_0_2 = 0.2F * walkSpeedInverted;
		float walkSpeedInverted_0_05 = 0.05F * walkSpeedInverted;
		
		// Most changes are to field_78797_d. tail1 alone moves opposite to the rest of the tail,
		// and tail3 and tail7 also get small field_78795_f tweaks of opposite sign.
		neck1.field_78797_d += walkSpeedInverted_0_8;
		neck2.field_78797_d += walkSpeedInverted_0_8;
		tail1.field_78797_d -= walkSpeedInverted_0_2;
		tail2.field_78797_d += walkSpeedInverted_0_2;
		tail3.field_78797_d += walkSpeedInverted_0_4;
		tail3.field_78795_f += walkSpeedInverted_0_05;
		tail4.field_78797_d += walkSpeedInverted_0_4;
		tail5.field_78797_d += walkSpeedInverted_0_4;
		tail6.field_78797_d += walkSpeedInverted_0_6;
		tail7.field_78797_d += walkSpeedInverted_0_6;
		tail7.field_78795_f -= walkSpeedInverted_0_05;

		// Only segments 2 and 3 of each flipper are offset. Right-side parts (fr, rr) add and
		// left-side parts (fl, rl) subtract the same amount, so the sides stay mirrored. At
		// walkSpeed 0, segment 2 moves 0.45 and segment 3 moves 0.2.
		frflippers2.field_78808_h += walkSpeedInverted_0_45;
		rrflippers2.field_78808_h += walkSpeedInverted_0_45;
		frflippers3.field_78808_h += walkSpeedInverted_0_2;
		rrflippers3.field_78808_h += walkSpeedInverted_0_2;
		flflippers2.field_78808_h -= walkSpeedInverted_0_45;
		rlflippers2.field_78808_h -= walkSpeedInverted_0_45;
		flflippers3.field_78808_h -= walkSpeedInverted_0_2;
		rlflippers3.field_78808_h -= walkSpeedInverted_0_2;
	}
	
	/**
	 * A stroke block weighted by walkSpeed and an idle block weighted by 1 - walkSpeed. Between 0
	 * and 1 both run; at 0.4 the stroke uses 0.4 and the floating drift uses 0.6.
	 */
	protected void setSwimmingAnimation(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTick) {
		// pitch and yaw are multiplied by π/180, so they are treated as degrees. A pitch of 30
		// adds about 0.5236 to body1.
		body1.field_78795_f += pitch * 0.017453292F;
		body1.field_78796_g += yaw * 0.017453292F;
		
		// The near-zero threshold skips all stroke work when the speed is effectively zero,
		// including three getChainMovement calls and one getRotationMultiplied call.
		if (walkSpeed > 0.00001F) {
			float walkSpeed_0_075 = 0.075F * walkSpeed;
			float walkSpeed_0_04 = 0.04F * walkSpeed;
			// body1 tips one way while head and both necks tip the other way by the same 0.04 ×
			// walkSpeed, which is 0.04 each at walkSpeed 1.
			body1.field_78795_f -= walkSpeed_0_04;
			head.field_78795_f += walkSpeed_0_04;
			neck2.field_78795_f += walkSpeed_0_04;
			neck1.field_78795_f += walkSpeed_0_04;
			// Front flippers get the full value in field_78796_g, with opposite signs per side.
			// Rear flippers get half, with signs swapped relative to the front. A value of 0.2
			// gives fr +0.2, fl -0.2, rr -0.1 and rl +0.1.
			float forwardSwimAnimY = getRotationMultiplied(time, getAnimationSpeed(entity), 0.3F, walkSpeed);
			frflippers1.field_78796_g += forwardSwimAnimY;
			flflippers1.field_78796_g -= forwardSwimAnimY;
			float forwardSwimAnimY_0_5 = 0.5F * forwardSwimAnimY;
			rrflippers1.field_78796_g -= forwardSwimAnimY_0_5; 
			rlflippers1.field_78796_g += forwardSwimAnimY_0_5;
			
			// The result is requested with bodyParts.length entries but read with a fixed bound of
			// 13, which only agrees while the array holds 13 parts. Element i goes to the spine
			// part at the same index, head first.
			float[] bodyWaveRotation = getChainMovement(time, walkSpeed, bodyParts.length, getAnimationSpeed(entity), -0.04F, -3.0F);
			for(int i = 0; i < 13; i++) {
				bodyParts[i].field_78795_f +=  bodyWaveRotation[i];
			}
			
			// Both arrays are sized from frFlippers.length and reused for all four chains, so the
			// four flipper arrays must have equal lengths. The two requests differ only in their
			// last argument, 0.75 against -1.5.
			float forwardSwimAnimX[] = getChainMovement(time, walkSpeed, frFlippers.length, getAnimationSpeed(entity), 0.2F, 0.75F);
			float forwardSwimAnimZ[] = getChainMovement(time, walkSpeed, frFlippers.length, getAnimationSpeed(entity), 0.2F, -1.5F);
			
			// Only the first Z value moves body1 itself, along field_78798_e.
			body1.field_78798_e -= forwardSwimAnimZ[0];
			
			for (int i = 0; i < 5; i++) {
				// Front flippers subtract the 0.075 × walkSpeed bias inside the bracket and rear
				// flippers add it. With Z[i] = 0.1 at walkSpeed 1, fr gets -0.025, fl +0.025, rr
				// +0.175 and rl -0.175.
				frFlippers[i].field_78808_h -= forwardSwimAnimZ[i] - walkSpeed_0_075;
				
				flFlippers[i].field_78808_h += forwardSwimAnimZ[i] - walkSpeed_0_075;
				
				rrFlippers[i].field_78808_h += forwardSwimAnimZ[i] + walkSpeed_0_075;

				rlFlippers[i].field_78808_h -= forwardSwimAnimZ[i] + walkSpeed_0_075;
				
				// In field_78795_f both front flippers add X and both rear flippers subtract it,
				// so front and rear strokes run in opposite directions.
				frFlippers[i].field_78795_f += forwardSwimAnimX[i];
				rrFlippers[i].field_78795_f -= forwardSwimAnimX[i];
				flFlippers[i].field_78795_f += forwardSwimAnimX[i];
				rlFlippers[i].field_78795_f -= forwardSwimAnimX[i];
			}
		}
		
		float walkSpeedInverted = 1.0F - walkSpeed;
		
		// Same small threshold as the stroke block, so at walkSpeed 1 or above this block is
		// skipped entirely.
		if (walkSpeedInverted > 0.00001F) {
			// The spine tilt grows toward the back. At full weight neck2 gets +0.05, neck1 +0.025,
			// body1 -0.05, body2 -0.075 and body3 -0.1.
			float walkSpeedInverted_0_050 = 0.05F * walkSpeedInverted;
			neck2.field_78795_f += walkSpeedInverted_0_050;
			neck1.field_78795_f += 0.025F * walkSpeedInverted;
			body1.field_78795_f -= walkSpeedInverted_0_050;
			body2.field_78795_f -= 0.075F * walkSpeedInverted;
			body3.field_78795_f -= 0.1F * walkSpeedInverted;
			// The getFloating result is scaled by the idle weight. body1 moves by the full amount
			// while the flippers get a tenth of it. With weight 1 and a result of 0.3, body1 moves
			// 0.3 and each flipper gets 0.03 - 0.05 = -0.02.
			float floatingAnim = walkSpeedInverted * getFloating(time, 0.2F * getAnimationSpeed(entity), 0.4F);
			body1.field_78797_d += floatingAnim;
			floatingAnim *= 0.1F;
			
			for (int i = 0; i < 5; i++) {
				// Signs here group by side, not by end: fr and rr add while fl and rl subtract.
				// The stroke block above instead gives front and rear flippers different signs.
				frFlippers[i].field_78808_h += floatingAnim - walkSpeedInverted_0_050;
			
				rrFlippers[i].field_78808_h += floatingAnim - walkSpeedInverted_0_050;
				
				flFlippers[i].field_78808_h -= floatingAnim - walkSpeedInverted_0_050;
			
				rlFlippers[i].field_78808_h -= floatingAnim - walkSpeedInverted_0_050;
			}
		}
	}
	
	/**
	 * Land routine. The breathing sway always runs. The three-segment flipper paddle and body bob
	 * run only once walkSpeed passes 0.001, a larger threshold than in the swimming routine.
	 */
	protected void setNotSwimmingAnimation(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTick){
		float breathing = getBreathing(time, 0.2F * getAnimationSpeed(entity), 0.04F);
		// neck1 and body2 take the breathing value while body1 takes its negative. Because both
		// sit under body1, their own additions stack on body1's opposite tilt.
		neck1.field_78795_f += breathing;
		body1.field_78795_f -= breathing;
		body2.field_78795_f += breathing;

		
		if (walkSpeed > 0.001F) {
			// Only three chain values are requested and the loop stops at 3, so flipper segments 4
			// and 5 never move in this routine.
			float[] forwardSwimAnimX = getChainMovement(time, walkSpeed, 3, getAnimationSpeed(entity), 0.15F, 1.5F);
			
		    // body1 bobs in field_78797_d by X[0] minus 0.2 × walkSpeed, and shifts six times X[0]
		    // in field_78798_e. At walkSpeed 1 with X[0] = 0.1 that is -0.1 and 0.6.
		    this.body1.field_78797_d += 1.0F * (forwardSwimAnimX[0] - walkSpeed * 0.2F);
		    this.body1.field_78798_e += 6.0F * forwardSwimAnimX[0];
			
			for (int i = 0; i < 3; i++) {
				// Each value is shifted by 0.1 × walkSpeed before use. Right-side flippers
				// subtract it in field_78796_g and left-side ones add it. A value of 0.05 at
				// walkSpeed 0.5 turns fr and rr by -0.1 and fl and rl by +0.1.
				float forwardSwimAnimX_Shifted = forwardSwimAnimX[i] + walkSpeed * 0.1F;
			    this.frFlippers[i].field_78796_g -= forwardSwimAnimX_Shifted;
			    this.rrFlippers[i].field_78796_g -= forwardSwimAnimX_Shifted;
			    this.flFlippers[i].field_78796_g += forwardSwimAnimX_Shifted;
			    this.rlFlippers[i].field_78796_g += forwardSwimAnimX_Shifted;
			}
		}			
	}
	
	/**
	 * Both neck parts turn by 0.3 × attackAnimation, with the sign chosen by func_184638_cS.
	 * Because neck1 carries neck2, a value of 1.0 turns the head about 0.6 in total.
	 */
	protected void setAnimationAttacking(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float attackAnimation) {
		// Turn the neck to the attacking side, then open the jaw near the end
		if (entity.func_184638_cS()) {
			neck1.field_78796_g -= 0.3F * attackAnimation;
			neck2.field_78796_g -= 0.3F * attackAnimation;
		} else {
			neck1.field_78796_g += 0.3F * attackAnimation;
			neck2.field_78796_g += 0.3F * attackAnimation;
		}
	    
		// Below 0.75 only the necks move. Past it, getNextPose remaps the value from that start.
		// jawjoint then swings 0.4 and head 0.1 per unit of the remapped value, in opposite
		// directions.
		if (attackAnimation > 0.75F) {
      		float attackAnimationMouth = getNextPose(attackAnimation, 0.75F);
			head.field_78795_f -= 0.1F * attackAnimationMouth;
			jawjoint.field_78795_f += 0.4F * attackAnimationMouth;
		}
	}
	
	@Override
	protected void resetPose() {
		// jawjoint is reset on its own because it is in none of the arrays, yet
		// setAnimationAttacking moves it. Every part the methods of this class change is jawjoint
		// or an array member. Any newly animated part must join one of them, or its additions will
		// not be put back here.
		jawjoint.resetParameters();
		// Order has no effect; each part is reset once. The arrays must already be filled by the
		// constructor, or these loops would fail on null.
		for(RendererModelResettable part : this.bodyParts) {
			part.resetParameters();
		}
		for(RendererModelResettable part : this.frFlippers) {
			part.resetParameters();
		}
		for(RendererModelResettable part : this.flFlippers) {
			part.resetParameters();
		}
		for(RendererModelResettable part : this.rrFlippers) {
			part.resetParameters();
		}
		for(RendererModelResettable part : this.rlFlippers) {
			part.resetParameters();
		}
	}
}
