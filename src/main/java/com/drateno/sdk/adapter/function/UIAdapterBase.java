package com.drateno.sdk.adapter.function;

import android.app.Activity;

import com.drateno.sdk.adapter.callback.ChannelSDKCallback;

/**
 * A channel's screens: the real-name check, the exit dialog and the forum.
 */
public abstract class UIAdapterBase {

    public abstract void antiAddiction(Activity activity, String data, ChannelSDKCallback callback);

    public abstract void exit(Activity activity, ChannelSDKCallback callback);

    public abstract void openBBS(Activity activity);
}
