/*
 * Describes the 360 channel to the adapter framework. It gives the channel code, a fixed SDK
 * version string, and the classes used for account, pay, basic and UI work, returned as Class
 * objects rather than instances. Each getter returns a constant, so repeated calls give the same
 * result.
 */
package com.drateno.sdk.channel;

import com.drateno.sdk.account.AccountAdapter360;
import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.basic.BasicAdapterQihu;
import com.drateno.sdk.basic.SdkConfigQihu;
import com.drateno.sdk.pay.PayAdapterQihu;
import com.drateno.sdk.ui.UIAdapterQihu;

public class ChannelAdapter360 extends ChannelAdapterBase {

    @Override
    public String getChannelCode() {
        // BasicAdapterQihu looks this adapter up by the same code.
        return SdkConfigQihu.CHANNEL_CODE;
    }

    @Override
    public String getSDKVersion() {
        return "2.1.8_698";
    }

    @Override
    public Class<?> getAccountAdapterClass() {
        return AccountAdapter360.class;
    }

    @Override
    public Class<?> getPayAdapterClass() {
        return PayAdapterQihu.class;
    }

    @Override
    public Class<?> getBasicAdapterClass() {
        return BasicAdapterQihu.class;
    }

    @Override
    public Class<?> getUIAdapterClass() {
        return UIAdapterQihu.class;
    }
}
