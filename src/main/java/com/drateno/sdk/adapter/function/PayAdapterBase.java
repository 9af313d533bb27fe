/*
 * Declares a channel's pay call and the questions the SDK asks about the channel's payments. pay
 * reports its outcome through the callback, not through a return value.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;

import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;

import org.w3c.dom.Element;

/**
 * A channel's payment functions.
 */
public abstract class PayAdapterBase {

    /**
     * The tests and the example pass null for element and wxCallBackUrl.
     */
    public abstract void pay(Activity activity, ChannelPayInfo payInfo, Element element,
            String wxCallBackUrl, User mUser, ChannelSDKCallback callback);

    public abstract boolean needQueryOrder(Activity activity);

    public abstract String getSdkMode(Activity activity);
}
