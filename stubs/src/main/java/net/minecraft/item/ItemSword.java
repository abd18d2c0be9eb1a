// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.item;

public class ItemSword extends Item {
    public ItemSword() {
        func_77625_d(1);
    }
}
