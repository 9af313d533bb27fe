package com.drateno.sdk.adapter;

/**
 * A channel's entry point: its code, its SDK version and the classes of its four adapters, which
 * the caller creates.
 */
public abstract class ChannelAdapterBase {

    public abstract String getChannelCode();

    public abstract String getSDKVersion();

    public abstract Class<?> getAccountAdapterClass();

    public abstract Class<?> getPayAdapterClass();

    public abstract Class<?> getBasicAdapterClass();

    public abstract Class<?> getUIAdapterClass();
}
