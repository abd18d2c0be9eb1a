// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A model: its texture size and its parts; rendering draws nothing. */
public class ModelBase {
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    /** Renders the model for the entity. */
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    /** Sets the parts' angles from the movement and look of the entity. */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
    }
}
