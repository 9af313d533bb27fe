/*
 * Forwards host lifecycle calls to the Matrix SDK and drives its login and account-switch screens.
 * onCreateApplication reads the app key, quiet-login flag and orientation from the project
 * properties into SdkConfigQihu, then calls Matrix.initInApplication. onCreate stores the activity
 * and registers a callback that opens the switch-account or login screen when the SDK reports
 * those function codes. When either screen finishes and its result is not treated as a cancel,
 * submitUser sends a constant enterServer event for the stored activity.
 */
package com.drateno.sdk.basic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;
import com.drateno.sdk.adapter.ChannelAdapterFactory;
import com.drateno.sdk.adapter.function.BasicAdapterBase;
import com.drateno.sdk.kit.YLog;
import com.drateno.sdk.kit.Yodo1PropertiesUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class BasicAdapterQihu extends BasicAdapterBase {
    
    /**
     * This is set only in onCreate. The two dispatcher callbacks skip submitUser while it is null,
     * so no event is sent until onCreate has run.
     */
    private Activity mainactivity;
    
    public BasicAdapterQihu() {
    }

    @Override
    public void onCreate(final Activity activity) {
    	mainactivity=activity;
        // The callback reads SdkConfigQihu.isLandscape each time it runs, so it uses the
        // orientation set earlier in onCreateApplication.
        Matrix.setActivity(activity, new CPCallBackMgr.MatrixCallBack() {
            @Override
            public void execute(Context context, int functionCode, String resultJson) {
               switch (functionCode) {
                // 258 is the same function code that getSwitchAccountIntent sends, so this case
                // reopens the switch screen. Any code not listed falls to default and is ignored.
                case 258:
                	doSdkSwitchAccount(activity,SdkConfigQihu.isLandscape);
                    break;
                case 2091:
                	doSdkLogin(activity,SdkConfigQihu.isLandscape);
                    break;
                default:
                    break;
                }
            }
        }, false);
    }

    @Override
    public void onStart(Activity activity) {
    	Matrix.onStart(activity);
    }

    @Override
    public void onRestart(Activity activity) {
    	Matrix.onRestart(activity);

    }

    @Override
    public void onResume(Activity activity) {
    	Matrix.onResume(activity);

    }

    @Override
    public void onPause(Activity activity) {
    	Matrix.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
    	Matrix.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        Matrix.destroy(activity);
    }

    @Override
    public void onCreateApplication(Application application) {
    	// APPKEY_360 is only the property name; the value read with it is stored in APPKEY.
    	SdkConfigQihu.APPKEY=Yodo1PropertiesUtils.getInstance()
        		.getBasicConfigValue(SdkConfigQihu.APPKEY_360);
    	String isQuietLoginStr=Yodo1PropertiesUtils.getInstance()
        		.getBasicConfigValue(SdkConfigQihu.KEY_IS_QUIET_LOGIN);
    	
        // Only the exact string "true" enables quiet login, because equals is case-sensitive.
        // null, "TRUE" or any other value leaves it false.
        if ("true".equals(isQuietLoginStr)) {
        	
        	SdkConfigQihu.isQuietLogin=true;
            
        } else {
        	
        	SdkConfigQihu.isQuietLogin=false;
        	
        }
        
        String orentStr=Yodo1PropertiesUtils.getInstance()
        		.getBasicConfigValue(SdkConfigQihu.CONFIG_KEY_COMMON_ORIENT);
       
        // This only logs the adapter registered under the 360 code; the lookup has no other effect
        // here.
        YLog.w("360 channelAdapterBase = " + ChannelAdapterFactory.getInstance()
        		.getChannelAdapter(SdkConfigQihu.CHANNEL_CODE));
        // isLandscape is only set to true here and is not reset. Any value other than "landscape",
        // including a missing one, keeps the false default.
        if ("landscape".equals(orentStr)) {
        	SdkConfigQihu.isLandscape=true;
        }
    	  
        // Initialisation runs after the config reads, so SdkConfigQihu is filled before the SDK
        // starts.
        Matrix.initInApplication(application);
    }

    @Override
    public void attachBaseContextApplication(Application application,
    										 Context baseContext) {}

    @Override
    public void onNewIntent(Activity activity,
                            Intent intent) {
    	
        Matrix.onNewIntent(activity, intent);
        
    }

    @Override
    public void onActivityResult(Activity activity,
                                 int requestCode,
                                 int resultCode,
                                 Intent data) {
        Matrix.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    private IDispatcherCallback mLoginCallback = new IDispatcherCallback() {

        @Override
        public void onFinished(String jsonRes) {
            // A result whose errno is -1 or missing ends the flow here, and no event is sent.
            if (isCancelLogin(jsonRes)) {
                return;
            }

            YLog.i("360  登录成功： " + jsonRes);
            if(mainactivity!=null)submitUser(mainactivity);
        }

    };

    private IDispatcherCallback mAccountSwitchCallback = new IDispatcherCallback() {

        @Override
        public void onFinished(String jsonRes) {
            if (isCancelLogin(jsonRes)) {
                return;
            }

            // isCancelLogin returns false when parsing fails, so a null result gets past it and is
            // stopped by this check.
            if (jsonRes == null)
                return;

            YLog.i("360  切换账号成功： " + jsonRes);
            if(mainactivity!=null)submitUser(mainactivity);
        }

    };

    /**
     * The isLandscape value goes in as the screen_orientation extra. Function code 257 requests
     * login, and 258 requests account switching below.
     */
    private Intent getLoginIntent(Activity activity,boolean isLandscape) {
        Intent it = new Intent(activity, ContainerActivity.class);
        it.putExtra("screen_orientation", isLandscape);
        it.putExtra("function_code", 257);
        it.putExtra("show_autologin_switch", false);
        it.putExtra("autologin_noui", false);
        return it;
    }

    private Intent getSwitchAccountIntent(Activity activity,boolean isLandscape) {
        Intent it = new Intent(activity, ContainerActivity.class);
        it.putExtra("show_autologin_switch", false);
        it.putExtra("screen_orientation", isLandscape);
        it.putExtra("function_code", 258);
        return it;
    }

    /**
     * errno defaults to -1 when it is absent, and -1 counts as a cancel. For example, {"errno":-1}
     * and {} both return true. {"errno":0}, or text that is not JSON and makes the constructor
     * throw, returns false.
     */
    private boolean isCancelLogin(String res) {
        try {
            JSONObject json = new JSONObject(res);
            int error_code = json.optInt("errno", -1);
            if (-1 == error_code) { // 取消登录
                YLog.i("360  取消登录");
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    protected void doSdkLogin(Activity activity,boolean isLandscape) {
        Intent it = getLoginIntent(activity,isLandscape);
        // Login goes through Matrix.execute and reports to mLoginCallback. Switching accounts uses
        // Matrix.invokeActivity with its own callback.
        Matrix.execute(activity, it, mLoginCallback);
    }

    protected void doSdkSwitchAccount(Activity activity,boolean isLandscape) {
    	Intent it = getSwitchAccountIntent(activity,isLandscape);
        Matrix.invokeActivity(activity, it, mAccountSwitchCallback);
    }

	/**
	 * Unlike AccountAdapter360.submitUser, every field here is a constant and no user data is
	 * included. Both dispatcher callbacks call it with the stored activity.
	 */
	public void submitUser(Activity activity) {
		HashMap<String, String> eventParams = new HashMap<String, String>();
		eventParams.put("type", "enterServer");
		eventParams.put("zoneid", "0");
		eventParams.put("zonename", "无");
		eventParams.put("roleid", "无");
		eventParams.put("rolename", "无");
		eventParams.put("professionid", "0");
		eventParams.put("profession", "无");
		eventParams.put("gender", "无");
		eventParams.put("rolelevel", "0");
		eventParams.put("power", "0");
		eventParams.put("vip", "1");
		eventParams.put("balance", "0");
		eventParams.put("partyid", "0");
		eventParams.put("partyname", "无");
		eventParams.put("partyroleid", "0");
		eventParams.put("partyrolename", "无");
		eventParams.put("friendlist", "无");
		eventParams.put("ranking", "无");
		YLog.i("submitUser.eventParams==" + eventParams.toString());
		Matrix.statEventInfo(activity,eventParams);
	}
    
}
