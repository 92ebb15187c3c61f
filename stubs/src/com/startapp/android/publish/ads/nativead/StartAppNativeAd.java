package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * Stand-in for the StartApp ad SDK's native ad. It invents no ad: a load answers with the ads
 * that a run or a test put in served, and fails while served is null.
 */
public class StartAppNativeAd extends Ad {
    public static ArrayList<NativeAdDetails> served;
    public ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        if (served == null) {
            listener.onFailedToReceiveAd(this);
        } else {
            nativeAds = new ArrayList<>(served);
            listener.onReceiveAd(this);
        }
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
