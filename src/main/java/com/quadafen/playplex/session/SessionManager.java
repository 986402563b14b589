package com.quadafen.playplex.session;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.quadafen.playplex.databinding.AppContextHolder;

import java.util.Locale;
import java.util.UUID;

/**
 * Facts about this app session and device for beacons: app name and version, OS, locale, network
 * and a session id made once per process.
 */
public final class SessionManager {

    private static final String USER_SESSION_ID = UUID.randomUUID().toString();
    private static final String UNKNOWN = "unknown";

    private SessionManager() {
    }

    public static String getAppName() {
        Context context = context();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersion() {
        Context context = context();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return UNKNOWN;
        }
    }

    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getUserSessionId() {
        return USER_SESSION_ID;
    }

    public static String getDeviceLocale() {
        return Locale.getDefault().toString();
    }

    /**
     * The kind of the active network (e.g. "WIFI" or "MOBILE"), or "none" without one.
     */
    public static String getConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "none" : info.getTypeName();
    }

    /**
     * The Wi-Fi link speed in Mbps, or -1 when not known.
     */
    public static int getLinkSpeed() {
        WifiManager manager = (WifiManager) context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        return info == null ? -1 : info.getLinkSpeed();
    }

    private static Context context() {
        return AppContextHolder.INSTANCE.getContext();
    }
}
