// Stand-in for Google Mobile Ads' AdRequest: an ad service is not rebuilt here. Only the members
// that ReadFullStoryOffline calls.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code every load reports: there is no ad service to reach. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
