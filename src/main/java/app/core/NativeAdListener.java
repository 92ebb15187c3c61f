/*
 * Fills a native ad block on an activity's layout once a StartApp native ad load finishes. The
 * listener keeps the StartAppNativeAd that made the request and the context that owns the layout.
 * On success it takes the first loaded ad, shows the llNativeAd container, copies title, images,
 * rating and description into the child views, and registers the container for interaction. On
 * failure it only logs.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selvonia.gogo.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public final class NativeAdListener implements AdEventListener {
    public final StartAppNativeAd nativeAd;
    public final Context context;


    public NativeAdListener(StartAppNativeAd nativeAd, Context context) {
        this.nativeAd = nativeAd;
        this.context = context;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Log.e("nativeadsinfo", "fail");

    }
    @Override
    public void onReceiveAd(Ad ad) {
        Log.e("nativeadsinfo", "sucess");
        ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();
        // An empty ad list gives null, and the method returns without touching the layout, so the
        // block keeps whatever visibility it had.
        NativeAdDetails nativeAdDetails = ads.size() > 0 ? ads.get(0) : null;
        if (nativeAdDetails == null) return;

        // The context must be an Activity whose current layout holds all these ids, or the cast
        // and the view calls below throw.
        LinearLayout llNativeAd = ((Activity) context).findViewById(R.id.llNativeAd);
        llNativeAd.setVisibility(View.VISIBLE);
        ImageView imgNativeIcon = ((Activity) context).findViewById(R.id.imgNativeIcon);
        TextView tvNativeTitle = ((Activity) context).findViewById(R.id.tvNativeTitle);
        RatingBar ratingBar = ((Activity) context).findViewById(R.id.ratingBarNative);
        ImageView imgNative1 = ((Activity) context).findViewById(R.id.imgNative1);
        TextView tvNativeDes = ((Activity) context).findViewById(R.id.tvNativeDes);
        tvNativeTitle.setText(nativeAdDetails.getTitle());
         // The ad's secondary image goes into the icon view, and the main image goes into
         // imgNative1.
         imgNativeIcon.setImageBitmap(nativeAdDetails.getSecondaryImageBitmap());

        imgNative1.setImageBitmap(nativeAdDetails.getImageBitmap());
        ratingBar.setRating(nativeAdDetails.getRating());
        tvNativeDes.setText(nativeAdDetails.getDescription());
        // The whole container, not just one child view, is handed to the ad for click and
        // impression handling.
        nativeAdDetails.registerViewForInteraction(llNativeAd);
    }
}
