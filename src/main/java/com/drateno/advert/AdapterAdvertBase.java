package com.drateno.advert;

import android.app.Activity;
import android.app.Application;

/**
 * An ad network's adapter: its code, its lifecycle, and the rewarded video and interstitial ads.
 */
public abstract class AdapterAdvertBase {

    public abstract String getAdvertCode();

    /**
     * Checks the network's setup in the game; nothing to check by default.
     */
    public void validateAdsAdapter(Activity activity) {
    }

    public abstract void onCreateApplication(Application application);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void initVideoAd(Activity activity);

    public abstract void reloadVideoAdvert(Activity activity, Yodo1ReloadCallback callback);

    public abstract boolean videoAdvertIsLoaded(Activity activity);

    public abstract void showVideoAdvert(Activity activity, Yodo1AdCallback callback);

    public abstract void initInterstitialAd(Activity activity);

    public abstract void reloadInterstitialAdvert(Activity activity, Yodo1ReloadCallback callback);

    public abstract boolean interstitialAdvertIsLoaded(Activity activity);

    public abstract void showIntersititalAdvert(Activity activity, Yodo1AdCallback callback);
}
