// Stand-in for the Xiaomi game center SDK's MiCommplatform (vendor AAR, not on any registry). Mi
// account sign-in and Mi payment cannot run on this host: init answers done, sign-in answers
// cancelled and payment answers cancelled (nothing is ever paid). Answers come on the main thread.
package com.xiaomi.gamecenter.appjoint;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;

public class MiCommplatform {
    /** The app checks the init and payment codes; a cancelled sign-in falls to its default branch. */
    private static final int INIT_DONE = -2001;
    private static final int LOGIN_CANCELLED = -12;
    private static final int PAY_CANCELLED = -4005;
    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private boolean toastDisplay = true;
    private boolean alertDialogDisplay = true;
    private OnAlertListener alertListener;

    public static void setApplication(Application application) {
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        MAIN.post(() -> listener.finishInitProcess(INIT_DONE, "init done"));
    }

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener, int loginType, String accountType, String extra) {
        MAIN.post(() -> listener.finishLoginProcess(LOGIN_CANCELLED, null));
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener, String payChannel, String extra) {
        MAIN.post(() -> listener.finishPayProcess(PAY_CANCELLED, "pay cancelled"));
    }

    /** Nobody is signed in with a Mi account. */
    public MiAccountInfo getLoginInfo() {
        return null;
    }

    public void setToastDisplay(boolean display) {
        toastDisplay = display;
    }

    public void setAlertDialogDisplay(boolean display) {
        alertDialogDisplay = display;
    }

    public void setOnAlertListener(OnAlertListener listener) {
        alertListener = listener;
    }
}
