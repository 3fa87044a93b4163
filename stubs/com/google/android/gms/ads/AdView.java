// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service with no ad
// to give. The banner is an empty view that the layouts inflate; only the members that the number
// screens call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.reportNoFill(() -> listener);
    }
}
