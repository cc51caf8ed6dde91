/*
 * Runs the five-tab main screen. A pager that cannot be swiped holds five fragments, and a bottom
 * bar holds icon and text pairs; showTab keeps the two in step by repainting the bar and moving
 * the pager. initView wires the bar and reads the starting tab from the launch intent. It also
 * runs once-per-day resets in shared preferences, may send non-VIP users to the VIP page, and
 * starts storage, remote settings and VIP checks. After that, tabs change through bar clicks, page
 * selection, new intents and "HOME_INDEX" events on the RxBus "refresh" tag. onResume checks the
 * app version each time the screen returns.
 */
package com.py.wzzsp.aiui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.baseutils.utils.AppUtils;
import com.bl.baseutils.utils.ToastUtils;
import com.bl.baseutils.widget.NoSlideViewPager;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.fenvero.common.AppManager;
import com.py.app.AppConstants;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.aiui.dialog.ActionDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.aiui.fragment.HotFragment;
import com.py.aiui.fragment.WorkListFragment;
import com.py.aiui.fragment.MineFragment;
import com.py.aiui.fragment.ToolsFragment;
import com.py.aiui.fragment.HomeFragment;
import com.py.player.manager.PayReporter;
import com.py.app.network.VersionChecker;
import com.py.player.manager.AppConfig;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.player.manager.VipManager2;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.service.AppService;
import com.py.speech.tts.AnchorManager;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnAlertListener;
import com.xiaomi.gamecenter.appjoint.OnInitProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;

import java.util.ArrayList;

import org.json.JSONException;

import org.jetbrains.annotations.NotNull;

import app.ui.binding.ActivityMainBinding;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import com.py.wzzsp.utils.LogUtils.Logger;

/**
 * 首页
 */
public class MainActivity extends BaseVBActivity<ActivityMainBinding> implements OnAlertListener {
    /**
     * Pager position of the works tab, matching the order in which initView adds the fragments.
     */
    public static final int WORK_TAB_INDEX = 2;
    /**
     * Longest gap allowed between two back presses for the second press to close the activity; see
     * onBackPressed.
     */
    public static final long EXIT_INTERVAL_MS = 2000L;

    TextView homeText;
    ImageView homeIcon;
    TextView toolsText;
    ImageView toolsIcon;
    TextView workText;
    ImageView workIcon;
    TextView mineText;
    ImageView mineIcon;
    TextView makeMoneyText;
    ImageView makeMoneyIcon;

    /**
     * The adapter order fixes the tab indices 0 to 4 that showTab and the click handlers use.
     */
    NoSlideViewPager viewPager;
    FragmentListPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();

    AppService appService;

    //0首页 1工具 2作品 3赚钱 4我的
    int currentIndex = 0;

    /**
     * Time of the last back press that showed the exit toast; 0 means no press yet.
     */
    private long lastBackPressTime = 0;

    /**
     * Pending callbacks and messages on this handler are cleared in onDestroy.
     */
    Handler handler = new Handler();


    @Override
    protected void initView() {

        viewPager = getBinding().viewPager;
        homeIcon = getBinding().homeIv;
        homeText = getBinding().homeTv;
        workIcon = getBinding().workIv;
        workText = getBinding().workTv;
        toolsIcon = getBinding().toolsIv;
        toolsText = getBinding().toolsTv;
        makeMoneyIcon = getBinding().makeMoneyIv;
        makeMoneyText = getBinding().makeMoneyTv;
        mineIcon = getBinding().mineIv;
        mineText = getBinding().mineTv;

        // Registers the @Subscribe method onRefresh; the unregister in onDestroy balances it.
        RxBus.get().register(this);

        initMiSdk();

        Intent intent = getIntent();
        // The starting tab comes from the "key" extra and falls back to 0 (home) when the extra is
        // absent.
        currentIndex = intent.getIntExtra("key", 0);
        LogUtils.saveLogFile2("initView:: " + currentIndex);

        // Insertion order is the tab order: 0 home, 1 tools, 2 works, 3 HotFragment under the
        // make-money button, 4 mine.
        fragments.add(new HomeFragment());
        fragments.add(new ToolsFragment());
        fragments.add(new WorkListFragment());
        fragments.add(new HotFragment());
        fragments.add(new MineFragment());

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);

