// Stand-in for Google Mobile Ads' LoadAdError (not served by any registry).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
