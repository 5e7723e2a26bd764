/*
 * An ad callback that passes the end of an ad on to VpnChecker's stored listener once, then clears
 * it so a repeated onAdDone does nothing.
 */
package app.vpn;

import ads.callbacks.AdSessionManager.AdCallback;

public class VpnListener implements AdCallback {

    public final VpnChecker vpnChecker;

    public VpnListener(VpnChecker vpnChecker) {
        this.vpnChecker = vpnChecker;
    }

    @Override
    public void onAdDone() {
        if (vpnChecker.listener != null) {
            vpnChecker.listener.onComplete();
            vpnChecker.listener = null;
        }
    }
}
