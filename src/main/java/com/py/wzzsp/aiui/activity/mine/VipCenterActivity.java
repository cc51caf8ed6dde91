/*
 * Membership purchase screen. It loads the product list from the server, or from a bundled
 * encrypted file if that fails, and splits it into VIP plans and product-type "7" items. It then
 * builds one or two pager tabs, depending on whether the user is already VIP, and offers a coupon
 * dialog to non-VIP users. Payment goes one of two ways: a server order followed by the Mi unified
 * pay SDK and order polling, or PayHelper/AlipayHelper. payFor or the coupon dialog must first
 * fill the shared pay fields, which showPayOptions and createOrder then read. Handler message 1000
 * orders the startup work after the list arrives.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.baseutils.glide.ImageLoader;
import com.bl.baseutils.utils.AppUtils;
import com.bl.baseutils.widget.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.app.AppConstants;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.TitledNavigatorAdapter;
import com.py.wzzsp.aiui.adapter.ChargeIndicatorAdapter;
import com.py.wzzsp.aiui.adapter.ChargeAdapter;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.aiui.dialog.UseCouponDialog;
import com.py.aiui.dialog.PayDialog;
import com.py.aiui.dialog.AgreementDialog;
import com.py.aiui.fragment.VipPayFragment;
import com.py.aiui.fragment.RefuelingBagFragment;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.manager.bean.ChargeInfo;
import com.py.player.manager.PayReporter;
import com.py.player.manager.VipManager2;
import com.py.wzzsp.network.bean.CouponInfos;
import com.py.wzzsp.network.ApiClient;
import com.py.app.network.ProductFetcher;
import com.py.app.network.VersionChecker;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.manager.pay.PayHelper;
import com.py.wzzsp.manager.pay.AlipayHelper;
import com.py.wzzsp.utils.Base64DES;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.MyCommonNavigator;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnPayProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;

import app.ui.binding.ActivityChargeBinding;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import app.callback.FailableCallback;
import app.callback.ItemClickListener;
import app.callback.VideoActionCallback;

import com.py.wzzsp.utils.LogUtils.Logger;

public class VipCenterActivity extends BaseVBActivity<ActivityChargeBinding> implements OnPayProcessListener {

    /**
     * Handler message codes. MSG_REFRESH_VIP and MSG_REFRESH_USER_INFO both end in
     * refreshUserInfo. The charges-loaded signal uses the literal 1000 instead.
     */
    private static final int MSG_REFRESH_USER_INFO = 1;
    private static final int MSG_ALIPAY_PAY = 2;
    private static final int MSG_WX_PAY = 3;
    private static final int MSG_QUERY_ORDER = 4;
    private static final int MSG_REFRESH_VIP = 5;
    String payType;
    CircleImageView avatarView;
    TextView nameView, idView, vipStatusView;
    ViewGroup contentView;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    VipPayFragment chargeFragment;
    RefuelingBagFragment vipFragment;

    ChargeAdapter userManager;

    /**
     * Coupon from the "vip_coupon" preference or the server. While it is null, showCouponDialog
     * finishes the activity instead of showing a dialog.
     */
    CouponInfos coupon;
    /**
     * Once the agreement dialog has been finished, later purchases from the coupon dialog go
     * straight to the pay dialog for the rest of this activity's life.
     */
    boolean loginPromptShown = false;
    /**
     * The whole product list as received. classifyCharges fills the two lists below from it, and
     * the tabs and coupon dialog read those lists.
     */
    private List<ChargeInfo> chargeList = new ArrayList<>();
    private List<ChargeInfo> vipChargeList = new ArrayList<>();
    private List<ChargeInfo> otherChargeList = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();

    private String[] tabTitles = new String[]{"开通VIP会员", "购买加油包"};
    /**
     * exitRequested makes back a two-step action: the first press may show the coupon dialog, and
     * the second finishes. paying blocks a second Mi order until createOrder fails or
     * finishPayProcess reports a result.
     */
    boolean exitRequested = false, payAmountSet = false, paying = false;
    /**
     * Order number returned by createOrder and sent by queryOrder on each poll.
     */
    String outTradeNo;
    int tabIndex = 0;
    /**
     * Pay parameters for the plan being bought. payFor or the coupon dialog's click sets them, and
     * showPayOptions and createOrder read them, so they must be set before the pay dialog is
     * shown.
     */
    String isSubscribe,originalPrice,productTitle, payAmount, productId, subscribePrice,quantity;

    /**
     * Clears and refills both lists: items whose product type is "7" go to the refueling-bag list,
     * and all others are VIP plans. A null list returns an empty list and leaves both lists as
     * they were. Otherwise the input is returned unchanged.
     */
    private List<ChargeInfo> classifyCharges(List<ChargeInfo> chargeList) {
        if (chargeList == null) {
            return new ArrayList<>();
        }
        vipChargeList.clear();
        otherChargeList.clear();
        for (int i = 0; i < chargeList.size(); i++) {
            ChargeInfo item = chargeList.get(i);
            if (item.getProductType().equals("7")) {
                otherChargeList.add(item);
            } else {
                vipChargeList.add(item);
            }
        }
        return chargeList;
    }

    /**
     * Does nothing when a user is already logged in; otherwise opens login.
     */
    private void checkLogin(View v) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Utils.goLogin(VipCenterActivity.this);
        }
    }
    /**
     * The pay dialog receives isSubscribe, and the item index it reports is passed on to
     * showPayOptions as the pay type.
     */
    private void showPayDialog(  ) {
        PayDialog dialog = new PayDialog(VipCenterActivity.this,isSubscribe);
        dialog.setOnItemsClickListener(this :: showPayOptions);
        dialog.show();
    }

    private void onBackClick(View view) {
        handleExit();
    }


    /**
     * The coupon reply is parsed from the VersionChecker callback, and only the first coupon in
     * the coupo list is kept. A failure or an empty list leaves coupon unchanged, and the dialog
     * appears only for non-VIP users.
     */
    private void loadCoupon() {
        new VersionChecker(this).checkVersion(new FailableCallback() {
            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onSuccess(String jsonStr) {
                CouponInfos response = new Gson().fromJson(jsonStr, CouponInfos.class);
                List<CouponInfos> data = response.coupo;
                if (data == null || data.size() <= 0) return;
                VipCenterActivity.this.coupon = response.coupo.get(0);
                if (!VipManager.getInstance().isVip()) {
                    showCouponDialog();
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) return;
            switch (msg.what) {
                case MSG_REFRESH_VIP:
                case MSG_REFRESH_USER_INFO:
                    refreshUserInfo();
                    break;
                case MSG_ALIPAY_PAY:
                    MiBuyInfo buyInfo = (MiBuyInfo) msg.obj;
                    miPay(buyInfo, "ALIPAY");
                    break;
                case MSG_WX_PAY:
                    buyInfo = (MiBuyInfo) msg.obj;
                    miPay(buyInfo, "WXWAP");
                    break;
                case MSG_QUERY_ORDER:
                    queryOrder();
                    break;

                // charge list is loaded
                case 1000:
                    // The order matters. The lists must be filled before setupViewPager hands them
                    // to the fragments, and loadLocalCoupon may open the coupon dialog, which
                    // reads vipChargeList.get(0) and chargeFragment.
                    classifyCharges(chargeList);
                    setupViewPager();
                    loadLocalCoupon();
                    break;
            }
        }

    };

    /**
     * Polls the server for the order stored by createOrder. A JSON parse failure or a status other
     * than success schedules another query one second later.
     */
    private void queryOrder() {
        // The uid comes from the "xiaomi_uid" preference, defaulting to an empty string. A network
        // failure ends polling and hides the loading dialog shown by finishPayProcess.
        String spUid = (String) SPUtils.get("xiaomi_uid", "");
        Map<String, String> map = new HashMap<>();
        map.put("out_trade_no", outTradeNo);
        map.put("uid", spUid);
        ApiClient.requestWrapped(this, "1128", new Gson().toJson(map), new FailableCallback() {
            @Override
            public void onFailed(String msg) {
                hideLoadingDialog();
                showToast("查询失败，请联系客服!");
            }

            @Override
            public void onSuccess(String jsonStr) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    JSONObject data = jsonObject.getJSONObject("result");
                    String orderStatus = data.getString("orderStatus");
                    // On success the consume count is reset to zero and a pay_vip_success event is
                    // posted, which this activity's onRefresh also receives, before the VIP status
                    // is re-checked.
                    if ("TRADE_SUCCESS".equals(orderStatus)) {
                        hideLoadingDialog();
                        CommonSetting.instance().setConsumeNums(0);
                        RxBus.get().post("refresh", new RxEvent("pay_vip_success"));
                        VipManager2.getInstance(VipCenterActivity.this).checkVipStatus("payVip", null);
                        showToast("支付成功!");
                    } else {
                        // Any other status keeps the loading dialog up and polls again one second
                        // later. Polling stops only on success, network failure, or onDestroy
                        // clearing the handler.
                        handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, 1000);
                    }
                } catch (JSONException e) {
                    handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, 1000);
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The first call sets exitRequested and, for a non-VIP user, shows the coupon dialog; if there
     * is no coupon, that dialog call finishes the activity. A VIP user, or any second call,
     * finishes at once.
     */
    private void handleExit() {

        if (this.exitRequested) {
            finish();
            return;
        }
        this.exitRequested = true;
        if (!VipManager.getInstance().isVip()) {
            showCouponDialog();
        } else {
            finish();
        }
    }

    /**
     * The hasCoupon argument does not go into the request. The fee is the amount to pay and
     * originPrice is the plan price, both formatted with the pattern "#.##", and productName
     * carries the product id.
     */
    final void createOrder(int paytype, String productprice, boolean hasCoupon, String productid) {
        this.paying = true;
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("fee", Utils.setFormat("#.##", ("" + productprice)));
        map.put("originPrice",  Utils.setFormat("#.##", ("" + originalPrice)));
        map.put("neednotifyadd", "1");
        map.put("productName", productid);
        ApiClient.requestWrapped(VipCenterActivity.this, "1127", new Gson().toJson(map), new FailableCallback() {
            @Override
            public void onFailed(String msg) {
                paying = false;
            }

            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Logger.d("dddd=" + Thread.currentThread().getName());
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // The out_trade_no from the reply is stored for queryOrder and reported
                    // through PayReporter before payment starts.
                    outTradeNo = jsonObject.getString("out_trade_no");
                    PayReporter.getInstance().reportPay(VipCenterActivity.this, productprice, outTradeNo, productid);
                    Message msg = new Message();
                    // Pay type 1 becomes the WXWAP channel; any other value becomes ALIPAY.
                    if (paytype == 1) {
                        msg.what = MSG_WX_PAY;
                    } else {
                        msg.what = MSG_ALIPAY_PAY;
                    }
                    MiBuyInfo buyInfo = new MiBuyInfo();

                    // The Mi product code is the product id with ".coupon" appended, always with
                    // quantity 1. The order number links the Mi payment to the server order.
                    buyInfo.setProductCode(productid + ".coupon");
                    buyInfo.setQuantity(1);
                    buyInfo.setCpOrderId(outTradeNo);
                    msg.obj = buyInfo;
                    // Sent through the handler so that miPay runs on the UI thread, whatever
                    // thread this callback runs on.
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // A parse failure clears paying so that another order can be started.
                    paying = false;
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Same effect as checkLogin: only a logged-out user is sent to login.
     */
    private void checkLoginForCharge(View v) {
        if (UserManager.getInstance().isLoggedIn()) {

        } else {
            Utils.goLogin(VipCenterActivity.this);
        }
    }

    /**
     * Only tip index 1 starts payment. With the "xiaomi2" device token, it creates a server order
     * through the Mi SDK, but only when no payment is in flight and the Mi login info is present.
     * Otherwise it calls PayHelper for pay type 1, or AlipayHelper otherwise.
     */
    private void showPayOptions(final int paytype) {
        if ("xiaomi2".equals(AppConstants.cachedDeviceToken)) {
            Utils.showPayTip(VipCenterActivity.this, paytype, new ItemClickListener() {
                @Override
                public void onItemsClick(int postion) {
                    if (postion == 1) {
                        if (paying) {
                            showToast("正在发起支付中,请稍等!");
                            return;
                        }
                        if (MiCommplatform.getInstance().getLoginInfo() != null) {
                            createOrder(paytype, payAmount, payAmountSet, productId);
                        } else {
                            showToast("长时间未登录，请重新登录");
                        }
                    }
                }
            });
        } else {
            Utils.showPayTip(VipCenterActivity.this, paytype, new ItemClickListener() {
                @Override
                public void onItemsClick(int index) {
                    if (index == 1) {
                        if (paytype == 1) {
                            // payAmount and originalPrice are parsed as doubles here, so a null or
                            // non-numeric value throws before either helper is called.
                            PayHelper.getInstance(VipCenterActivity.this).pay(productId, "1", Double.parseDouble(payAmount), Double.parseDouble(originalPrice), 1, VipCenterActivity.this);
                        } else {
                            AlipayHelper.getInstance(VipCenterActivity.this).pay(productId, productTitle,"2", Double.parseDouble(payAmount), Double.parseDouble(originalPrice), 1,isSubscribe,subscribePrice,quantity, VipCenterActivity.this);
                        }
                    }
                }
            });

        }
    }


    private void setupViewPager() {
        // Non-VIP users get only the VIP tab; the refueling-bag tab is shown only to VIP users.
        if (VipManager.getInstance().isVip()) {
            tabTitles = new String[]{"开通VIP会员", "购买加油包"};
        } else {
            tabTitles = new String[]{"开通VIP会员"};
        }
        // Fragments are appended to the existing list, and the lists passed in are the fields
        // classifyCharges just filled.
        fragments.add(chargeFragment = VipPayFragment.newInstance(vipChargeList));
        // the refueling bag tab is only offered to VIP users
        if (VipManager.getInstance().isVip()) {
            fragments.add(vipFragment = RefuelingBagFragment.newInstance(otherChargeList));
        }
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every tab's fragment alive while switching.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        // The tab comes from the "key" intent extra. ViewPager clamps an index past the last page,
        // so 1 lands on the only tab for a non-VIP user.
        viewPager.setCurrentItem(tabIndex);
        MyCommonNavigator navigator = new MyCommonNavigator(this);
        navigator.setSkimOver(true);
        TitledNavigatorAdapter indicatorAdapter = new ChargeIndicatorAdapter();
        indicatorAdapter.setViewPager(viewPager);
        indicatorAdapter.setTitles(tabTitles);
        navigator.setAdapter(indicatorAdapter);
        magicIndicator.setNavigator(navigator);
        magicIndicator.onPageSelected(tabIndex);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void showCouponDialog() {
        if (this.coupon == null) {
            finish();
            return;
        }
        // Records in preferences that the coupon dialog was shown.
        SPUtils.put("ShowCoupou", true);
        UseCouponDialog couponDialog = new UseCouponDialog(this);
        couponDialog.setCoupon(coupon);
        // The dialog is tied to the first VIP plan, so vipChargeList must not be empty here.
        couponDialog.setVipData(vipChargeList.get(0));
        couponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


            }
        });
        couponDialog.setOnItemsClickListener(new ItemClickListener() {
            @Override
            public void onItemsClick(int postion) {
                if (!UserManager.getInstance().isLoggedIn()) {
                    Utils.goLogin(VipCenterActivity.this);
                    return;
                }
                // A purchase from the dialog always uses the first VIP plan, copying its fields
                // into the shared pay fields.
                originalPrice=vipChargeList.get(0).promotionPrice;
                isSubscribe=vipChargeList.get(0).isSubscribe;
                productTitle=vipChargeList.get(0).getTitle();
                subscribePrice=vipChargeList.get(0).subscribePrice;
                quantity=vipChargeList.get(0).quantity;
                // The amount to pay is the promotion price minus the coupon price, computed as
                // floats and turned into a string. For example, "30" minus "10" gives "20.0".
                payAmount = "" + (Float.parseFloat(vipChargeList.get(0).getPromotionPrice()) - Float.parseFloat(coupon.price));
                productId = vipChargeList.get(0).getProductId();
                // Broadcasts the plan's isSubscribe value on the "refresh" tag before the pay
                // dialog opens.
                RxEvent event = new RxEvent("isSubscribe");
                event.setSubscribe(isSubscribe);
                RxBus.get().post("refresh", event);
                if (!loginPromptShown) {
                    AgreementDialog agreementDialog = new AgreementDialog(VipCenterActivity.this);
                    agreementDialog.setCallbackListener(new VideoActionCallback() {
                        @Override
                        public void onFinish() {
                            loginPromptShown = true;
                            showPayDialog();
                        }
                    });
                    agreementDialog.show();
                } else {
                    showPayDialog();
                }

            }
        });
        couponDialog.show();
        // Once the dialog is up, the next back press finishes the activity.
        this.exitRequested = true;
        if (chargeFragment != null) {
            // Selects the first plan in the VIP tab so it matches the plan the dialog offers.
            chargeFragment.onPriceItemClick(0);
        }

    }

    /**
     * Hands the current coupon, which may be null, to the VIP tab. Nothing happens before
     * setupViewPager has created that tab.
     */
    private void refreshCoupon() {
        if (chargeFragment != null) {
            chargeFragment.onCouponSelected(coupon);
        }
    }

    private void miPay(MiBuyInfo buyInfo, String payChannel) {
        try {
            // This activity is the listener, so the SDK's result arrives in finishPayProcess. An
            // exception here is only printed.
            MiCommplatform.getInstance().miUniPay(this, buyInfo, this, payChannel, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A cached coupon is used only if it parses and its end_time, in seconds, is not past.
     * Otherwise the cache entry is removed and a coupon is fetched from the server, with
     * exitRequested reset so back again goes through the coupon dialog.
     */
    private void loadLocalCoupon() {
        String vipCoupon = (String) SPUtils.get("vip_coupon", "");
        if (StringUtil.isEmpty(vipCoupon)) {
            this.exitRequested = false;
            loadCoupon();
        } else {
            this.coupon = new Gson().fromJson(vipCoupon, CouponInfos.class);
            if (coupon == null) {
                this.exitRequested = false;
                SPUtils.remove("vip_coupon");
                loadCoupon();
                return;
            }
            if (StringUtil.isEmpty(coupon.end_time)) {
                // An empty end time becomes "0", which is always past. For example, 0 minus the
                // current seconds is negative, so the coupon counts as expired and is fetched
                // again.
                coupon.end_time = "0";
            }
            long couponEndTime = Long.parseLong(coupon.end_time);
            long now = System.currentTimeMillis() / 1000;
            if ((couponEndTime - now) < 0) {
                this.exitRequested = false;
                SPUtils.remove("vip_coupon");
                loadCoupon();
                return;

            } else {
                // A valid cached coupon is passed to the VIP tab and offered at once to non-VIP
                // users.
                refreshCoupon();
                if (!VipManager.getInstance().isVip()) {
                    showCouponDialog();
                }
            }
        }
    }

    private void loadCharges() {
        // Both paths set chargeList and then send message 1000, so the tabs are built only after
        // the list exists. Only the server list is cached in VipManager.
        new ProductFetcher(this).fetchProducts(new ProductFetcher.ProductCallback() {
            @Override
            public void onFailed(String msg) {
                // fall back to the bundled, encrypted charge list
                String ggetjson = FileUtil.readJson(VipCenterActivity.this, "charge.data");
                // The fallback list is read from "charge.data", decrypted with Base64DES and
                // parsed as a ChargeInfo list. If any step yields null, classifyCharges leaves
                // both lists empty.
                String json = Base64DES.decrypt(ggetjson, "charge");
                Gson gson = new Gson();
                Type listType = new TypeToken<List<ChargeInfo>>() {
                }.getType();
                chargeList = gson.fromJson(json, listType);

                handler.sendEmptyMessage(1000);
            }

            @Override
            public void onProducts(List<ChargeInfo> data) {
                chargeList = data;
                VipManager.getInstance().cacheChargeList(chargeList);
                handler.sendEmptyMessage(1000);
            }
        });


    }

    private void refreshUserInfo() {
        if (UserManager.getInstance().isLoggedIn()) {
            String avatarUrl = UserManager.getInstance().avatarUrl;
            // The literal text "null" counts as a missing avatar URL, and the same check applies
            // to the nickname below.
            if (avatarUrl != null && !avatarUrl.isEmpty() && !avatarUrl.equals("null")) {
                ImageLoader.with(VipCenterActivity.this).asBitmap().load(avatarUrl).into(avatarView);
            }
            // The display name falls back from nickname to phone to account. If all are empty, the
            // label keeps its previous text.
            if (StringUtil.isNotEmpty(UserManager.getInstance().nickname) && !UserManager.getInstance().nickname.equals("null")) {
                nameView.setText(UserManager.getInstance().nickname);
            } else if (StringUtil.isNotEmpty(UserManager.getInstance().phone)) {
                nameView.setText(UserManager.getInstance().phone);
            } else if (StringUtil.isNotEmpty(UserManager.getInstance().account)) {
                nameView.setText(UserManager.getInstance().account);
            }

            idView.setVisibility(View.VISIBLE);
            idView.setText(String.format("ID：%s", UserManager.getInstance().EVENT_SENSITIVE_CHECK));
            vipStatusView.setVisibility(View.VISIBLE);
            String vipStatus = CommonSetting.instance().getVipStatus();
            // Only status "1" shows an end time. An empty status and every other value show the
            // invitation text.
            if (StringUtil.isEmpty(vipStatus))
                vipStatusView.setText("开通会员尊享高级特权");

            else if (vipStatus.equals("1")) {
                String vipEndTime = CommonSetting.instance().getVipEndTime();
                // The end time needs at least ten characters, and its first four must be the year.
                // A shorter value leaves the status label unchanged.
                if (!StringUtil.isEmpty(vipEndTime) && vipEndTime.length() > 9) {
                    int aa = Integer.parseInt(vipEndTime.substring(0, 4));
                    int bb = Integer.parseInt(AppUtils.formatTime(System.currentTimeMillis() / 1000 + "", "yyyy"));
                    // an end date more than 30 years ahead counts as lifetime membership
                    if (aa - bb > 30) {
                        vipStatusView.setText("终身会员");
                    } else {
                        vipStatusView.setText("会员到期时间:" + vipEndTime.substring(0, 10));
                    }
                }
            } else {
                vipStatusView.setText("开通会员尊享高级特权");
            }
            refreshCoupon();
        } else {
            nameView.setText("请登录");
            avatarView.setImageResource(R.mipmap.icon_head_gray);
            vipStatusView.setVisibility(View.GONE);
            idView.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishPayProcess(int code, @Nullable String error) {
        // Every result clears paying first, so codes that are not listed below only re-enable
        // payment.
        this.paying = false;
        switch (code) {
            case -1001:
                showToast("点太快了,请休息一下!");
                break;
            case -4000:
                showToast("支付失败!");
                break;
            case -4002:
                showToast("参数错误!");
                break;
            case -4006:
                // This code alone starts polling. The loading dialog stays up until queryOrder
                // sees success or a network failure.
                showLoadingDialog("查询支付结果中，请稍等");
                handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, 1000);
                break;
            case -4005:
                showToast("支付取消!");
                break;
        }
    }

    @Override
    protected void initView() {
        // Views are bound before the loaders run, because refreshUserInfo and the later handler
        // work write into them.
        contentView = getBinding().titleLayout;
        avatarView = getBinding().userHead;
        nameView = getBinding().userName;
        idView = getBinding().userId;
        vipStatusView = getBinding().memberStatus;
        magicIndicator = getBinding().magicIndicator;
        viewPager = getBinding().viewPager;
        RxBus.get().register(this);
        setupImmersionBar(contentView, false, false);
        Intent intent = getIntent();
        if (intent != null) {
            // Read before loadCharges, because setupViewPager uses it once the list arrives.
            tabIndex = intent.getIntExtra("key", 0);
        }
        payType = "0";
        loadCharges();
        VipManager2.getInstance(this).checkVipStatus("", null);
        refreshUserInfo();
        bindClickListeners();
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending messages, including order polling, so nothing runs against the destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        RxBus.get().unregister(this);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("refresh")
    })
    public void onRefresh(RxEvent event) {
        String type = event.type;
        if (type.equals("coupon_get")) {
            refreshCoupon();
        }
        else if (type.equals("pay_vip_success")) {
            if (vipFragment != null) {
                vipFragment.loadUserPolicy();
            }
        }
       else if (type.equals("userinfo")) {
            // Both messages lead to refreshUserInfo, so a user-info event refreshes the header
            // twice, one second later.
            handler.sendEmptyMessageDelayed(MSG_REFRESH_VIP, 1000);
            handler.sendEmptyMessageDelayed(MSG_REFRESH_USER_INFO, 1000);
        }
        else if (type.equals("login_complete")) {
            handler.sendEmptyMessageDelayed(MSG_REFRESH_VIP, 1000);
        }

    }

    /**
     * Sets the amount that showPayOptions and createOrder read.
     */
    public void setPayAmount(String amount) {
        payAmount = amount;
    }

    /**
     * The VIP tab's pay button: the chosen plan, at the amount to pay, goes through the same pay
     * dialog and helpers as the coupon dialog's purchase.
     */
    public void payFor(ChargeInfo item, String amount) {
        originalPrice = item.promotionPrice;
        isSubscribe = item.isSubscribe;
        productTitle = item.getTitle();
        subscribePrice = item.subscribePrice;
        quantity = item.quantity;
        productId = item.getProductId();
        // The amount can differ from the plan's promotion price, while originalPrice keeps that
        // plan price for the order and helpers.
        payAmount = amount;
        showPayDialog();
    }

    public String getPayAmount() {
        return payAmount;
    }


    /**
     * Tapping the avatar or the name opens login only when logged out; the back control goes
     * through the same two-step exit as the system back button.
     */
    public void bindClickListeners() {
        getBinding().userHead.setOnClickListener(this::checkLoginForCharge);
        getBinding().userName.setOnClickListener(this::checkLogin);
        getBinding().back.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void bindBackButton() {
        // back clicks are bound in bindClickListeners()
    }
}
