/*
 * Stand-in for the Mintegral ad SDK's MTGRewardVideoHandler. No ad is fetched or played: a load
 * succeeds once the SDK is initialised, and a show plays the loaded ad through to its close.
 */
package com.mintegral.msdk.out;

import android.content.Context;

public class MTGRewardVideoHandler {

    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MTGRewardVideoHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (MIntegralSDKFactory.getMIntegralSDK().isInitialized()) {
            listener.onLoadSuccess(unitId);
            ready = true;
            listener.onVideoLoadSuccess(unitId);
        } else {
            listener.onVideoLoadFail("SDK not initialized");
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show(String rewardId) {
        if (!ready) {
            listener.onShowFail("no ad loaded");
            return;
        }
        ready = false;
        listener.onAdShow();
        listener.onVideoComplete(unitId);
        listener.onAdClose(true, "reward " + rewardId, 1);
    }
}
