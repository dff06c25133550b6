/*
 * Declares the hooks a channel SDK must give: one instance receives every lifecycle event of the
 * launcher activity plus the game's login, pay, logout and exit requests, and the static
 * LOGIN_SUCCESS carries the Lua callback id that a login call stores before doLogin runs.
 */
package com.sellavan.dddz.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * Base of a channel SDK: the launcher activity hands it its life and the Lua game's calls.
 */
public abstract class ThirdSDK {

    /** Id of the Lua function that receives the login result; set by each login call. */
    public static int LOGIN_SUCCESS;

    public abstract void onApplicationCreate(Application application);

    public abstract void onApplicationAttachBaseContext(Application application);

    public abstract void onActivityCreate(Activity activity);

    public abstract void onActivityStop(Activity activity);

    public abstract void onActivityPause(Activity activity);

    public abstract void onActivityResume(Activity activity);

    /**
     * Gets only the activity: the request code, result code and data that Android passes are not
     * handed on by AppActivity.
     */
    public abstract void onActivityResult(Activity activity);

    public abstract void onActivityNewIntent(Activity activity, Intent intent);

    public abstract void onActivityDestroy(Activity activity);

    public abstract void doLogin(Activity activity, String loginInfo);

    /**
     * Pay, logout and exit have empty default bodies, so a channel may leave them out and such
     * requests then do nothing; the lifecycle and login hooks are abstract and every channel must
     * give them.
     */
    public void doPay(Activity activity, String payInfo) {
    }

    public void doLogout(Activity activity) {
    }

    public void doExitGame(Activity activity) {
    }
}
