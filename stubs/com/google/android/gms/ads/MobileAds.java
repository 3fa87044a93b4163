// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service with no ad
// to give. Only the members that the number screens call.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to set up: the stand-in asks no server for ads. */
    public static void initialize(Context context, String applicationCode) {
    }
}
