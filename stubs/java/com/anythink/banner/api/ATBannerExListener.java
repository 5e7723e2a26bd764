// Stand-in for the AnyThink SDK's ATBannerExListener (not served by any registry).
package com.anythink.banner.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;

public interface ATBannerExListener extends ATBannerListener {
    void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo networkConfirmInfo);

    void onDeeplinkCallback(boolean refresh, ATAdInfo atAdInfo, boolean success);
}
