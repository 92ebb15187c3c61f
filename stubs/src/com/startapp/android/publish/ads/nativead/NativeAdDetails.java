package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Stand-in for one native ad of the StartApp ad SDK: what a run or a test set on it.
 */
public class NativeAdDetails {
    public String title;
    public String description;
    public float rating;
    public Bitmap imageBitmap;
    public Bitmap secondaryImageBitmap;
    public View registeredView;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public float getRating() {
        return rating;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public Bitmap getSecondaryImageBitmap() {
        return secondaryImageBitmap;
    }

    public void registerViewForInteraction(View view) {
        registeredView = view;
    }
}
