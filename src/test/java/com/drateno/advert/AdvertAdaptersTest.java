/*
 * Checks both ad adapters end to end against the network SDK classes on the classpath. Every
 * callback is recorded into one list, so each test asserts the exact order of loads, events and
 * errors as a string. Adapters are built through created(), which runs the application and
 * activity hooks first, and each test then calls init, reload and show in the order under test.
 * mintegral answers at once, while Oneway's answers arrive on the main looper, so its tests
 * advance the looper with passTime before asserting. Failures reach code 5 through a missing unit
 * or publish id, and code 6 through network SDKs configured with empty settings.
 */
package com.drateno.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.drateno.advert.adapter.AdvertAdaptermintegral;
import com.drateno.advert.adapter.AdvertAdapteroneway;
import com.mintegral.msdk.out.MIntegralSDKFactory;

import mobi.oneway.export.Ad.OnewaySdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Jobs 9 to 12: rewarded video and interstitial ads on Mintegral and Oneway, as a game's SDK
 * drives the adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertAdaptersTest {

    private Activity activity;
    /**
     * Both callbacks write to this one list, so the asserted string interleaves reload and show
     * answers in the order they fired. JUnit makes a new instance for each test, so each test
     * starts with an empty list.
     */
    private final List<String> calls = new ArrayList<String>();
    /**
     * Records errorCode and advertCode only, so assertions do not depend on the sdkCode or the
     * SDK's message text.
     */
    private final Yodo1ReloadCallback reload = new Yodo1ReloadCallback() {
        @Override
        public void onReloadSuccess(String advertCode) {
            calls.add("loaded " + advertCode);
        }

        @Override
        public void onReloadFailed(int errorCode, int sdkCode, String errorMsg, String advertCode) {
            calls.add("failed " + errorCode + " " + advertCode);
        }
    };
    /**
     * Records only the event or error number. The advert code already appears in the reload
     * entries.
     */
    private final Yodo1AdCallback show = new Yodo1AdCallback() {
        @Override
        public void onEvent(int eventCode, String advertCode) {
            calls.add("event " + eventCode);
        }

        @Override
        public void onAdError(int errorCode, String errorMsg, String advertCode) {
            calls.add("error " + errorCode);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs the two hooks that every test needs before init, reload or show.
     */
    private AdapterAdvertBase created(AdapterAdvertBase advert) {
        advert.onCreateApplication(activity.getApplication());
        advert.onCreate(activity);
        return advert;
    }

    private static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void mintegralRewardedVideoLoadsAndShows() {
        AdapterAdvertBase mintegral = created(new AdvertAdaptermintegral());
        mintegral.initVideoAd(activity);
        mintegral.reloadVideoAdvert(activity, reload);
        assertTrue(mintegral.videoAdvertIsLoaded(activity));

        mintegral.showVideoAdvert(activity, show);
        // A video show reports 4, 5 and then 0, all before showVideoAdvert returns. After that the
        // ad counts as used until the next reload.
        assertEquals("[loaded mintegral, event 4, event 5, event 0]", calls.toString());
        assertFalse(mintegral.videoAdvertIsLoaded(activity));
    }

    @Test
    public void mintegralInterstitialLoadsAndShows() {
        AdapterAdvertBase mintegral = created(new AdvertAdaptermintegral());
        mintegral.initInterstitialAd(activity);
        mintegral.reloadInterstitialAdvert(activity, reload);
        assertTrue(mintegral.interstitialAdvertIsLoaded(activity));

        mintegral.showIntersititalAdvert(activity, show);
        // An interstitial reports 4 and then 0, with no 5.
        assertEquals("[loaded mintegral, event 4, event 0]", calls.toString());
        assertFalse(mintegral.interstitialAdvertIsLoaded(activity));
    }

    @Test
    public void onewayRewardedVideoArrivesOnTheMainLooperAndShows() {
        AdapterAdvertBase oneway = created(new AdvertAdapteroneway());
        oneway.initVideoAd(activity);
        oneway.reloadVideoAdvert(activity, reload);
        // Oneway's load is not ready when reload returns. 100 ms of looper time delivers it.
        assertFalse(oneway.videoAdvertIsLoaded(activity));
        passTime(100);
        assertTrue(oneway.videoAdvertIsLoaded(activity));

        oneway.showVideoAdvert(activity, show);
        assertEquals("[loaded Oneway, event 4, event 5, event 0]", calls.toString());
        assertFalse(oneway.videoAdvertIsLoaded(activity));
    }

    @Test
    public void onewayInterstitialListensOneSecondAfterInit() {
        AdapterAdvertBase oneway = created(new AdvertAdapteroneway());
        oneway.initInterstitialAd(activity);
        oneway.reloadInterstitialAdvert(activity, reload);
        // Not ready at 900 ms but ready at 1000 ms. The time counts from init, because reload
        // follows init directly.
        passTime(900);
        assertFalse(oneway.interstitialAdvertIsLoaded(activity));
        passTime(100);
        assertTrue(oneway.interstitialAdvertIsLoaded(activity));

        oneway.showIntersititalAdvert(activity, show);
        assertEquals("[loaded Oneway, event 4, event 0]", calls.toString());
    }

    @Test
    public void reloadWithoutUnitIdOrPublishIdFailsWithCodeFive() {
        AdapterAdvertBase mintegral = created(new AdvertAdaptermintegral());
        mintegral.reloadVideoAdvert(activity, reload);
        mintegral.reloadInterstitialAdvert(activity, reload);
        AdapterAdvertBase oneway = created(new AdvertAdapteroneway());
        // mintegral fails because init never ran, so it has no unit id. Oneway is made to fail by
        // emptying its publish id. All four failures arrive without any looper time.
        AdvertAdapteroneway.PUBLISH_ID = "";
        oneway.reloadVideoAdvert(activity, reload);
        oneway.reloadInterstitialAdvert(activity, reload);
        assertEquals("[failed 5 mintegral, failed 5 mintegral, failed 5 Oneway, failed 5 Oneway]", calls.toString());
    }

    @Test
    public void showBeforeAnyLoadReportsEachAdsErrorCode() {
        AdapterAdvertBase mintegral = created(new AdvertAdaptermintegral());
        mintegral.initVideoAd(activity);
        mintegral.initInterstitialAd(activity);
        mintegral.showVideoAdvert(activity, show);
        mintegral.showIntersititalAdvert(activity, show);
        AdapterAdvertBase oneway = created(new AdvertAdapteroneway());
        oneway.initVideoAd(activity);
        oneway.showVideoAdvert(activity, show);
        oneway.showIntersititalAdvert(activity, show);
        // Traced in call order: mintegral video gives 0, mintegral interstitial gives 2, Oneway
        // video gives 2, and Oneway interstitial, which was never initialised, gives 3.
        assertEquals("[error 0, error 2, error 2, error 3]", calls.toString());
    }

    @Test
    public void loadRefusedBySdkReportsCodeSix() {
        AdapterAdvertBase mintegral = created(new AdvertAdaptermintegral());
        mintegral.initVideoAd(activity);
        // Re-initialising the mintegral SDK with an empty map makes its next load fail with 6.
        // Oneway is configured with an empty id before init, and its failure needs looper time
        // just as its success does.
        MIntegralSDKFactory.getMIntegralSDK().init(new HashMap<String, String>(), activity);
        mintegral.reloadVideoAdvert(activity, reload);
        AdapterAdvertBase oneway = created(new AdvertAdapteroneway());
        OnewaySdk.configure(activity, "");
        oneway.initVideoAd(activity);
        oneway.reloadVideoAdvert(activity, reload);
        passTime(100);
        assertEquals("[failed 6 mintegral, failed 6 Oneway]", calls.toString());
    }
}
