/*
 * Adapts the Mintegral SDK's rewarded-video and interstitial-video ads to the AdapterAdvertBase
 * contract. onCreate reads an app id and key from online configuration and initialises the SDK.
 * initVideoAd and initInterstitialAd read unit ids and build one handler per ad type, wired to the
 * two listeners below. Reload calls validate that configuration and start a load, and show calls
 * play a ready ad. Each call stores its callback in a field that the listeners fire later, so the
 * most recent callback of each kind receives the events.
 */
package com.drateno.advert.adapter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.drateno.advert.AdapterAdvertBase;
import com.drateno.advert.Yodo1AdCallback;
import com.drateno.advert.Yodo1ReloadCallback;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.sdk.kit.YLog;

import java.util.Map;

public class AdvertAdaptermintegral extends AdapterAdvertBase {
    public static final String CHANNEL_CODE = "mintegral";

    /**
     * Config keys looked up under the channel code. The app id and key are read from the video
     * section first, and each unit id is read from its own ad type's section.
     */
    public static final String KEY_MINTEGRAL_APP_ID = "ad_mintegral_appid";
    public static final String KEY_MINTEGRAL_APP_KEY = "ad_mintegral_appkey";
    public static final String KEY_MINTEGRAL_InterstitialUnitId = "ad_mintegral_interstitialUnitId";
    public static final String KEY_MINTEGRAL_RewardUnitId = "ad_mintegral_rewardUnitId";

    /**
     * Stays null until the matching init finds a non-empty unit id. Every ready check and show
     * tests for null before touching the handler.
     */
    private MTGInterstitialVideoHandler mMtgInterstitalVideoHandler;
    private MTGRewardVideoHandler mMvRewardVideoHandler;

    private String appId;
    private String appKey;
    private String interUnitId;
    private String videoUnitId;

    /**
     * Each reload or show call overwrites its field, and the listeners read these fields. Events
     * from an earlier request therefore reach whichever callback was stored last. All four start
     * null, which the listeners check for.
     */
    private Yodo1ReloadCallback reloadVideoCallback;
    private Yodo1ReloadCallback reloadInterCallback;
    private Yodo1AdCallback videoCallback;
    private Yodo1AdCallback intersititalCallback;

    @Override
    public void validateAdsAdapter(Activity activity) {
    }

    @Override
    public String getAdvertCode() {
        return CHANNEL_CODE;
    }

    @Override
    public void onCreateApplication(Application application) {
    }

