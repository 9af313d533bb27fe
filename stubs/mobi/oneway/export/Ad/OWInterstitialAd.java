/*
 * Stand-in for the Oneway ad SDK's OWInterstitialAd: the interstitial ad placement.
 */
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInterstitialAdListener;

/**
 * Passes init, readiness checks and shows to one shared AdPlacement tagged "interstitial".
 */
public class OWInterstitialAd {

    private static final AdPlacement placement = new AdPlacement("interstitial");

    public static void init(Activity activity, OWInterstitialAdListener listener) {
        placement.init(listener);
    }

    public static boolean isReady() {
        return placement.isReady();
    }

    public static void show(Activity activity) {
        placement.show();
    }
}
