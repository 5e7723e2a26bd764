// Stand-in for the AnyThink SDK's ATBannerView (not served by any registry): an empty view
// whose load reports loaded and shown, with no network. Tests read the placement asked for.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

public class ATBannerView extends FrameLayout {
    /** The placement asked for, for tests. */
    public String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onBannerLoaded();
            listener.onBannerShow(new ATAdInfo());
        }
    }
}
