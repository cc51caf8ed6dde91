/*
 * Shows the "about" screen: a titled header, the app version, and a row of entries that each open
 * another screen, open a help page with a fixed title and web address, or show a toast. initView
 * gets the views from the view binding, fills the header and version text, and then wires every
 * click handler. Tapping the version number three times within one second shows the app channel in
 * a toast, using a small array of tap times kept in the activity. Two static helpers, one opening
 * an app store page and one checking whether a package is installed, need only a Context and no
 * state from the activity.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.binding.AboutActivityBinding;
import com.bl.baseutils.utils.ToastUtils;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.LogActivity;
import com.py.wzzsp.aiui.activity.personal.PersonalActivity;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseVBActivity<AboutActivityBinding> {


    TextView titleTv ;
    TextView versionTv ;
    LinearLayout contactView ;

    LinearLayout logView;

    LinearLayout personalView;

    @Override
    protected void initView() {
        // Views come from the generated binding, so binding ids must match these fields;
        // contactView is the title bar root that setupDarkTitleBar styles.
        contactView = getBinding().includeTitle.rootLl;
        titleTv = getBinding().includeTitle.titleTv;
        versionTv = getBinding().versionNumTv;
        logView = getBinding().versionLl;
        personalView = getBinding().logLl;

        setupDarkTitleBar(contactView);
        titleTv.setText("关于");
        // The label is the fixed prefix followed by whatever Utils.getVersionName returns.
        versionTv.setText("版本号：" + Utils.getVersionName());
        bindClickListeners();
    }

    /**
     * Each handler is a method reference taking the clicked View, which none of the handlers read.
     */
    public void bindClickListeners() {
        // 为其他控件绑定点击事件
        getBinding().logLl.setOnClickListener(this::openLog);

        // Tapping the version text does not open a screen; it only feeds the rapid-tap check.
        getBinding().versionNumTv.setOnClickListener(this::onVersionClick);
        //版本号
        getBinding().contactLl.setOnClickListener(this::openContact);
        //联系我们
        getBinding().personalLl.setOnClickListener(this::openPersonal);
        getBinding().evaLl.setOnClickListener(this::openEva);
        //应用评价
        getBinding().privacyLl.setOnClickListener(this::openPrivacyPolicy);
        //隐私政策
        getBinding().userStatementLl.setOnClickListener(this::openUserAgreement);
        //用户服务条款

        getBinding().publicityLl.setOnClickListener(this::openPublicity);
        getBinding().shareSdkLl.setOnClickListener(this::openThirdPartySdkList);
        //第三方SDK共享清单

        getBinding().icpTv.setOnClickListener(this::openIcp);

        // The version row always shows the same "latest version" toast; no request or comparison
        // is made.
        getBinding().versionLl.setOnClickListener(this::showLatestVersionToast);
        getBinding().feedbackLl.setOnClickListener(this::openFeedback);
    }

    private void showLatestVersionToast(View v){
        ToastUtils.show(this,"已是最新版!");
    }

    private void openEva(View v){
        Intent intent = new Intent(AboutActivity.this, EvaActivity.class);
        startActivity(intent);
    }


    private void onVersionClick(View v) {
        // Asks for 3 taps within a 1000 ms window.
        checkRapidClicks(3, 1000);
    }

    private void openPrivacyPolicy(View v){
        // The page title is the app_name string with the privacy-policy suffix appended.
        HelpActivity.launchWithTitle(this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
    }

    private void openLog(View v){
        Intent intent = new Intent(this, LogActivity.class);
        startActivity(intent);
    }

    private void openThirdPartySdkList(View v){
        HelpActivity.launchWithTitle(this, "第三方SDK共享清单", "https://www.app-site.example/app/default/privacy/shareinfo.html");
    }

    private void openPersonal(View v){
        Intent intent = new Intent(this, PersonalActivity.class);
        startActivity(intent);
    }


    private void openUserAgreement(View v){
        HelpActivity.launchWithTitle(this, "用户服务条款", Utils.getUserStatementUrl());
    }


    private void openContact(View v){
        Intent intent = new Intent(AboutActivity.this, ContactActivity.class);
        startActivity(intent);
    }


    public static void openMarket(Context mContext, String appPkg,String marketPkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if(!TextUtils.isEmpty(marketPkg)){
                intent.setPackage(marketPkg);
            }
            // NEW_TASK lets this start from a Context that is not an Activity, which would
            // otherwise throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPublicity(View v){
        Intent intent = new Intent(AboutActivity.this, PublicityActivity.class);
        startActivity(intent);
    }

    private void openFeedback(View v){
        Intent intent = new Intent(AboutActivity.this, FeedBackActivity.class);
        startActivity(intent);
    }

    final int clickThreshold = 3;
    /**
     * Tap times in uptime milliseconds, oldest at index 0 and newest at the last index.
     */
    long[] clickTimes = new long[3]; // 用于存储最近3次点击的时间戳

    /**
     * Shifts every entry one slot left, puts the current time last, then fires when the oldest
     * kept tap is within timeSpan of now. Taps at 5000, 5300 and 5800 give [5000, 5300, 5800], and
     * 5000 >= 5800 - 1000 = 4800, so the toast shows; with a first tap at 4700 the check 4700 >=
     * 4800 fails.
     */
    private void checkRapidClicks( int clicks , long timeSpan) {

        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();

        if (clickTimes[0] >= SystemClock.uptimeMillis() - timeSpan) {
            // Replacing the array with zeros means three fresh taps are needed before the toast
            // shows again; the new array takes its length from clicks.
            clickTimes = new long[clicks]; // 重置点击时间数组
            Toast.makeText(this,Utils.getAppChannel(),Toast.LENGTH_SHORT).show();
        }

    }

    private void openIcp(View v){
        HelpActivity.launchWithTitle(this, "ICP备案", "https://beian.miit.gov.cn/#");
    }

    //app是否已安装
    public static boolean isPackageInstalled(Context context, String packageName) {
        // The result is true only when an installed package name equals packageName exactly; a
        // null list from getInstalledPackages gives false.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);

        List<String> packageNameList = new ArrayList<>();
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String packName = packageInfoList.get(i).packageName;
                packageNameList.add(packName);
            }
        }

        return packageNameList.contains(packageName);
    }





}
