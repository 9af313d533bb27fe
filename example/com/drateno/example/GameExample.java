/*
 * Runs the "360" channel and two ad networks end to end inside a Robolectric activity, printing
 * each outcome instead of asserting it. channel360 looks the channel up through the factory and
 * builds its four adapters by reflection from the classes the channel names. It then runs the
 * basic adapter's start lifecycle before any account, pay or UI call, fires Matrix's stored
 * callback directly, and finishes with the stop lifecycle. adverts takes both ad adapters through
 * create, init, reload and show, and moves the main looper's clock between phases so that loads
 * posted to it can arrive. Every answer comes back through the print-only callbacks built by the
 * helpers at the bottom.
 */
package com.drateno.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.drateno.advert.AdapterAdvertBase;
import com.drateno.advert.Yodo1AdCallback;
import com.drateno.advert.Yodo1ReloadCallback;
import com.drateno.advert.adapter.AdvertAdaptermintegral;
import com.drateno.advert.adapter.AdvertAdapteroneway;
import com.drateno.android.ops.net.Yodo1OPSBuilder;
import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.adapter.ChannelAdapterFactory;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;
import com.drateno.sdk.adapter.function.AccountAdapterBase;
import com.drateno.sdk.adapter.function.BasicAdapterBase;
import com.drateno.sdk.adapter.function.PayAdapterBase;
import com.drateno.sdk.adapter.function.UIAdapterBase;
import com.drateno.sdk.basic.SdkConfigQihu;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A game's part, under Robolectric: it joins the 360 channel and the two ad networks as a game does
 * and prints what each call answers. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void channel360() throws Exception {
        // setup() takes the activity through create, start and resume, so every adapter call below
        // sees a live foreground activity.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Sets the key and region on the shared singleton before pay, because Channel360Test shows
        // both values placed in the pay screen's pass-through string.
        Yodo1OPSBuilder.getInstance().init("example-game-key", "CN");

        // The factory loads and caches com.drateno.sdk.channel.ChannelAdapter360 by name. For an
        // unknown code it returns null, and the next line would then throw a NullPointerException.
        ChannelAdapterBase channel = ChannelAdapterFactory.getInstance().getChannelAdapter("360");
        print("channel " + channel.getChannelCode() + ", SDK " + channel.getSDKVersion());
        // The channel adapter only names these classes. create builds a new instance of each
        // through its no-argument constructor.
        AccountAdapterBase account = create(channel.getAccountAdapterClass());
        PayAdapterBase pay = create(channel.getPayAdapterClass());
        BasicAdapterBase basic = create(channel.getBasicAdapterClass());
        UIAdapterBase ui = create(channel.getUIAdapterClass());

        // Channel360Test shows that once onCreateApplication and onCreate have run, the channel
        // settings are filled and Matrix holds this activity, and the Matrix calls below rely on
        // that.
        basic.onCreateApplication(game.getApplication());
        basic.onCreate(game);
        basic.onStart(game);
        basic.onResume(game);
        print("start: 360 app id " + SdkConfigQihu.APPKEY + ", landscape " + SdkConfigQihu.isLandscape
                + ", Matrix has the game: " + (Matrix.getActivity() == game));

        // Calls the callback the basic adapter registered with Matrix, first with the code this
        // example prints as login and then with 258 for account switch. Channel360Test shows each
        // call starting a screen and recording an enterServer event, which getEventInfo returns.
        Matrix.getMatrixCallBack().execute(game, 2091, null);
        print("login: event " + Matrix.getEventInfo());
        Matrix.getMatrixCallBack().execute(game, 258, null);
        print("account switch: event " + Matrix.getEventInfo());

        // Channel360Test shows submitUser reporting opsUid as the event's roleid and nickName as
        // its rolename.
        User user = new User();
        user.setOpsUid("ops-1001");
        user.setNickName("Hero");
        user.setPlayerId("player-1001");
        user.setLevel("12");
        account.submitUser(game, user);
        print("submitUser: event " + Matrix.getEventInfo());

        // The price is given in yuan. Channel360Test shows it sent to the pay screen as a fen
        // string, so 19.99 becomes "1999". The element and URL arguments are null here, as they
        // are in the tests.
        ChannelPayInfo payInfo = new ChannelPayInfo();
        payInfo.setOrderId("order-1");
        payInfo.setProductId("gems_60");
        payInfo.setProductName("60 gems");
        payInfo.setProductPrice(6.0);
        pay.pay(game, payInfo, null, null, user, callback("pay"));

        // The data must hold data.extra.access_token and data.extra.qihoo_uid. Channel360Test
        // shows qihoo_uid passed to the query screen as qihoo_user_id.
        ui.antiAddiction(game, "{\"data\":{\"extra\":{\"access_token\":\"token-1001\",\"qihoo_uid\":\"1001\"}}}",
                callback("antiAddiction"));
        // Channel360Test shows exit answering result 1 with an empty message right after it starts
        // its screen.
        ui.exit(game, callback("exit"));
        ui.openBBS(game);
        print("openBBS: started function_code " + lastStartedFunctionCode(game));

        // Channel360Test shows onDestroy leaving Matrix with no activity.
        basic.onPause(game);
        basic.onStop(game);
        basic.onDestroy(game);
        print("onDestroy: Matrix has the game: " + (Matrix.getActivity() == game));
    }

    @Test
    public void adverts() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Channel360Test's sibling AdvertAdaptersTest shows mintegral answering loads
        // synchronously while Oneway's answers arrive later on the main looper, so both adapters
        // are stepped together with passTime between phases.
        AdapterAdvertBase[] adverts = {new AdvertAdaptermintegral(), new AdvertAdapteroneway()};
        for (AdapterAdvertBase advert : adverts) {
            advert.onCreateApplication(game.getApplication());
            advert.onCreate(game);
            // Both ad types are initialised before any reload. AdvertAdaptersTest shows that a
            // mintegral reload with no init call fails with code 5.
            advert.initVideoAd(game);
            advert.initInterstitialAd(game);
        }

        for (AdapterAdvertBase advert : adverts) {
            advert.reloadVideoAdvert(game, reloadCallback(advert.getAdvertCode() + " video"));
        }
        // 100 ms of looper time is enough for Oneway's video load to arrive, according to
        // AdvertAdaptersTest.
        passTime(100);
        for (AdapterAdvertBase advert : adverts) {
            print(advert.getAdvertCode() + " video loaded: " + advert.videoAdvertIsLoaded(game));
            advert.showVideoAdvert(game, adCallback(advert.getAdvertCode() + " video"));
        }
        // Runs anything the shows posted to the main looper before the interstitial phase starts.
        passTime(100);

        for (AdapterAdvertBase advert : adverts) {
            advert.reloadInterstitialAdvert(game, reloadCallback(advert.getAdvertCode() + " interstitial"));
        }
        // Oneway's interstitial is ready only one second after its init, so 1000 ms covers it.
        // With 900 ms, AdvertAdaptersTest shows isLoaded still false.
        passTime(1000);
        for (AdapterAdvertBase advert : adverts) {
            print(advert.getAdvertCode() + " interstitial loaded: " + advert.interstitialAdvertIsLoaded(game));
            advert.showIntersititalAdvert(game, adCallback(advert.getAdvertCode() + " interstitial"));
        }
    }

    /**
     * The unchecked cast targets whatever type the caller assigns. A class of the wrong type fails
     * at that assignment with ClassCastException, and a class without a no-argument constructor
     * throws NoSuchMethodException.
     */
    @SuppressWarnings("unchecked")
    private static <T> T create(Class<?> adapterClass) throws Exception {
        return (T) adapterClass.getDeclaredConstructor().newInstance();
    }

    /** Lets time pass on the main looper, as it would on a device. */
    private static void passTime(long millis) {
        // idleFor advances the main looper's clock and runs, in order, every task that falls due
        // within the span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Removes and reads the earliest started intent not yet read, returning 0 when it has no
     * function_code extra.
     */
    private static int lastStartedFunctionCode(Activity game) {
        return shadowOf(game).getNextStartedActivity().getIntExtra("function_code", 0);
    }

    /**
     * Each callback factory tags its prints with the call name, so interleaved answers can be told
     * apart in the output.
     */
    private static ChannelSDKCallback callback(final String call) {
        return new ChannelSDKCallback() {
            @Override
            public void onResult(int result, int code, String message) {
                print(call + ": onResult(" + result + ", " + code + ", \"" + message + "\")");
            }
        };
    }

    private static Yodo1ReloadCallback reloadCallback(final String ad) {
        return new Yodo1ReloadCallback() {
            @Override
            public void onReloadSuccess(String advertCode) {
                print(ad + ": onReloadSuccess(" + advertCode + ")");
            }

            @Override
            public void onReloadFailed(int errorCode, int sdkCode, String errorMsg, String advertCode) {
                print(ad + ": onReloadFailed(" + errorCode + ", " + sdkCode + ", \"" + errorMsg + "\", " + advertCode + ")");
            }
        };
    }

    private static Yodo1AdCallback adCallback(final String ad) {
        return new Yodo1AdCallback() {
            @Override
            public void onEvent(int eventCode, String advertCode) {
                print(ad + ": onEvent(" + eventCode + ", " + advertCode + ")");
            }

            @Override
            public void onAdError(int errorCode, String errorMsg, String advertCode) {
                print(ad + ": onAdError(" + errorCode + ", \"" + errorMsg + "\", " + advertCode + ")");
            }
        };
    }

    /**
     * The prefix marks the example's own lines within the test runner's output.
     */
    private static void print(String line) {
        System.out.println("[example] " + line);
    }
}
