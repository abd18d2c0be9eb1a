/*
 * Holds one public string constant, ancientspellcraft, for other code to share.
 */
package pelmetra.arte_magicum.api.utils.magic_lib.system;

public class ModRef {
    public static final String AncientSpellcraft = "ancientspellcraft";
}
