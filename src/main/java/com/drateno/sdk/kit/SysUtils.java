/*
 * Returns the application's label, resolved through the package manager so that a resource label
 * comes back as text.
 */
package com.drateno.sdk.kit;

import android.content.Context;

public class SysUtils {

    /**
     * The application's label.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
