// Stand-in for the AnyThink SDK's ATNativeBannerListener (not served by any registry).
package com.anythink.nativead.banner.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeBannerListener {
    void onAdLoaded();

    void onAdError(String error);

    void onAdClick(ATAdInfo atAdInfo);

    void onAdShow(ATAdInfo atAdInfo);

    void onAdClose();

    void onAutoRefresh(ATAdInfo atAdInfo);

    void onAutoRefreshFail(String error);
}
