package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for the StartApp ad SDK's base of every ad.
 */
public class Ad {
}
