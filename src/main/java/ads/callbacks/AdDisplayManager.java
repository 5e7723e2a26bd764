/*
 * Lazily created singleton that stores a caller's dismissal listener and delegates showing to
 * AdSessionManager through an adapter.
 */
package ads.callbacks;

import android.app.Activity;

public class AdDisplayManager {

    public static AdDisplayManager instance;

    public DisplayCallback callback;

    public interface DisplayCallback {
        void onDismissed();
    }

    public static AdDisplayManager getInstance() {
        if (instance == null) {
            instance = new AdDisplayManager();
        }
        return instance;
    }

    public void showAd(Activity activity, DisplayCallback listener) {
        // Stored before delegating so DisplayCallbackAdapter can call and clear it when the ad
        // finishes; a second call before then replaces the earlier listener.
        this.callback = listener;
        AdSessionManager.getInstance().showAd(
                activity,
                new DisplayCallbackAdapter(this)
        );
    }

}
