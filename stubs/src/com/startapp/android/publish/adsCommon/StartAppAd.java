package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for the StartApp ad SDK's ads: it keeps whether the app turned the splash ad off.
 */
public class StartAppAd {
    public static boolean splashDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }
}
