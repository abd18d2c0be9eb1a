/*
 * Builds one fixed 3D model out of rotated boxes arranged in a tree of parts, and draws it by
 * rendering the tree's root. The constructor creates every part, gives it a position and rotation,
 * attaches it under a parent and, for leaf parts, adds one box. Two box groups recur throughout: a
 * five-box group and a six-box group. Copies of them sit under several intermediate parts that
 * differ only in offset and rotation. Drawing renders only `main` with the given scale, so the
 * pose set in the constructor is the pose shown every frame.
 */
package pelmetra.arte_magicum.mod.entities.renderers.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;


/**
 * Holds every part as a final field so the whole tree is built once per instance. No field is
 * reassigned after construction and nothing here changes a rotation later, so one instance can
 * serve every entity drawn with it.
 */
public class ModelTentacle extends ModelBase {
	/**
	 * Root of the tree; the draw method renders only this part, so any part not reachable from
	 * `main` through `func_78792_a` is never drawn.
	 */
	private final ModelRenderer main;
	/**
	 * Each `cube_r` field holds exactly one box and is only a leaf. Each `bone` field holds no box
	 * of its own and only groups children so they share one offset and rotation.
	 */
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer bone;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer bone3;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	/**
	 * Grouping part that sits at the origin with no rotation set, so it adds no transform of its
	 * own to `bone41` below it.
	 */
	private final ModelRenderer bone4;
	private final ModelRenderer bone41;
	private final ModelRenderer bone2;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer bone5;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r24;
	private final ModelRenderer cube_r25;
	/**
	 * Parent of three further group pairs (under `bone7`, `bone11` and `bone10`). Changing its
	 * offset or rotation moves all of them together.
	 */
	private final ModelRenderer bone6;
	private final ModelRenderer bone7;
	private final ModelRenderer bone8;
	private final ModelRenderer cube_r26;
	private final ModelRenderer cube_r27;
	private final ModelRenderer cube_r28;
	private final ModelRenderer cube_r29;
	private final ModelRenderer cube_r30;
	private final ModelRenderer bone9;
	private final ModelRenderer cube_r31;
	private final ModelRenderer cube_r32;
	private final ModelRenderer cube_r33;
	private final ModelRenderer cube_r34;
	private final ModelRenderer cube_r35;
	private final ModelRenderer cube_r36;
	private final ModelRenderer bone11;
	private final ModelRenderer bone12;
	private final ModelRenderer cube_r37;
	private final ModelRenderer cube_r38;
	private final ModelRenderer cube_r39;
	private final ModelRenderer cube_r40;
	private final ModelRenderer cube_r41;
	private final ModelRenderer bone13;
	private final ModelRenderer cube_r42;
	private final ModelRenderer cube_r43;
	private final ModelRenderer cube_r44;
	private final ModelRenderer cube_r45;
	private final ModelRenderer cube_r46;
	private final ModelRenderer cube_r47;
	private final ModelRenderer bone10;
	private final ModelRenderer bone14;
	private final ModelRenderer cube_r48;
	private final ModelRenderer cube_r49;
	private final ModelRenderer cube_r50;
	private final ModelRenderer cube_r51;
	private final ModelRenderer cube_r52;
	private final ModelRenderer bone15;
	private final ModelRenderer cube_r53;
	private final ModelRenderer cube_r54;
	private final ModelRenderer cube_r55;
	private final ModelRenderer cube_r56;
	private final ModelRenderer cube_r57;
	private final ModelRenderer cube_r58;
	/**
	 * Separate small branch holding the one box that uses a different texture region from every
	 * other box.
	 */
	private final ModelRenderer bone16;
	private final ModelRenderer cube_r59;

