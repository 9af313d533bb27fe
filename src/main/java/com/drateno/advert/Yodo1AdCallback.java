package com.drateno.advert;

/**
 * The game's callback for a shown ad: its events (0 close, 2 click, 4 show, 5 finish) and errors.
 */
public interface Yodo1AdCallback {

    void onEvent(int eventCode, String advertCode);

    void onAdError(int errorCode, String errorMsg, String advertCode);
}
