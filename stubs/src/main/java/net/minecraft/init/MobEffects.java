// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76424_c = potion("speed", false);
    public static final Potion field_76421_d = potion("slowness", true);
    public static final Potion field_76422_e = potion("haste", false);
    public static final Potion field_76419_f = potion("mining_fatigue", true);
    public static final Potion field_76420_g = potion("strength", false);
    public static final Potion field_76432_h = potion("instant_health", false);
    public static final Potion field_76433_i = potion("instant_damage", true);
    public static final Potion field_76430_j = potion("jump_boost", false);
    public static final Potion field_76431_k = potion("nausea", true);
    public static final Potion field_76428_l = potion("regeneration", false);
    public static final Potion field_76429_m = potion("resistance", false);
    public static final Potion field_76426_n = potion("fire_resistance", false);
    public static final Potion field_76427_o = potion("water_breathing", false);
    public static final Potion field_76441_p = potion("invisibility", false);
    public static final Potion field_76440_q = potion("blindness", true);
    public static final Potion field_76439_r = potion("night_vision", false);
    public static final Potion field_76438_s = potion("hunger", true);
    public static final Potion field_76437_t = potion("weakness", true);
    public static final Potion field_76436_u = potion("poison", true);
    public static final Potion field_82731_v = potion("wither", true);
    public static final Potion field_180152_w = potion("health_boost", false);
    public static final Potion field_76444_x = potion("absorption", false);
    public static final Potion field_76443_y = potion("saturation", false);
    public static final Potion field_188423_x = potion("glowing", false);
    public static final Potion field_188424_y = potion("levitation", true);
    public static final Potion field_188425_z = potion("luck", false);
    public static final Potion field_189112_A = potion("unluck", true);

    /**
     * Each effect gets colour 0 and the key "effect." plus its registry name. Minecraft gives each
     * effect its own colour and often an older key, such as effect.moveSpeed for speed, and
     * fetches it from the potion registry.
     */
    private static Potion potion(String name, boolean bad) {
        Potion potion = new Potion(bad, 0) {
        }.func_76390_b("effect." + name);
        potion.setRegistryName("minecraft", name);
        return potion;
    }
}
