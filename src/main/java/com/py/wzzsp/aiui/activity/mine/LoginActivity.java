/*
 * Runs the login screen and its sign-in routes: carrier one-key login, WeChat and QQ through the
 * UMeng share SDK, Xiaomi account login, and a hand-off to a separate mobile-login screen. The
 * WeChat, QQ and Xiaomi routes turn the platform profile into a ParamsInfos and pass it to
 * LoginManager. One-key login first trades the carrier token for a phone number, then asks
 * LoginManager to log in with that number. LoginManager answers through onSuccess/onFailed, which
 * post to a main-thread Handler that hides the spinner and either closes the screen or shows the
 * error. The WeChat, QQ, Xiaomi and one-key buttons need the agreement flag, and ask for consent
 * first if it is unset.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.bl.baseutils.utils.ToastUtils;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.py.app.AppConstants;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.LoginManager;
import com.py.player.manager.TaskExecutor;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnLoginProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import app.callback.FailableCallback;
import app.ui.binding.LoginBinding;
import androidx.annotation.NonNull;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseVBActivity<LoginBinding> implements LoginManager.LoginCallback, OnLoginProcessListener {
    private ProgressDialog progressDialog;
    UMShareAPI shareApi;
    private PhoneNumberAuthHelper authHelper;
    private TokenResultListener tokenListener;
    /**
     * Read from the "key" extra in initView. When true, back needs two presses within 2000 ms, the
     * back icon is hidden, and the same value is passed on to MobileLoginActivity.
     */
    private boolean exitOnDoubleBack = false;
    /**
     * Zero means no earlier back press has been recorded in double-back mode.
     */
    private long lastBackPressTime = 0;


    /**
     * Agreement state shared by the checkbox and the consent dialogs. It must be true before the
     * WeChat, QQ, Xiaomi or one-key flow starts.
     */
    boolean agreed = false;

    MiAccountInfo miAccount;
    /**
     * Filled by exchangeToken from the server reply just before message 2000 triggers
     * startPhoneLogin.
     */
    String telephone;
    ImageView checkImage;

    /**
     * Flips the flag and its icon together, so the icon always matches agreed. Consent dialogs set
     * the same pair when the user agrees.
     */
    private void toggleAgreement(View v) {
        if (agreed) {
            agreed = false;
            checkImage.setImageResource(R.mipmap.icon_unchoose);
        } else {
            agreed = true;
            checkImage.setImageResource(R.mipmap.icon_choice_blue);
        }
    }

    /**
     * Created on the main thread during field setup, so its callback runs there. This lets
     * background callbacks from LoginManager and ApiClient touch the UI. Codes: 0 means login
     * succeeded, 1 means failure with a message in obj, 2000 means a phone number is ready for
     * login.
     */
    private final Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Drops messages that arrive after the screen has started closing, so no dialog or
            // toast is shown on a dying activity.
            if (isFinishing()) return false;
            switch (msg.what){
                case 0:
                    // Saves the current version code before closing on success.
                    SPUtils.put("version",Utils.getVersionCode());
                    hideProgress();
                    finish();
                    break;
                case 1:
                    String result = (String) msg.obj;
                    hideProgress();
                    ToastUtils.showToast(LoginActivity.this,result);
                    break;
                case 2000:
                    startPhoneLogin();
                    break;
            }

            return false;
        }
    });

    @Override
    public void onSuccess() {
        Message m = new Message();
        m.what = 0;
        handler.sendMessage(m);
    }

    @Override
    public void onFailed(String reason) {
        Message m = new Message();
        m.what = 1;
        m.obj = reason;
        handler.sendMessage(m);
    }

    private void doLogin(ParamsInfos paramInfo) {
        LoginManager.getInstance(this).loginWithParams(paramInfo, this);

    }

    private void openUserAgreement(View v) {
        HelpActivity.launchWithTitle(this, "用户服务条款", Utils.getUserStatementUrl());
    }

    /**
     * Shows its own spinner because finishOneKeyLogin already dismissed the earlier one. The reply
     * arrives through onSuccess/onFailed.
     */
    private void startPhoneLogin() {
        showProgress("登录中...");
        LoginManager.getInstance(this).loginWithPhone(telephone, this);
    }

    /**
     * 初始化SDK
     */
    final void   initAuthHelper() {
        // Relies on tokenListener built by initOneKeySdk in initView. If this ran first, the
        // helper would get a null listener.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        authHelper.checkEnvAvailable(2);
        //设置横屏是否全屏显示。true：授权页全屏，失去状态栏和导航栏。 false：授权页居中，不影响状态栏和导航栏的显示。
        authHelper.keepAuthPageLandscapeFullSreen(true);
        // 拉起授权页
        startAuthPage(5000);
    }

    /**
     * Without prior agreement, the consent dialog's agree branch sets the flag and icon, then
     * starts the same request. Declining does nothing. Either way the "logining" event goes out on
     * the "refresh" tag after authorization is requested.
     */
    private void loginWithWechat(View v){
        if(!agreed){
            DialogHelper.showConsentDialog(this, new DialogHelper.ConsentListener() {
                @Override
                public void onAgree() {
                    agreed = true;
                    checkImage.setImageResource(R.mipmap.icon_choice_blue);
                    shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    RxBus.get().post("refresh", new RxEvent("logining"));
                }

                @Override
                public void onDisagree() {
                }
            });
        }else{
            shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
            RxBus.get().post("refresh", new RxEvent("logining"));
        }
    }

    /**
     * Shared by the WeChat and QQ buttons. The result comes back through this listener only after
     * onActivityResult forwards the platform reply to UMShareAPI.
     */
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // WeChat is matched by a substring check and QQ by exact name; any other platform is
            // ignored.
            if (platform.getName().contains("wx")) {
                ParamsInfos info = new ParamsInfos();
                info.authtype = "weixin";
                info.authname = data.get("name");
                // The password is the unionid with "py" appended, e.g. unionid "abc" gives "abc" +
                // "py" = "abcpy".
                info.authpassword = data.get("unionid") + "py";
                info.authunionid = data.get("unionid");
                info.name = data.get("name");
                // Only the exact value "男" maps to "m"; anything else, including a missing gender,
                // becomes "f".
                info.sex = "男".equals(data.get("gender"))? "m" : "f";
                info.qq = "";
                info.telephone = "";
                info.weixin = "";
                info.email = "";
                info.photo = data.get("iconurl");
                // Set only on the WeChat path, after an authorization has completed.
                SPUtils.put("isWeixinInstalled", true);
                doLogin(info);
            } else if (platform.getName().equals("qq")) {
                ParamsInfos info = new ParamsInfos();
                info.authtype = "qq";
                info.authname = data.get("name");
                info.authpassword = data.get("uid");
                info.authunionid = data.get("unionid");
                info.name = data.get("name");
                info.sex = "男".equals(data.get("gender"))? "m" : "f";
                info.qq = "";
                info.telephone = "";
                info.weixin = "";
                info.email = "";
                info.photo = data.get("iconurl");
                doLogin(info);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Only the not-installed error produces feedback, a platform-specific toast. Every
            // other error is silent.
            if(t.getMessage().contains("没有安装应用")) {
                if(platform.getName().contains("wx")){
                    ToastUtils.showToast(LoginActivity.this,"请先安装微信！");
                }else if(platform.getName().equals("qq")){
                    ToastUtils.showToast(LoginActivity.this,"请先安装QQ！");
                }

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * 根据授权token进行登录
     *
     * @param accesstoken
     */
    private void exchangeToken(String accesstoken) {
        // Sends the carrier token as a one-field JSON object, {"accessToken": token}.
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", accesstoken);
        ApiClient.requestWrapped(this, "1144", GsonUtils.beanToJson(map), new FailableCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject data = new JSONObject(result);
                    // getString throws if the reply lacks "telephone", so a malformed or
                    // incomplete reply goes to the catch and shows the generic one-key failure
                    // toast.
                    telephone = data.getString("telephone");
                    // Switches to the main thread, where the handler calls startPhoneLogin with
                    // the number just stored.
                    handler.sendEmptyMessage(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendMessage(handler.obtainMessage(1, "一键登录失败请使用其他登录方式"));
                }
            }

            @Override
            public void onFailed(String reason) {
                handler.sendMessage(handler.obtainMessage(1, reason));
            }
        });
    }

    /**
     * Gated like the social buttons; on agree the helper is set up and the auth page launched.
     */
    private void onOneKeyClick(View v) {
        if(!agreed){
            DialogHelper.showConsentDialog(this, new DialogHelper.ConsentListener() {
                @Override
                public void onAgree() {
                    agreed = true;
                    checkImage.setImageResource(R.mipmap.icon_choice_blue);
                    initAuthHelper();
                }

                @Override
                public void onDisagree() {
                }
            });
        }else{
            // 初始化 SDK
            initAuthHelper();
        }

    }

    private void openPrivacyPolicy(View v) {
        HelpActivity.launchWithTitle(this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
    }

    private void initOneKeySdk(String authSecret) {
        // Listener for the carrier SDK. Success continues only on code 600000 and ignores other
        // codes. Failure always closes the auth page.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    "600001".equals(tokenRet.getCode());
                    if ("600000".equals(tokenRet.getCode())) {
                        // 一键登录成功
                        finishOneKeyLogin(tokenRet.getToken());
                        // Detaches the listener after the token is handed off, so later SDK
                        // callbacks do not reach this activity.
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                // Clears both the SDK's loading state and this screen's spinner before looking at
                // the code.
                authHelper.hideLoginLoading();
                hideProgress();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Codes 700000 and 700001 close the page quietly. Any other code also closes
                    // it but shows the failure toast.
                    if ("700000".equals(tokenRet.getCode())) {
                        authHelper.quitLoginPage();
                    } else if ("700001".equals(tokenRet.getCode())) {
                        authHelper.quitLoginPage();
                    } else {
                        authHelper.quitLoginPage();
                        ToastUtils.showToast(LoginActivity.this,"一键登录失败请使用其他登录方式");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every failure, including an unparsable result, so the listener is
                // always detached.
                authHelper.setAuthListener(null);
            }
        };

        // Creates the helper once in initView so the secret and UI config are set before any
        // button press. initAuthHelper later fetches it again with the same listener.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);

        // 传入授权信息
        authHelper.setAuthSDKInfo(authSecret);

        // 配置授权页
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setLogBtnText("\u2f00键登录")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogoHidden(false)
                .setNavColor(0xFF026ED2)
                .setStatusBarColor(0xFF026ED2)
                .setNavText("免密登录")
                .setNavTextColor(0xFFFFFFFF)
                .setNumberColor(0xFFFFFFFF)
                .setNumberSize(28)
                .setNumberColor(0xFF000000)
                .create());
    }


    /**
     * 通过Token登录成功后，关闭所有认证页面
     *
     * @param token 运营商token
     */
    public void finishOneKeyLogin(final String token) {

        // exchangeToken only starts the request and returns, so the spinner is hidden right away.
        // startPhoneLogin shows a new one once the number arrives.
        exchangeToken(token);

        hideProgress();
        /**关闭页面*/
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Runs through TaskExecutor and then back onto the UI thread, so quitLoginPage
                // always runs on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        authHelper.quitLoginPage();
                    }
                });
            }
        });
    }

    public void startAuthPage(int time) {
        // The time value passed in (5000 from initAuthHelper) goes to getLoginToken. The spinner
        // shows right after the request starts.
        authHelper.getLoginToken(this, time);
        showProgress("正在唤起授权页");
    }

    public void hideProgress() {
        // Safe to call before any dialog exists; it then does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showProgress(String msg){
        // One dialog is created lazily and reused, and each call only changes its text. Since it
        // is cancelable, the user can dismiss it with back while a request runs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Result arrives in finishLoginProcess, since this activity is passed as the
     * OnLoginProcessListener.
     */
    private void loginWithXiaomi(View v) {
        if(!agreed){
            DialogHelper.showConsentDialog(this, new DialogHelper.ConsentListener() {
                @Override
                public void onAgree() {
                    agreed = true;
                    checkImage.setImageResource(R.mipmap.icon_choice_blue);
                    MiCommplatform.getInstance().miLogin(LoginActivity.this, LoginActivity.this, 0, "mi_sdk" , null);
                }

                @Override
                public void onDisagree() {
                }
            });
        }else{
            MiCommplatform.getInstance().miLogin(this, this, 0, "mi_sdk" , null);
        }
    }

    /**
     * Passes the double-back flag on under the same "key" extra that initView reads, then closes
     * this screen.
     */
    private void switchToMobileLogin(View v){
        Intent intent = new Intent();
        intent.setClass(this, MobileLoginActivity.class);
        intent.putExtra("key", exitOnDoubleBack);
        startActivity(intent);
        finish();
    }

    /**
     * Same gating as WeChat; both use authListener, which tells them apart by platform name.
     */
    private void loginWithQq(View v){

        if(!agreed){
            DialogHelper.showConsentDialog(this, new DialogHelper.ConsentListener() {
                @Override
                public void onAgree() {
                    agreed = true;
                    checkImage.setImageResource(R.mipmap.icon_choice_blue);
                    shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
                    RxBus.get().post("refresh", new RxEvent("logining"));
                }

                @Override
                public void onDisagree() {
                }
            });
        }else{
            shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
            RxBus.get().post("refresh", new RxEvent("logining"));
        }

    }

    @Override
    protected void initView() {
        // Binds checkImage before any click handler can run, because toggleAgreement and the
        // consent callbacks use it.
        setupDarkTitleBar(getBinding().title.rootLl);
        checkImage = getBinding().choiceIv;

        // Pairs with the unregister in onDestroy so onRefresh stops receiving events after the
        // screen is gone.
        RxBus.get().register(this);
        initOneKeySdk("YOUR_AUTH_SDK_SECRET");

        shareApi = UMShareAPI.get(this);

        Intent intent = getIntent();

        if(intent != null){
            exitOnDoubleBack = intent.getBooleanExtra("key", false);
        }

        // Example in double-back mode: a press at 10000 ms records the time and shows a toast. A
        // second press at 11500 ms (gap 1500 ≤ 2000) closes all activities. A second press at
        // 13000 ms (gap 3000) records a new time and shows the toast again.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (exitOnDoubleBack) {
                    long currentTime = System.currentTimeMillis();

                    if (lastBackPressTime != 0) {
                        if (currentTime - lastBackPressTime <= 2000) {
                            // Finish all
                            BaseApplication.getInstance().finishAllActivities();
                        } else {
                            lastBackPressTime = currentTime;
                            showToast("再按一次退出程序");
                        }
                    } else {
                        lastBackPressTime = currentTime;
                        showToast("再按一次退出程序");
                    }
                } else {
                    finish();
                }
            }
        });

        if(exitOnDoubleBack)
            findViewById(R.id.m_back_iv).setVisibility(View.GONE);

        Utils.UMInit(this);

        // The Xiaomi button is shown only when the cached value equals "xiaomi2" exactly;
        // otherwise it is hidden.
        if ("xiaomi2".equals(AppConstants.cachedDeviceToken)) {
            findViewById(R.id.xiaomi).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.xiaomi).setVisibility(View.GONE);
        }
        // Listeners are bound last, after the SDKs, the share API and the views are ready.
        bindClickListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI, which needs it to finish the WeChat or QQ
        // authorization and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void finishLoginProcess(int returnCode, @NonNull MiAccountInfo miAccountInfo) {
        // Only -3007 leads to a login attempt; -1001 and -4002 show specific toasts, and any other
        // code is shown as a number.
        switch (returnCode) {
            case -1001: {
                Toast.makeText(this, "点太快了,请休息一下", Toast.LENGTH_SHORT).show();
                break;
            }
            case -3007: {
                // 登录成功
                miAccount = miAccountInfo;
                ParamsInfos info = new ParamsInfos();
                info.authtype = "xiaomi";
                info.authname = miAccount.getNickName();
                info.authpassword = miAccount.getSessionId();
                info.authunionid = miAccount.getUid();
                info.name = miAccount.getNickName();
                // Sex is always sent as "m" for Xiaomi accounts.
                info.sex = "m";
                info.qq = "";
                info.telephone = "";
                info.weixin = "";
                info.email = "";
                info.photo = miAccount.getHeadImg();
                doLogin(info);
                // Stores the uid right after the login request starts, before its outcome is
                // known.
                SPUtils.put("xiaomi_uid", miAccount.getUid());
                break;
            }
            case -4002: {
                Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                Toast.makeText(this, "返回码:" + returnCode, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("refresh")
    })
    public void onRefresh(RxEvent item) {
        // Only "login_complete" closes the screen; the "logining" events this class posts on the
        // same tag are ignored here.
        if (item.type.equals("login_complete")) {
            finish();
        }
    }

    /**
     * Called at the end of initView; every handler except switchToMobileLogin and the two document
     * links depends on the agreement state.
     */
    public void bindClickListeners() {
        getBinding().oneLoginLl.setOnClickListener(v -> onOneKeyClick(v));
        getBinding().choiceIv.setOnClickListener(v -> toggleAgreement(v));
        getBinding().userStatement.setOnClickListener(v -> openUserAgreement(v));
        getBinding().privacy.setOnClickListener(v -> openPrivacyPolicy(v));
        getBinding().mobile.setOnClickListener(v -> switchToMobileLogin(v));
        getBinding().wx.setOnClickListener(v -> loginWithWechat(v));
        getBinding().qq.setOnClickListener(v -> loginWithQq(v));
        getBinding().xiaomi.setOnClickListener(v -> loginWithXiaomi(v));
    }
}
