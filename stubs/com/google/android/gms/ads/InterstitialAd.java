// Stand-in for the ad SDK: see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, loading is immediate: isLoaded is true at once when connected.
     */
    public void loadAd(AdRequest request) {
        loaded = request.load(context, listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Nobody looks at it, so it closes at once. */
    public void show() {
        if (!loaded)
            return;
        Log.i("Ads", "interstitial shown: " + adUnitId);
        loaded = false;
        listener.onAdClosed();
    }
}
