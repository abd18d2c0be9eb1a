// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.data;

import net.minecraft.nbt.NBTTagCompound;

/** A named value kept for each player in its WizardData. */
public interface IStoredVariable<T> {
    boolean isSynced();

    class StoredVariable<T> implements IStoredVariable<T> {
        private final String key;
        private boolean synced;

        public StoredVariable(String key, Persistence persistence) {
            this.key = key;
        }

        public static StoredVariable<NBTTagCompound> ofNBT(String key, Persistence persistence) {
            return new StoredVariable<>(key, persistence);
        }

        public StoredVariable<T> setSynced() {
            this.synced = true;
            return this;
        }

        @Override
        public boolean isSynced() {
            return synced;
        }

        @Override
        public String toString() {
            return key;
        }
    }
}
