/*
 * Runs a phone-number login screen that also offers third-party sign-in. A typed number gets an
 * SMS code through SmsCodeSender. The returned code and the number it was sent to are kept and
 * checked locally before LoginManager.loginWithPhone runs. WeChat and QQ sign-in go through
 * UMShareAPI and authListener, and the Mi button goes through MiCommplatform; all three end in
 * LoginManager.loginWithParams. Every path first needs the agreement flag, and network and login
 * results reach the UI as messages to one Handler, which also drives the resend countdown.
 */
package com.py.wzzsp.aiui.activity.mine;

import app.callback.NetCallbacks;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.bl.baseutils.utils.PhoneUtils;
import com.bl.baseutils.utils.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.py.app.AppConstants;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.app.network.SmsCodeSender;
import com.py.aiui.dialog.CommonDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.LoginManager;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnLoginProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;

import java.util.Map;

import androidx.annotation.Nullable;

import app.ui.binding.ActivityMobileLoginBinding;

/**
 * 登录界面
 */
public class MobileLoginActivity extends BaseVBActivity<ActivityMobileLoginBinding> implements LoginManager.LoginCallback, OnLoginProcessListener {

    EditText phoneInput;
    EditText codeInput;
    TextView sendCodeButton;
    ImageView choiceIcon;
    /**
     * Code text read from codeInput on each login tap and compared against expectedCode.
     */
    String verifyCode;
    String phone;
    /**
     * Code returned by the last successful SMS request; it stays null until a request succeeds, so
     * a login that needs a code fails the comparison until then.
     */
    String expectedCode;
    /**
     * Number the expectedCode was sent to, so a code only unlocks login for that same number even
     * if the field is edited later.
     */
    String codePhone;
    /**
     * Agreement flag set by the checkbox or by accepting the consent dialog; every login path
     * checks it before contacting any service.
     */
    boolean agreed = false;

    private final int countdownStart = 60;
    /**
     * Seconds left before the code button is re-enabled; initView sets it to 60 and countdownTask
     * resets it to 60 after it runs out.
     */
    private int countdown;
    public final int MSG_LOGIN = 2000;
    public final int MSG_SUCCESS = 0;
    public final int MSG_FAILURE = 1;
    public final int MSG_SEND_CODE = 2;
    public final int MSG_ERROR = 3;
    /**
     * Time of the last back press that showed the exit hint; 0 means none yet.
     */
    private long lastBackPressTime = 0;
    /**
     * Read from the launching intent's "key" extra; when true, back asks for a double press and
     * exits the app instead of just closing this screen.
     */
    private boolean exitOnBack = false;
    /**
     * Built with no Looper argument, so it uses the Looper of the thread that creates the
     * activity; background callbacks post here so toasts and finish run on that thread.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SUCCESS:
                    // Stores the current version code after a successful login, then closes the
                    // loading dialog and this screen.
                    SPUtils.put("version", Utils.getVersionCode());
                    MobileLoginActivity.this.dismissDialog();
                    MobileLoginActivity.this.finish();
                    break;
                case MSG_FAILURE:
                    String error = (String) msg.obj;
                    MobileLoginActivity.this.dismissDialog();
                    Toast.makeText(MobileLoginActivity.this, error, Toast.LENGTH_SHORT).show();
                    break;
                case MSG_LOGIN:
                    MobileLoginActivity.this.loginWithPhone();
                    break;
                case MSG_SEND_CODE:
                    ToastUtils.showToast(MobileLoginActivity.this, "验证码已发送!");
                    MobileLoginActivity.this.startCountdown();
                    break;
                case MSG_ERROR:
                    String msgName = (String) msg.obj;
                    Toast.makeText(MobileLoginActivity.this, msgName, Toast.LENGTH_SHORT).show();
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing here by
            // default.
            return false;
        }
    });

    /**
     * Checks run in order and only the first failure is reported: empty number, bad format, empty
     * code, no agreement, then the code match.
     */
    private void onLoginClick(View view) {
        this.verifyCode = this.codeInput.getText().toString();
        this.phone = this.phoneInput.getText().toString();
        if (TextUtils.isEmpty(this.phone)) {
            ToastUtils.showToast(this, "请输入手机号!");
        } else if (!PhoneUtils.isValidPhone(this.phone)) {
            ToastUtils.showToast(this, "手机号格式不正确!");
        } else if (TextUtils.isEmpty(this.verifyCode)) {
            ToastUtils.showToast(this, "请输入验证码!");
        } else if (!this.agreed) {
            // Accepting here only sets the flag and checkbox icon; the user must tap login again
            // to continue.
            DialogHelper.showConsentDialog(this, new CommonDialog.ClickListener() {
                @Override
                public void onClick(CommonDialog confirmDialog, View v) {
                    MobileLoginActivity.this.agreed = true;
                    MobileLoginActivity.this.choiceIcon.setImageResource(R.mipmap.icon_choice_blue);
                }
            });
        } else if (this.phone.equals(PhoneUtils.getSavedPhone()) || (this.verifyCode.equals(this.expectedCode) && this.phone.equals(this.codePhone))) {
            showLoadingDialog("登录中...");
            LoginManager.getInstance(this).loginWithPhone(this.phone, this);
        } else {
            ToastUtils.showToast(this, "验证码不正确!");
        }
    }

