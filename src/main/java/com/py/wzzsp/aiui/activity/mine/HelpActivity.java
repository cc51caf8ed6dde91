/*
 * Shows a web page in a WebView titled from the launch intent, or from the page itself when no
 * title was given. launchWithTitle and launchWithUrl start the screen with the "key_url" and
 * optional "title" extras. initView wipes cached web data, turns on JavaScript and DOM storage,
 * and exposes JsBridge as "GroupHandler". Page scripts call the bridge to open a QQ group link or
 * share an image to WeChat. Back navigation moves through the WebView history first and finishes
 * the activity only when there is none. WebView pause, resume and destroy follow the activity
 * lifecycle.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.ProgressWheel;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

import app.ui.binding.ActivityHelpBinding;

public class HelpActivity extends BaseVBActivity<ActivityHelpBinding> {

    LinearLayout headerLayout;
    TextView titleText;
    ProgressWheel progressWheel;
    RelativeLayout progressContainer;
    WebView webView;
    String url;
    String title4;
    private static final String EXTRA_URL = "key_url";
    private static final String EXTRA_TITLE = "title";

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    protected void initView() {

        headerLayout=getBinding().includeTitle.rootLl;
        titleText=getBinding().includeTitle.titleTv;
        progressWheel=getBinding().progressWheel;
        progressContainer=getBinding().loadingLayout;
        webView=getBinding().webView;

        Intent intent = getIntent();
        // The URL is read as a Serializable and cast to String. Both launch methods store a
        // String, so the cast holds for them.
        url = (String) intent.getSerializableExtra(EXTRA_URL);

        title4=intent.getStringExtra(EXTRA_TITLE);

        // A missing or empty title becomes "" so that onPageFinished later sees it as empty and
        // shows the page's own title.
        if (StringUtil.isNotEmpty(title4)) {
            titleText.setText(title4);
        }else {
            title4="";
        }

        setupDarkTitleBar(headerLayout);

        // Each opening starts without cached pages, form data or back history.
        // WebStorage.deleteAllData clears web storage for every origin used by this app's
        // WebViews, not just this page.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        WebStorage.getInstance().deleteAllData();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The bridge object is exposed to page JavaScript under the name "GroupHandler". onDestroy
        // removes it under the same name, so both strings must stay equal.
        webView.addJavascriptInterface(new JsBridge(), "GroupHandler");
        progressWheel.setBarWidth(Utils.dip2px(this, 1.5f));
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Views are skipped once the activity is finishing. Below 100 percent the loading
                // overlay stays visible, and it hides only at exactly 100.
                if (!isFinishing()) {
                    if (100 == newProgress) {
                        progressContainer.setVisibility(View.GONE);
                    } else {
                        progressContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Without a title from the intent, show the page's own title
                if (StringUtil.isEmpty(title4)) {
                    titleText.setText(view.getTitle());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false makes the WebView load every clicked link itself instead of
                // passing it to another app.
                return false;
            }
        });
        webView.loadUrl(url);


        bindBackClick();
    }

    private void onBackClick(View view) {
        // The title-bar back icon behaves like the system back key: it steps back through page
        // history and finishes only when no history remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


    /**
     * 使用内置浏览器打开一个网页。
     *
     * @param c Context
     * @param url 打开网页的 URL
     */
    public static void launchWithTitle(Activity c, String title, String url) {
        // Any exception from building or starting the intent is printed and swallowed, so the
        // caller gets no failure signal.
        try {
            Intent intent = new Intent(c, HelpActivity.class);
            intent.putExtra(EXTRA_TITLE,title);
            intent.putExtra(EXTRA_URL, url);
            c.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a title extra, the screen shows the loaded page's title.
     */
    public static void launchWithUrl(Activity c, String url) {
        try {
            Intent intent = new Intent(c, HelpActivity.class);
            intent.putExtra(EXTRA_URL, url);
            c.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the bridge removed before destroy, and all of this runs before
        // super.onDestroy.
        webView.stopLoading();
        webView.removeJavascriptInterface("GroupHandler");
        webView.destroy();
        super.onDestroy();
    }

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

    /**
     * All callbacks are empty, so a share's start, result, error or cancel has no effect on this
     * screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    public class JsBridge {

        @JavascriptInterface
        public void jointQQ(String groupName,String groupNumber, String groupKey) {
            if (groupKey != null) {
                openQq(groupName,groupKey);

            }
        }
        @JavascriptInterface
        public void jointWX(String groupName, String groupKey) {
            if (groupKey != null) {
                shareToWeChat(groupName,groupKey);
            }
        }
    }

    public boolean openQq(String groupName,String groupKey) {
        Intent intent = new Intent();
        // groupKey is appended as is to the end of an already URL-encoded QQ deep link. groupName
        // is not used in the link.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + groupKey));

        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            Toast.makeText(this, " 未安装手Q或安装的版本不支持", Toast.LENGTH_LONG).show();
            // Failure, for example when no app handles the link, shows a long toast and returns
            // false.
            return false;
        }
    }
    public boolean shareToWeChat(String groupName, String groupKey) {
        // The group key is passed as the image argument. The share title is groupName followed by
        // StringUtil.getCurrentTime(). The method returns true whether or not the share succeeds.
        shareImage(groupKey,SHARE_MEDIA.WEIXIN,groupName+StringUtil.getCurrentTime());
        return true;
    }

    public void shareImage(final String shareImage, SHARE_MEDIA pf, String shareTitle) {
        UMImage image;
        // An empty image string falls back to invite.jpg under CommonConfig.getImagePath().
        // Otherwise the UMImage is built from the string itself.
        if (StringUtil.isEmpty(shareImage)) {
            String path = CommonConfig.getImagePath() + "invite.jpg";
            image = new UMImage(this, new File(path));
        } else {
            image = new UMImage(HelpActivity.this, shareImage);
        }
        new ShareAction(this)
                .setPlatform(pf)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Empty override; the back icon gets its listener from bindBackClick instead, which uses the
     * history-aware onBackClick.
     */
    @Override
    protected void bindBackButton() {

    }

    public void bindBackClick(){
        getBinding().includeTitle.backIv.setOnClickListener(this::onBackClick);
    }
}
