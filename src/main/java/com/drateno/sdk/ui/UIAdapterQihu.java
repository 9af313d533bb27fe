/*
 * Runs the anti-addiction check, real-name registration, exit dialog and forum screen through
 * Matrix and ContainerActivity. antiAddiction pulls access_token and qihoo_uid out of the nested
 * "extra" object in the incoming data and asks the SDK for the user's status. On status 0 it opens
 * registration, and registration's completion calls antiAddiction again with the same data. Status
 * 2 reports 1 and any other status reports 0. exit maps the dialog's "which" value to a callback
 * code or to openBBS.
 */
package com.drateno.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.function.UIAdapterBase;
import com.drateno.sdk.basic.SdkConfigQihu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIAdapterQihu extends UIAdapterBase {
	/**
	 * Returns null only when data is null or not valid JSON. A missing access_token key gives the
	 * empty string from optString.
	 */
	private String getToken(String data) {
		JSONObject dataObj;
		String token = null;
		try {
			if (data != null) {
				dataObj = new JSONObject(data);
				token = dataObj.optString("access_token");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return token;
	}

	/**
	 * Two-level parse: the outer "data" field is itself a JSON string, and its "extra" field is
	 * returned. If the outer parse succeeds but the inner one fails, the raw "data" string is
	 * returned instead of null, because extra was already assigned. A missing "data" key therefore
	 * yields "".
	 */
	private String getExtraData(String data) {
		JSONObject jObj, dataObj;
		String extra = null;
		try {
			if (data != null) {
				jObj = new JSONObject(data);
				extra = jObj.optString("data");
				dataObj = new JSONObject(extra);
				extra = dataObj.optString("extra");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return extra;
	}

	/**
	 * Same null and empty-string rules as getToken, applied to the qihoo_uid key.
	 */
	private String getUid(String data) {
		JSONObject dataObj;
		String uid = null;
		try {
			if (data != null) {
				dataObj = new JSONObject(data);
				uid = dataObj.optString("qihoo_uid");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return uid;
	}

	private Intent getAntiAddicationIntent(Activity activity, final String data) {
		// Token and uid are parsed from the extracted "extra" string, so both come out null when
		// that string is empty or not JSON.
		String dataExtra = getExtraData(data);
		String token = getToken(dataExtra);
		String uid = getUid(dataExtra);
		Bundle bundle = new Bundle();
		bundle.putString("access_token", token);
		bundle.putString("qihoo_user_id", uid);
		bundle.putInt("function_code",
				2052);

		// The intent is built on the application context rather than on the activity itself.
		Intent intent = new Intent(activity.getApplicationContext(),
				ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	// 实名注册查询，返回status，失败时为-1
	private int getUserStatus(String data) {
		// The path is content, then ret[0], then status, where content is a JSON string inside the
		// reply. A null reply, a missing or empty ret array, or a nonzero error_code all leave -1.
		// A missing error_code counts as 0, and a missing status also reads as 0 through optInt.
		JSONObject jObj;
		int status = -1;
		JSONObject dataObj;
		JSONArray jsonArray;
		try {
			jObj = new JSONObject(data);

			data = jObj.optString("content");
			int errorCode = jObj.optInt("error_code");
			if (errorCode == 0) {
				dataObj = new JSONObject(data);
				jsonArray = dataObj.optJSONArray("ret");
				data = jsonArray.get(0).toString();

				dataObj = new JSONObject(data);
				status = dataObj.optInt("status");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return status;
	}

	@Override
	public void antiAddiction(final Activity activity, final String data,
			final ChannelSDKCallback callback) {
		Intent intent = getAntiAddicationIntent(activity, data);
		Matrix.execute(activity, intent, new IDispatcherCallback() {
			@Override
			public void onFinished(String userStatus) {
				// Status 0 sends the user through registration, after which antiAddiction runs
				// again with the original data. This repeats for as long as the query keeps
				// returning 0.
				if (userStatus != null) {
					int status = getUserStatus(userStatus);
					switch (status) {
					case 0:
						realNameRegistration(activity, data, callback);
						break;
					case 2: {
						// 已注册的用户, 允许进入游戏
						if (callback != null) {
							callback.onResult(1, 0, "");
						}
						break;
					}
					// Covers -1 from getUserStatus as well as any unlisted status.
					default:
						if (callback != null) {
							callback.onResult(0, 0, "");
						}
						break;
					}
				} else {
					if (callback != null) {
						callback.onResult(0, 0, "");
					}
				}
			}
		});
	}

	private Intent getRealNameRegistrationIntent(Activity activity,
			final String data) {
		// Orientation comes from the activity's live configuration here, while exit and openBBS
		// use SdkConfigQihu.isLandscape.
		boolean isLandscape = (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		String dataExtra = getExtraData(data);
		// Only the uid goes into this bundle; no access_token is sent.
		String uid = getUid(dataExtra);
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation",
				isLandscape);
		bundle.putBoolean("login_bg_transparent", true);
		// 填写qihoo_user_id
		bundle.putString("qihoo_user_id", uid);
		bundle.putInt("function_code",
				260);
		Intent intent = new Intent(activity.getApplicationContext(),
				ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	private void realNameRegistration(final Activity activity,
			final String data, final ChannelSDKCallback callback) {
		Intent intent = getRealNameRegistrationIntent(activity, data);
		Matrix.invokeActivity(activity, intent,
				new IDispatcherCallback() {

					@Override
					public void onFinished(String result) {
						// The registration result string is ignored. Re-running antiAddiction
						// fetches the status afresh to decide the outcome.
						UIAdapterQihu.this.antiAddiction(activity, data,
								callback);
					}
				});
	}

	@Override
	public void exit(final Activity activity, final ChannelSDKCallback callback) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation",
				SdkConfigQihu.isLandscape);
		bundle.putInt("function_code",
				2050);
		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);

		Matrix.invokeActivity(activity, intent,
				new IDispatcherCallback() {

					@Override
					public void onFinished(String data) {
						// which 1 opens the forum and sends no callback result, and 2 gives result
						// 1. A value of 4, any other value, an empty reply or unparsable JSON all
						// give 2. A reply without "which" reads as 0 and also gives 2.
						if (!TextUtils.isEmpty(data)) {
							JSONObject json;
							try {
								json = new JSONObject(data);
								int which = json.optInt("which");
								switch (which) {
								case 1:
									// 跳转至bbs
									openBBS(activity);
									break;
								case 2:
									if (callback != null) {
										callback.onResult(1,
												0, "");
									}
									break;
								case 4:
								default:
									if (callback != null) {
										callback.onResult(2,
												0, "");
									}
									break;
								}
							} catch (Exception e) {
								e.printStackTrace();
								if (callback != null) {
									callback.onResult(2,
											0, "");
								}
							}
						} else {
							if (callback != null) {
								callback.onResult(2, 0, "");
							}
						}
					}
				});
	}

	@Override
	public void openBBS(Activity activity) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation",
				SdkConfigQihu.isLandscape);
		bundle.putInt("function_code",
				2049);
		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);
		// No dispatcher callback is supplied, so nothing from this screen reaches the caller.
		Matrix.invokeActivity(activity, intent, null);
	}

}
