/*
 * Runs the launch flow: it checks whether the user has accepted the terms for the current app
 * version, then either continues startup or asks for consent first. When consent is needed,
 * StatementActivity is opened; its answer comes back as an RxBus "refresh" event handled by
 * onRefresh. Agreeing stores the version and runs setupViews. Refusing records the refusal and
 * shows an in-place statement dialog, whose decline button ends the process. The handler carries
 * three kinds of message: open the main screen, show the dialog, or open a help page.
 */
package com.py.wzzsp.aiui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.fenvero.common.utils.StringUtils;
import com.py.app.BaseApplication;
import com.py.app.DeviceInfoCollector;
import com.py.app.R;
import com.py.player.manager.TokenManager;
import com.py.player.manager.UserManager;
import com.py.wzzsp.aiui.activity.mine.HelpActivity;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.Utils;
import com.umeng.commonsdk.UMConfigure;

public class SplashActivity extends BaseActivity {

    private static final int MSG_GO_MAIN = 1;
    /**
     * Built during activity construction, so it uses that thread's looper and every message is
     * handled on the UI thread; returning false also lets the Handler's default handleMessage run.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GO_MAIN: {
                    goToMain();
                }
                break;
                case MSG_SHOW_STATEMENT: {
                    showStatementDialog();

                }
                break;
                case MSG_SHOW_HELP: {
                    // arg1 == 1: user agreement, otherwise privacy policy
                    if (msg.arg1 == 1) {
                        HelpActivity.launchWithTitle(SplashActivity.this, "用户服务条款", (String) msg.obj);
                    } else {
                        HelpActivity.launchWithTitle(SplashActivity.this, getString(R.string.app_name) + "隐私政策", (String) msg.obj);
                    }
                }
                break;
            }
            return false;
        }
    });
    /**
     * Holds the version code for which the terms were accepted; it reads as 0 until the user first
     * agrees.
     */
    public static final String VERSION_KEY = "version";

    private static final int MSG_SHOW_HELP = 2;
    private static final int MSG_SHOW_STATEMENT = 2000;

    private void goToMain() {
        // Drops any queued dialog or help message so nothing runs against this screen after it
        // finishes.
        mHandler.removeCallbacksAndMessages(null);
        Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(mainIntent);
        this.finish();
    }

    private void checkVersion() {
        // On a first install the stored 0 differs from the current code, for example 12, so the
        // statement opens. Once 12 is stored, later launches go straight to setupViews until a new
        // version code asks again.
        if ((int) SPUtils.get(VERSION_KEY, 0) == getCurrentVersionCode()) {
            setupViews();
        } else {
            openStatement();
        }
    }

    private void showStatementDialog() {
        // The dialog is shown before setContentView because AlertDialog installs its own content
        // on first show, which would replace a layout set earlier.
        final Dialog dialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_statement);
        String content = "感谢您使用" + getString(R.string.app_name) + "软件，在使用我们的软件前请您仔细阅读《隐私政策》及《用户协议》、为保证您可以正常使用本软件所有功能，请同意我们的协议。";

        TextView tvContent = (TextView) dialog.findViewById(R.id.content);
        SpannableString ss = new SpannableString(content);
        String xieyi = "《用户协议》";
        String pravicy = "《隐私政策》";
        // Searching again from index+1 puts a span on every occurrence, and -1 ends the loop; in
        // this text each marker occurs once, so each loop runs once.
        int index = content.indexOf(xieyi);
        while (index != -1) {
            // Type 1 makes the handler use the user-terms title; type 2 gives the privacy-policy
            // title.
            ss.setSpan(new HelpLinkSpan(this, 1, Utils.getUserStatementUrl()), index, index + xieyi.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index++;
            index = content.indexOf(xieyi, index);
        }

        index = content.indexOf(pravicy);
        while (index != -1) {
            ss.setSpan(new HelpLinkSpan(this, 2, Utils.getPricacyUrl()), index, index + pravicy.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index++;
            index = content.indexOf(pravicy, index);
        }

        tvContent.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.findViewById(R.id.agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Storing the current version code makes checkVersion match on the next launch.
            	SPUtils.put(VERSION_KEY, Utils.getVersionCode());
                setupViews();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.disagreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining here terminates the whole process.
                System.exit(0);
                dialog.dismiss();
            }
        });
    }

    private void openStatement() {
        Intent intent = new Intent(this, StatementActivity.class);
        startActivity(intent);
    }

    private void setupViews() {
        // Reached from every accept path and from a matching version. It marks permission granted
        // and initializes the application and token refresh before continuing.
        SPUtils.put("agree_permission", true);
        BaseApplication.getInstance().init();
        TokenManager.getInstance().schedulePeriodicRefresh();
        continueLaunch();
    }

    private void continueLaunch() {
        // Base configuration is only initialized when no device info has been collected yet.
        if (StringUtils.isEmpty(DeviceInfoCollector.getInstance().deviceInfo)) {
            BaseApplication.getInstance().initBaseConfig();
        }
        // A logged-in user's stored device id takes priority over the one read from the device.
        BaseApplication.setDeviceId(UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().deviceId : Utils.getDeviceId(this));

        // The main screen opens after 1500 ms; onDestroy clears this message so leaving the splash
        // early does not start it.
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 1500);
    }

    private int getCurrentVersionCode() {
        return Utils.getVersionCode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Registered before checkVersion so that the "refresh" events posted by StatementActivity
        // reach onRefresh; unregistered in onDestroy.
        RxBus.get().register(this);
        checkVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent event) {
        String type = event.type;
        if (type.equals("agree_xieyi")) {
        	SPUtils.put(VERSION_KEY, Utils.getVersionCode());
            setupViews();
        } else if (type.equals("refuse_xieyi")) {
            // The refusal is reported to the analytics SDK before the in-place dialog gives the
            // user a second chance to agree.
            UMConfigure.submitPolicyGrantResult(this, false);
            SPUtils.put("agree_permission", false);
            mHandler.sendEmptyMessage(MSG_SHOW_STATEMENT);
        }
    }

    private class HelpLinkSpan extends ClickableSpan {

        private String url;

        private Context activity;

        int type;

        public HelpLinkSpan(SplashActivity activity, int i, String url) {
            this.activity = activity;
            this.url = url;
            this.type = i;
        }

        @Override
        public void onClick(View widget) {
            // The click is routed through mHandler so the help page is opened by the shared
            // MSG_SHOW_HELP case, with arg1 choosing the title.
            Message message = mHandler.obtainMessage(MSG_SHOW_HELP);
            message.obj = url;
            message.arg1 = type;
            message.sendToTarget();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(false);
        }
    }
}
