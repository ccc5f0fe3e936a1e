/*
 * Checks SnjaAds under Robolectric through the stub ad SDK: the stored throttle time, interstitial
 * throttling, banner reuse and size, native-ad batching, and offline behaviour. Shown
 * interstitials are counted from the stub's "Ads" log lines, and the throttle time is read from
 * preferences file adstimer, key ads.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("adstimer", 0);
    /**
     * Expected past time; GregorianCalendar months count from 0, in the default time zone.
     */
    private final long start = new GregorianCalendar(2018, 0, 1).getTimeInMillis();
    private final FrameLayout container = new FrameLayout(app);
    private final List<Integer> nativeCounts = new ArrayList<>();

    private int shown() {
        return ShadowLog.getLogsForTag("Ads").size();
    }

    @Test
    public void setUpStoresPastDate() {
        new SnjaAds(app);
        assertEquals(start, prefs.getLong("ads", 0));
    }

    @Test
    public void showIsImmediateThenWaitsTheInterval() {
        // The stored time is in the past, so the first show displays; the second, inside the
        // interval, is dropped.
        SnjaAds ads = new SnjaAds(app);
        ads.show();
        ads.show();
        assertEquals(1, shown());
    }

    @Test
    public void bannerKeepsOneAdViewOfTheGivenSize() {
        SnjaAds ads = new SnjaAds(app);
        ads.banner(container);
        // The repeat call should leave one AdView; assertSame holds because the stub AdView keeps
        // the given size object.
        ads.banner(container);
        assertEquals(1, container.getChildCount());
        assertSame(AdSize.SMART_BANNER, ((AdView) container.getChildAt(0)).getAdSize());
        AdSize size = new AdSize();
        ads.banner(container, size);
        assertSame(size, ((AdView) container.getChildAt(0)).getAdSize());
    }

    @Test
    public void nativeAdsArriveAsOneList() {
        // The stub loader calls back once per ad; SnjaAds should hand over all three in one list.
        new SnjaAds(app).admob_native(3, list -> nativeCounts.add(list.size()));
        assertEquals(List.of(3), nativeCounts);
    }

    @Test
    public void offlineJobsShowNothingButThrottleStillMoves() {
        // Without a network the stub load fails, so nothing shows or attaches, yet the stored time
        // still moves and the native list comes back empty.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SnjaAds ads = new SnjaAds(app);
        ads.banner(container);
        assertEquals(0, container.getChildCount());
        ads.show();
        assertEquals(0, shown());
        assertTrue(prefs.getLong("ads", 0) > start);
        ads.admob_native(3, list -> nativeCounts.add(list.size()));
        assertEquals(List.of(0), nativeCounts);
    }
}
