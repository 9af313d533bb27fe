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

    private final Properties basicConfig = loadProperties(BASIC_CONFIG_FILE);

    private Yodo1PropertiesUtils() {
    }

    /**
     * Reads a UTF-8 properties file that ships with the SDK; a missing or unreadable one is empty.
     */
    public static Properties loadProperties(String fileName) {
        Properties properties = new Properties();
        try (InputStream in = Yodo1PropertiesUtils.class.getClassLoader().getResourceAsStream(fileName)) {
            if (in != null) {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            YLog.e("cannot read " + fileName + ": " + e);
        }
        return properties;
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
