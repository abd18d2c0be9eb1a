// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.constants;

public enum Tier {
    NOVICE, APPRENTICE, ADVANCED, MASTER;

    /** 0 for novice up to 3 for master. */
    public final int level;

    Tier() {
        this.level = ordinal();
    }
}
