/*
 * Fixed colours for the elements, plus helpers that give random or darker shades. The constants
 * are shared instances; each method returns a new Color on every call.
 */
package pelmetra.arte_magicum.api.utils.magic_lib;

import java.awt.Color;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Colours of the elements, for circles and particles.
 */
public class MagicColors {

	public static final Color Explosion = new Color(255, 90, 0);
	public static final Color Icy = new Color(160, 230, 255);
	public static final Color Nature = new Color(70, 200, 60);
	public static final Color Thunder = new Color(120, 160, 255);
	public static final Color Holy = new Color(255, 240, 170);
	public static final Color Darkness = new Color(70, 0, 90);
	public static final Color Sorcery = new Color(90, 255, 170);

	/** A new shade between violet and pink on each call. */
	public static Color Arcane() {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		// Red 150 to 255, green 0 to 79, blue 200 to 255, all inclusive.
		return new Color(150 + random.nextInt(106), random.nextInt(80), 200 + random.nextInt(56));
	}

	public static Color Random() {
		// Any 24-bit RGB value, with alpha always 255.
		return new Color(ThreadLocalRandom.current().nextInt(0x1000000));
	}

	public static Color darker(Color color) {
		return color.darker();
	}
}
