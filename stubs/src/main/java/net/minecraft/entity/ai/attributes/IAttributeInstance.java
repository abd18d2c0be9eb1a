// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {

    double func_111125_b();

    void func_111128_a(double baseValue);

    double func_111126_e();
}
