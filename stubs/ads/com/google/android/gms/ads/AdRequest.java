// Stand-in for the Google Mobile Ads SDK's AdRequest, which Maven Central does not serve.
package com.google.android.gms.ads;

/** A request for an ad; this stand-in carries no targeting. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
