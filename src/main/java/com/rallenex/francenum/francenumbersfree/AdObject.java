/*
 * Holds the AdMob app id and interstitial ad unit id as constants, which the number screens read
 * through two getters.
 */
package com.rallenex.francenum.francenumbersfree;

public class AdObject {
    //interstitial ad unit id
    final String interstitialAdUnitId="ca-app-pub-0000000000000000/0000000000";
    //AdMob app id
    final String appId = "ca-app-pub-0000000000000000~0000000000";

    public String getAppId(){
        return appId;
    }
    public String getInterstitialAdUnitId(){return interstitialAdUnitId;}
}
