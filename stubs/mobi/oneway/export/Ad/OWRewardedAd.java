/*
 * Stand-in for the Oneway ad SDK's OWRewardedAd: the rewarded ad placement.
 */
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWRewardedAdListener;

public class OWRewardedAd {

    private static final AdPlacement placement = new AdPlacement("rewarded");

    public static void init(Activity activity, OWRewardedAdListener listener) {
        placement.init(listener);
    }

    public static boolean isReady() {
        return placement.isReady();
    }

    public static void show(Activity activity) {
        placement.show();
    }
}