	/**
	 * Parts are created top-down, but only the final tree matters, because rotations are plain
	 * field writes that are read at draw time. A child can be attached before or after its angles
	 * are set without changing the result.
	 */
	public ModelTentacle() {
		// Texture size in pixels: 16 by 16. The box texture coordinates below are laid out to fit
		// inside it.
		field_78090_t = 16;
		field_78089_u = 16;

		main = new ModelRenderer(this);
		// The Y of 24 moves the whole tree down to the usual ground level for this library's
		// entity models; negative Y inside parts therefore builds upward from there.
		main.func_78793_a(0.0F, 24.0F, 0.0F);


		// Leaf pattern repeated for every box: new part, pivot offset inside its parent, attach,
		// rotate, add one box. With a zero pivot the box turns about its parent's origin.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		main.func_78792_a(cube_r1);
		// Angles are radians. The Z angle 0.9599 is about 55 degrees, and the same triple recurs
		// in `cube_r11`, `cube_r16`, `cube_r27`, `cube_r38` and `cube_r49`.
		setRotationAngle(cube_r1, -0.6109F, 0.0F, 0.9599F);
		// Box arguments are texture column and row, corner x, y, z, size x, y, z, inflation and
		// mirror. The standard box unwrap of a 2×3×4 box starting at (0,0) spans 2×(4+2)=12 by
		// 4+3=7 pixels, inside the 16×16 texture.
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		main.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -0.3491F, 0.0F, 0.9599F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
		main.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, 0.9599F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 0, -1.0F, -1.25F, -3.0F, 2, 3, 4, 0.0F, false));

		// First copy of the six-box group's holder. The same pivot (2.25, 0.55, -0.35) and
		// rotation recur in `bone5`, `bone9`, `bone13` and `bone15`, so a change here alone leaves
		// those copies unchanged.
		bone = new ModelRenderer(this);
		bone.func_78793_a(2.25F, 0.55F, -0.35F);
		main.func_78792_a(bone);
		setRotationAngle(bone, -0.3054F, -0.0436F, -0.5672F);


		// The six boxes all pivot at (3, -3, z), alternating between z 2.8 and z 2.0. Their X
		// rotations step from about -0.99 to -1.60, so the boxes fan around the same point.
		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(3.0F, -3.0F, 2.8F);
		bone.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, -0.9887F, -0.3483F, 1.4678F);
		// The 2×5×4 box unwraps to 12 by 9 pixels from (0,0), still within the texture.
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 0, -1.0F, -1.65F, -3.0F, 2, 5, 4, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(3.0F, -3.0F, 2.0F);
		bone.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, -0.9887F, -0.6188F, 1.2497F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 0, -1.0F, -1.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(3.0F, -3.0F, 2.8F);
		bone.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, -1.3814F, -0.5752F, 1.2933F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(3.0F, -3.0F, 2.0F);
		bone.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, -1.3378F, -0.5752F, 1.2497F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(3.0F, -3.0F, 2.8F);
		bone.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, -1.5996F, -0.5752F, 1.2497F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(3.0F, -3.0F, 2.0F);
		bone.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, -1.5996F, -0.5752F, 1.2497F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		// First copy of the five-box group's holder, placed 9 units along Z with a Y turn of
		// -1.9635 (about -112.5 degrees). `bone2`, `bone8`, `bone12` and `bone14` repeat this
		// exact pivot and rotation inside their own parents.
		bone3 = new ModelRenderer(this);
		bone3.func_78793_a(1.25F, -4.5F, 9.0F);
		main.func_78792_a(bone3);
		setRotationAngle(bone3, -0.7854F, -1.9635F, 0.0436F);


		// The two boxes pivoting at (5.25, -2.45, …) sit off the holder's origin, unlike the three
		// zero-pivot boxes that follow.
		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(5.25F, -2.45F, 1.65F);
		bone3.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, -1.0323F, -0.5752F, 0.6824F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 0, -1.25F, -5.0F, -2.5F, 2, 4, 4, 0.0F, false));

		// `cube_r11` to `cube_r13` use the same pivot, angles and box as `cube_r1` to `cube_r3`.
		// Because they sit inside `bone3`, they come out moved and turned by `bone3`'s transform.
		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(0.0F, 0.0F, 0.0F);
		bone3.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, -0.6109F, 0.0F, 0.9599F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
		bone3.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, -0.3491F, 0.0F, 0.9599F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(0.0F, 0.0F, 0.0F);
		bone3.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.0F, 0.0F, 0.9599F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 0, -1.0F, -1.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(5.25F, -2.45F, 2.45F);
		bone3.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, -0.6833F, -0.2611F, 1.0315F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 0, 0, -2.5F, -1.65F, -2.0F, 2, 5, 4, 0.0F, false));

		// No `setRotationAngle` call here, so this part keeps whatever default angles the part
		// starts with.
		bone4 = new ModelRenderer(this);
		bone4.func_78793_a(0.0F, 0.0F, 0.0F);
		main.func_78792_a(bone4);


		bone41 = new ModelRenderer(this);
		bone41.func_78793_a(-5.0F, -3.5F, 9.0F);
		bone4.func_78792_a(bone41);
		// Angles of -π on X and π on Z flip the signs of the other two axes. Combined with the Y
		// angle of -0.8727, they act as one turn about Y of π+0.8727 ≈ 4.014 radians, up to the
		// rounding of 3.1416.
		setRotationAngle(bone41, -3.1416F, -0.8727F, 3.1416F);


		// Same pivot and rotation as `bone3`, but measured inside `bone41`, so this copy of the
		// five-box group is carried by `bone41`'s offset (-5, -3.5, 9) and half-turned yaw.
		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(1.25F, -4.5F, 9.0F);
		bone41.func_78792_a(bone2);
		setRotationAngle(bone2, -0.7854F, -1.9635F, 0.0436F);


		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(5.25F, -2.45F, 1.65F);
		bone2.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, -1.0323F, -0.5752F, 0.6824F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 0, 0, -1.25F, -5.0F, -2.5F, 2, 4, 4, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
		bone2.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, -0.6109F, 0.0F, 0.9599F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(0.0F, 0.0F, 0.0F);
		bone2.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, -0.3491F, 0.0F, 0.9599F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(0.0F, 0.0F, 0.0F);
		bone2.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.0F, 0.0F, 0.9599F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 0, 0, -1.0F, -1.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(5.25F, -2.45F, 2.45F);
		bone2.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, -0.6833F, -0.2611F, 1.0315F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 0, 0, -2.5F, -1.65F, -2.0F, 2, 5, 4, 0.0F, false));

		// Same values as `bone`, so the six-box group is paired with the five-box group here just
		// as at the top level.
		bone5 = new ModelRenderer(this);
		bone5.func_78793_a(2.25F, 0.55F, -0.35F);
		bone41.func_78792_a(bone5);
		setRotationAngle(bone5, -0.3054F, -0.0436F, -0.5672F);


		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(3.0F, -3.0F, 2.8F);
		bone5.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, -0.9887F, -0.3483F, 1.4678F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 0, 0, -1.0F, -1.65F, -3.0F, 2, 5, 4, 0.0F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(3.0F, -3.0F, 2.0F);
		bone5.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, -0.9887F, -0.6188F, 1.2497F);
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 0, 0, -1.0F, -1.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(3.0F, -3.0F, 2.8F);
		bone5.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, -1.3814F, -0.5752F, 1.2933F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(3.0F, -3.0F, 2.0F);
		bone5.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, -1.3378F, -0.5752F, 1.2497F);
		cube_r23.field_78804_l.add(new ModelBox(cube_r23, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(3.0F, -3.0F, 2.8F);
		bone5.func_78792_a(cube_r24);
		setRotationAngle(cube_r24, -1.5996F, -0.5752F, 1.2497F);
		cube_r24.field_78804_l.add(new ModelBox(cube_r24, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(3.0F, -3.0F, 2.0F);
		bone5.func_78792_a(cube_r25);
		setRotationAngle(cube_r25, -1.5996F, -0.5752F, 1.2497F);
		cube_r25.field_78804_l.add(new ModelBox(cube_r25, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		bone6 = new ModelRenderer(this);
		// Offset (-5.25, -3, 9.5) from the root. By the same sign-flip reasoning as `bone41`, the
		// rotation is a Y turn of about π+0.9163 ≈ 4.058 radians.
		bone6.func_78793_a(-5.25F, -3.0F, 9.5F);
		main.func_78792_a(bone6);
		setRotationAngle(bone6, -3.1416F, -0.9163F, 3.1416F);


		bone7 = new ModelRenderer(this);
		bone7.func_78793_a(-5.0F, -3.5F, 9.0F);
		bone6.func_78792_a(bone7);
		// Same pivot and angles as `bone41`. Nested under `bone6`, its turn adds to `bone6`'s, so
		// this pair ends up rotated by both half-turned yaws in sequence.
		setRotationAngle(bone7, -3.1416F, -0.8727F, 3.1416F);


		// Copy of the five-box group inside `bone7`. Its boxes `cube_r26` to `cube_r30` repeat
		// `cube_r10` to `cube_r14` value for value.
		bone8 = new ModelRenderer(this);
		bone8.func_78793_a(1.25F, -4.5F, 9.0F);
		bone7.func_78792_a(bone8);
		setRotationAngle(bone8, -0.7854F, -1.9635F, 0.0436F);


		cube_r26 = new ModelRenderer(this);
		cube_r26.func_78793_a(5.25F, -2.45F, 1.65F);
		bone8.func_78792_a(cube_r26);
		setRotationAngle(cube_r26, -1.0323F, -0.5752F, 0.6824F);
		cube_r26.field_78804_l.add(new ModelBox(cube_r26, 0, 0, -1.25F, -5.0F, -2.5F, 2, 4, 4, 0.0F, false));

		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(0.0F, 0.0F, 0.0F);
		bone8.func_78792_a(cube_r27);
		setRotationAngle(cube_r27, -0.6109F, 0.0F, 0.9599F);
		cube_r27.field_78804_l.add(new ModelBox(cube_r27, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		cube_r28 = new ModelRenderer(this);
		cube_r28.func_78793_a(0.0F, 0.0F, 0.0F);
		bone8.func_78792_a(cube_r28);
		setRotationAngle(cube_r28, -0.3491F, 0.0F, 0.9599F);
		cube_r28.field_78804_l.add(new ModelBox(cube_r28, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r29 = new ModelRenderer(this);
		cube_r29.func_78793_a(0.0F, 0.0F, 0.0F);
		bone8.func_78792_a(cube_r29);
		setRotationAngle(cube_r29, 0.0F, 0.0F, 0.9599F);
		cube_r29.field_78804_l.add(new ModelBox(cube_r29, 0, 0, -1.0F, -1.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r30 = new ModelRenderer(this);
		cube_r30.func_78793_a(5.25F, -2.45F, 2.45F);
		bone8.func_78792_a(cube_r30);
		setRotationAngle(cube_r30, -0.6833F, -0.2611F, 1.0315F);
		cube_r30.field_78804_l.add(new ModelBox(cube_r30, 0, 0, -2.5F, -1.65F, -2.0F, 2, 5, 4, 0.0F, false));

		// Copy of the six-box group inside `bone7`. `cube_r31` to `cube_r36` repeat `cube_r4` to
		// `cube_r9`.
		bone9 = new ModelRenderer(this);
		bone9.func_78793_a(2.25F, 0.55F, -0.35F);
		bone7.func_78792_a(bone9);
		setRotationAngle(bone9, -0.3054F, -0.0436F, -0.5672F);


		cube_r31 = new ModelRenderer(this);
		cube_r31.func_78793_a(3.0F, -3.0F, 2.8F);
		bone9.func_78792_a(cube_r31);
		setRotationAngle(cube_r31, -0.9887F, -0.3483F, 1.4678F);
		cube_r31.field_78804_l.add(new ModelBox(cube_r31, 0, 0, -1.0F, -1.65F, -3.0F, 2, 5, 4, 0.0F, false));

		cube_r32 = new ModelRenderer(this);
		cube_r32.func_78793_a(3.0F, -3.0F, 2.0F);
		bone9.func_78792_a(cube_r32);
		setRotationAngle(cube_r32, -0.9887F, -0.6188F, 1.2497F);
		cube_r32.field_78804_l.add(new ModelBox(cube_r32, 0, 0, -1.0F, -1.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r33 = new ModelRenderer(this);
		cube_r33.func_78793_a(3.0F, -3.0F, 2.8F);
		bone9.func_78792_a(cube_r33);
		setRotationAngle(cube_r33, -1.3814F, -0.5752F, 1.2933F);
		cube_r33.field_78804_l.add(new ModelBox(cube_r33, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r34 = new ModelRenderer(this);
		cube_r34.func_78793_a(3.0F, -3.0F, 2.0F);
		bone9.func_78792_a(cube_r34);
		setRotationAngle(cube_r34, -1.3378F, -0.5752F, 1.2497F);
		cube_r34.field_78804_l.add(new ModelBox(cube_r34, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r35 = new ModelRenderer(this);
		cube_r35.func_78793_a(3.0F, -3.0F, 2.8F);
		bone9.func_78792_a(cube_r35);
		setRotationAngle(cube_r35, -1.5996F, -0.5752F, 1.2497F);
		cube_r35.field_78804_l.add(new ModelBox(cube_r35, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		cube_r36 = new ModelRenderer(this);
		cube_r36.func_78793_a(3.0F, -3.0F, 2.0F);
		bone9.func_78792_a(cube_r36);
		setRotationAngle(cube_r36, -1.5996F, -0.5752F, 1.2497F);
		cube_r36.field_78804_l.add(new ModelBox(cube_r36, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		bone11 = new ModelRenderer(this);
		// Second pair holder under `bone6`. It only turns about Y by 1.5272 (about 87.5 degrees),
		// with no X or Z flip, and sits 7.5 units higher than `bone6`'s origin.
		bone11.func_78793_a(-9.0F, -7.5F, -0.75F);
		bone6.func_78792_a(bone11);
		setRotationAngle(bone11, 0.0F, 1.5272F, 0.0F);


		// Five-box group for the `bone11` pair. Its pivot and rotation are identical to `bone3`,
		// so only `bone11` distinguishes this copy.
		bone12 = new ModelRenderer(this);
		bone12.func_78793_a(1.25F, -4.5F, 9.0F);
		bone11.func_78792_a(bone12);
		setRotationAngle(bone12, -0.7854F, -1.9635F, 0.0436F);


		cube_r37 = new ModelRenderer(this);
		cube_r37.func_78793_a(5.25F, -2.45F, 1.65F);
		bone12.func_78792_a(cube_r37);
		setRotationAngle(cube_r37, -1.0323F, -0.5752F, 0.6824F);
		cube_r37.field_78804_l.add(new ModelBox(cube_r37, 0, 0, -1.25F, -5.0F, -2.5F, 2, 4, 4, 0.0F, false));

		cube_r38 = new ModelRenderer(this);
		cube_r38.func_78793_a(0.0F, 0.0F, 0.0F);
		bone12.func_78792_a(cube_r38);
		setRotationAngle(cube_r38, -0.6109F, 0.0F, 0.9599F);
		cube_r38.field_78804_l.add(new ModelBox(cube_r38, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		cube_r39 = new ModelRenderer(this);
		cube_r39.func_78793_a(0.0F, 0.0F, 0.0F);
		bone12.func_78792_a(cube_r39);
		setRotationAngle(cube_r39, -0.3491F, 0.0F, 0.9599F);
		cube_r39.field_78804_l.add(new ModelBox(cube_r39, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r40 = new ModelRenderer(this);
		cube_r40.func_78793_a(0.0F, 0.0F, 0.0F);
		bone12.func_78792_a(cube_r40);
		setRotationAngle(cube_r40, 0.0F, 0.0F, 0.9599F);
		cube_r40.field_78804_l.add(new ModelBox(cube_r40, 0, 0, -1.0F, -1.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r41 = new ModelRenderer(this);
		cube_r41.func_78793_a(5.25F, -2.45F, 2.45F);
		bone12.func_78792_a(cube_r41);
		setRotationAngle(cube_r41, -0.6833F, -0.2611F, 1.0315F);
		cube_r41.field_78804_l.add(new ModelBox(cube_r41, 0, 0, -2.5F, -1.65F, -2.0F, 2, 5, 4, 0.0F, false));

		// Six-box group for the `bone11` pair, with values identical to `bone`.
		bone13 = new ModelRenderer(this);
		bone13.func_78793_a(2.25F, 0.55F, -0.35F);
		bone11.func_78792_a(bone13);
		setRotationAngle(bone13, -0.3054F, -0.0436F, -0.5672F);


		cube_r42 = new ModelRenderer(this);
		cube_r42.func_78793_a(3.0F, -3.0F, 2.8F);
		bone13.func_78792_a(cube_r42);
		setRotationAngle(cube_r42, -0.9887F, -0.3483F, 1.4678F);
		cube_r42.field_78804_l.add(new ModelBox(cube_r42, 0, 0, -1.0F, -1.65F, -3.0F, 2, 5, 4, 0.0F, false));

		cube_r43 = new ModelRenderer(this);
		cube_r43.func_78793_a(3.0F, -3.0F, 2.0F);
		bone13.func_78792_a(cube_r43);
		setRotationAngle(cube_r43, -0.9887F, -0.6188F, 1.2497F);
		cube_r43.field_78804_l.add(new ModelBox(cube_r43, 0, 0, -1.0F, -1.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r44 = new ModelRenderer(this);
		cube_r44.func_78793_a(3.0F, -3.0F, 2.8F);
		bone13.func_78792_a(cube_r44);
		setRotationAngle(cube_r44, -1.3814F, -0.5752F, 1.2933F);
		cube_r44.field_78804_l.add(new ModelBox(cube_r44, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r45 = new ModelRenderer(this);
		cube_r45.func_78793_a(3.0F, -3.0F, 2.0F);
		bone13.func_78792_a(cube_r45);
		setRotationAngle(cube_r45, -1.3378F, -0.5752F, 1.2497F);
		cube_r45.field_78804_l.add(new ModelBox(cube_r45, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r46 = new ModelRenderer(this);
		cube_r46.func_78793_a(3.0F, -3.0F, 2.8F);
		bone13.func_78792_a(cube_r46);
		setRotationAngle(cube_r46, -1.5996F, -0.5752F, 1.2497F);
		cube_r46.field_78804_l.add(new ModelBox(cube_r46, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		cube_r47 = new ModelRenderer(this);
		cube_r47.func_78793_a(3.0F, -3.0F, 2.0F);
		bone13.func_78792_a(cube_r47);
		setRotationAngle(cube_r47, -1.5996F, -0.5752F, 1.2497F);
		cube_r47.field_78804_l.add(new ModelBox(cube_r47, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		bone10 = new ModelRenderer(this);
		// Third pair holder under `bone6`. It sits highest (Y -10.75) and is the only holder with
		// small nonzero angles on all three axes.
		bone10.func_78793_a(0.5F, -10.75F, 3.5F);
		bone6.func_78792_a(bone10);
		setRotationAngle(bone10, 0.0568F, -0.9959F, -0.0915F);


		// Five-box group for the `bone10` pair. `cube_r48` to `cube_r52` repeat the first five-box
		// group exactly.
		bone14 = new ModelRenderer(this);
		bone14.func_78793_a(1.25F, -4.5F, 9.0F);
		bone10.func_78792_a(bone14);
		setRotationAngle(bone14, -0.7854F, -1.9635F, 0.0436F);


		cube_r48 = new ModelRenderer(this);
		cube_r48.func_78793_a(5.25F, -2.45F, 1.65F);
		bone14.func_78792_a(cube_r48);
		setRotationAngle(cube_r48, -1.0323F, -0.5752F, 0.6824F);
		cube_r48.field_78804_l.add(new ModelBox(cube_r48, 0, 0, -1.25F, -5.0F, -2.5F, 2, 4, 4, 0.0F, false));

		cube_r49 = new ModelRenderer(this);
		cube_r49.func_78793_a(0.0F, 0.0F, 0.0F);
		bone14.func_78792_a(cube_r49);
		setRotationAngle(cube_r49, -0.6109F, 0.0F, 0.9599F);
		cube_r49.field_78804_l.add(new ModelBox(cube_r49, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		cube_r50 = new ModelRenderer(this);
		cube_r50.func_78793_a(0.0F, 0.0F, 0.0F);
		bone14.func_78792_a(cube_r50);
		setRotationAngle(cube_r50, -0.3491F, 0.0F, 0.9599F);
		cube_r50.field_78804_l.add(new ModelBox(cube_r50, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r51 = new ModelRenderer(this);
		cube_r51.func_78793_a(0.0F, 0.0F, 0.0F);
		bone14.func_78792_a(cube_r51);
		setRotationAngle(cube_r51, 0.0F, 0.0F, 0.9599F);
		cube_r51.field_78804_l.add(new ModelBox(cube_r51, 0, 0, -1.0F, -1.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r52 = new ModelRenderer(this);
		cube_r52.func_78793_a(5.25F, -2.45F, 2.45F);
		bone14.func_78792_a(cube_r52);
		setRotationAngle(cube_r52, -0.6833F, -0.2611F, 1.0315F);
		cube_r52.field_78804_l.add(new ModelBox(cube_r52, 0, 0, -2.5F, -1.65F, -2.0F, 2, 5, 4, 0.0F, false));

		// Six-box group for the `bone10` pair. `cube_r53` to `cube_r58` repeat `cube_r4` to
		// `cube_r9` exactly.
		bone15 = new ModelRenderer(this);
		bone15.func_78793_a(2.25F, 0.55F, -0.35F);
		bone10.func_78792_a(bone15);
		setRotationAngle(bone15, -0.3054F, -0.0436F, -0.5672F);


		cube_r53 = new ModelRenderer(this);
		cube_r53.func_78793_a(3.0F, -3.0F, 2.8F);
		bone15.func_78792_a(cube_r53);
		setRotationAngle(cube_r53, -0.9887F, -0.3483F, 1.4678F);
		cube_r53.field_78804_l.add(new ModelBox(cube_r53, 0, 0, -1.0F, -1.65F, -3.0F, 2, 5, 4, 0.0F, false));

		cube_r54 = new ModelRenderer(this);
		cube_r54.func_78793_a(3.0F, -3.0F, 2.0F);
		bone15.func_78792_a(cube_r54);
		setRotationAngle(cube_r54, -0.9887F, -0.6188F, 1.2497F);
		cube_r54.field_78804_l.add(new ModelBox(cube_r54, 0, 0, -1.0F, -1.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r55 = new ModelRenderer(this);
		cube_r55.func_78793_a(3.0F, -3.0F, 2.8F);
		bone15.func_78792_a(cube_r55);
		setRotationAngle(cube_r55, -1.3814F, -0.5752F, 1.2933F);
		cube_r55.field_78804_l.add(new ModelBox(cube_r55, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r56 = new ModelRenderer(this);
		cube_r56.func_78793_a(3.0F, -3.0F, 2.0F);
		bone15.func_78792_a(cube_r56);
		setRotationAngle(cube_r56, -1.3378F, -0.5752F, 1.2497F);
		cube_r56.field_78804_l.add(new ModelBox(cube_r56, 0, 0, -1.0F, -3.25F, -3.0F, 2, 3, 4, 0.0F, false));

		cube_r57 = new ModelRenderer(this);
		cube_r57.func_78793_a(3.0F, -3.0F, 2.8F);
		bone15.func_78792_a(cube_r57);
		setRotationAngle(cube_r57, -1.5996F, -0.5752F, 1.2497F);
		cube_r57.field_78804_l.add(new ModelBox(cube_r57, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		cube_r58 = new ModelRenderer(this);
		cube_r58.func_78793_a(3.0F, -3.0F, 2.0F);
		bone15.func_78792_a(cube_r58);
		setRotationAngle(cube_r58, -1.5996F, -0.5752F, 1.2497F);
		cube_r58.field_78804_l.add(new ModelBox(cube_r58, 0, 0, -1.0F, -5.25F, -3.75F, 2, 3, 4, 0.0F, false));

		bone16 = new ModelRenderer(this);
		bone16.func_78793_a(0.0F, 0.0F, 0.0F);
		main.func_78792_a(bone16);
		// Turns its single child by -0.1745 radians (about -10 degrees) about Y, on top of the
		// child's own angles.
		setRotationAngle(bone16, 0.0F, -0.1745F, 0.0F);


		cube_r59 = new ModelRenderer(this);
		cube_r59.func_78793_a(0.0F, 0.0F, 0.0F);
		bone16.func_78792_a(cube_r59);
		setRotationAngle(cube_r59, -0.7132F, -0.3927F, 0.3069F);
		// Only box with a texture start other than (0,0). A 3×1×2 box unwraps to 2×(2+3)=10 by
		// 2+1=3 pixels, so from (6,13) it reaches exactly (16,16), the texture's corner. Enlarging
		// it would run past the texture edge.
		cube_r59.field_78804_l.add(new ModelBox(cube_r59, 6, 13, -6.1942F, -14.0935F, -12.8633F, 3, 1, 2, 0.0F, false));
	}

	/**
	 * Every argument except `scale` is ignored, so entity state, movement and time have no effect
	 * on how the model looks.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// One call draws the whole tree, because every other part hangs beneath `main`.
		main.func_78785_a(scale);
	}

	/**
	 * Writes the three angle fields in radians and nothing else. The constructor calls it after
	 * attaching each part, and at render time the values are read from these fields.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Each axis is written independently. Passing 0 for an axis clears any earlier angle on
		// that axis rather than leaving it unchanged.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
