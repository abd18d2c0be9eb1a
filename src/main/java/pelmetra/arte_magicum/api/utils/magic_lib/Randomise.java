package pelmetra.arte_magicum.api.utils.magic_lib;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random rolls.
 */
public class Randomise {

	/** True with the given chance in percent: chance(5) passes 5 times in 100. */
	public static boolean chance(int percent) {
		return ThreadLocalRandom.current().nextInt(100) < percent;
	}

	/** A whole number from min to max, both included. */
	public static int Int(int min, int max) {
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}

	/** A number from min to max. */
	public static float Float(float min, float max) {
		return min + ThreadLocalRandom.current().nextFloat() * (max - min);
	}
}
