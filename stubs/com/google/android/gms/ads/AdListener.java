// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service with no ad
// to give. Only the members that the number screens call.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
