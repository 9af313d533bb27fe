package com.drateno.sdk.adapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the adapter of a channel by its code: the class com.drateno.sdk.channel.ChannelAdapter
 * followed by the code. Each adapter is created once and handed out again on later lookups.
 */
public class ChannelAdapterFactory {

    private static final String ADAPTER_CLASS_PREFIX = "com.drateno.sdk.channel.ChannelAdapter";

    private static final ChannelAdapterFactory instance = new ChannelAdapterFactory();

    private final Map<String, ChannelAdapterBase> adapters = new HashMap<String, ChannelAdapterBase>();

    private ChannelAdapterFactory() {
    }

    public static ChannelAdapterFactory getInstance() {
        return instance;
    }

    /**
     * Returns null when no adapter class exists for the code.
     */
    public synchronized ChannelAdapterBase getChannelAdapter(String channelCode) {
        ChannelAdapterBase adapter = adapters.get(channelCode);
        if (adapter == null) {
            try {
                adapter = (ChannelAdapterBase) Class.forName(ADAPTER_CLASS_PREFIX + channelCode)
                        .getDeclaredConstructor().newInstance();
                adapters.put(channelCode, adapter);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return adapter;
    }
}
