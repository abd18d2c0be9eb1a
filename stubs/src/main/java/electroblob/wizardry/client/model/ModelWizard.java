// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.client.model;

import net.minecraft.client.model.ModelBiped;

/** The wizards' model: a biped. */
public class ModelWizard extends ModelBiped {
    public ModelWizard() {
        super(0.0F);
    }
}
