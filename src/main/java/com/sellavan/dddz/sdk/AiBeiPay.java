/*
 * Connects a Cocos2d-x Lua game to the UC game SDK and to Umeng game analytics. When the activity
 * is created, it registers an event receiver, starts analytics, and initializes the SDK in
 * landscape with a fixed game id. Login, logout, exit and pay requests go to the SDK's default
 * instance, and results come back through annotated methods on the receiver. Only login success is
 * passed on to Lua. The other events are logged, and exit ends the process. doPay keeps the parsed
 * order in static fields, so every instance shares them and each payment overwrites the last.
 */
package com.sellavan.dddz.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.param.SDKParams;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AiBeiPay extends ThirdSDK {

    static final String TAG = "demo";
    /**
     * Static order fields written by doPay on each call and shared by all instances; they hold the
     * most recent payment only.
     */
    public static int currencyAmount=0;
    public static String umlog_orderId = null;
    public static int payway=21;
    public static String mSIGN= null;
    public static String murl= null;
    public static String maccountId= null;

    public static String storeId = null;
    public static String goodsName = null;

    @Override
    public void onApplicationCreate(Application application) {

    }

    @Override
    public void onApplicationAttachBaseContext(Application application) {

    }

    @Override
    public void onActivityCreate(final Activity activity) {
        // The receiver is registered before initSdk, so it is already in place when the init
        // events fire.
        UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
        UMGameAgent.setScenarioType(activity, MobclickAgent.EScenarioType.E_UM_GAME);
        UMGameAgent.init(activity);

        GameParamInfo gameParamInfo = new GameParamInfo();
        gameParamInfo.setGameId(1024790);//游戏ID
        gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);//横屏

        SDKParams sdkParams = new SDKParams();
        sdkParams.put("pullup_info", "pullUpInfo");
        sdkParams.put("gameParams", gameParamInfo);
        // If initSdk throws, the failure is only printed and the SDK stays uninitialized. Later
        // calls then raise AliNotInitException, which doLogin, doExitGame, doPay and doLogout all
        // catch.
        try {
            UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
        } catch (AliLackActivityException e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStop(Activity activity) {

    }

    @Override
    public void onActivityPause(final Activity activity) {
        UMGameAgent.onPause(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        UMGameAgent.onResume(activity);
    }

    @Override
    public void onActivityResult(Activity activity) {

    }

    @Override
    public void onActivityNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void onActivityDestroy(Activity activity) {

    }

    SDKEventReceiver eventReceiver = new SDKEventReceiver() {
        @Subscribe(event = 1)
        private void onInitSucc() {
            Log.d(TAG, "init success");
        }

        @Subscribe(event = 2)
        private void onInitFailed(String desc) {
            Log.d(TAG, "init failed:" + desc);
        }

        @Subscribe(event = 4)
        private void onLoginSucc(String sid) {
            Log.d(TAG, "login success");
            // Builds {"pwd":"","account":sid}; if put fails, the partly filled object is still
            // sent.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pwd", "");
                jsonObject.put("account", sid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The session id is handed to Lua as the account
            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(LOGIN_SUCCESS, jsonObject.toString());
        }

        @Subscribe(event = 5)
        private void onLoginFailed(String desc) {
            Log.d(TAG, "login failed:" + desc);
        }

        @Subscribe(event = 13)
        private void onLogoutSucc() {
            Log.d(TAG, "logout success");
        }
        @Subscribe(event = 13)
        private void onLogoutSuccAgain(){
            Log.d(TAG, "logout success");}

        @Subscribe(event = 14)
        private void onLogoutFailed() {
            Log.d(TAG, "logout failed");
        }

        @Subscribe(event = 15)
        private void onExit(String desc) {
            Log.d(TAG, "exit:" + desc);
            // System.exit ends the process directly, so the onActivityStop and onActivityDestroy
            // hooks are not reached through a normal finish.
            System.exit(0);
        }

        @Subscribe(event = 16)
        private void onExitCanceled(String desc) {
            Log.d(TAG, "exit cancel:" + desc);
        }

        @Subscribe(event = 7)

        private void onPaySucc(Bundle data) {
            Log.i("alisdk", "此处为支付成功回调: callback data = " + data.getString("response"));
            // The "00" result is added to the bundle only for the log line below. Nothing about
            // the payment is forwarded to Lua.
            data.putString("result", "00");
            Log.i("alisdk", "pay succ"+data);
        }

        @Subscribe(event = 8)
        private void onPayFail(String desc) {
            Log.i("alisdk", "pay exit"+desc);
        }
    };


    @Override
    public void doLogin(Activity activity, String loginInfo) {
        Log.i("asas","asas登陆"+loginInfo);
        Log.i("asas","asas登陆进来了onComplete");
        try {
            // Null parameters are passed to login. Errors are only printed, so the caller gets no
            // signal, and the outcome arrives later through events 4 or 5.
            UCGameSdk.defaultSdk().login(activity, null);
        } catch (AliLackActivityException e1) {

            e1.printStackTrace();
        } catch (AliNotInitException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void doExitGame(Activity activity) {
        super.doExitGame(activity);
        Log.i("退出开始", "+++++++++");
        try {
            // Exit is asynchronous; the handlers for event 15 or 16 decide whether the process
            // ends.
            UCGameSdk.defaultSdk().exit(activity, null);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        } catch (AliNotInitException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doPay(Activity activity, String payInfo) {

        super.doPay(activity, payInfo);
        try {

            Log.i("支付开始", "+++++++++" + payInfo);
            // payInfo must be JSON with an int price and the string keys orderid, accountId, url,
            // sign, storeId and godsName. A missing key throws JSONException, the outer catch
            // prints an empty line, and no payment starts.
            JSONObject object = new JSONObject(payInfo);
            currencyAmount = object.getInt("price");
            umlog_orderId = object.getString("orderid");
            maccountId = object.getString("accountId");
            murl = object.getString("url");
            mSIGN = object.getString("sign");
            storeId = object.getString("storeId");
            goodsName = object.getString("godsName");

            // This joins storeId and orderid with a colon. For example, storeId "s1" and orderid
            // "1001" give "s1:1001", which is sent as attach_info.
            String  outTradeNo = storeId+":"+umlog_orderId;

            SDKParams sdkParams = new SDKParams();
            sdkParams.put("app_name", "芒果斗地主");//游戏名
            sdkParams.put("product_name", goodsName);//商品名称
            // The price goes to the SDK as a string, so 600 becomes "600".
            sdkParams.put("order_amount", currencyAmount+"");//支付金额
            sdkParams.put("notify_url", murl);//服务器回调地址
            sdkParams.put("attach_info", outTradeNo);
            sdkParams.put("cp_order_id", umlog_orderId);

            Log.i(TAG, "pay succ111111111" + sdkParams);
            try {
                // All three exceptions from pay are discarded silently. A started payment reports
                // back only through events 7 and 8.
                UCGameSdk.defaultSdk().pay(activity, sdkParams);
            } catch (IllegalArgumentException e) {

            } catch (AliNotInitException e) {

            } catch (AliLackActivityException e) {
            }
        } catch (Exception e) {
            System.out.println();
        }
    }

    @Override
    public void doLogout(Activity activity) {
        super.doLogout(activity);
        Log.i("登出开始", "+++++++++");
        try {
            UCGameSdk.defaultSdk().logout(activity, null);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        } catch (AliNotInitException e) {
            e.printStackTrace();
        }

        // Login is requested right after logout, so a logout leads straight into a new login flow.
        try {
            UCGameSdk.defaultSdk().login(activity, null);
        } catch (AliLackActivityException e1) {
            e1.printStackTrace();
        } catch (AliNotInitException e1) {
            e1.printStackTrace();
        }
    }

    protected void finish() {
    }
}
