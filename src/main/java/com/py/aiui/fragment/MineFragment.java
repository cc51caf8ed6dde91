/*
 * Shows the user's profile area: name, ID, avatar, VIP status, ban hint, remaining video duration
 * and AI image counts, above a vertical menu that opens account, order, settings and support
 * screens. initView calls bindViews, which caches binding views, registers with RxBus, builds the
 * menu and wires click handlers. onResume then redraws everything through refreshUserInfo. RxBus
 * "refresh" events become delayed Handler messages that show or hide a login dialog and redraw
 * user info, and loginDialog and loginShowing are changed only inside that Handler. For a
 * logged-in user, a network request fills the quota texts and a Xiaomi account login may be
 * started.
 */
package com.py.aiui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.glide.ImageLoader;
import com.bl.baseutils.utils.AppUtils;
import com.bl.baseutils.widget.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.fenvero.common.AppManager;
import com.py.app.AppConstants;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.main.ExpendRecordActivity;
import com.py.wzzsp.aiui.activity.mine.AboutActivity;
import com.py.wzzsp.aiui.activity.mine.BillsActivity;
import com.py.wzzsp.aiui.activity.mine.ContactCustomerServiceActivity;
import com.py.wzzsp.aiui.activity.mine.FeedBackActivity;
import com.py.wzzsp.aiui.activity.mine.FeedBackTypeActivity;
import com.py.wzzsp.aiui.activity.mine.HelpActivity;
import com.py.wzzsp.aiui.activity.mine.MyDurationActivity;
import com.py.wzzsp.aiui.activity.mine.SetActivity;
import com.py.wzzsp.aiui.activity.mine.UserInfoActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.MineFunRegionAdapter;
import com.py.aiui.dialog.CashCouponDialog;
import com.py.aiui.dialog.LoadingDialog;
import com.py.player.manager.AppConfig;
import com.py.player.manager.BanManager;
import com.py.player.manager.ClipboardHelper;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.player.manager.VipManager2;
import com.py.wzzsp.manager.bean.BanInfo;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.bean.UserPolicyInfo;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.CountdownTimerWrapper;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnLoginProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;
import com.snowplowanalytics.snowplow.Snowplow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import app.callback.FailableCallback;
import app.ui.binding.FragmentMineBinding;
import com.py.wzzsp.utils.LogUtils2;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * Implements OnLoginProcessListener so refreshUserInfo can pass this fragment to miLogin and
 * receive the result in finishLoginProcess.
 */
public class MineFragment extends BaseVBFragment<FragmentMineBinding> implements OnLoginProcessListener {
    CircleImageView avatarView;
    TextView nameText;
    TextView idText;
    TextView vipDescText;
    TextView banHintText;
    TextView vipButton;
    RecyclerView menuRecyclerView;
    private MineFunRegionAdapter menuAdapter;
    /**
     * Backing list for the menu adapter, filled by initMenuData. List order is the on-screen
     * order, while each TextBean's id picks the action in onMenuClick.
     */
    List<TextBean> menuItems = new ArrayList<>();
    TextView videoDurationText;
    TextView aiImgNumText;
    LinearLayout vipInfoLayout;

    /**
     * Set true when a show request arrives and false when a visible dialog is dismissed; only the
     * Handler writes it.
     */
    private boolean loginShowing = false;
    /**
     * Created lazily on the first show request and set to null after dismissal, so the next show
     * builds a fresh dialog.
     */
    LoadingDialog loginDialog;
    /**
     * Created on the first VIP refresh tap and reused for later taps.
     */
    CountdownTimerWrapper countdownTimer;
    TextBean complaintBean;

    /**
     * Last VIP status string read from CommonSetting. "1" takes the end-time branch; an empty
     * value or any other value shows the upsell text.
     */
    String vipStatus;
    /**
     * Static, so it is shared across instances; holds 0 until fetchPolicyInfo parses a response.
     */
    public static int remainVideoDuration;


    /**
     * Message codes for the Handler below; onRefresh posts each one with a one-second delay.
     */
    private static final int MSG_INIT_USER = 2;
    private static final int MSG_SHOW_LOGINING = 4;
    private static final int MSG_REFRESH = 5;
    private static final int MSG_HIDE_LOGINING = 6;


