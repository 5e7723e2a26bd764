/*
 * Provides a lazily created singleton for two separate jobs. requestVpnCheck stores a callback and
 * shows an ad through AdSessionManager, and VpnListener fires that callback once the ad is done.
 * checkVpn collects the names of network interfaces that are up and opens ActivityVPN when tun0 is
 * among them.
 */
package app.vpn;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import ads.callbacks.AdSessionManager;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.ActivityVPN;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

public class VpnChecker {

    public static VpnChecker instance;
    /**
     * Holds the pending callback. VpnListener calls it and resets it to null, and calling
     * requestVpnCheck again before the ad ends replaces the earlier callback.
     */
    public Callback listener;

    public interface Callback {
        void onComplete();
    }

    public static VpnChecker getInstance() {
        if (instance == null) {
            instance = new VpnChecker();
        }
        return instance;
    }

    public void requestVpnCheck(Activity activity, Callback callback) {
        listener = callback;
        AdSessionManager.getInstance().showAd(activity, new VpnListener(this));
    }

    public boolean checkVpn(Activity activity) {
        Log.e("CHeckVpn", "Yes");
        ArrayList<String> interfaceNames = new ArrayList<>();
        try {
            // Any exception in this block, including one from listing the interfaces, makes the
            // method return false.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    interfaceNames.add(networkInterface.getName());
                }
            }
            // An active tun0 interface means a VPN is running.
            if (interfaceNames.contains("tun0")) {
                // The method returns true whether or not the activity starts, because the catch
                // also returns true.
                try {
                    activity.startActivity(new Intent(activity, ActivityVPN.class));
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                return true;
            }
            Log.e("CHeckVpn", "flase");
            return false;
        } catch (Exception e) {
            Log.d("isvpn1", e.toString());
            return false;
        }
    }
}
