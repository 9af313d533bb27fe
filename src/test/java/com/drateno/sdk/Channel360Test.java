/*
 * Exercises the "360" channel as a game would. setUp looks the channel up, builds its basic
 * adapter and runs onCreateApplication and onCreate, which fill the channel settings and hand the
 * activity to Matrix. Each test then builds the adapter it needs from the class the channel names,
 * and plays the channel SDK's part either by calling the adapter or by firing the callbacks stored
 * in Matrix. It checks three things: the screens started, read in start order; the event Matrix
 * recorded; and the answers collected by one shared callback. The factory and Matrix are static,
 * so the lookup returns the same cached adapter in every test.
 */
package com.drateno.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
import com.drateno.sdk.channel.ChannelAdapter360;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Jobs 1 to 8: the 360 channel's adapters, created from the classes ChannelAdapter360 names, as a
 * game joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class Channel360Test {

    private Activity activity;
    private ChannelAdapterBase channel;
    private BasicAdapterBase basic;
    /**
     * Each answer is stored as "result,code,message". A null message appears as "null", and an
     * empty one leaves a trailing comma.
     */
    private final List<String> results = new ArrayList<String>();
    private final ChannelSDKCallback callback = new ChannelSDKCallback() {
        @Override
        public void onResult(int result, int code, String message) {
            results.add(result + "," + code + "," + message);
        }
    };

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel = ChannelAdapterFactory.getInstance().getChannelAdapter("360");
        basic = create(channel.getBasicAdapterClass());
        basic.onCreateApplication(activity.getApplication());
        basic.onCreate(activity);
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(Class<?> adapterClass) throws Exception {
        return (T) adapterClass.getDeclaredConstructor().newInstance();
    }

    /**
     * Removes and returns the earliest started intent not yet read, so successive calls walk the
     * screens in start order. Returns null once none remain.
     */
    private Intent nextScreen() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Every field has a distinct value, so the pay test can see which field lands where in the
     * pass-through string.
     */
    private static User user() {
        User user = new User();
        user.setOpsUid("ops-7");
        user.setNickName("Hero");
        user.setPlayerId("p7");
        user.setLevel("L3");
        return user;
    }

    @Test
    public void channelLookupGivesThe360AdapterOnceAndNoneForAnUnknownCode() {
        assertTrue(channel instanceof ChannelAdapter360);
        // The factory caches one adapter per code, so a second lookup returns the same object.
        // "999" has no class and yields null rather than an exception.
        assertSame(channel, ChannelAdapterFactory.getInstance().getChannelAdapter("360"));
        assertNull(ChannelAdapterFactory.getInstance().getChannelAdapter("999"));
    }

    @Test
    public void startReadsTheSettingsAndLifecycleReachesMatrix() {
        // setUp's onCreateApplication and onCreate must already have filled these settings.
        assertEquals("300001", SdkConfigQihu.APPKEY);
        assertEquals(false, SdkConfigQihu.isQuietLogin);
        assertTrue(SdkConfigQihu.isLandscape);
        assertSame(activity, Matrix.getActivity());

        // This second activity is only created, never set up. onResume moves Matrix to it, and
        // onDestroy on it leaves Matrix with no activity.
        Activity other = Robolectric.buildActivity(Activity.class).get();
        basic.onResume(other);
        assertSame(other, Matrix.getActivity());
        basic.onDestroy(other);
        assertNull(Matrix.getActivity());
    }

    @Test
    public void loginOpensTheLoginScreenAndReportsEnterServer() {
        // Calls the callback registered with Matrix, as the channel SDK would. Code 2091 starts a
        // screen with function_code 257 and screen_orientation true.
        Matrix.getMatrixCallBack().execute(activity, 2091, null);

        Intent login = nextScreen();
        assertEquals(257, login.getIntExtra("function_code", 0));
        assertTrue(login.getBooleanExtra("screen_orientation", false));
        assertEquals("enterServer", Matrix.getEventInfo().get("type"));
    }

    @Test
    public void cancelledLoginReportsNothing() {
        Matrix.getMatrixCallBack().execute(activity, 2091, null);
        HashMap<String, String> reported = Matrix.getEventInfo();

        // An errno of -1 and a JSON object with no errno both leave Matrix's event map untouched,
        // which is checked by object identity.
        Matrix.getDispatcherCallback().onFinished("{\"errno\":-1}");
        Matrix.getDispatcherCallback().onFinished("{}");
        assertSame(reported, Matrix.getEventInfo());
    }

    @Test
    public void accountSwitchOpensTheSwitchScreenAndReportsEnterServer() {
        Matrix.getMatrixCallBack().execute(activity, 258, null);

        assertEquals(258, nextScreen().getIntExtra("function_code", 0));
        assertEquals("enterServer", Matrix.getEventInfo().get("type"));
    }

    @Test
    public void submitUserReportsTheRole() throws Exception {
        AccountAdapterBase account = create(channel.getAccountAdapterClass());
        account.submitUser(activity, user());

        assertEquals("ops-7", Matrix.getEventInfo().get("roleid"));
        assertEquals("Hero", Matrix.getEventInfo().get("rolename"));
    }

    @Test
    public void payOpensThePayScreenInFenWithThePassThroughAndReportsUnpaid() throws Exception {
        // Must run before pay, because the key and region go into the pass-through string.
        Yodo1OPSBuilder.getInstance().init("game-key", "CN");
        ChannelPayInfo payInfo = new ChannelPayInfo();
        payInfo.setOrderId("o1");
        payInfo.setProductId("gems");
        payInfo.setProductName("Gems");
        // 19.99 yuan is sent as "1999". The pass-through joins playerId, orderId, game key, region
        // and productId with "#,#", then adds playerId, 1, level and extra joined by commas.
        payInfo.setProductPrice(19.99);
        payInfo.setExtra("x");
        PayAdapterBase pay = create(channel.getPayAdapterClass());
        pay.pay(activity, payInfo, null, null, user(), callback);

        Intent screen = nextScreen();
        assertEquals(1025, screen.getIntExtra("function_code", 0));
        assertEquals("1999", screen.getStringExtra("amount"));
        assertEquals("p7#,#o1#,#game-key#,#CN#,#gems#,#p7,1,L3,x", screen.getStringExtra("app_ext_1"));
        // By the time pay returns, the callback has already answered 0 with "pay screen closed".
        assertEquals("[0,0,pay screen closed]", results.toString());
    }

    @Test
    public void payAnswersMapToTheirResults() throws Exception {
        // An empty ChannelPayInfo is enough to leave pay's handler as Matrix's dispatcher
        // callback. Its own answer is cleared so that only the mapped answers are checked.
        PayAdapterBase pay = create(channel.getPayAdapterClass());
        pay.pay(activity, new ChannelPayInfo(), null, null, user(), callback);
        results.clear();

        // Traced from the assert: error_code 0 gives 1, -1 gives 2, 1 gives 0, and -2 gives 1,
        // each carrying error_msg. Text that is not JSON, or is empty, gives 0 with an empty
        // message. The code stays 0 in every case.
        for (int errno : new int[] {0, -1, 1, -2}) {
            Matrix.getDispatcherCallback().onFinished("{\"error_code\":" + errno + ",\"error_msg\":\"m" + errno + "\"}");
        }
        Matrix.getDispatcherCallback().onFinished("not json");
        Matrix.getDispatcherCallback().onFinished("");
        assertEquals("[1,0,m0, 2,0,m-1, 0,0,m1, 1,0,m-2, 0,0,, 0,0,]", results.toString());
    }

    @Test
    public void realNameStatusZeroOpensRegistrationAndAsksAgainUntilTheStatusLetsThePlayerIn() throws Exception {
        UIAdapterBase ui = create(channel.getUIAdapterClass());
        // The data's qihoo_uid reaches the query screen as qihoo_user_id.
        ui.antiAddiction(activity, "{\"data\":{\"extra\":{\"access_token\":\"t\",\"qihoo_uid\":\"u-new\"}}}", callback);

        Intent query = nextScreen();
        assertEquals(2052, query.getIntExtra("function_code", 0));
        assertEquals("u-new", query.getStringExtra("qihoo_user_id"));
        // After the first 2052 screen, a 260 screen and a second 2052 screen follow. The callback
        // receives a single answer, 1 with an empty message.
        assertEquals(260, nextScreen().getIntExtra("function_code", 0));
        assertEquals(2052, nextScreen().getIntExtra("function_code", 0));
        assertEquals("[1,0,]", results.toString());
    }

    @Test
    public void exitConfirmsAndOpenBBSOpensTheForum() throws Exception {
        UIAdapterBase ui = create(channel.getUIAdapterClass());
        ui.exit(activity, callback);
        assertEquals(2050, nextScreen().getIntExtra("function_code", 0));
        assertEquals("[1,0,]", results.toString());

        ui.openBBS(activity);
        assertEquals(2049, nextScreen().getIntExtra("function_code", 0));
    }

    @Test
    public void exitAnswersOneOpensTheForumAndOthersReportStay() throws Exception {
        UIAdapterBase ui = create(channel.getUIAdapterClass());
        ui.exit(activity, callback);
        // Discards exit's own screen and answer, so that only the dispatched answers below are
        // checked.
        nextScreen();
        results.clear();

        // which 1 starts the 2049 screen, the same one openBBS starts, without answering the
        // callback. which 4 and an empty answer each report 2.
        Matrix.getDispatcherCallback().onFinished("{\"which\":1}");
        assertEquals(2049, nextScreen().getIntExtra("function_code", 0));
        Matrix.getDispatcherCallback().onFinished("{\"which\":4}");
        Matrix.getDispatcherCallback().onFinished("");
        assertEquals("[2,0,, 2,0,]", results.toString());
    }
}
