package pelmetra.arte_magicum.api.utils.magic_lib;

public class Solver {

	/** Maps a value from [min, max] onto [0, 1]. */
	public static float normalize(float value, float min, float max) {
		return (value - min) / (max - min);
	}
}
