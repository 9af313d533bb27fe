/*
 * Stand-in for the Mintegral ad SDK's MIntegralSDK. The ad network is not rebuilt: this stand-in
 * keeps the app id and key it is initialised with, and its handlers load only once it holds both.
 */
package com.mintegral.msdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class MIntegralSDK {

    private static final String APP_ID = "appId";
    private static final String APP_KEY = "appKey";

    private Map<String, String> configuration = new HashMap<String, String>();

    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(APP_ID, appId);
        map.put(APP_KEY, appKey);
        return map;
    }

    public void init(Map<String, String> map, Context context) {
        configuration = new HashMap<String, String>(map);
    }

    public boolean isInitialized() {
        return !TextUtils.isEmpty(configuration.get(APP_ID)) && !TextUtils.isEmpty(configuration.get(APP_KEY));
    }
}
