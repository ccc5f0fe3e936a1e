/*
 * Drives SnjaAds in a Robolectric activity against the stub ad SDK, printing results instead of
 * asserting, so each ad path can be watched on the console.
 */
package me.galtevio.offlinewallpaper.server;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsExample {
    @Test
    public void run() {
        // Routes Log output, including the stub's "Ads" interstitial lines, to the console.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        SnjaAds ads = new SnjaAds(activity);
        ads.banner(frame);
        System.out.println("frame holds " + frame.getChildCount() + ": " + frame.getChildAt(0));
        ads.show();
        // Falls inside the throttle interval, so no second "Ads" line is expected.
        ads.show();
        ads.admob_native(3, list -> System.out.println("native ads: " + list.size()));
    }
}
