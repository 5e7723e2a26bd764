/*
 * Bridges AdSessionManager completion to AdDisplayManager by invoking its stored dismissal
 * listener once, then clearing it.
 */
package ads.callbacks;

public class DisplayCallbackAdapter implements AdSessionManager.AdCallback {
    public final AdDisplayManager manager;

    public DisplayCallbackAdapter(AdDisplayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDone() {
        if (manager.callback != null) {
            manager.callback.onDismissed();
            manager.callback = null;
        }
    }
}
