/*
 * Shared static configuration for the 360 channel. It holds the property keys that
 * BasicAdapterQihu reads, plus the mutable fields it fills from them in onCreateApplication.
 */
package com.drateno.sdk.basic;

public class SdkConfigQihu {

	public static final String CHANNEL_CODE = "360";
	
	/**
	 * 横屏或者竖屏 标示
	 */
	public static String CONFIG_KEY_COMMON_ORIENT = "thisProjectOrient";

	/**
	 * 是否横屏 默认为否
	 */
	public static boolean  isLandscape =false;

	/**
	 * 360的appkey
	 */
	public static String APPKEY = "";
	public static String APPKEY_360 = "qihoo_appid";
	/**
	 * 是否是静默登录
	 */
	public static String KEY_IS_QUIET_LOGIN = "qihoo_quiet_login";
	public static boolean isQuietLogin=false;

}
