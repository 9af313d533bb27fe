/*
 * Stand-in for the 360 game-center SDK's ContainerActivity, the screen that hosts its sign-in,
 * payment, real-name, exit and forum pages. Those services are not rebuilt: this stand-in only
 * gives the adapters a class to address their Intents to.
 */
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
