/*
 * EntitySlime subclass whose func_70601_bi override returns true on every difficulty except
 * PEACEFUL, without consulting the superclass version.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityMagicalSlime extends EntitySlime {

	public EntityMagicalSlime(World worldIn){
		super(worldIn);
	}

	@Override
	public boolean func_70601_bi()
	{
		return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
	}

}
