/*
 * Robolectric tests that start the launcher activity and drive it as the Lua game does, through
 * the static login, pay, logout and exit entry points. They judge the outcome only by log output:
 * messages under "demo" and "alisdk" from the payment and login side, "UMGameAgent" for analytics,
 * and "Cocos2dxLuaJavaBridge" for values handed back to Lua as "<function id> <value>".
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sellavan.dddz.sdk.AiBeiPay;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private ActivityController<AppActivity> controller;

    @Before
    public void launch() {
        // The launch intent of package com.game.mgddz.uc must resolve to AppActivity, so the test
        // fails here unless the manifest makes it the launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.game.mgddz.uc");
        assertEquals(AppActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start and resume, so the SDK has had onActivityCreate and
        // onActivityResume before any test body.
        controller = Robolectric.buildActivity(AppActivity.class, launcher).setup();
    }

    /**
     * Gives the messages logged under one tag in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The account that the Lua function 7 got last. */
    private static String luaAccount() throws Exception {
        // Each bridge log is "<id> <json>"; for example "7 {\"account\":\"x\",\"pwd\":\"\"}"
        // passes the prefix check, substring(2) drops the "7 ", and the JSON must carry an empty
        // pwd.
        List<String> calls = logs("Cocos2dxLuaJavaBridge");
        String last = calls.get(calls.size() - 1);
        assertTrue(last.startsWith("7 "));
        JSONObject result = new JSONObject(last.substring(2));
        assertEquals("", result.getString("pwd"));
        return result.getString("account");
    }

    @Test
    public void startInitialisesTheSdkAndAnalytics() {
        // The SDK logs "init success" under "demo" and the analytics agent logs its own init while
        // the activity is created.
        assertTrue(logs("demo").contains("init success"));
        assertTrue(logs("UMGameAgent").contains("init"));
        // Pausing and resuming through the controller must reach the analytics agent by way of the
        // SDK hooks.
        controller.pause();
        assertTrue(logs("UMGameAgent").contains("onPause"));
        controller.resume();
        assertTrue(logs("UMGameAgent").contains("onResume"));
    }

    @Test
    public void loginHandsTheSessionToLua() throws Exception {
        // The test runs on the main looper thread, so runOnUiThread runs doLogin at once and the
        // answer is already logged when luaAccount reads it.
        AppActivity.login("{}", 7);
        assertFalse(luaAccount().isEmpty());
    }

    @Test
    public void payHandsTheOrderToTheSdk() {
        // The order carries every field including sign, so the request is built and logged.
        AppActivity.pay("{\"price\":600,\"orderid\":\"A100\",\"accountId\":\"u1\",\"url\":\"http://127.0.0.1/notify\","
                + "\"sign\":\"s\",\"storeId\":\"3\",\"godsName\":\"gold\"}");
        String request = logs("demo").get(logs("demo").size() - 1);
        assertTrue(request.startsWith("pay succ111111111"));
        // Shows how the order maps to the request: price 600 gives order_amount=600, storeId "3"
        // and orderid "A100" join as attach_info=3:A100, godsName gives product_name and url gives
        // notify_url.
        for (String pair : new String[] {"order_amount=600", "attach_info=3:A100", "cp_order_id=A100",
                "product_name=gold", "notify_url=http://127.0.0.1/notify", "app_name=芒果斗地主"}) {
            assertTrue(pair, request.contains(pair));
        }
        // The accountId of the order is kept in the static maccountId.
        assertEquals("u1", AiBeiPay.maccountId);
        // The pay flow has ended once its first "alisdk" message, starting "pay exit", is logged.
        assertTrue(logs("alisdk").get(0).startsWith("pay exit"));
    }

    @Test
    public void payWithoutAKeySendsNothing() {
        // The same order without a sign field: no pay request is logged and nothing is logged
        // under "alisdk".
        AppActivity.pay("{\"price\":600,\"orderid\":\"A100\",\"accountId\":\"u1\",\"url\":\"http://127.0.0.1/notify\","
                + "\"storeId\":\"3\",\"godsName\":\"gold\"}");
        for (String message : logs("demo")) {
            assertFalse(message.startsWith("pay succ"));
        }
        assertTrue(logs("alisdk").isEmpty());
    }

    @Test
    public void logoutStartsANewLogin() throws Exception {
        AppActivity.login("{}", 7);
        String first = luaAccount();
        // Logout must log "logout success" and lead straight to a new login, whose account differs
        // from the first one.
        AppActivity.logout();
        assertTrue(logs("demo").contains("logout success"));
        assertNotEquals(first, luaAccount());
    }

    @Test
    public void cancelledExitGoesOn() {
        // Unless confirmed, the exit answer is a cancel, so the activity must not begin finishing.
        AppActivity.exit();
        assertTrue(logs("demo").contains("exit cancel:cancelled"));
        assertFalse(controller.get().isFinishing());
    }
}