    private void onMiLoginClick(View view) {
        if (!this.agreed) {
            DialogHelper.showConsentDialog(this, new CommonDialog.ClickListener() {
                @Override
                public void onClick(CommonDialog confirmDialog, View v) {
                    MobileLoginActivity.this.agreed = true;
                    MobileLoginActivity.this.choiceIcon.setImageResource(R.mipmap.icon_choice_blue);
                    MiCommplatform.getInstance().miLogin(MobileLoginActivity.this, MobileLoginActivity.this, 0, "mi_sdk", null);
                }
            });
        } else {
            // With agreement already given the Mi login starts at once, and its result comes back
            // through finishLoginProcess.
            MiCommplatform.getInstance().miLogin(this, this, 0, "mi_sdk", null);
        }
    }

    private void onAgreeClick(View view) {
        if (this.agreed) {
            this.agreed = false;
            this.choiceIcon.setImageResource(R.mipmap.icon_unchoose);
            return;
        }
        this.agreed = true;
        this.choiceIcon.setImageResource(R.mipmap.icon_choice_blue);
    }

    /**
     * Called through MSG_LOGIN; uses the phone field stored by the last login or send-code tap.
     */
    private void loginWithPhone() {
        LoginManager.getInstance(this).loginWithPhone(this.phone, this);
    }

    private void onPasswordLoginClick(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        // Passes exitOnBack on under the same "key" extra, so the password screen keeps the same
        // back behaviour; this screen then finishes.
        intent.putExtra("key", this.exitOnBack);
        startActivity(intent);
        finish();
    }

    private void requestVerifyCode() {
        // Captures the number before the async call, so codePhone records the number the code was
        // actually sent to even if phone changes before the reply.
        final String sentPhone = this.phone;
        new SmsCodeSender(this).sendSmsCode(new NetCallbacks.FailableCallback() {

            @Override
            public void onSuccess(String r) {
                MobileLoginActivity.this.expectedCode = r;
                MobileLoginActivity.this.codePhone = sentPhone;
                // The literal 2 equals MSG_SEND_CODE, which shows a toast and starts the
                // countdown.
                MobileLoginActivity.this.handler.sendEmptyMessage(2);
            }

            @Override
            public void onFailed(String error) {
                Message message = new Message();
                message.obj = error;
                // The literal 3 equals MSG_ERROR, which only shows the error text.
                message.what = 3;
                MobileLoginActivity.this.handler.sendMessage(message);
            }
        }, this.phone);
    }

    private void onSendCodeClick(View view) {
        this.phone = this.phoneInput.getText().toString();
        if (StringUtil.isEmpty(this.phone)) {
            ToastUtils.showToast(this, "请输入手机号!");
        } else if (!PhoneUtils.isValidPhone(this.phone)) {
            ToastUtils.showToast(this, "手机号格式不正确!");
        } else if (!this.phone.equals(PhoneUtils.getSavedPhone())) {
            requestVerifyCode();
        }
    }

    private void onUserAgreementClick(View view) {
        HelpActivity.launchWithTitle(this, "用户服务条款", Utils.getUserStatementUrl());
    }

