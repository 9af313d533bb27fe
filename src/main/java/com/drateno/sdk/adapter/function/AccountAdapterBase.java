/*
 * Declares a channel's account calls. Channel360Test shows submitUser recording the player's
 * fields as Matrix's event.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;

import com.drateno.sdk.adapter.entity.User;

/**
 * A channel's account functions.
 */
public abstract class AccountAdapterBase {

    public abstract boolean hasSupport();

    public abstract void submitUser(Activity activity, User user);
}
