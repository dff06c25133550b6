/*
 * Stand-in for the channel game SDK (a sign-in and billing service that can't be had here).
 * It answers at once, by calling each registered receiver's methods whose @Subscribe event
 * matches. Billing answers unpaid unless a test calls setPaid(true); exit answers cancelled
 * unless the caller calls setExitConfirmed(true).
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.param.SDKParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UCGameSdk {

    private static final UCGameSdk SDK = new UCGameSdk();

    private final List<SDKEventReceiver> receivers = new ArrayList<SDKEventReceiver>();
    private boolean initialised;
    private String sessionId;
    private boolean paid;
    private boolean exitConfirmed;

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setExitConfirmed(boolean exitConfirmed) {
        this.exitConfirmed = exitConfirmed;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        initialised = true;
        send(1, null);
    }

    public void login(Activity activity, SDKParams params)
            throws AliLackActivityException, AliNotInitException {
        check(activity);
        sessionId = UUID.randomUUID().toString();
        send(4, sessionId);
    }

    public void pay(Activity activity, SDKParams params)
            throws AliLackActivityException, AliNotInitException {
        check(activity);
        for (String key : new String[] {"cp_order_id", "order_amount", "notify_url"}) {
            if (params == null || params.get(key) == null) {
                throw new IllegalArgumentException(key + " is missing");
            }
        }
        if (paid) {
            Bundle data = new Bundle();
            data.putString("response", params.toString());
            send(7, data);
        } else {
            send(8, "not paid");
        }
    }

    public void logout(Activity activity, SDKParams params)
            throws AliLackActivityException, AliNotInitException {
        check(activity);
        boolean loggedIn = sessionId != null;
        sessionId = null;
        send(loggedIn ? 13 : 14, null);
    }

    public void exit(Activity activity, SDKParams params)
            throws AliLackActivityException, AliNotInitException {
        check(activity);
        send(exitConfirmed ? 15 : 16, exitConfirmed ? "confirmed" : "cancelled");
    }

    private void check(Activity activity) throws AliLackActivityException, AliNotInitException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        if (!initialised) {
            throw new AliNotInitException();
        }
    }

    private void send(int event, Object argument) {
        for (SDKEventReceiver receiver : new ArrayList<SDKEventReceiver>(receivers)) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) {
                    continue;
                }
                method.setAccessible(true);
                try {
                    if (method.getParameterCount() == 0) {
                        method.invoke(receiver);
                    } else {
                        method.invoke(receiver, argument);
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
