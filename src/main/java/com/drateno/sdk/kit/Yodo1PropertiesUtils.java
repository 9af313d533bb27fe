package com.drateno.sdk.kit;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The game's basic settings, read once from basic_config.properties, which ships with the SDK.
 */
public class Yodo1PropertiesUtils {

    private static final String BASIC_CONFIG_FILE = "basic_config.properties";

    private static Yodo1PropertiesUtils instance;

    private final Properties basicConfig = new Properties();

    private Yodo1PropertiesUtils() {
        try (InputStream in = Yodo1PropertiesUtils.class.getClassLoader().getResourceAsStream(BASIC_CONFIG_FILE)) {
            if (in != null) {
                basicConfig.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            YLog.e("cannot read " + BASIC_CONFIG_FILE + ": " + e);
        }
    }

    public static synchronized Yodo1PropertiesUtils getInstance() {
        if (instance == null) {
            instance = new Yodo1PropertiesUtils();
        }
        return instance;
    }

    /**
     * Returns null for a key the settings do not hold.
     */
    public String getBasicConfigValue(String key) {
        return basicConfig.getProperty(key);
    }
}
