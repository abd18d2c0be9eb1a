// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.client;

public class DrawingUtils {
    /** Blends two RGB colours channel by channel: proportion 0 gives colour1, 1 gives colour2. */
    public static int mix(int colour1, int colour2, float proportion) {
        float p = Math.max(0.0F, Math.min(1.0F, proportion));
        int mixed = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            int a = (colour1 >> shift) & 0xFF;
            int b = (colour2 >> shift) & 0xFF;
            mixed |= Math.round(a + (b - a) * p) << shift;
        }
        return mixed;
    }

    /**
     * A scale that grows from 0 to 1 over the first startLength ticks and, when lifetime is
     * positive, shrinks back to 0 over the last endLength ticks of it; 1 in between.
     */
    public static float smoothScaleFactor(int lifetime, int ticksExisted, float partialTicks, int startLength, int endLength) {
        float age = ticksExisted + partialTicks;
        float scale = 1.0F;
        if (startLength > 0 && age < startLength) scale = age / startLength;
        if (lifetime > 0 && endLength > 0 && age > lifetime - endLength) scale = Math.min(scale, (lifetime - age) / endLength);
        return Math.max(0.0F, Math.min(1.0F, scale));
    }
}
