/*
 * Connects the Oneway ad SDK to the AdapterAdvertBase contract for rewarded video and interstitial
 * ads. onCreate looks up a publish id in online config and starts the SDK only when one is found.
 * The init methods register two listeners, and each show or reload call stores the caller's
 * callback in a field. The listeners read those fields later, so SDK events reach only the most
 * recently stored callback. PUBLISH_ID is static and shared by every instance; the load checks and
 * isValidConfiguration both read it.
 */
package com.drateno.advert.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.drateno.advert.AdapterAdvertBase;
import com.drateno.advert.Yodo1AdCallback;
import com.drateno.advert.Yodo1ReloadCallback;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.sdk.kit.YLog;

import mobi.oneway.export.Ad.OWInterstitialAd;
import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.Ad.OnewaySdk;
import mobi.oneway.export.AdListener.OWInterstitialAdListener;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class AdvertAdapteroneway extends AdapterAdvertBase {
    public final static String CHANNEL_CODE = "Oneway";
    public final static String KEY_ONEWAY_PUBLISH_ID = "ad_oneway_publish_id";

    /**
     * Stays empty until onCreate finds a configured id; an empty value makes both load checks
     * return false.
     */
    public static String PUBLISH_ID = "";
    /**
     * Replaced on each reload call; rewardedAdListener reports ready or SDK error to whichever
     * callback was stored last.
     */
    private Yodo1ReloadCallback reloadVideoCallback;
    private Yodo1ReloadCallback reloadInterCallback;
    /**
     * Null until the first show call, which is why every listener method null-checks these fields
     * before forwarding.
     */
    private Yodo1AdCallback videoCallback;
    private Yodo1AdCallback intersititalCallback;

    @Override
    public void onCreateApplication(Application app) {
    }

    @Override
    public void onCreate(Activity activity) {
        // The video config is read first, and the interstitial config only when that is empty. For
        // example, with no video id but an interstitial id, the interstitial value is used.
        PUBLISH_ID = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd, getAdvertCode(), KEY_ONEWAY_PUBLISH_ID);
        PUBLISH_ID = TextUtils.isEmpty(PUBLISH_ID) ? Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd, getAdvertCode(), KEY_ONEWAY_PUBLISH_ID) : PUBLISH_ID;
        // Returning here leaves the SDK unconfigured, so later show calls report their not-cached
        // error instead of showing.
        if (TextUtils.isEmpty(PUBLISH_ID)) {
            YLog.d("Oneway PUBLISH_ID is null");
            return;
        }
        // init runs before configure receives the publish id.
        OnewaySdk.init(activity);
        OnewaySdk.configure(activity, PUBLISH_ID);
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void initInterstitialAd(final Activity activity) {
        // A no-argument Handler binds to the calling thread's Looper, so this must run on a thread
        // that has one. The interstitial listener is registered 1000 ms later, unlike the video
        // listener, which is registered at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                OWInterstitialAd.init(activity, interstitialAdListener);
            }
        }, 1000);
    }

    @Override
    public void initVideoAd(Activity activity) {
        OWRewardedAd.init(activity, rewardedAdListener);
    }

    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {
        // When the id is empty, the && short-circuits and the SDK's ready state is never queried.
        return !TextUtils.isEmpty(PUBLISH_ID) && OWRewardedAd.isReady();
    }

    @Override
    public void showVideoAdvert(Activity activity, Yodo1AdCallback callback) {
        // The callback is stored before the check, so the click, show, finish and close events
        // from this show reach it.
        this.videoCallback = callback;
        if (videoAdvertIsLoaded(activity)) {
            OWRewardedAd.show(activity);
        } else {
            // Code 2 marks a video that is not ready; the interstitial path uses 3 for the same
            // case.
            callback.onAdError(2, "The AD has not been cached successfully, try again later.", getAdvertCode());
        }
    }

    @Override
    public void reloadVideoAdvert(Activity activity, Yodo1ReloadCallback callback) {
        this.reloadVideoCallback = callback;
        // Only the id is checked here and no load is requested. Success or failure arrives later
        // through onAdReady or onSdkError, sent to the callback stored above.
        if (!isValidConfiguration(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd, callback, null)) {
            return;
        }

    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        return !TextUtils.isEmpty(PUBLISH_ID) && OWInterstitialAd.isReady();
    }

    @Override
    public void showIntersititalAdvert(Activity activity, Yodo1AdCallback callback) {
        // Stored before the check, as in showVideoAdvert, and read by interstitialAdListener.
        this.intersititalCallback = callback;
        if (interstitialAdvertIsLoaded(activity)) {
            OWInterstitialAd.show(activity);
        } else {
            this.intersititalCallback.onAdError(3, "The AD has not been cached successfully, try again later.", getAdvertCode());
        }
    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, Yodo1ReloadCallback callback) {
        this.reloadInterCallback = callback;
        // As with video, a valid id leads to no further action; the listener completes the reload
        // callback.
        if (!isValidConfiguration(Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd, callback, null)) {
            return;
        }

    }

    @Override
    public String getAdvertCode() {
        return CHANNEL_CODE;
    }

    /**
     * When PUBLISH_ID is empty, returns false and sends code 5 with an empty message to each
     * non-null callback, so both may be notified. Otherwise it returns true and calls neither.
     */
    public boolean isValidConfiguration(Yodo1OnlineConfigAgent.AdvertType advertType, Yodo1ReloadCallback reloadCallback, Yodo1AdCallback adCallback) {
        boolean valid = true;
        if (TextUtils.isEmpty(PUBLISH_ID)) {
            valid = false;
            if (null != reloadCallback) {
                reloadCallback.onReloadFailed(5, 0, "", getAdvertCode());
            }
            if (null != adCallback)
                adCallback.onAdError(5, "", getAdvertCode());
        }
        return valid;
    }

    /**
     * Forwards click as event 2, close as 0, finish as 5 and show as 4 to videoCallback. Ready and
     * SDK errors go to reloadVideoCallback.
     */
    private OWRewardedAdListener rewardedAdListener = new OWRewardedAdListener() {
        @Override
        public void onAdClick(String tag) {
            YLog.d("Oneway RewardedAd onAdClick");
            if (null != videoCallback) {
                videoCallback.onEvent(2, getAdvertCode());
            }
        }

        @Override
        public void onAdClose(String tag, OnewayAdCloseType onewayAdCloseType) {
            YLog.d("Oneway RewardedAd onAdClose " + tag);
            if (null != videoCallback) {
                videoCallback.onEvent(0, getAdvertCode());
            }

        }

        @Override
        public void onAdFinish(String tag, OnewayAdCloseType closeType, String data) {
            YLog.d("Oneway RewardedAd onAdFinish : " + tag + " type: " + closeType.name() + "  " + data);
            if (null != videoCallback) {
                videoCallback.onEvent(5, getAdvertCode());
            }
        }

        @Override
        public void onAdReady() {
            YLog.d("Oneway RewardedAd onAdReady");
            if (null != reloadVideoCallback) {
                reloadVideoCallback.onReloadSuccess(getAdvertCode());
            }
        }

        @Override
        public void onAdShow(String placementId) {
            YLog.d("Oneway RewardedAd onAdShow");
            if (null != videoCallback) {
                videoCallback.onEvent(4, getAdvertCode());
            }
        }

        @Override
        public void onSdkError(OnewaySdkError onewaySdkError, String message) {
            YLog.d("Oneway RewardedAd onSdkError, onewaySdkError: " + onewaySdkError + ", message: " + message);
            if (null != reloadVideoCallback) {
                // Code 6 carries the SDK error name and message joined into one string.
                reloadVideoCallback.onReloadFailed(6, 0, "SDKError: " + onewaySdkError.name() + ", " + message, getAdvertCode());
            }
        }
    };

    /**
     * Uses the same event numbers as the rewarded listener, except that onAdFinish forwards
     * nothing.
     */
    private OWInterstitialAdListener interstitialAdListener = new OWInterstitialAdListener() {
        @Override
        public void onAdClick(String tag) {
            YLog.d("Oneway InterstitialAd onAdClick, tag:" + tag);
            if (null != intersititalCallback) {
                intersititalCallback.onEvent(2, getAdvertCode());
            }
        }

        @Override
        public void onAdClose(String tag, OnewayAdCloseType onewayVideoCloseType) {
            YLog.d("Oneway InterstitialAd onAdClose, tag:" + tag + ", onewayVideoCloseType: " + onewayVideoCloseType.name());
            if (null != intersititalCallback) {
                intersititalCallback.onEvent(0, getAdvertCode());
            }
        }

        @Override
        public void onAdFinish(String tag, OnewayAdCloseType onewayAdCloseType, String data) {
            // Only logs, so interstitial callbacks never receive the event 5 that rewarded finish
            // sends.
            YLog.d("Oneway InterstitialAd onAdFinish, tag:" + tag + ", onewayAdCloseType: " + onewayAdCloseType + ", data:" + data);
        }

        @Override
        public void onAdReady() {
            YLog.d("Oneway InterstitialAd onAdReady");
            if (null != reloadInterCallback) {
                reloadInterCallback.onReloadSuccess(getAdvertCode());
            }
        }

        @Override
        public void onAdShow(String tag) {
            YLog.d("Oneway InterstitialAd onAdShow, tag: " + tag);
            if (null != intersititalCallback) {
                intersititalCallback.onEvent(4, getAdvertCode());
            }
        }

        @Override
        public void onSdkError(OnewaySdkError onewaySdkError, String message) {
            YLog.d("Oneway InterstitialAd onSdkError, onewaySdkError: " + onewaySdkError.name() + ", message:" + message);
            if (null != reloadInterCallback) {
                // Reports failure to the stored interstitial reload callback with code 6, as the
                // rewarded listener does.
                reloadInterCallback.onReloadFailed(6, 0, "SDKError: " + onewaySdkError.name() + ", " + message, getAdvertCode());
            }
        }
    };
}
