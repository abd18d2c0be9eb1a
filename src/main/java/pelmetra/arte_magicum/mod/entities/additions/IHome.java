/*
 * Contract for types that keep and expose a territory BlockPos.
 */
package pelmetra.arte_magicum.mod.entities.additions;

import net.minecraft.util.math.BlockPos;

public interface IHome {

	public abstract BlockPos getTerritory();

    public abstract void setTerritory(BlockPos territory);

}
