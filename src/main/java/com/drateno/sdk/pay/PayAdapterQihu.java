/*
 * Builds a payment request, launches it through the gamecenter SDK's Matrix and reports the
 * outcome to a ChannelSDKCallback. pay() gets an Intent for ContainerActivity from getPayIntent.
 * That intent carries the price in fen, product and user fields, and an app_ext_1 string from
 * getNoCreateOrderExtraParames, which in turn appends getExtra. The JSON passed to onFinished is
 * mapped from error_code to a result code for the callback.
 */
package com.drateno.sdk.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.drateno.android.ops.net.Yodo1OPSBuilder;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;
import com.drateno.sdk.adapter.function.PayAdapterBase;
import com.drateno.sdk.basic.SdkConfigQihu;
import com.drateno.sdk.kit.SysUtils;
import com.drateno.sdk.kit.YLog;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

public class PayAdapterQihu extends PayAdapterBase {
	// 支付回调地址
	private static final String NOTIFY_URL = "http://payment.api.vendor.example/payment/channel/360/callback";
	private static final String NOTIFY_URL_TEST = "http://dev-payment.vendor.example:8080/payment/channel/360/callback";

	// 用于拼接透传参数的分隔符
	private static final String SEPARATER = "#,#";

	// 组合玩家信息：玩家ID,1,等级[,额外信息]
	public String getExtra(Context context, User mUser, ChannelPayInfo payInfo) {
		// Example: player "p7", level "3" and extra "vip" give "p7,1,3,vip". A null or empty extra
		// gives "p7,1,3".
		String userId = mUser.getPlayerId();
		String userlevel = "1";
		String gameServerId = mUser.getLevel();

		String returnParams = "";
		if (payInfo.getExtra() == null || "".equals(payInfo.getExtra())) {
			// 组合游戏信息
			returnParams = userId + "," + userlevel + "," + gameServerId;
		} else {
			returnParams = userId + "," + userlevel + "," + gameServerId + ","
					+ payInfo.getExtra();
		}

		return returnParams;
	}

	// 拼接透传参数：订单ID和游戏信息
	public String getNoCreateOrderExtraParames(Context context, User mUser,
			ChannelPayInfo payInfo) {

		String orderId = payInfo.getOrderId();
		String userId = mUser.getPlayerId();
		String productId = payInfo.getProductId();

		// 获取游戏信息
		String gameAppkey = Yodo1OPSBuilder.getInstance().getGameAppKey(); // 游戏appkey
		String gameRegionCode = Yodo1OPSBuilder.getInstance()
				.getGameRegionCode(); // 游戏所在分区CODE

		// Six fields are joined in a fixed order: player ID, order ID, app key, region code,
		// product ID, then the comma list from getExtra, for example
		// "p7#,#o1#,#k#,#cn#,#gold#,#p7,1,3". The separator is several characters long, so
		// getExtra's commas are not read as field boundaries.
		String extraParams = userId + SEPARATER + orderId + SEPARATER + gameAppkey
				+ SEPARATER + gameRegionCode + SEPARATER + productId
				+ SEPARATER + getExtra(context, mUser, payInfo);
		YLog.i("extraParams=" + extraParams);
		return extraParams;
	}

	protected Intent getPayIntent(Activity activity, ChannelPayInfo payInfo, User mUser) {
		// screen_orientation follows the static SdkConfigQihu.isLandscape flag, not the activity's
		// current configuration.
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation",
				SdkConfigQihu.isLandscape);
		// 单位为分
		String amount = String.valueOf(Math.round(payInfo.getProductPrice() * 100));
		// Yuan to fen: a price of 6.0 becomes "600". Rounding keeps 19.99 at "1999", where the
		// product is 1998.9999... in floating point.
		bundle.putString("amount", amount);
		bundle.putString("product_name",
				payInfo.getProductName());
		bundle.putString("product_id",
				payInfo.getProductId());
		bundle.putString("notify_uri", NOTIFY_URL);
		bundle.putString("app_name",
				SysUtils.getAppName(activity));
		bundle.putString("app_user_name",
				mUser.getNickName());
		bundle.putString("app_user_id",
				mUser.getPlayerId());
		// app_ext_1 holds the whole separator-joined string, while app_order_id repeats the order
		// ID on its own.
		bundle.putString("app_ext_1",
				getNoCreateOrderExtraParames(activity, mUser, payInfo));
		bundle.putString("app_order_id", payInfo.getOrderId());

		bundle.putInt("function_code",
				1025);

		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);

		return intent;
	}

	@Override
	public void pay(Activity activity, ChannelPayInfo payInfo, Element element,
			String wxCallBackUrl, User mUser, final ChannelSDKCallback callback) {

		Intent intent = getPayIntent(activity, payInfo, mUser);
		intent.putExtra("function_code",
				1025);

		// A null or empty reply ends in onResult(0, 0, ""). A reply missing error_code or
		// error_msg ends the same way.
		Matrix.invokeActivity(activity, intent,
				new IDispatcherCallback() {

					@Override
					public void onFinished(String data) {
						YLog.w("360 pay data= " + data);
						if (!TextUtils.isEmpty(data)) {
							try {
								JSONObject jObj = new JSONObject(data);
								// getInt and getString throw JSONException when the key is absent,
								// which sends control to the catch below.
								int errno = jObj.getInt("error_code");
								String errmsg = jObj.getString("error_msg");

								if (callback != null) {
									// error_code 0 and -2 both give result 1, -1 gives 2, and 1 or
									// any other value gives 0. errmsg is passed through in every
									// branch.
									if (errno == 0) {
										callback.onResult(
												1, 0,
												errmsg);
									} else if (errno == -1) {
										callback.onResult(
												2, 0,
												errmsg);
									} else if (errno == 1) {
										// 用户关闭支付界面
										callback.onResult(
												0, 0,
												errmsg);
									} else if (errno == -2) {
										// 支付中。。。。
										callback.onResult(
												1, 0,
												errmsg);
										// Only this branch also logs errmsg at error level.
										YLog.e("360  : " + errmsg);
									} else {
										callback.onResult(
												0, 0,
												errmsg);
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
								if (callback != null) {
									callback.onResult(0,
											0, "");
								}
							}

						} else {
							if (callback != null) {
								callback.onResult(0, 0, "");
							}
						}
					}
				});

	}

	@Override
	public boolean needQueryOrder(Activity activity) {
		// Always true, whatever activity is passed.
		return true;
	}

	@Override
	public String getSdkMode(Activity activity) {
		return "offline";
	}

}
