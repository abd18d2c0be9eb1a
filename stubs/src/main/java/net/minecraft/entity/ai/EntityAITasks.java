// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The tasks of an entity by priority; each tick starts, runs and stops them. */
public class EntityAITasks {
    public final List<EntityAITaskEntry> field_75782_a = new ArrayList<>();

    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(new EntityAITaskEntry(priority, task));
        field_75782_a.sort(Comparator.comparingInt(e -> e.field_75731_b));
    }

    public void func_85156_a(EntityAIBase task) {
        for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a)) {
            if (entry.field_75733_a != task) continue;
            if (entry.field_188524_c) task.func_75251_c();
            field_75782_a.remove(entry);
        }
    }

    /**
     * Here every task may start each tick; the game checks every third tick and blocks tasks whose
     * mutex bits clash with a higher-priority running one.
     */
    public void func_75774_a() {
        for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a)) {
            if (entry.field_188524_c) {
                if (!entry.field_75733_a.func_75253_b()) {
                    entry.field_75733_a.func_75251_c();
                    entry.field_188524_c = false;
                }
            } else if (entry.field_75733_a.func_75250_a()) {
                entry.field_75733_a.func_75249_e();
                entry.field_188524_c = true;
            }
        }
        for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a))
            if (entry.field_188524_c) entry.field_75733_a.func_75246_d();
    }

    public static class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
