/*
 * Declares the hooks a game forwards to a channel from its own Application and Activity callbacks,
 * each taking the object whose callback fired. Channel360Test shows the "360" adapter filling its
 * settings on create. It also shows that adapter pointing Matrix at the activity passed to
 * onResume and clearing it again on onDestroy.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * A channel's part in the game's Application and Activity lifecycle.
 */
public abstract class BasicAdapterBase {

    public abstract void onCreateApplication(Application application);

    /**
     * Takes both the application and its base context, as attachBaseContext supplies them before
     * the application's onCreate.
     */
    public abstract void attachBaseContextApplication(Application application, Context baseContext);

    public abstract void onCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onNewIntent(Activity activity, Intent intent);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
