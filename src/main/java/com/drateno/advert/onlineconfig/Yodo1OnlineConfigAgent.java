package com.drateno.advert.onlineconfig;

import com.drateno.sdk.kit.Yodo1PropertiesUtils;

import java.util.Properties;

/**
 * The ad networks' settings, read once from advert_config.properties, which ships with the SDK.
 * Each key there is the ad type, the ad code and the setting's key, joined with dots.
 */
public class Yodo1OnlineConfigAgent {

    public enum AdvertType {
        Platform_VideoAd,
        Platform_InterstitialAd
    }

    private static final String ADVERT_CONFIG_FILE = "advert_config.properties";

    private static Properties advertConfig;

    /**
     * Returns "" for a setting that is not there.
     */
    public static synchronized String getKeyConfigParam(AdvertType advertType, String advertCode, String key) {
        if (advertConfig == null) {
            advertConfig = Yodo1PropertiesUtils.loadProperties(ADVERT_CONFIG_FILE);
        }
        return advertConfig.getProperty(advertType.name() + "." + advertCode + "." + key, "");
    }
}
