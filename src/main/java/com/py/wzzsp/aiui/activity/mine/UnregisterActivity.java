/*
 * Shows an account-cancellation page in a WebView and, once the user confirms, sends the stored
 * auth credentials to the server and then wipes local account data. The confirm button opens a
 * confirmation dialog that leads to requestUnregister. Its network callbacks only post messages to
 * handler, so the result is handled on the thread that created the activity. On success,
 * onUnregisterSuccess calls a second endpoint, revokes the WeChat authorization, deletes app
 * files, resets the shared user config, persists it and closes the screen. The confirm view is
 * made unclickable while a choice or request is pending, and made clickable again on cancel or
 * failure.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.ProgressWheel;
import com.py.wzzsp.utils.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui.binding.ActivityUnregisterBinding;
import app.callback.FailableCallback;
import app.callback.ItemClickListener;

public class UnregisterActivity extends BaseVBActivity<ActivityUnregisterBinding> {

    LinearLayout toolbarLayout;
    WebView webView;
    TextView titleView;
    private ProgressWheel progressWheel;

    private RelativeLayout loadingLayout;

    @Override
    protected void initView() {
        toolbarLayout = getBinding().includeTitle.rootLl;
        titleView = getBinding().includeTitle.titleTv;
        webView = getBinding().webView;

        loadingLayout = findViewById(R.id.loading_layout);
        titleView.setText("注销账号");
        setupDarkTitleBar(toolbarLayout);

        // Cache, form data, history and all WebStorage data are cleared before the first load, so
        // the page starts without state stored by earlier sessions.
        WebSettings settings;
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        WebStorage.getInstance().deleteAllData();
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
        progressWheel.setBarWidth(Utils.dip2px(this, 1.5f));
        settings.setPluginState(WebSettings.PluginState.ON);
        // The loading overlay shows while progress is below 100 and hides at 100. The visibility
        // check avoids calling setVisibility again on every progress tick.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (100 == newProgress) {
                    loadingLayout.setVisibility(View.GONE);
                    return;
                }
                if (loadingLayout.getVisibility() != View.VISIBLE) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // http and https URLs load in this same WebView. Any other scheme is consumed by
            // returning true and is not opened anywhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                    return true;
                }

                return true;
            }
        });
        // The host comes from the rxhttp ApiClient, not from the imported ApiClient that sends the
        // unregister requests.
        webView.loadUrl(com.py.wzzsp.network.rxhttp.ApiClient.host + "/newapp/unregister.html");

        setListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwarding pause and resume lets the WebView suspend and restart its extra processing, such
     * as JavaScript and timers, along with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    private boolean loading = false;

    /**
     * A failed launch is caught and only prints a stack trace, so callers never see an exception.
     */
    public static void start(Activity context) {
        try {
            Intent intent = new Intent(context, UnregisterActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a JSON body from the four auth fields of the shared AppConfig, with keys authtype,
     * authname, authpassword and authunionid, and sends it as request "1037". The callbacks touch
     * no views and only post MSG_SUCCESS or MSG_FAILED.
     */
    final void requestUnregister() {
        Map<String, Object> appConfig = new HashMap<>();
        appConfig.put("authtype", UserManager.getAppConfig().authType);
        appConfig.put("authname", UserManager.getAppConfig().authName);
        appConfig.put("authpassword", UserManager.getAppConfig().authPassword);
        appConfig.put("authunionid", UserManager.getAppConfig().authUnionId);
        ApiClient.requestWrapped(this, "1037", new Gson().toJson(appConfig), new FailableCallback() {
            @Override
            public void onSuccess(String response) {
                handler.sendEmptyMessage(MSG_SUCCESS);
            }

            @Override
            public void onFailed(String msg) {
                // The server's failure text travels as the message's obj.
                Message msgObj = handler.obtainMessage(MSG_FAILED);
                msgObj.obj = msg;
                msgObj.sendToTarget();
            }
        });

    }

    private static final int MSG_SUCCESS = 1;
    private static final int MSG_FAILED = 2;
    /**
     * Created as a field initializer, so it is bound to the looper of the thread that constructs
     * the activity, and all UI work for the result runs there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SUCCESS:
                    Toast.makeText(UnregisterActivity.this, "注销成功！", Toast.LENGTH_LONG).show();
                    onUnregisterSuccess();
                    break;
                case MSG_FAILED:
                    // Re-enabling the confirm view lets the user retry after a failed request.
                    findViewById(R.id.confirm).setClickable(true);
                    DialogHelper.showSimpleTip(UnregisterActivity.this, "认证出错，请退出后重新登录，然后再试一次， 或者您也可以联系客服进行删除！");
                    break;
            }
            return false;
        }
    });

    /**
     * Back steps through the WebView's page history first and closes the screen only when no
     * earlier page remains.
     */
    private void onBackClick(View view) {
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }

    /**
     * The confirm view is disabled before the dialog opens, so repeated taps cannot start a second
     * dialog or request. Index 1 is treated as confirmation, and any other index re-enables the
     * view.
     */
    private void onUnregisterClick(View view) {
        findViewById(R.id.confirm).setClickable(false);
        Utils.showTip(UnregisterActivity.this, "是否要注销您的账号", "取消", "注销", new ItemClickListener() {
            @Override
            public void onItemsClick(int index) {
                if (index == 1) {
                    requestUnregister();
                } else {
                    findViewById(R.id.confirm).setClickable(true);
                }
            }
        });
    }

    public void setListeners() {
        getBinding().includeTitle.backIv.setOnClickListener(this::onBackClick);
        getBinding().confirmButton.setOnClickListener(this::onUnregisterClick);
    }

    /**
     * Runs only after the server has accepted request "1037". Request "1185" is fired without
     * waiting for its answer, so the local cleanup below proceeds at once; only its failure path
     * dismisses a dialog.
     */
    public void onUnregisterSuccess() {
        //调用服务端接口，然后清除本地数据
        ApiClient.requestWrapped(this, "1185", "", new FailableCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailed(String info) {
                dismissDialog();
            }
        });
        // The WeChat authorization is removed with a null listener, so its outcome is not reported
        // here.
        UMShareAPI.get(UnregisterActivity.this)
                .deleteOauth(UnregisterActivity.this, SHARE_MEDIA.WEIXIN, null);

        // Deletes the app's root directory plus its cache, databases and shared_prefs directories
        // by absolute path, which removes stored preferences and local databases.
        FileUtil.delAllFile(CommonConfig.getRootPath());
        FileUtil.delAllFile("/data/data/com.py.wzzsp/cache");
        FileUtil.delAllFile("/data/data/com.py.wzzsp/databases");
        FileUtil.delAllFile("/data/data/com.py.wzzsp/shared_prefs");
        // Each account field in the shared config is reset to an empty value or a default:
        // settings becomes 2, anchorDetailFlag 0, and the file-size list an empty list.
        UserManager.getAppConfig().context = "";
        UserManager.getAppConfig().SP_KEY = "";
        UserManager.getAppConfig().settings = 2;
        UserManager.getAppConfig().finishCallback = "";
        UserManager.getAppConfig().instance = "";
        UserManager.getAppConfig().loadState = "";
        UserManager.getAppConfig().aiCreateNum = "";
        UserManager.getAppConfig().anchorDetailFlag = 0;
        UserManager.getAppConfig().authName = "";
        UserManager.getAppConfig().authPassword = "";
        UserManager.getAppConfig().contactNumber = "";
        UserManager.getAppConfig().ttsSmallId = "";
        UserManager.getAppConfig().createType = "";
        UserManager.getAppConfig().dailyToolLimit = "";
        UserManager.getAppConfig().authPassword = "";
        UserManager.getAppConfig().authUnionId = "";
        UserManager.getAppConfig().EVENT_SENSITIVE_CHECK = "";
        UserManager.getAppConfig().extractCopyNum = "";
        UserManager.getAppConfig().extractCopyFileSize = new ArrayList<>();
        UserManager.getAppConfig().dailyToolLimit = "";
        CommonSetting.instance().setVipEndTime("");
        CommonSetting.instance().setVipStatus("-1");
        // Saving must come after all resets so the persisted user info is the cleared state; the
        // "refresh" event then tells subscribers to reload user info before the screen closes.
        UserManager.getAppConfig().saveUserInfo();
        RxBus.get().post("refresh", new RxEvent("userinfo"));

        finish();
    }
}