    /**
     * Created without an explicit Looper, so it binds to the Looper of the thread that constructs
     * the fragment.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Dismisses only when a dialog exists and is showing; otherwise loginShowing keeps
                // its value.
                case MSG_HIDE_LOGINING: {
                    if (loginDialog != null && loginDialog.isShowing()) {
                        loginDialog.dismiss();
                        loginShowing = false;
                        loginDialog = null;
                    }
                }
                break;
                case MSG_SHOW_LOGINING: {
                    loginShowing = true;
                    // Reuses an existing dialog, so repeated show events do not stack dialogs.
                    if (loginDialog == null) {
                        loginDialog = new LoadingDialog(getActivity(), "登录中...");
                        loginDialog.setCanceledOnTouchOutside(false);
                    }

                    loginDialog.showWithMessage();
                }
                break;

                // Login finished: closes any visible dialog first, then redraws user info.
                case MSG_REFRESH:
                    if ((loginDialog != null) && loginDialog.isShowing()) {
                        loginDialog.dismiss();
                        loginShowing = false;
                        loginDialog = null;
                    }
                    refreshUserInfo();

                    break;

                // Creates the app directory before redrawing. For a "userinfo" event this message
                // is queued right after MSG_REFRESH with the same delay, so refreshUserInfo runs
                // twice in a row.
                case MSG_INIT_USER: {
                    Utils.createDirectory();
                    refreshUserInfo();
                }
                break;
            }
        }
    };

    /**
     * Adapter click callback; it ignores the adapter and view arguments and dispatches on the
     * tapped position only.
     */
    private void onMenuItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        onMenuClick(position, menuAdapter);
    }

    /**
     * Must run after menuItems is filled and menuRecyclerView is bound, because it hands the list
     * to the adapter and attaches the adapter to the view.
     */
    private void setupMenu() {
        menuAdapter = new MineFunRegionAdapter();
        menuAdapter.setNewData(menuItems);
        menuAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onMenuItemClick(baseQuickAdapter, view, position);
        });

        menuRecyclerView.setAdapter(menuAdapter);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
    }


    /**
     * Order matters: view fields are assigned before initMenuData, because setupMenu uses
     * menuRecyclerView and refreshUserInfo later uses the text views.
     */
    private void bindViews() {
        FragmentMineBinding binding = mBinding;

        avatarView = binding.mHeadIv;
        nameText = binding.mNameTv;
        idText = binding.mUserinfoTv;
        vipDescText = binding.mViptimeTv;
        banHintText = binding.mBanIv;
        vipButton = binding.refreshVipTv;
        menuRecyclerView = binding.rv;
        videoDurationText = binding.videoTimeTv;
        aiImgNumText = binding.imageFrequencyTv;
        vipInfoLayout = binding.userinfoLayout;

        // Registers the @Subscribe method onRefresh; paired with the unregister call in onDestroy.
        RxBus.get().register(this);

        initMenuData();
        refreshUserBalance();
        bindClickListeners();

    }


    /**
     * Bound to the copy button. Passes the user ID field to ClipboardHelper; the same value is
     * shown in idText as "ID：…".
     */
    private void onRechargeClick(View view) {
        ClipboardHelper.getInstance().copyWithPermissionCheck(getActivity(), UserManager.getInstance().EVENT_SENSITIVE_CHECK);
    }


    private void onVipCenterClick(View view) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), VipCenterActivity.class);
        startActivity(intent);
    }


    /**
     * Logged-in users open their profile. Other users go to login, and the early return keeps both
     * from happening.
     */
    private void onUserInfoClick(View view) {
        Intent intent = new Intent();
        if (UserManager.getInstance().isLoggedIn()) {
            intent.setClass(getActivity(), UserInfoActivity.class);
            startActivity(intent);
            return;
        }
        Utils.goLogin(getActivity());
    }

    /**
     * Dispatches on the item's id, not its list position, so reordering menuItems does not change
     * what an entry does, and ids without a case do nothing. For example, the first entry 使用记录
     * carries id 10 and opens ExpendRecordActivity.
     */
    private void onMenuClick(int position, MineFunRegionAdapter adapter) {
        Intent intent = new Intent();
        TextBean funBean = adapter.getItem(position);
        switch (funBean.id) {
            case 0:
                intent.setClass(getActivity(), VipCenterActivity.class);
                startActivity(intent);
                break;
            case 1:
                intent.setClass(getActivity(), BillsActivity.class);
                startActivity(intent);
                break;
            // When AppConfig enables customer service, Utils.goService handles the tap with no
            // login check. Otherwise the in-app contact screen needs a logged-in user.
            case 2:
                if (AppConfig.getInstance().isCustomerServiceEnabled()) {
                    Utils.goService(0, requireActivity());
                } else {
                    if (UserManager.getInstance().isLoggedIn()) {
                        startActivity(new Intent(requireActivity(), ContactCustomerServiceActivity.class));
                    } else {
                        Utils.goLogin(requireActivity());
                    }
                }
                break;
            case 3:
                intent.setClass(requireActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case 4:
                intent.setClass(requireActivity(), SetActivity.class);
                startActivity(intent);
                break;
            case 5:
                // Logged-in VIP users choose a feedback type first; logged-in non-VIP users go
                // straight to FeedBackActivity.
                if (!UserManager.getInstance().isLoggedIn()) {
                    Utils.goLogin(getActivity());
                } else {
                    if (VipManager.getInstance().isVip()) {
                        intent.setClass(requireActivity(), FeedBackTypeActivity.class);
                    } else {
                        intent.setClass(requireActivity(), FeedBackActivity.class);
                    }
                    startActivity(intent);
                }
                break;
            case 6: {
                new CashCouponDialog(requireActivity()).show();
            }
            break;
            case 7: {
                // The page title is the app name followed by the privacy-policy label.
                HelpActivity.launchWithTitle(requireActivity(), getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
            }
            break;
            case 8: {
                HelpActivity.launchWithTitle(requireActivity(), "用户服务条款", Utils.getUserStatementUrl());
            }
            break;
            case 10:
                intent.setClass(requireActivity(), ExpendRecordActivity.class);
                startActivity(intent);
                break;
            case 11:
                intent.setClass(requireActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;


        }
    }


    /**
     * Requests fresh ban info for the current user ID only when BanManager already reports a ban;
     * an unbanned user triggers no request.
     */
    private void refreshUserBalance() {
        if (BanManager.getInstance().isBanned()) {
            BanManager.getInstance().requestBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
        }
    }


    @SuppressLint("SetTextI18n")
    private void refreshUserInfo() {
        // Stores the user ID in the shared config and serializes the whole config as the Snowplow
        // tracker's app ID. Any exception is only logged, so the UI refresh below still runs.
        try {
            AppManager.getInstance().getConfig().setUserid(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
            if (Snowplow.getTracker("appTracker") != null) {
                Snowplow.getTracker("appTracker").setAppId(GsonUtils.beanToJson(AppManager.getInstance().getConfig()));
            } else {
                LogUtils2.w("Snowplow.getTracker(AppConfig.APP_TRACKER) is null");
            }

        } catch (Exception e) {
            LogUtils2.i(e.getMessage());
        }

        // The logged-in branch shows account, ban, VIP and quota details; the else branch resets
        // the view to a guest state.
        if (UserManager.getInstance().isLoggedIn()) {
            vipButton.setVisibility(View.VISIBLE);

            //登录成功 设置deviceId
            if (StringUtil.isEmpty(UserManager.getInstance().customDeviceId)) {
                BaseApplication.setDeviceId(Utils.getDeviceId(getActivity()));
            } else {
                BaseApplication.setDeviceId(UserManager.getInstance().customDeviceId);
            }

            //如果是小米平台且尚未登录小米账号，登录小米账号
            if ("xiaomi2".equals(AppConstants.channel) && MiCommplatform.getInstance().getLoginInfo() == null) {
                try {
                    String userid = UserManager.getInstance().EVENT_SENSITIVE_CHECK;
                    MiCommplatform.getInstance().miLogin(getActivity(), this, 0, "app", userid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //已经登录成功的用户才刷新用户信息
            if (StringUtil.isNotEmpty(UserManager.getInstance().nickname) && !UserManager.getInstance().nickname.equals("null")) {
                nameText.setText(UserManager.getInstance().nickname);
            } else {
                if (StringUtil.isNotEmpty(UserManager.getInstance().phone)) {
                    nameText.setText(UserManager.getInstance().phone);
                } else if (StringUtil.isNotEmpty(UserManager.getInstance().email)) {
                    nameText.setText(UserManager.getInstance().email);
                }
            }

            vipInfoLayout.setVisibility(View.VISIBLE);
            idText.setText(String.format("ID：%s", UserManager.getInstance().EVENT_SENSITIVE_CHECK));

            // The ban hint and AppConstants.banned change only when BanManager reports a ban;
            // otherwise both keep their previous values.
            if (BanManager.getInstance().isBanned()) {
                //state 为 1 表示封禁
                BanInfo banInfo = BanManager.getInstance().getBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                // A missing BanInfo is treated the same as a normal user.
                if (banInfo != null) {
                    if (banInfo.state.equals("1")) {//封禁用户
                        AppConstants.banned = true;
                        banHintText.setVisibility(View.VISIBLE);
                    } else { //正常用户
                        AppConstants.banned = false;
                        banHintText.setVisibility(View.GONE);
                    }
                } else {//正常用户
                    AppConstants.banned = false;
                    banHintText.setVisibility(View.GONE);
                }
            }

            vipDescText.setVisibility(View.VISIBLE);
            String  userIcon = UserManager.getInstance().avatarUrl;
            // Skips loading for null, empty or the literal string "null", which leaves the current
            // image in place.
            if (userIcon != null && !userIcon.isEmpty() && !userIcon.equals("null")) {
                ImageLoader.getInstance(this.getActivity()).asCircle().load(userIcon).into(avatarView);
            }

            vipStatus = CommonSetting.instance().getVipStatus();
            if (StringUtil.isEmpty(vipStatus)) {
                vipDescText.setText("开通会员尊享高级特权");
            } else if (vipStatus.equals("1")) {
                String vipEndTime = CommonSetting.instance().getVipEndTime();
                // Needs at least 10 characters because the first 10 are shown as the date, and the
                // first 4 are parsed as the end year.
                if (!StringUtil.isEmpty(vipEndTime) && vipEndTime.length() > 9) {
                    int vipEndYear = Integer.parseInt(vipEndTime.substring(0, 4));
                    // The current time in seconds is formatted with the pattern "yyyy" and parsed,
                    // so only whole years are compared.
                    String currentTime = System.currentTimeMillis() / 1000 + "";
                    int currentYear = Integer.parseInt(AppUtils.formatTime(currentTime, "yyyy"));
                    // Example: an end year 40 years ahead gives 40 > 30 and shows 终身会员, while an
                    // end year 30 or fewer years ahead shows the end date.
                    if (vipEndYear - currentYear <= 30) {
                        vipDescText.setText("会员到期时间:" + vipEndTime.substring(0, 10));
                    } else {
                        vipDescText.setText("终身会员");
                    }
                }
                VipManager.getInstance().isVip();

            } else {
                vipDescText.setText("开通会员尊享高级特权");
            }
            // Quota texts are fetched only for logged-in users; guests see masked values.
            fetchPolicyInfo();
        } else {
            //没有登录成功的用户只刷新头像，用户名为默认提示，其他字段均隐藏
            nameText.setText("请登录");
            vipInfoLayout.setVisibility(View.GONE);
            vipDescText.setVisibility(View.GONE);
            banHintText.setVisibility(View.GONE);

            vipButton.setVisibility(View.GONE);

            //设置为默认deviceId
            BaseApplication.setDeviceId(Utils.getDeviceId(getActivity()));

            avatarView.setImageResource(R.mipmap.icon_head_gray);

            String time = "***";
            String images = "***";
            videoDurationText.setText(time);
            aiImgNumText.setText(images);
        }
    }



    /**
     * Appends to menuItems and then builds the adapter, so each call adds a full set of entries;
     * bindViews calls it once.
     */
    private void initMenuData() {
        menuItems.add(new TextBean("使用记录", null, 10, R.mipmap.icon_mine_service10));
        menuItems.add(new TextBean("订单中心", null, 1, R.mipmap.icon_mine_service3));
        menuItems.add(new TextBean("关于我们", null, 3, R.mipmap.icon_mine_service8));
        menuItems.add(new TextBean("设置", null, 4, R.mipmap.icon_mine_service9));
        menuItems.add(new TextBean("联系客服", null, 2, R.mipmap.icon_mine_service4));

        // The only entry with a subtitle. A reference is kept in complaintBean, and its id 5
        // routes to the feedback screens.
        complaintBean = new TextBean("投诉举报", "有问题，来这里反馈", 5, R.mipmap.icon_mine_service5_1);
        menuItems.add(complaintBean);

        setupMenu();

    }


    /**
     * Disables the button for a 10-second countdown that ticks every 1000 ms, so repeated taps
     * cannot start new checks. Example: with 7400 ms left, integer division gives the label
     * 已刷新(7s).
     */
    private void onVipRefreshClick(View view) {
        vipButton.setClickable(false);

        if (countdownTimer == null) countdownTimer = new CountdownTimerWrapper(10 * 1000, 1000);

        countdownTimer.startTimer(new CountdownTimerWrapper.CountdownListener() {
            @Override
            public void onCountdownEnd() {
                vipButton.setText("刷新会员");
                vipButton.setClickable(true);
            }

            @Override
            public void onProgress(long millisUntilFinished) {
                vipButton.setText("已刷新(" + millisUntilFinished / 1000 + "s)");
            }
        }, "refresh_vip");


        refreshUserBalance();
        // Checks VIP status with an empty argument and no callback; this method does not redraw
        // the VIP text itself.
        VipManager2.getInstance(requireActivity()).checkVipStatus("", null);

        LogUtils2.i("coins = " + UserManager.getInstance().getCoins());
    }

    /**
     * Posts endpoint "1180" with an empty JSON object as the body, then fills the duration and
     * image-count texts. A failure leaves both texts unchanged.
     */
    private void fetchPolicyInfo() {
        if (requireActivity() == null) return;

        HashMap<String, String> paras = new HashMap<>();
        ApiClient.requestWrapped(requireActivity(), "1180", GsonUtils.beanToJson(paras), new FailableCallback() {
            @Override
            public void onSuccess(String result) {

                // Guards against the view fields not being bound when the response arrives.
                if (videoDurationText != null && aiImgNumText != null) {

                    BaseNetBean<UserPolicyInfo> netBean = GsonUtils.buildGson()
                            .fromJson(result, new TypeToken<BaseNetBean<UserPolicyInfo>>() {
                            }.getType());
                    // The static value must parse as an integer and comes from
                    // able_remain_video_duration, while the label uses getRemainVideoDuration. The
                    // image count gets the 张 suffix, so 3 becomes 3张.
                    remainVideoDuration = Integer.parseInt(netBean.getData().getAble_remain_video_duration());
                    videoDurationText.setText(netBean.getData().getRemainVideoDuration());
                    aiImgNumText.setText(String.format("%s张", netBean.getData().getRemainAiImgNum()));
                }
            }

            @Override
            public void onFailed(String reason) {

            }

        });

    }

    /**
     * Opens the duration screen only for logged-in users; others are sent to login.
     */
    private void onDurationClick(View view) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Utils.goLogin(requireActivity());
            return;
        }
        Intent intent = new Intent(requireActivity(), MyDurationActivity.class);
        startActivity(intent);
    }

    @Override
    public void finishLoginProcess(int code, @NotNull MiAccountInfo miAccountInfo) {
        switch (code) {
            case -3007:
                if (!getActivity().isFinishing()) {

                    SPUtils.put("xiaomi_uid", miAccountInfo.getUid());

                }
                break;
            case -4002:
                //参数错误
                LogUtils2.i("参数错误");
                break;

            default:
                LogUtils2.i("返回码:" + code);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        handler.removeCallbacksAndMessages(null);

    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent refresh) {

        String type = refresh.type;
        LogUtils2.i("onRefresh: " + type);
        if (type.equals("userinfo")) {
            handler.sendEmptyMessageDelayed(MSG_REFRESH, 1000);
            handler.sendEmptyMessageDelayed(MSG_INIT_USER, 1000);
        } else if (type.equals("logining")) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_LOGINING, 1000);
        } else if (type.equals("login_complete")) {
            handler.sendEmptyMessageDelayed(MSG_REFRESH, 1000);
        } else if (type.equals("hide_logining")) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_LOGINING, 1000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }


    @Override
    protected void initView() {
        super.initView();
        bindViews();
    }

    /**
     * Called from bindViews; each listener forwards to a private handler. refreshVipTv is the same
     * view cached as vipButton.
     */
    public void bindClickListeners() {
        getBinding().myDurationLayout.setOnClickListener(v -> onDurationClick(v));
        getBinding().userinfoCopy.setOnClickListener(v -> onRechargeClick(v));
        getBinding().mUserinfoLl.setOnClickListener(v -> onUserInfoClick(v));
        getBinding().mChargeIv.setOnClickListener(v -> onVipCenterClick(v));
        getBinding().refreshVipTv.setOnClickListener(v -> onVipRefreshClick(v));
    }
}
