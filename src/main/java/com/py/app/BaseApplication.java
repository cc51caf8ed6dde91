package com.py.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.DialogX;
import com.py.player.manager.BanManager;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.rxhttp.DataEncryptInterceptor;
import com.py.wzzsp.network.rxhttp.HeaderInterceptor;
import com.py.wzzsp.permission.DialogPermissionInterceptor;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.Utils;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * The application. onCreate only records what needs no consent (the instance, the screen width,
 * the activity stack); the libraries start in init(), which SplashActivity calls once the user
 * has agreed to the privacy policy.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    /**
     * Screen width in pixels (used as a Glide override width).
     */
    public static int applicationContext;
    public static int screenWidth;

    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        applicationContext = screenWidth;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Starts the libraries; runs after the privacy consent.
     */
    public void init() {
        UMConfigure.submitPolicyGrantResult(this, true);
        // The app key comes from the manifest meta-data.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        RxHttpPlugins.init(new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new DataEncryptInterceptor())
                .build())
                .setOnParamAssembly(param -> param.add("base", Utils.getBaseInfo()));
        DialogX.init(this);
        XXPermissions.setInterceptor(new DialogPermissionInterceptor());
        BanManager.getInstance().ensureInit();
        DBManager.initialize(this);
    }

    /**
     * Device facts and the channel the requests carry.
     */
    public void initBaseConfig() {
        DeviceInfoCollector.getInstance().collectDeviceInfo();
        AppConstants.channel = Utils.getAppChannel();
        AppConstants.cachedDeviceToken = AppConstants.channel;
    }

    public static void setDeviceId(String deviceId) {
        DeviceInfoCollector.getInstance().deviceId = deviceId;
    }

    /**
     * The stored OAID, or "" when none was ever obtained.
     */
    public String getOaidSafe() {
        return String.valueOf(SPUtils.get(SPUtils.KEY_OAID, ""));
    }

    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Closes every screen and starts again from the launcher activity.
     */
    public void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        finishAllActivities();
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
