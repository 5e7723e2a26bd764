/*
 * Runnable that, when run, marks the given RewardVideoManager's cooldown as finished by setting
 * its cooldownDone flag.
 */
package ads.callbacks;

public class AdCooldownTask implements Runnable {

    public final RewardVideoManager manager;

    public AdCooldownTask(RewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.cooldownDone = true;
    }
}