    /**
     * Shows the current count right away and schedules countdownTask one second later. For
     * example, from 60 the button reads 60s, then 59s after one second, and so on down to 0s. On
     * the 61st tick it resets.
     */
    private void startCountdown() {
        this.sendCodeButton.setClickable(false);
        this.sendCodeButton.setText("获取验证码(" + String.valueOf(this.countdown) + "s)");
        this.sendCodeButton.setTextColor(getResources().getColor(R.color.third_color));
        this.handler.postDelayed(this.countdownTask, 1000);
    }

    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            MobileLoginActivity.this.countdown = MobileLoginActivity.this.countdown - 1;
            // Once the count drops below 0 it is restored to 60, the label loses its seconds and
            // the button becomes clickable again.
            if (MobileLoginActivity.this.countdown >= 0) {
                MobileLoginActivity.this.sendCodeButton.setText("获取验证码(" + String.valueOf(MobileLoginActivity.this.countdown) + "s)");
                MobileLoginActivity.this.sendCodeButton.setTextColor(MobileLoginActivity.this.getResources().getColor(R.color.third_color));
                MobileLoginActivity.this.handler.postDelayed(this, 1000);
                return;
            }
            MobileLoginActivity.this.sendCodeButton.setText("获取验证码");
            MobileLoginActivity.this.countdown = 60;
            MobileLoginActivity.this.sendCodeButton.setClickable(true);
            MobileLoginActivity.this.sendCodeButton.setTextColor(MobileLoginActivity.this.getResources().getColor(R.color.red));
        }
    };

    private void onQqLoginClick(View view) {
        if (!this.agreed) {
            DialogHelper.showConsentDialog(this, new CommonDialog.ClickListener() {
                @Override
                public void onClick(CommonDialog confirmDialog, View view) {
                    MobileLoginActivity.this.agreed = true;
                    MobileLoginActivity.this.choiceIcon.setImageResource(R.mipmap.icon_choice_blue);
                    MobileLoginActivity.this.shareApi.getPlatformInfo(MobileLoginActivity.this, SHARE_MEDIA.QQ, MobileLoginActivity.this.authListener);
                    // Posts the "logining" event to RxBus subscribers on the "refresh" tag as soon
                    // as authorization starts, before any result is known.
                    RxBus.get().post("refresh", new RxEvent("logining"));
                }
            });
            return;
        }
        this.shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, this.authListener);
        RxBus.get().post("refresh", new RxEvent("logining"));
    }

    private void onPrivacyPolicyClick(View view) {
        HelpActivity.launchWithTitle(this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
    }

    /**
     * Shared end point for the WeChat and Mi paths; LoginManager reports back through onSuccess or
     * onFailed.
     */
    private void submitLogin(ParamsInfos paramInfo) {
        LoginManager.getInstance(this).loginWithParams(paramInfo, this);
    }

    UMShareAPI shareApi;
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> data) {
            // Only a platform whose name contains "wx" is turned into a login request; other
            // platforms end here without a call.
            if (platform.getName().contains("wx")) {
                ParamsInfos info = new ParamsInfos();
                info.authtype = "weixin";
                info.authname = data.get("name");
                // The password sent is the unionid with "py" appended. For example, unionid "abc"
                // gives "abcpy", and a missing unionid gives "nullpy".
                info.authpassword = data.get("unionid") + "py";
                info.authunionid = data.get("unionid");
                info.name = data.get("name");
                // Sex is "m" only for the exact gender string "男"; any other value, including a
                // missing one, gives "f".
                info.sex = "男".equals(data.get("gender")) ? "m" : "f";
                info.qq = "";
                info.telephone = "";
                info.weixin = "";
                info.email = "";
                info.photo = data.get("iconurl");
                MobileLoginActivity.this.submitLogin(info);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            // Only errors whose message contains "没有安装应用" are shown, with a hint naming the
            // platform; all other errors are silent.
            if (throwable.getMessage().contains("没有安装应用")) {
                if (platform.getName().contains("wx")) {
                    ToastUtils.showToast(MobileLoginActivity.this, "请先安装微信！");
                } else if (platform.getName().equals("qq")) {
                    ToastUtils.showToast(MobileLoginActivity.this, "请先安装QQ！");
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
        }
    };

    private void onWeixinLoginClick(View view) {
        if (!this.agreed) {
            DialogHelper.showConsentDialog(this, new CommonDialog.ClickListener() {
                @Override
                public void onClick(CommonDialog confirmDialog, View view) {
                    MobileLoginActivity.this.agreed = true;
                    MobileLoginActivity.this.choiceIcon.setImageResource(R.mipmap.icon_choice_blue);
                    MobileLoginActivity.this.shareApi.getPlatformInfo(MobileLoginActivity.this, SHARE_MEDIA.WEIXIN, MobileLoginActivity.this.authListener);
                    RxBus.get().post("refresh", new RxEvent("logining"));
                }
            });
            return;
        }
        this.shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this.authListener);
        RxBus.get().post("refresh", new RxEvent("logining"));
    }

    String userStatementText;

    String weixinLoginText;

    String miLoginText;
    MiAccountInfo accountInfo;

    @Override
    public void finishLoginProcess(int resultCode, @Nullable MiAccountInfo accountInfo) {
        switch (resultCode) {
            // Only -3007 builds a login request; -4002 and -1001 get their own toasts, and any
            // other code is shown as a raw number.
            case -4002:
                Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
                return;
            case -3007:
                this.accountInfo = accountInfo;
                ParamsInfos info = new ParamsInfos();
                info.authtype = "xiaomi";
                // Nickname, session id, uid and avatar come from the account info. Sex is fixed to
                // "m" because the account info carries none here.
                info.authname = accountInfo.getNickName();
                info.authpassword = accountInfo.getSessionId();
                info.authunionid = accountInfo.getUid();
                info.name = accountInfo.getNickName();
                info.sex = "m";
                info.qq = "";
                info.telephone = "";
                info.weixin = "";
                info.email = "";
                info.photo = accountInfo.getHeadImg();
                submitLogin(info);
                // The uid is saved after the login request is handed to LoginManager, whatever
                // that request's outcome.
                SPUtils.put("xiaomi_uid", accountInfo.getUid());
                return;
            case -1001:
                Toast.makeText(this, "点太快了,请休息一下", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this, "返回码:" + resultCode, Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLl);
        this.phoneInput = getBinding().phoneEt;
        this.codeInput = getBinding().codeEt;
        this.sendCodeButton = getBinding().codeTv;
        this.choiceIcon = getBinding().choiceIv;
        this.countdown = 60;
        this.shareApi = UMShareAPI.get(this);
        Utils.UMInit(this);
        // The Mi login button is shown only when the cached device token equals "xiaomi2";
        // otherwise it is hidden.
        if ("xiaomi2".equals(AppConstants.cachedDeviceToken)) {
            findViewById(R.id.xiaomi).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.xiaomi).setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            this.exitOnBack = intent.getBooleanExtra("key", false);
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                if (MobileLoginActivity.this.exitOnBack) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Acts on a second press within 2000 ms. For example, presses at 10000 ms and
                    // 11500 ms differ by 1500 ms and close every activity. A next press at 14000
                    // ms differs by 2500 ms and shows the hint again.
                    if (MobileLoginActivity.this.lastBackPressTime == 0 || currentTimeMillis - MobileLoginActivity.this.lastBackPressTime > 2000) {
                        MobileLoginActivity.this.lastBackPressTime = currentTimeMillis;
                        MobileLoginActivity.this.showExitHint("再按一次退出程序");
                        return;
                    } else {
                        BaseApplication.getInstance().finishAllActivities();
                        return;
                    }
                }
                MobileLoginActivity.this.finish();
            }
        });
        if (this.exitOnBack) {
            // In exit mode the on-screen back arrow is hidden, so only the system back gesture
            // remains.
            findViewById(R.id.m_back_iv).setVisibility(View.GONE);
        }
        setupListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so UMShareAPI can deliver the authorization outcome to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending countdownTask and any queued result messages, so none of them touch
        // views after destroy.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFailed(String error) {
        Message message = new Message();
        // The literal 1 equals MSG_FAILURE, which closes the loading dialog and shows the error.
        message.what = 1;
        message.obj = error;
        this.handler.sendMessage(message);
    }

    @Override
    public void onSuccess() {
        Message message = new Message();
        // The literal 0 equals MSG_SUCCESS, which saves the version code and finishes the screen.
        message.what = 0;
        this.handler.sendMessage(message);
    }

    /**
     * Called last in initView, after the view fields and shareApi are set, since the handlers use
     * them.
     */
    public void setupListeners() {
        getBinding().codeTv.setOnClickListener(view -> onSendCodeClick(view));
        getBinding().loginTv.setOnClickListener(view -> onLoginClick(view));
        getBinding().choiceIv.setOnClickListener(view -> onAgreeClick(view));
        getBinding().userStatement.setOnClickListener(view -> onUserAgreementClick(view));
        getBinding().privacy.setOnClickListener(view -> onPrivacyPolicyClick(view));
        getBinding().mobileLl.setOnClickListener(view -> onPasswordLoginClick(view));
        getBinding().wx.setOnClickListener(view -> onWeixinLoginClick(view));
        getBinding().qq.setOnClickListener(view -> onQqLoginClick(view));
        getBinding().xiaomi.setOnClickListener(view -> onMiLoginClick(view));
    }
}
