// Stand-in for the ad service's full-screen ad: it calls nothing outside, shows no ad, and only logs what it is asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loadAd " + adUnitId);
    }

    public void show() {
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}
