package pelmetra.arte_magicum.mod.entities.renderers.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;


/**
 * A small winged figure, shared by fairies and spirits: head, body, arms, legs and two wings on
 * the back that beat with the entity's age. The head follows the look angles.
 */
public class ModelFairy extends ModelBase {
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer rightArm;
	private final ModelRenderer leftArm;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftLeg;
	private final ModelRenderer rightWing;
	private final ModelRenderer leftWing;

	public ModelFairy() {
		// Texture 64 by 32. Each box takes 2*(depth+width) by depth+height texels from its
		// offset: head 24x12 at 0,0, body 12x8 at 0,12, arms 8x8 at 12,12, legs 8x8 at 20,12 and
		// wings 18x11 at 28,0, so none overlaps another.
		field_78090_t = 64;
		field_78089_u = 32;

		// Model Y grows downward and 24 is the ground. The body hangs from 12, so the feet end at
		// 24.
		head = new ModelRenderer(this, 0, 0);
		head.func_78789_a(-3.0F, -6.0F, -3.0F, 6, 6, 6);
		head.func_78793_a(0.0F, 12.0F, 0.0F);

		body = new ModelRenderer(this, 0, 12);
		body.func_78789_a(-2.0F, 0.0F, -1.0F, 4, 6, 2);
		body.func_78793_a(0.0F, 12.0F, 0.0F);

		rightArm = new ModelRenderer(this, 12, 12);
		rightArm.func_78789_a(-2.0F, -1.0F, -1.0F, 2, 6, 2);
		rightArm.func_78793_a(-2.0F, 13.0F, 0.0F);
		// The arms hang slightly away from the body.
		setRotationAngle(rightArm, 0.0F, 0.0F, 0.1745F);

		leftArm = new ModelRenderer(this, 12, 12);
		leftArm.field_78809_i = true;
		leftArm.func_78789_a(0.0F, -1.0F, -1.0F, 2, 6, 2);
		leftArm.func_78793_a(2.0F, 13.0F, 0.0F);
		setRotationAngle(leftArm, 0.0F, 0.0F, -0.1745F);

		rightLeg = new ModelRenderer(this, 20, 12);
		rightLeg.func_78789_a(-1.0F, 0.0F, -1.0F, 2, 6, 2);
		rightLeg.func_78793_a(-1.0F, 18.0F, 0.0F);

		leftLeg = new ModelRenderer(this, 20, 12);
		leftLeg.field_78809_i = true;
		leftLeg.func_78789_a(-1.0F, 0.0F, -1.0F, 2, 6, 2);
		leftLeg.func_78793_a(1.0F, 18.0F, 0.0F);

		// The wings are thin plates hinged at the middle of the back, 0.5 rad (about 29 degrees)
		// open at rest.
		rightWing = new ModelRenderer(this, 28, 0);
		rightWing.func_78789_a(-8.0F, -2.0F, 0.0F, 8, 10, 1);
		rightWing.func_78793_a(-0.5F, 13.0F, 1.0F);

		leftWing = new ModelRenderer(this, 28, 0);
		leftWing.field_78809_i = true;
		leftWing.func_78789_a(0.0F, -2.0F, 0.0F, 8, 10, 1);
		leftWing.func_78793_a(0.5F, 13.0F, 1.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The wings beat about once a second (0.3 rad of phase a tick), 0.35 rad either side of
		// their rest angle.
		float flap = MathHelper.func_76126_a(ageInTicks * 0.3F) * 0.35F;
		setRotationAngle(rightWing, 0.0F, 0.5F + flap, 0.0F);
		setRotationAngle(leftWing, 0.0F, -0.5F - flap, 0.0F);
		// The look angles come in degrees.
		setRotationAngle(head, headPitch * 0.017453292F, netHeadYaw * 0.017453292F, 0.0F);

		head.func_78785_a(scale);
		body.func_78785_a(scale);
		rightArm.func_78785_a(scale);
		leftArm.func_78785_a(scale);
		rightLeg.func_78785_a(scale);
		leftLeg.func_78785_a(scale);
		rightWing.func_78785_a(scale);
		leftWing.func_78785_a(scale);
	}

	/**
	 * Overwrites the three angles in radians.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
