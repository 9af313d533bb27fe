/*
 * Stand-in for the 360 game-center SDK's CPCallBackMgr: the callback through which the SDK asks
 * the game to act (2091 log in, 258 switch account).
 */
package com.qihoo.gamecenter.sdk.protocols;

import android.content.Context;

public class CPCallBackMgr {

    public interface MatrixCallBack {

        void execute(Context context, int functionCode, String resultJson);
    }
}
