/*
 * Shows ads. The constructor starts the ad SDKs, preloads an interstitial and saves a last-shown
 * time in private preferences. show() displays an interstitial only when more than INTERVAL
 * seconds have passed since the last one, then records the new time and requests a fresh ad.
 * banner() puts an ad view into a container and empties the container if loading fails.
 * admob_native() gathers a batch of native ads and hands it to a callback.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    /**
     * Minimum gap between interstitials in seconds, checked with a strictly-greater test in
     * show().
     */
    private int INTERVAL;
    /**
     * Epoch milliseconds of the last showing, written to the "ads" preference key whenever it
     * changes.
     */
    private long last_showing;
    Context context;
    InterstitialAd interstitialAd;
    SharedPreferences prefs;
    /**
     * All SDK setup and the first interstitial load happen here, so ads can be requested as soon
     * as construction returns.
     */
    public SnjaAds(Context ctx){
        this.context=ctx;
        prefs = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }

    private void restart() {
        last_showing = prefs.getLong("ads",new Date().getTime());
        INTERVAL = 15;
        // Reset to a past date so the first show() call can display an ad right away.
        last_showing = new Date("01/01/2018").getTime();
        prefs.edit().putLong("ads", last_showing).apply();
        MobileAds.initialize(context);
        if (!"YOUR_ADMOB_INTERSTITIAL_ID".trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        if (!"".trim().isEmpty()) {
            StartAppSDK.init(context, "", false);
            StartAppAd.disableSplash();
        }
    }

    public void banner(ViewGroup container){
        banner(container,AdSize.SMART_BANNER);
    }
    public void banner(ViewGroup container,AdSize adSize){
        if ("YOUR_ADMOB_BANNER_ID".trim().isEmpty())
            return;
        // Clearing first means repeated calls leave one banner in the container, not a stack of
        // them.
        container.removeAllViews();
        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId("YOUR_ADMOB_BANNER_ID");
        mAdView.setAdSize(adSize);
        container.addView(mAdView);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Removing the view on failure keeps an empty ad slot out of the layout.
                container.removeAllViews();
            }
        });
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void show(){
        Date now = new Date();
        // Example: a last showing 20,000 ms ago gives 20 seconds, which is more than 15, so an ad
        // may show; exactly 15 seconds is not enough.
        long seconds = (now.getTime() - last_showing) / 1000;
        if(seconds > INTERVAL){
            // The time moves forward even when no interstitial is loaded, so the next try waits
            // another full interval.
            last_showing=now.getTime();
            prefs.edit().putLong("ads", last_showing).apply();
            // Set to false only when the AdMob interstitial actually shows, so the StartApp ad
            // serves only as a fallback.
            boolean show_startapp=true;
            if (!"YOUR_ADMOB_INTERSTITIAL_ID".trim().isEmpty()) {
                if (interstitialAd.isLoaded()) {
                    show_startapp = false;
                    interstitialAd.show();
                }
                // A new load is requested after every check, whether or not an ad was just shown.
                interstitialAd.loadAd(new AdRequest.Builder().build());

            }
            if (!"".trim().isEmpty()) {
                if(show_startapp)
                StartAppAd.showAd(context);
            }
        }
    }

    public interface NativeAdListener{
        void onNativeAds(ArrayList<UnifiedNativeAd> nativeAds);
    }

    /**
     * Requests size native ads at once. The listener gets the list when size ads have arrived, or
     * gets whatever has arrived when a load fails.
     */
    public void admob_native(final int size, final NativeAdListener listener){
        if("YOUR_ADMOB_NATIVE_ID".trim().isEmpty())
            return;
        final ArrayList<UnifiedNativeAd> natives=new ArrayList<>();
        AdLoader adLoader = new AdLoader.Builder(context, "YOUR_ADMOB_NATIVE_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        natives.add(unifiedNativeAd);
                        // The equality test fires the callback once for a full batch, and every
                        // call passes the same shared list object.
                        if(natives.size()==size)
                            listener.onNativeAds(natives);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        // Passes partial results, which can be an empty list if no ad loaded.
                        listener.onNativeAds(natives);
                    }
                })
                .build();
        adLoader.loadAds(new AdRequest.Builder().build(),size);
    }
}
