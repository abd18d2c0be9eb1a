package pelmetra.arte_magicum.mod.registries;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

/**
 * The mod's key bindings, polled by SpecialEvents.magicAction. Client only: the client proxy
 * registers them. They exist from class load, so polling before registration reads "not held"
 * instead of failing.
 */
public class KeybindsRegister {

    private static final String CATEGORY = "key.categories.arte_magicum";

    public static final KeyBinding MagicAction = new KeyBinding("key.arte_magicum.magic_action", Keyboard.KEY_G, CATEGORY);
    public static final KeyBinding RaceAbility = new KeyBinding("key.arte_magicum.race_ability", Keyboard.KEY_V, CATEGORY);
    public static final KeyBinding ClassAbility = new KeyBinding("key.arte_magicum.class_ability", Keyboard.KEY_B, CATEGORY);

    public static void register() {
        ClientRegistry.registerKeyBinding(MagicAction);
        ClientRegistry.registerKeyBinding(RaceAbility);
        ClientRegistry.registerKeyBinding(ClassAbility);
    }
}
