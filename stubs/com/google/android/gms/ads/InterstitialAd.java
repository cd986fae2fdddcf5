// Stand-in for Google Mobile Ads' InterstitialAd. There is no ad service here: every load fails
// as a banner's does, isLoaded() stays false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private final AdView loader;

    public InterstitialAd(Context context) {
        loader = new AdView(context, null);
    }

    /**
     * Ignored; the real class requires it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        loader.setAdListener(adListener);
    }

    public void loadAd(AdRequest adRequest) {
        loader.loadAd(adRequest);
    }

    /** Never true, as no load succeeds. */
    public boolean isLoaded() {
        return false;
    }

    /** There is no ad to show. */
    public void show() {
    }
}
