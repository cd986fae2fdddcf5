// Stand-in for Google Mobile Ads' AdListener: both callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public class AdListener {

    /** Called when an ad has loaded; the stand-ins never load one. */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
