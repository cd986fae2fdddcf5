// Stand-in for Google Mobile Ads' InterstitialAd. There is no ad service here: every load fails
// as a banner's does, a() (is loaded) stays false and b() (show) shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private final AdView loader;

    public InterstitialAd(Context context) {
        loader = new AdView(context, null);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        loader.setAdListener(adListener);
    }

    public void loadAd(AdRequest adRequest) {
        loader.loadAd(adRequest);
    }

    /** Is an ad loaded: never, as no load succeeds. */
    public boolean a() {
        return false;
    }

    /** Shows the ad: there is none to show. */
    public void b() {
    }
}
