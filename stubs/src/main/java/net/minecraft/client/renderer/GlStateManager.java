// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.renderer;

/**
 * Draws nothing; like the game's, it keeps the colour, blend switch and blend factors last set,
 * and (here) how many matrices are pushed.
 */
public class GlStateManager {
    public enum SourceFactor {
        SRC_ALPHA(770);

        private final int factor;

        SourceFactor(int factor) {
            this.factor = factor;
        }
    }

    public enum DestFactor {
        ONE(1), ONE_MINUS_SRC_ALPHA(771);

        private final int factor;

        DestFactor(int factor) {
            this.factor = factor;
        }
    }

    private static final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
    private static boolean blend;
    private static int blendSrc = 1;
    private static int blendDst = 0;
    private static int matrixDepth;

    public static void func_179094_E() {
        matrixDepth++;
    }

    public static void func_179121_F() {
        matrixDepth--;
    }

    public static void func_187401_a(SourceFactor srcFactor, DestFactor dstFactor) {
        func_179112_b(srcFactor.factor, dstFactor.factor);
    }

    public static void func_179112_b(int srcFactor, int dstFactor) {
        blendSrc = srcFactor;
        blendDst = dstFactor;
    }

    public static void func_179131_c(float colorRed, float colorGreen, float colorBlue, float colorAlpha) {
        color[0] = colorRed;
        color[1] = colorGreen;
        color[2] = colorBlue;
        color[3] = colorAlpha;
    }

    public static void func_179124_c(float colorRed, float colorGreen, float colorBlue) {
        func_179131_c(colorRed, colorGreen, colorBlue, 1.0F);
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179147_l() {
        blend = true;
    }

    public static void func_179084_k() {
        blend = false;
    }

    public static void func_179140_f() {
    }

    public static void func_179145_e() {
    }

    public static void func_179101_C() {
    }

    /** Stand-in helper: red, green, blue and alpha last set. */
    public static float[] getColor() {
        return color.clone();
    }

    /** Stand-in helper: whether blending is on. */
    public static boolean isBlendEnabled() {
        return blend;
    }

    /** Stand-in helper: the source and destination blend factors (GL constants) last set. */
    public static int[] getBlendFunc() {
        return new int[] {blendSrc, blendDst};
    }

    /** Stand-in helper: matrices pushed and not yet popped. */
    public static int getMatrixDepth() {
        return matrixDepth;
    }
}