    @Override
    public void onCreate(Activity activity) {

        // Both credentials are read from the video-ad section first; the interstitial section is
        // used only by the fallback below.
        appId = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd, CHANNEL_CODE, KEY_MINTEGRAL_APP_ID);
        appKey = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd, CHANNEL_CODE, KEY_MINTEGRAL_APP_KEY);

        // Fall back to the interstitial configuration when the video one has no credentials
        if (TextUtils.isEmpty(appId) && TextUtils.isEmpty(appKey)) {
            appId = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd, CHANNEL_CODE, KEY_MINTEGRAL_APP_ID);
            appKey = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd, CHANNEL_CODE, KEY_MINTEGRAL_APP_KEY);
        }

        // The fallback runs only when both video values are empty; if just one is present, the
        // other is not taken from the interstitial section. If either value is still empty here,
        // the SDK is never initialised and isValidConfiguration rejects every reload.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
            YLog.d(CHANNEL_CODE + " appId: " + appId + ", appKey: " + appKey);
            MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
            // The SDK builds its configuration map from the id and key. init is given the
            // Application rather than the Activity.
            Map<String, String> preloadMap = sdk.getMTGConfigurationMap(appId, appKey);
            sdk.init(preloadMap, activity.getApplication());
        } else {
            YLog.d(CHANNEL_CODE + " appId or appKey is null");
        }
    }

    @Override
    public void initInterstitialAd(Activity activity) {
        // The unit id is kept in a field because isValidConfiguration checks it. With an empty id
        // no handler is created, so interstitial shows report not-ready and reloads fail
        // validation with code 5.
        interUnitId = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd, CHANNEL_CODE, KEY_MINTEGRAL_InterstitialUnitId);
        if (TextUtils.isEmpty(interUnitId)) {
            YLog.d(CHANNEL_CODE + " interUnitId is null");
        } else {
            YLog.d(CHANNEL_CODE + " interUnitId:" + interUnitId);
            mMtgInterstitalVideoHandler = new MTGInterstitialVideoHandler(activity, interUnitId);
            mMtgInterstitalVideoHandler.setInterstitialVideoListener(interstitialVideoListener);
        }
    }

    @Override
    public void initVideoAd(Activity activity) {
        // The same scheme as the interstitial init. An empty id leaves mMvRewardVideoHandler null,
        // so videoAdvertIsLoaded returns false.
        videoUnitId = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd, CHANNEL_CODE, KEY_MINTEGRAL_RewardUnitId);
        if (TextUtils.isEmpty(videoUnitId)) {
            YLog.d(CHANNEL_CODE + " videoUnitId is null");
        } else {
            YLog.d(CHANNEL_CODE + " videoUnitId: " + videoUnitId);
            mMvRewardVideoHandler = new MTGRewardVideoHandler(activity, videoUnitId);
            mMvRewardVideoHandler.setRewardVideoListener(rewardVideoListener);
        }
    }

    private void initInter(Activity activity) {
    }

    @Override
    public void showVideoAdvert(Activity activity, Yodo1AdCallback adCallback) {
        // The callback is stored before the ready check so that listener events from this show
        // reach it. When the ad is not ready, the error goes straight to adCallback with code 0.
        // The interstitial path uses code 2 instead.
        videoCallback = adCallback;
        YLog.d(CHANNEL_CODE + " showVideoAdvert");
        if (mMvRewardVideoHandler != null && mMvRewardVideoHandler.isReady()) {
            mMvRewardVideoHandler.show("1");
        } else adCallback.onAdError(0, "未成功预加载", getAdvertCode());
    }

    @Override
    public void reloadVideoAdvert(Activity activity, Yodo1ReloadCallback adCallback) {
        reloadVideoCallback = adCallback;
        YLog.d(CHANNEL_CODE + " reloadVideoAdvert");
        // On failure, validation itself reports code 5 to adCallback, so there is no else branch
        // here. A valid configuration starts an asynchronous load. Its result arrives through
        // rewardVideoListener as a reload success, or as a failure with code 6.
        if (isValidConfiguration(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd, adCallback, null)) {
            if (mMvRewardVideoHandler != null) {
                mMvRewardVideoHandler.load();
            } else {
                adCallback.onReloadFailed(5, 0, "APPID 为空", getAdvertCode());

            }
        }
    }

    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {
        // Uses the same test as the guard in showVideoAdvert, so true here means a show call will
        // play instead of reporting an error.
        return mMvRewardVideoHandler != null && mMvRewardVideoHandler.isReady();
    }

    @Override
    public void showIntersititalAdvert(Activity activity, Yodo1AdCallback adCallback) {
        intersititalCallback = adCallback;
        YLog.d(CHANNEL_CODE + " showIntersititalAdvert");
        if (mMtgInterstitalVideoHandler != null && mMtgInterstitalVideoHandler.isReady()) {
            mMtgInterstitalVideoHandler.show();
        } else adCallback.onAdError(2, "未成功预加载", getAdvertCode());
    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, Yodo1ReloadCallback adCallback) {
        YLog.d(CHANNEL_CODE + " reloadInterstitialAdvert");
        reloadInterCallback = adCallback;
        // The load result arrives through interstitialVideoListener, which reports either
        // onReloadSuccess or onReloadFailed with code 6 and the SDK's message.
        if (isValidConfiguration(Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd, adCallback, null)) {
            if (mMtgInterstitalVideoHandler != null) {
                mMtgInterstitalVideoHandler.load();
            } else {
                adCallback.onReloadFailed(5, 0, "APPID 为空", getAdvertCode());

            }
        }
    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        // Uses the same test as the guard in showIntersititalAdvert.
        return mMtgInterstitalVideoHandler != null && mMtgInterstitalVideoHandler.isReady();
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

    /**
     * Translates interstitial SDK events. Load results go to reloadInterCallback, and display
     * events go to intersititalCallback as event 4 on show, 2 on click and 0 on close. A show
     * failure is reported as error 0 with the SDK's message.
     */
    private InterstitialVideoListener interstitialVideoListener = new InterstitialVideoListener() {
        @Override
        public void onLoadSuccess(String unitId) {
            // Only logged. The reload callback is told of success in onVideoLoadSuccess, so a load
            // that never reaches that point leaves the callback waiting.
            YLog.d(CHANNEL_CODE + " InterstitialVideo onLoadSuccess");
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            YLog.d(CHANNEL_CODE + " InterstitialVideo onVideoLoadSuccess");
            if (reloadInterCallback != null)
                reloadInterCallback.onReloadSuccess(getAdvertCode());
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            YLog.d(CHANNEL_CODE + " InterstitialVideo onVideoLoadFail, " + errorMsg);
            if (reloadInterCallback != null)
                reloadInterCallback.onReloadFailed(6, 0, errorMsg, getAdvertCode());
        }

        @Override
        public void onAdShow() {
            YLog.d(CHANNEL_CODE + " InterstitialVideo onAdShow");
            if (intersititalCallback != null)
                intersititalCallback.onEvent(4, getAdvertCode());
        }

        @Override
        public void onShowFail(String errorMsg) {
            YLog.d(CHANNEL_CODE + " InterstitialVideo onShowFail, errorMsg: " + errorMsg);
            if (intersititalCallback != null)
                intersititalCallback.onAdError(0, errorMsg, getAdvertCode());
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            YLog.d(CHANNEL_CODE + " InterstitialVideo onVideoAdClicked");
            if (intersititalCallback != null)
                intersititalCallback.onEvent(2, getAdvertCode());
        }

        @Override
        public void onVideoComplete(String unitId) {
        }

        @Override
        public void onAdClose(boolean isCompleteView) {
            // isCompleteView is only logged; the callback receives the same close event whether or
            // not the ad was watched to the end.
            YLog.d(CHANNEL_CODE + " InterstitialVideo onAdClose isCompleteView: " + isCompleteView);
            if (intersititalCallback != null)
                intersititalCallback.onEvent(0, getAdvertCode());
        }

        @Override
        public void onEndcardShow(String unitId) {
        }
    };

    /**
     * Mirrors the interstitial listener using reloadVideoCallback and videoCallback, with the same
     * codes. It also forwards playback completion as event 5.
     */
    private RewardVideoListener rewardVideoListener = new RewardVideoListener() {
        @Override
        public void onVideoLoadSuccess(String unitId) {
            YLog.d(CHANNEL_CODE + " RewardVideo onVideoLoadSuccess");
            if (reloadVideoCallback != null)
                reloadVideoCallback.onReloadSuccess(getAdvertCode());
        }

        @Override
        public void onLoadSuccess(String unitId) {
            YLog.d(CHANNEL_CODE + " RewardVideo onLoadSuccess");
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            YLog.d(CHANNEL_CODE + " RewardVideo onVideoLoadFail, " + errorMsg);
            if (reloadVideoCallback != null)
                reloadVideoCallback.onReloadFailed(6, 0, errorMsg, getAdvertCode());
        }

        @Override
        public void onShowFail(String errorMsg) {
            YLog.d(CHANNEL_CODE + " RewardVideo onShowFail, errorMsg: " + errorMsg);
            if (videoCallback != null)
                videoCallback.onAdError(0, errorMsg, getAdvertCode());
        }

        @Override
        public void onAdShow() {
            YLog.d(CHANNEL_CODE + " RewardVideo onAdShow");
            if (videoCallback != null)
                videoCallback.onEvent(4, getAdvertCode());
        }

        @Override
        public void onAdClose(boolean isCompleteView, String RewardName, float RewardAmout) {
            // The reward name, amount and completion flag are only logged. Close is reported as
            // event 0 either way, and the only completion signal passed on is event 5 from
            // onVideoComplete.
            YLog.d(CHANNEL_CODE + " RewardVideo onAdClose, RewardName: " + RewardName + ", RewardAmout: " + RewardAmout + ", isCompleteView: " + isCompleteView);
            if (videoCallback != null)
                videoCallback.onEvent(0, getAdvertCode());
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            YLog.d(CHANNEL_CODE + " RewardVideo onVideoAdClicked");
            if (videoCallback != null)
                videoCallback.onEvent(2, getAdvertCode());
        }

        @Override
        public void onVideoComplete(String unitId) {
            // Completion is reported here with event 5, separately from the close event.
            if (videoCallback != null)
                videoCallback.onEvent(5, getAdvertCode());
        }

        @Override
        public void onEndcardShow(String unitId) {
        }
    };

    /**
     * Returns true for any advert type other than interstitial and video, because valid starts
     * true. On failure it reports code 5 with an empty message to every non-null callback, so
     * callers need no failure branch of their own.
     */
    public boolean isValidConfiguration(Yodo1OnlineConfigAgent.AdvertType advertType, Yodo1ReloadCallback reloadCallback, Yodo1AdCallback adCallback) {
        boolean valid = true;
        // For example, an interstitial check with appId and appKey set but interUnitId null yields
        // false, and the reload callback receives onReloadFailed(5, 0, "", "mintegral").
        if (advertType == Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd) {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(interUnitId))
                valid = false;
        } else if (advertType == Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd) {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(videoUnitId))
                valid = false;
        }
        // Failure is reported to both callbacks when both are non-null. The reload methods pass
        // null as adCallback, so only the reload callback hears of it there.
        if (!valid) {
            if (reloadCallback != null) {
                reloadCallback.onReloadFailed(5, 0, "", getAdvertCode());
            }
            if (adCallback != null) {
                adCallback.onAdError(5, "", getAdvertCode());
            }
        }
        return valid;
    }
}
