/*
 * Stand-in for the 360 game-center SDK's IDispatcherCallback: a screen's answer, as JSON text.
 */
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {

    void onFinished(String data);
}
