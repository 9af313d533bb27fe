/*
 * Stand-in for the 360 game-center SDK's Matrix. Sign-in, payment, the real-name check and the
 * forum are 360's services and are not rebuilt: this stand-in keeps what the game hands it, starts
 * each screen's Intent and answers for the screen, from the Intent's function_code:
 * 257 and 258 signed in, 1025 unpaid (the pay screen closed), 2052 the real-name status of
 * qihoo_user_id (2 once 260 has registered it, else 0), 260 registers that id, 2050 the player
 * confirms exit, 2049 (the forum) no answer. It has no float menu: a run asks the game to log in
 * (2091) or switch account (258) through the kept MatrixCallBack.
 */
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class Matrix {

    private static Activity activity;
    private static CPCallBackMgr.MatrixCallBack matrixCallBack;
    private static HashMap<String, String> eventInfo;
    private static IDispatcherCallback dispatcherCallback;
    private static final Set<String> realNameUsers = new HashSet<String>();

    public static void initInApplication(Application application) {
    }

    public static void setActivity(Activity currentActivity, CPCallBackMgr.MatrixCallBack callBack, boolean showFloatMenu) {
        activity = currentActivity;
        matrixCallBack = callBack;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static CPCallBackMgr.MatrixCallBack getMatrixCallBack() {
        return matrixCallBack;
    }

    public static void onStart(Activity currentActivity) {
        activity = currentActivity;
    }

    public static void onRestart(Activity currentActivity) {
        activity = currentActivity;
    }

    public static void onResume(Activity currentActivity) {
        activity = currentActivity;
    }

    public static void onPause(Activity currentActivity) {
    }

    public static void onStop(Activity currentActivity) {
    }

    public static void destroy(Activity currentActivity) {
        if (activity == currentActivity) {
            activity = null;
        }
    }

    public static void onNewIntent(Activity currentActivity, Intent intent) {
    }

    public static void onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
    }

    public static void statEventInfo(Context context, HashMap<String, String> params) {
        eventInfo = params;
    }

    public static HashMap<String, String> getEventInfo() {
        return eventInfo;
    }

    /**
     * The last callback handed to execute or invokeActivity, so that another answer can be given.
     */
    public static IDispatcherCallback getDispatcherCallback() {
        return dispatcherCallback;
    }

    public static void execute(Context context, Intent intent, IDispatcherCallback callback) {
        invokeActivity(context, intent, callback);
    }

    public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
        context.startActivity(intent);
        String answer = answer(intent);
        if (callback != null) {
            dispatcherCallback = callback;
            if (answer != null) {
                callback.onFinished(answer);
            }
        }
    }

    private static String answer(Intent intent) {
        String userId = intent.getStringExtra("qihoo_user_id");
        switch (intent.getIntExtra("function_code", 0)) {
            case 257:
            case 258:
                return "{\"errno\":0,\"data\":{\"access_token\":\"" + UUID.randomUUID() + "\"}}";
            case 1025:
                return "{\"error_code\":1,\"error_msg\":\"pay screen closed\"}";
            case 2052:
                int status = realNameUsers.contains(userId) ? 2 : 0;
                return "{\"error_code\":0,\"content\":{\"ret\":[{\"status\":" + status + "}]}}";
            case 260:
                realNameUsers.add(userId);
                return "{\"errno\":0}";
            case 2050:
                return "{\"which\":2}";
            default:
                return null;
        }
    }
}
