// Stand-in for Google Mobile Ads' MobileAds (not served by any registry): no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** The context the SDK was initialised with, for tests. */
    public static Context initializedWith;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializedWith = context;
        listener.onInitializationComplete(new InitializationStatus());
    }
}
