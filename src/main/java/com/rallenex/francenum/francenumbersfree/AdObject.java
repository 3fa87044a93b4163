package com.rallenex.francenum.francenumbersfree;

public class AdObject {
    //interstitial ad unit id
    final String ImgBaner="ca-app-pub-0000000000000000/0000000000";
    //AdMob app id
    final String deviceId = "ca-app-pub-0000000000000000~0000000000";

    /**
     * Returns the app id; number screens pass it to MobileAds.initialize.
     */
    public String getDeviceId(){
        return deviceId;
    }
    public String getImgBaner(){return ImgBaner;}
}
