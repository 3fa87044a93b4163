// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service with no ad
// to give, so no interstitial ever loads. Only the members that the number screens call.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.reportNoFill(() -> listener);
    }

    /** No load ever succeeds here. */
    public boolean isLoaded() {
        return false;
    }

    /** There is no ad to show. */
    public void show() {
    }
}