        // A limit of 5 with only five pages keeps every fragment attached instead of recreating
        // them on tab switches.
        viewPager.setOffscreenPageLimit(5);
        showTab(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping is disabled, so this mainly repaints the bar when the pager changes page
                // by other means.
                showTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Init is reported only when the config folder does not exist yet.
        if (!FileUtil.isExistFolder(CommonConfig.getConfPath())) {
            PayReporter.getInstance().reportInit(MainActivity.this);
        }
        String isTodayFirst = CommonSetting.instance().getIsTodayFirst(); //判断是否是当天第一次打开
        // The timestamp is divided down to seconds before formatting as yyyy-MM-dd. When the
        // stored day differs, the coupon flags and usage counters are reset and today is stored,
        // so the reset happens once per day.
        String isToday = AppUtils.timeStamp2Date(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd");
        if(!isToday.equals(isTodayFirst)){
            SPUtils.put("ShowCoupou", false);
            SPUtils.put("vip_coupon", "");
            SPUtils.put("RemoveWatermark", 0);
            SPUtils.put("RemoveCopyExtraction", 0);
            SPUtils.put("TOOLS_RESTRICT",0);

            CommonSetting.instance().setIsTodayFirst(isToday);
        }

        // "0" is a special value here. It is replaced with today's date, and a date stored here is
        // never changed afterwards in this code.
        String isRetainFirst = CommonSetting.instance().getIsRetainFirst();
        Logger.d("retainTemp:: " + isRetainFirst);
        // Any stored value other than "0" sends a non-VIP user to the VIP center on every launch.
        if(!"0".equals(isRetainFirst) && !VipManager.getInstance().isVip()){
            Utils.goVipCenter(MainActivity.this, 0);
        }
        // If the stored value is "0", it becomes today's date. If it is an earlier day, a restore
        // report is sent on each launch of any later day, with the channel filled into
        // cachedDeviceToken first when it is empty.
        if(!isToday.equals(isRetainFirst)){
            if(!isRetainFirst.equals("0")){
                if(StringUtil.isEmpty(AppConstants.cachedDeviceToken)){
                    AppConstants.cachedDeviceToken = Utils.getAppChannel();
                }
                PayReporter.getInstance().reportRestore(MainActivity.this);
            } else {
                CommonSetting.instance().setIsRetainFirst(isToday);
            }
        }

        initStorage();
        Utils.initAccessToken();

        bindTabClicks();
    }


    /**
     * The cache directory is always created. The second directory, the user singleton and the
     * remote settings load only when MANAGE_EXTERNAL_STORAGE is granted, and the VIP refresh waits
     * for the settings load to finish. The "init_sdcard" event calls this again, so these steps
     * can run more than once.
     */
    private void initStorage() {
        Utils.createCacheDirectory();
        if (PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            Utils.createDirectory();

            // Called only to create the singleton.
            UserManager.getInstance();
            AppConfig.getInstance().loadRemoteSettings(new AppConfig.Finishable() {
                @Override
                public void finish() {
                    VipManager.getInstance().refreshVipInfo("");
                }
            });
        }
        AnchorManager.getInstance();
        VipManager2.getInstance(this).checkVipStatus("", null);
    }


    private void onHomeTabClick(View view) {
        // initFragments has an empty body, so a home click only switches the tab.
        showTab(0);
        initFragments();
    }

    private void initFragments() {

    }


    private void onToolsTabClick(View view) {
        showTab(1);
    }

    private void onMineTabClick(View view) {
        showTab(4);
    }

    private void onMakeMoneyTabClick(View view) {
        showTab(3);
    }

    private void onWorkTabClick(View view) {
        showTab(2);
    }

    public void bindTabClicks() {
        getBinding().homeLl.setOnClickListener(view -> onHomeTabClick(view));
        // The createLl button opens the works tab at index 2.
        getBinding().createLl.setOnClickListener(view -> onWorkTabClick(view));
        getBinding().mineLl.setOnClickListener(view -> onMineTabClick(view));
        getBinding().toolsLl.setOnClickListener(view -> onToolsTabClick(view));
        getBinding().makeMoneyLl.setOnClickListener(view -> onMakeMoneyTabClick(view));
    }

    /**
     * Sets currentIndex, gives the matching tab the title colour and checked icon and every other
     * tab grey with an unchecked icon, then moves the pager without animation. An index outside 0
     * to 4 leaves every tab grey, and the pager clamps the position to its first or last page.
     */
    private void showTab(int index) {
        LogUtils.saveLogFile2("showView:: " + index);
        currentIndex = index;
        homeText.setTextColor(getResources().getColor(currentIndex == 0 ? R.color.title_color : R.color.txt_gray));
        homeIcon.setImageResource(currentIndex == 0 ? R.mipmap.icon_home_checked : R.mipmap.icon_home_unchecked);

        toolsText.setTextColor(getResources().getColor(currentIndex == 1 ? R.color.title_color : R.color.txt_gray));
        toolsIcon.setImageResource(currentIndex == 1 ? R.mipmap.icon_tools_checked : R.mipmap.icon_tools_unchecked);

        workText.setTextColor(getResources().getColor(currentIndex == 2 ? R.color.title_color : R.color.txt_gray));
        workIcon.setImageResource(currentIndex == 2 ? R.mipmap.icon_work_checked : R.mipmap.icon_work_unchecked);

        makeMoneyText.setTextColor(getResources().getColor(currentIndex == 3 ? R.color.title_color : R.color.txt_gray));
        makeMoneyIcon.setImageResource(currentIndex == 3 ? R.mipmap.icon_make_money_checked : R.mipmap.icon_make_money_unchecked);

        mineText.setTextColor(getResources().getColor(currentIndex == 4 ? R.color.title_color : R.color.txt_gray));
        mineIcon.setImageResource(currentIndex == 4 ? R.mipmap.icon_mine_checked : R.mipmap.icon_mine_unchecked);

        viewPager.setCurrentItem(currentIndex, false);
    }

    // 仅小米渠道初始化小米联运 SDK
    private void initMiSdk() {
        if(!"xiaomi2".equals(AppConstants.cachedDeviceToken))
            return;
        // The SDK gets the application and then is initialised with the app id and key. Its own
        // toasts and alert dialogs are then turned off, and alerts go to onAlert, which only logs
        // them.
        MiCommplatform.setApplication(BaseApplication.getInstance());
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(int returnValue, @NotNull String returnMsg) {
                // Only return code -2001 is logged as success; any other value is logged as a
                // failure along with its message.
                if (returnValue != -2001) {
                    Logger.d("初始化失败(请检查是否已配计费):" + returnMsg);
                } else {
                    Logger.d("初始化成功");
                }
            }
        });

