/*
 * Robolectric tests for DeviceInfo: each test sets the active network of the shadow
 * ConnectivityManager and checks the net type code or the JSON device report built from it.
 */
package org.cocos2dx.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private Activity activity;
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Makes a connected, available network of the given type and subtype the active one; mTypeName
     * is set by reflection because newInstance takes no type name.
     */
    private void network(int type, int subtype, String typeName) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        shadowOf(connectivity).setActiveNetworkInfo(info);
    }

    @Test
    public void reportsTheDevice() throws Exception {
        network(ConnectivityManager.TYPE_WIFI, 0, "WIFI");
        // getDeviceInfo returns a JSON string: model is Build.MODEL, phoneSystem is the SDK level,
        // version and appVersion are "1.0" and 1 in the test build, netmode is the net type code,
        // and cmd is always 1001.
        JSONObject info = new JSONObject(DeviceInfo.getDeviceInfo(activity));
        assertEquals(Build.MODEL, info.getString("model"));
        assertEquals(Build.VERSION.SDK_INT, info.getInt("phoneSystem"));
        assertEquals("1.0", info.getString("version"));
        assertEquals(1, info.getInt("appVersion"));
        assertEquals(DeviceInfo.NET_STATE_WIFI, info.getInt("netmode"));
        assertEquals(1001, info.getInt("cmd"));
    }

    @Test
    public void networkTypes() {
        // With no active network the type is 0.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(0, DeviceInfo.getNetWorkType(activity));
        // The lowercase name "wifi" must give WIFI just as "WIFI" does in reportsTheDevice.
        network(ConnectivityManager.TYPE_WIFI, 0, "wifi");
        assertEquals(DeviceInfo.NET_STATE_WIFI, DeviceInfo.getNetWorkType(activity));
        // A mobile network is graded by its subtype: EDGE gives 2G and LTE gives 4G.
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, "MOBILE");
        assertEquals(DeviceInfo.NET_STATE_2G, DeviceInfo.getNetWorkType(activity));
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, "MOBILE");
        assertEquals(DeviceInfo.NET_STATE_4G, DeviceInfo.getNetWorkType(activity));
    }
}
