// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final double defaultValue;
    private final double minimum;
    private final double maximum;

    /**
     * The name is ignored and there are no range checks; Minecraft throws when the minimum exceeds
     * the maximum or the default lies outside them.
     */
    public RangedAttribute(String name, double defaultValue, double minimum, double maximum) {
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public double func_111110_b() {
        return defaultValue;
    }

    public double func_111109_a(double value) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
