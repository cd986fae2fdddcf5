// Stand-in for Google Mobile Ads' AdRequest: an ad service is not rebuilt here. Only the members
// that ReadFullStoryOffline calls, under the names it calls them.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code every load reports: there is no ad service to answer. */
    static final int ERROR_CODE_NO_AD_SERVICE = 0;

    public static class Builder {
        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
