/*
 * What fragment strict mode does about violations; penaltyDeath makes a violation end the thread
 * that met it.
 */
package strictmode;

public final class Policy {
    public final boolean penaltyDeath;

    public Policy(boolean penaltyDeath) {
        this.penaltyDeath = penaltyDeath;
    }
}
