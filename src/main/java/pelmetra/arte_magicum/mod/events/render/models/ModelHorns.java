/*
 * Empty model whose texture sheet is 128 pixels wide and 64 tall.
 */
package pelmetra.arte_magicum.mod.events.render.models;

import net.minecraft.client.model.ModelBase;

public class ModelHorns extends ModelBase {


    public ModelHorns() {
        field_78090_t = 128;
        field_78089_u = 64;
    }


}
