/*
 * Runnable that sets cooldownDone on the given AdSessionManager whenever it runs.
 */
package ads.callbacks;

public class EnableFlagTask implements Runnable {

    public final AdSessionManager session;

    public EnableFlagTask(AdSessionManager session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.cooldownDone = true;
    }
}
