package com.drateno.sdk.adapter.callback;

/**
 * The game's callback for a channel call's outcome.
 */
public interface ChannelSDKCallback {

    void onResult(int result, int code, String message);
}
