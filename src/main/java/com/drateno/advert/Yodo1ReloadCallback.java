package com.drateno.advert;

/**
 * The game's callback for an ad load: success, or failure with its code (5 configuration, 6 the
 * ad network).
 */
public interface Yodo1ReloadCallback {

    void onReloadSuccess(String advertCode);

    void onReloadFailed(int errorCode, int sdkCode, String errorMsg, String advertCode);
}
