/*
 * Each lifecycle callback first calls the Android superclass and then the matching hook of one SDK
 * instance, which onCreate builds. The static entry points share the last created activity and
 * that SDK through static fields, so onCreate must have run before Lua calls any of them.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sellavan.dddz.sdk.AiBeiPay;
import com.sellavan.dddz.sdk.ThirdSDK;

/**
 * Launcher activity: hands its life to the channel SDK. The Lua game calls the static methods
 * through the engine's bridge; each runs the SDK call on the UI thread of the running activity.
 */
public class AppActivity extends Activity {

    /**
     * Both fields are null until the first onCreate, and the static entry points dereference them,
     * so a call from Lua before that throws NullPointerException.
     */
    private static AppActivity activity;
    private static ThirdSDK sdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A newly created instance overwrites this, so the static calls always reach the most
        // recently created activity.
        activity = this;
        // Every onCreate builds a new AiBeiPay and drops the previous instance, so the channel is
        // fixed here.
        sdk = new AiBeiPay();
        sdk.onActivityCreate(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdk.onActivityStop(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onActivityPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onActivityResume(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the activity goes on, so the SDK cannot tell which request this result answers.
        sdk.onActivityResult(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onActivityNewIntent(this, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.onActivityDestroy(this);
    }

    public static void login(final String loginInfo, final int luaFunctionId) {
        // Stored before posting so that the id is in place when doLogin runs; the login answer
        // goes to this Lua function, and a second login before the first answers overwrites the
        // id.
        ThirdSDK.LOGIN_SUCCESS = luaFunctionId;
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so the SDK hooks always run on the UI thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                sdk.doLogin(activity, loginInfo);
            }
        });
    }

    public static void pay(final String payInfo) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                sdk.doPay(activity, payInfo);
            }
        });
    }

    public static void logout() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                sdk.doLogout(activity);
            }
        });
    }

    public static void exit() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                sdk.doExitGame(activity);
            }
        });
    }
}
