// Stand-in for the Google Mobile Ads SDK's AdListener, which Maven Central does not serve.
package com.google.android.gms.ads;

/** Told of an ad's events; does nothing until overridden. */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
