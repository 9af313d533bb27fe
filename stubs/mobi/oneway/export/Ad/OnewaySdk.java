/*
 * Stand-in for the Oneway ad SDK's OnewaySdk. The ad network is not rebuilt: this stand-in keeps
 * the Activity and the publish id, and ads arrive only once it has a publish id.
 */
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.text.TextUtils;

public class OnewaySdk {

    private static Activity activity;
    private static String publishId;

    public static void init(Activity currentActivity) {
        activity = currentActivity;
    }

    public static void configure(Activity currentActivity, String id) {
        activity = currentActivity;
        publishId = id;
    }

    static boolean isConfigured() {
        return !TextUtils.isEmpty(publishId);
    }
}
