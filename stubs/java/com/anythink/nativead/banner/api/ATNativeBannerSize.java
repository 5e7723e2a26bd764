// Stand-in for the AnyThink SDK's ATNativeBannerSize (not served by any registry).
package com.anythink.nativead.banner.api;

public enum ATNativeBannerSize {
    BANNER_SIZE_640x150
}
