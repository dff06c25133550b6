/*
 * Stand-in for the analytics SDK's game agent: each call only logs itself.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent {

    private static final String TAG = "UMGameAgent";

    public static void setScenarioType(Context context, MobclickAgent.EScenarioType type) {
        Log.d(TAG, "setScenarioType " + type);
    }

    public static void init(Context context) {
        Log.d(TAG, "init");
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause");
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume");
    }
}
