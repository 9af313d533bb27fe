package com.drateno.android.ops.net;

/**
 * The game's identity on the SDK's servers, which the game gives once at start.
 */
public class Yodo1OPSBuilder {

    private static final Yodo1OPSBuilder instance = new Yodo1OPSBuilder();

    private String gameAppKey;
    private String gameRegionCode;

    private Yodo1OPSBuilder() {
    }

    public static Yodo1OPSBuilder getInstance() {
        return instance;
    }

    public void init(String gameAppKey, String gameRegionCode) {
        this.gameAppKey = gameAppKey;
        this.gameRegionCode = gameRegionCode;
    }

    public String getGameAppKey() {
        return gameAppKey;
    }

    public String getGameRegionCode() {
        return gameRegionCode;
    }
}
