// Stand-in for the AnyThink SDK's ATNativeBannerView (not served by any registry): an empty view
// whose load reports loaded and shown, with no network. Tests read the unit asked for.
package com.anythink.nativead.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

public class ATNativeBannerView extends FrameLayout {
    /** The unit asked for, for tests. */
    public String unitId;
    private ATNativeBannerListener listener;

    public ATNativeBannerView(Context context) {
        super(context);
    }

    public void setBannerConfig(ATNativeBannerConfig config) {
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(ATNativeBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(Map<String, String> extras) {
        if (listener != null) {
            listener.onAdLoaded();
            listener.onAdShow(new ATAdInfo());
        }
    }
}
