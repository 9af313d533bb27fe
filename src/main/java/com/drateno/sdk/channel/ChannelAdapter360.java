package com.drateno.sdk.channel;

import com.drateno.sdk.account.AccountAdapter360;
import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.basic.BasicAdapterQihu;
import com.drateno.sdk.pay.PayAdapterQihu;
import com.drateno.sdk.ui.UIAdapterQihu;

/**
 * Links the channel code "360" to its account, pay, basic and UI adapter classes.
 */
public class ChannelAdapter360 extends ChannelAdapterBase {

    @Override
    public String getChannelCode() {
        // Must stay equal to SdkConfigQihu.CHANNEL_CODE, which BasicAdapterQihu uses to look up
        // this adapter.
        return "360";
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