        MiCommplatform.getInstance().setToastDisplay(false);
        MiCommplatform.getInstance().setAlertDialogDisplay(false);
        MiCommplatform.getInstance().setOnAlertListener(this);
    }

    @Override
    public void onAlert(int returnCode, @NotNull String returnInfo, @NotNull String returnDetailedInfo) {
        // The detailed info is appended after a "|" only when it is non-empty.
        Logger.d("返回代码:" + returnCode + "\n返回信息:" + returnInfo + (TextUtils.isEmpty(returnDetailedInfo) ? "" : ("|" + returnDetailedInfo)));
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast, and a press at 11500 ms falls within 2000
        // ms and finishes. A press at 12500 ms would instead restart the window.
        if (lastBackPressTime == 0 || currentTime - lastBackPressTime > EXIT_INTERVAL_MS) {
            lastBackPressTime = currentTime;
            ToastUtils.show(this, "再按一次退出程序");
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to the destroyed activity, and
        // clearing the handler drops anything still queued.
        RxBus.get().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }


    VersionChecker checker;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This path reads the "index" extra, defaulting to 0. showTab already calls
        // setCurrentItem, so the next line repeats the same move.
        currentIndex = intent.getIntExtra("index", 0);
        showTab(currentIndex);
        viewPager.setCurrentItem(currentIndex, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // A new checker is built on every resume. For an invalid version, the dialog's confirm
        // ends the process with System.exit(0) and its cancel does nothing; checkVersion(1) runs
        // either way.
        checker = new VersionChecker(this);
        if(!checker.isVersionValid()) {
            DialogHelper.showTipDialog(this, new ActionDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    System.exit(0);
                }

                @Override
                public void onCancel() {

                }
            }, getString(R.string.invalid_version));
        }
        checker.checkVersion(1);
    }

    //订阅已设置在主线程中执行，所以这个类也不用再手动处理线程
    @Subscribe(thread = EventThread.MAIN_THREAD,
            tags = {@Tag(value = "refresh")})
    public void onRefresh(RxEvent refresh) throws JSONException {

        // Dispatches on type and ignores types it does not list. type must be non-null because
        // equals is called on it.
        String type = refresh.type;
        if (type.equals("init_sdcard")) {
            initStorage();
        } else if (type.equals("login")) {
            // Membership is reported only for a logged-in user, with the channel filled in first
            // when it is empty.
            if (UserManager.getInstance().isLogin) {
                if(StringUtil.isEmpty(AppConstants.cachedDeviceToken)){
                    AppConstants.cachedDeviceToken = Utils.getAppChannel();
                }
                PayReporter.getInstance().reportMembership(MainActivity.this);
            }
        } else if (type.equals("HOME_INDEX")) {
            // refresh.mode is used directly as the tab index.
            showTab(refresh.mode);
        } else if(type.equals("pay_vip_success")) {
            if(StringUtil.isEmpty(AppConstants.cachedDeviceToken)){
                AppConstants.cachedDeviceToken = Utils.getAppChannel();
            }
            // Any exception from reading the order fee or from reporting is rethrown unchecked, so
            // it leaves the subscriber.
            try {
                PayReporter.getInstance().reportActivePay(MainActivity.this, AppManager.getInstance().getOrderInfo().getFee());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
