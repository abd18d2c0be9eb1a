// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity;

import java.util.UUID;

import javax.annotation.Nullable;

public interface IEntityOwnable {
    @Nullable
    UUID func_184753_b();

    @Nullable
    Entity func_70902_q();
}
