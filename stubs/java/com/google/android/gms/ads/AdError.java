// Stand-in for Google Mobile Ads' AdError (not served by any registry).
package com.google.android.gms.ads;

public class AdError {
}
