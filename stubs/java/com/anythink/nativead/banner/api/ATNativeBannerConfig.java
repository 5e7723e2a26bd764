// Stand-in for the AnyThink SDK's ATNativeBannerConfig (not served by any registry).
package com.anythink.nativead.banner.api;

public class ATNativeBannerConfig {
    public ATNativeBannerSize bannerSize;
    public int ctaBgColor;
    public int titleColor;
}
