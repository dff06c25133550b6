/*
 * Collects device and app details into static fields and serializes them as one JSON string.
 * getDeviceInfo first calls getMachineId, getDeviceModel and getAppInfo, which each overwrite
 * shared static fields. It then reads the network type and copies those fields into a JSON object
 * tagged with cmd 1001. The fields are static and are overwritten only when a lookup succeeds, so
 * a failed lookup leaves values from an earlier call in place.
 */
package org.cocos2dx.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    /**
     * Codes returned by getNetWorkType; 0 means there is no active network.
     */
    public static final byte NET_STATE_2G = 2;
    public static final byte NET_STATE_3G = 3;
    public static final byte NET_STATE_4G = 4;
    public static final byte NET_STATE_WIFI = 1;
    /**
     * The fields below are written by the getter methods and read by getDeviceInfo; they persist
     * across calls and every caller shares them.
     */
    private static int appVersion;
    private static String imei;
    private static String imsi;
    private static DeviceInfo instance;
    private static int phoneSystem;
    private static String phoneType;
    private static String versionName;

    private static DeviceInfo instance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    /**
     * Returns the JSON text, or an empty string if building it throws JSONException. The order
     * matters: the three filler calls must run before the fields are copied into the object. The
     * resulting keys are imei, imsi, phoneSystem, model, appVersion, version, netmode and cmd.
     */
    public static String getDeviceInfo(Activity ctx) {
        String s="";
        try {
            getMachineId(ctx);
            getDeviceModel(ctx);
            getAppInfo(ctx);
            int netmode = getNetWorkType(ctx);
            JSONObject js = new JSONObject();
            js.put("imei", imei);
            js.put("imsi", imsi);
            js.put("phoneSystem", phoneSystem);
            js.put("model", phoneType);
            js.put("appVersion", appVersion);
            js.put("version", versionName);
            js.put("netmode", netmode);
            js.put("cmd", 1001);
            Log.i("action", js.toString());
            s=js.toString();
        } catch (JSONException e) { }
        return s;
    }

    /**
     * Without GET_META_DATA, metaData is not loaded. Returns the fixed fallback string when the key
     * is absent or the package is not found.
     */
    private String getMetaDataValue(Context ctx, String name) {
        Object value = null;
        PackageManager packageManager = ctx.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                value = applicationInfo.metaData.get(name);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (value == null) {
            value = "lwj";
        }
        return value.toString();
    }

    /**
     * On any failure versionName and appVersion keep their previous values; versionName is null
     * before the first success.
     */
    public static void getAppInfo(Activity ctx) {
        try {
            String pkName = ctx.getPackageName();
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(pkName, 0);
            versionName = packageInfo.versionName;
            appVersion = packageInfo.versionCode;
        } catch (Exception e) {

        }
    }

    /**
     * Reads the subscriber and device ids from the telephony service; when the service is absent,
     * both fields keep their earlier values.
     */
    public static void getMachineId(Context mContext ) {
        TelephonyManager tm =
                (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null ) {
            imsi= tm.getSubscriberId();
            imei = tm.getDeviceId();
        }
    }

    /**
     * phoneSystem holds the numeric API level, for example 21, rather than a release name.
     */
    public static void getDeviceModel(Context mContext) {
        phoneSystem = Build.VERSION.SDK_INT;
        phoneType = Build.MODEL;
    }

    public static byte getNetWorkType(final Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, info is null and type stays 0.
        NetworkInfo info = cm.getActiveNetworkInfo();
        byte type = 0;
        if (info != null ) {
            String typeName = info.getTypeName();
            int subType = info.getSubtype();
            Log.i("getNetWorkType", "------subType" + subType);
            Log.i("getNetWorkType", "------typeName" + typeName);
            // The type name is compared case-insensitively, so "wifi" and "WiFi" both map to
            // NET_STATE_WIFI; for any other type the subtype decides between 2G and 4G, so subtype
            // EDGE gives 2.
            if (typeName.toUpperCase().equals("WIFI")) {
            	type = NET_STATE_WIFI;
            } else if(subType == TelephonyManager.NETWORK_TYPE_CDMA || subType == TelephonyManager.NETWORK_TYPE_EDGE || subType == TelephonyManager.NETWORK_TYPE_GPRS){
                type = NET_STATE_2G;
            }else{
                // every other mobile subtype is reported as 4G
                type = NET_STATE_4G;
            }
        }
        return type;
    }
}
