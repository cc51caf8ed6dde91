/*
 * Holds one process-wide set of device facts. collectDeviceInfo fills the model, OS, language,
 * version and user-agent fields, and getServerTime returns the current time in seconds.
 */
package com.py.app;

import android.os.Build;

import com.py.wzzsp.utils.Utils;

import java.util.Locale;

/**
 * Device facts the requests and reports carry.
 */
public class DeviceInfoCollector {
    private static DeviceInfoCollector instance;

    /**
     * Device model; empty until collectDeviceInfo runs.
     */
    public String deviceInfo;
    public String deviceId;
    public String platform;
    public String language;
    public String versionName;
    public String userAgent;

    /**
     * Synchronized, so two threads cannot each create an instance on first use.
     */
    public static synchronized DeviceInfoCollector getInstance() {
        if (instance == null) {
            instance = new DeviceInfoCollector();
        }
        return instance;
    }

    public void collectDeviceInfo() {
        deviceInfo = Build.MANUFACTURER + " " + Build.MODEL;
        platform = "Android " + Build.VERSION.RELEASE;
        language = Locale.getDefault().getLanguage();
        versionName = Utils.getVersionName();
        userAgent = System.getProperty("http.agent");
    }

    /**
     * Request time stamp, in seconds.
     */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }
}
