/*
 * Runs WeChat sign-in through the UMeng share SDK, after a consent step, and hands the returned
 * profile to LoginManager. Tapping WeChat without prior consent shows a consent dialog; confirming
 * records consent, starts authorization, posts a "logining" RxBus event and closes the screen.
 * Authorization results reach authListener, which builds ParamsInfos and calls loginWithParams;
 * LoginManager then calls back onSuccess or onFailed. Those send Message objects to the handler,
 * which shows a failure toast and finishes. The activity also finishes on "hide_logining" or
 * "login_complete" refresh events from RxBus.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bl.baseutils.utils.ToastUtils;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.aiui.dialog.CommonDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.LoginManager;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.Utils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import app.ui.binding.PreloginActivityBinding;

public class PreLoginActivity extends BaseVBActivity<PreloginActivityBinding> implements View.OnClickListener, LoginManager.LoginCallback {
    /**
     * Consent state; the check icon toggles it, and confirming the consent dialog sets it to true.
     */
    boolean agreed = false;
    UMShareAPI shareApi;
    ImageView agreeIcon;

    /**
     * Gets login results: what 1 carries the failure text in obj and shows a toast, and every
     * message, whatever its what, then finishes the activity.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String messString = (String) msg.obj;
                Toast.makeText(PreLoginActivity.this, "登录失败，请稍候重试:" + messString, Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    };

    private void loginWithParams(ParamsInfos paramInfo) {
        // Passes this activity as the LoginCallback, so LoginManager reports back through
        // onSuccess or onFailed below.
        LoginManager.getInstance(this).loginWithParams(paramInfo, this);
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Only when the SDK error text reports the app is not installed does it ask the user
            // to install WeChat; the screen closes on any error.
            if (t.getMessage().contains("没有安装应用")) {
                ToastUtils.show(PreLoginActivity.this, "请先安装微信！");
            }
            PreLoginActivity.this.finish();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map arg2) {
            // Only platforms whose name contains "wx" build login parameters; any other platform
            // leaves the screen open with nothing sent.
            if (platform.getName().contains("wx")) {
                ParamsInfos paramInfo = new ParamsInfos();
                paramInfo.authtype = "weixin";
                paramInfo.authname = (String) arg2.get("name");
                String authPassword = (String) arg2.get("unionid");
                // The auth password is the union id with a fixed suffix appended.
                authPassword += "py";
                paramInfo.authpassword = authPassword;
                paramInfo.authunionid = (String) arg2.get("unionid");
                paramInfo.name = (String) arg2.get("name");
                // Gender "男" maps to "m"; any other or missing value maps to "f".
                paramInfo.sex = "男".equals(arg2.get("gender")) ? "m" : "f";
                paramInfo.qq = "";
                paramInfo.telephone = "";
                paramInfo.weixin = "";
                paramInfo.email = "";
                paramInfo.photo = (String) arg2.get("iconurl");
                loginWithParams(paramInfo);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            finish();
        }
    };

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, since Android requires it
     * to start an activity from an application or service context; any exception is printed and
     * swallowed.
     */
    public static void start(Context c) {
        try {
            Intent intent = new Intent(c, PreLoginActivity.class);
            if (!(c instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            c.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // Registration lets onRefresh receive "refresh" events; onDestroy unregisters it.
        RxBus.get().register(this);

        findViewById(R.id.exitBtn).setOnClickListener(this);
        findViewById(R.id.sign_weixin_btn).setOnClickListener(this);
        findViewById(R.id.sign_other_btn).setOnClickListener(this);

        findViewById(R.id.user_statement).setOnClickListener(this);
        findViewById(R.id.privacy).setOnClickListener(this);

        agreeIcon = findViewById(R.id.m_choice_iv);
        agreeIcon.setOnClickListener(this);

        shareApi = UMShareAPI.get(PreLoginActivity.this);
        Utils.UMInit(PreLoginActivity.this);
    }

    @Override
    public void onClick(View arg0) {
        if (arg0.getId() == R.id.exitBtn) {
            // Posts a "userinfo" refresh before closing, then plays the close animation.
            RxBus.get().post("refresh", new RxEvent("userinfo"));
            finish();
            overridePendingTransition(R.anim.exportclose, 0);
        } else if (arg0.getId() == R.id.sign_weixin_btn) {
            // Without consent, authorization starts only after the user confirms the dialog.
            if (!agreed) {
                DialogHelper.showConsentDialog(this, new CommonDialog.ClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog, View view) {
                        agreed = true;
                        agreeIcon.setImageResource(R.mipmap.icon_choice_blue);
                        shareApi.getPlatformInfo(PreLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                        RxBus.get().post("refresh", new RxEvent("logining"));
                        PreLoginActivity.this.finish();
                    }
                });
            } else {
                // With consent already given, authorization starts at once and a loading dialog is
                // shown until a callback closes the screen.
                shareApi.getPlatformInfo(PreLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                showLoadingDialog("登录中...");
            }
        } else if (arg0.getId() == R.id.sign_other_btn) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (arg0.getId() == R.id.m_choice_iv) {
            if (agreed) {
                agreed = false;
                agreeIcon.setImageResource(R.mipmap.icon_unchoose);
            } else {
                agreed = true;
                agreeIcon.setImageResource(R.mipmap.icon_choice_blue);
            }
        } else if (arg0.getId() == R.id.user_statement) {
            HelpActivity.launchWithTitle(this, "用户服务条款", Utils.getUserStatementUrl());
        } else if (arg0.getId() == R.id.privacy) {
            HelpActivity.launchWithTitle(this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Also closes the loading dialog opened by the WeChat path.
        dismissDialog();
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    public void onSuccess() {
        // what 0 makes the handler skip the failure toast and just finish; a second finish is also
        // scheduled after 2000 ms.
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                PreLoginActivity.this.finish();
            }
        }, 2000);
    }

    @Override
    public void onFailed(String info) {
        Message message = new Message();
        // what 1 with the failure text makes the handler show "登录失败，请稍候重试:" plus that text before
        // finishing.
        message.what = 1;
        message.obj = info;
        handler.sendMessage(message);
        finish();
    }

    /**
     * Runs on the main thread for events tagged "refresh", so finish is called on the UI thread.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("refresh")
    })
    public void onRefresh(RxEvent refresh) {
        String type = refresh.type;
        if ("hide_logining".equals(type) || "login_complete".equals(type)) {
            finish();
        }
    }
}
