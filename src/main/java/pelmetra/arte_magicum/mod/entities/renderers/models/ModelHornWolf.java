package pelmetra.arte_magicum.mod.entities.renderers.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;


/**
 * A wolf with two horns: head (with snout, ears and horns), mane, body, four legs and a tail.
 * Drawn like a wolf: the legs swing with the walk, the head follows the look angles and the tail
 * takes the angle RenderHornWolf passes as ageInTicks (the wolf's tail rotation).
 */
public class ModelHornWolf extends ModelBase {
	private final ModelRenderer head;
	private final ModelRenderer mane;
	private final ModelRenderer body;
	private final ModelRenderer legFrontRight;
	private final ModelRenderer legFrontLeft;
	private final ModelRenderer legBackRight;
	private final ModelRenderer legBackLeft;
	private final ModelRenderer tail;

	public ModelHornWolf() {
		// Texture 64 by 32: head 20x10 at 0,0, snout 14x7 at 0,10, legs 8x10 at 0,18, tail 8x10
		// at 9,18, body 32x16 at 18,14, mane 28x14 at 21,0, ears 6x3 at 50,0, horns 4x5 at 56,0.
		field_78090_t = 64;
		field_78089_u = 32;

		// Model Y grows downward and 24 is the ground; the head looks toward negative Z.
		head = new ModelRenderer(this, 0, 0);
		head.func_78789_a(-3.0F, -3.0F, -2.0F, 6, 6, 4);
		head.func_78784_a(0, 10).func_78789_a(-1.5F, 0.0F, -6.0F, 3, 3, 4);
		head.func_78784_a(50, 0).func_78789_a(-3.0F, -5.0F, 0.0F, 2, 2, 1);
		head.func_78784_a(50, 0).func_78789_a(1.0F, -5.0F, 0.0F, 2, 2, 1);
		// The horns rise from the brow, in front of the ears.
		head.func_78784_a(56, 0).func_78789_a(-2.0F, -7.0F, -2.0F, 1, 4, 1);
		head.field_78809_i = true;
		head.func_78784_a(56, 0).func_78789_a(1.0F, -7.0F, -2.0F, 1, 4, 1);
		head.field_78809_i = false;
		head.func_78793_a(0.0F, 13.5F, -8.0F);

		mane = new ModelRenderer(this, 21, 0);
		mane.func_78789_a(-4.0F, -4.0F, -3.0F, 8, 8, 6);
		mane.func_78793_a(0.0F, 14.0F, -4.0F);

		body = new ModelRenderer(this, 18, 14);
		body.func_78789_a(-3.0F, -3.0F, -5.0F, 6, 6, 10);
		body.func_78793_a(0.0F, 14.0F, 1.0F);

		legFrontRight = leg(-2.5F, -5.0F, false);
		legFrontLeft = leg(2.5F, -5.0F, true);
		legBackRight = leg(-2.5F, 6.0F, false);
		legBackLeft = leg(2.5F, 6.0F, true);

		tail = new ModelRenderer(this, 9, 18);
		tail.func_78789_a(-1.0F, 0.0F, -1.0F, 2, 8, 2);
		tail.func_78793_a(0.0F, 12.0F, 6.0F);
	}

	private ModelRenderer leg(float x, float z, boolean mirror) {
		ModelRenderer leg = new ModelRenderer(this, 0, 18);
		leg.field_78809_i = mirror;
		leg.func_78789_a(-1.0F, 0.0F, -1.0F, 2, 8, 2);
		leg.func_78793_a(x, 16.0F, z);
		return leg;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		head.func_78785_a(scale);
		mane.func_78785_a(scale);
		body.func_78785_a(scale);
		legFrontRight.func_78785_a(scale);
		legFrontLeft.func_78785_a(scale);
		legBackRight.func_78785_a(scale);
		legBackLeft.func_78785_a(scale);
		tail.func_78785_a(scale);
	}

	/**
	 * Diagonal legs swing together, up to 1.4 rad times limbSwingAmount. The look angles come in
	 * degrees. The tail's pitch is ageInTicks itself, in radians.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		float swing = MathHelper.func_76126_a(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		legFrontRight.field_78795_f = swing;
		legBackLeft.field_78795_f = swing;
		legFrontLeft.field_78795_f = -swing;
		legBackRight.field_78795_f = -swing;
		head.field_78795_f = headPitch * 0.017453292F;
		head.field_78796_g = netHeadYaw * 0.017453292F;
		tail.field_78795_f = ageInTicks;
	}
}
