/*
 * Shows the top-up bag products passed in through the arguments, lets the user pick one, and pays
 * for it. initView binds the views, fills the list from the "fuelBag" argument, loads the
 * remaining top-up balance and wires the pay, agreement and checkbox controls. Pressing pay
 * requires login and agreement; showPayDialog (VIP only) then passes the chosen pay type to
 * showPayTip. One branch creates a server order and pays through the MiCommplatform SDK, whose
 * result returns in finishPayProcess and may lead to polling the order status. The other pays
 * through PayHelper or AlipayHelper, with the host activity receiving the result.
 */
package com.py.aiui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.widget.GradientView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.py.app.AppConstants;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.mine.HelpActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.VipCenterRefuelingBagRVAdapter;
import com.py.aiui.dialog.AgreementDialog;
import com.py.aiui.dialog.PayDialog;
import com.py.player.manager.PayReporter;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.player.manager.VipManager2;
import com.py.wzzsp.manager.bean.ChargeInfo;
import com.py.wzzsp.manager.pay.AlipayHelper;
import com.py.wzzsp.manager.pay.PayHelper;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.UserPolicyInfo;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.Utils;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnPayProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.binding.FragmentFuelBagBinding;
import app.callback.FailableCallback;
import app.callback.ItemClickListener;
import app.callback.VideoActionCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.py.wzzsp.utils.LogUtils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加油包
 */
public class RefuelingBagFragment extends BaseVBFragment<FragmentFuelBagBinding> implements OnPayProcessListener {
    /**
     * Shared payment state. selectBag and loadBagInfo write price, originPrice and productId from
     * the chosen ChargeInfo, so price and originPrice hold the same promotion price. orderId is
     * filled only by a successful create-order response, so queryOrderStatus depends on
     * createOrder having succeeded.
     */
    String price, productId, orderId, originPrice;
    VipCenterRefuelingBagRVAdapter bagAdapter;
    RecyclerView bagList;
    /**
     * initView replaces this with the list from the arguments, which can be null if the argument
     * is absent; loadBagInfo checks for null or empty before reading it.
     */
    private List<ChargeInfo> chargeList = new ArrayList<>();
    int selectedIndex = 0;
    TextView durationText, imgNumText, noticeText, agreementLink;
    GradientView agreementButton;
    ImageView checkIcon;
    /**
     * paying blocks a second order while one is in flight; createOrder sets it, and onFailed and
     * finishPayProcess clear it. agreed mirrors the checkbox icon and gates onPayClick.
     */
    boolean couponAvailable = false, paying = false, agreed = false;

    /**
     * 传入指定值初始化
     */
    public static RefuelingBagFragment newInstance(List<ChargeInfo> chargeInfos) {
        RefuelingBagFragment fragment = new RefuelingBagFragment();
        Bundle args = new Bundle();
        // The cast requires the caller's list to implement Serializable, such as ArrayList; any
        // other List throws ClassCastException here.
        args.putSerializable("fuelBag", (Serializable) chargeInfos);
        fragment.setArguments(args);
        return fragment;
    }

    final void showPayDialog() {
        // Non-VIP users get a toast and no dialog, in line with rule 1 of the purchase notice.
        if (!VipManager.getInstance().isVip()) {
            showToast("请先开通会员");
            return;
        }
        final PayDialog dialog = new PayDialog(requireContext(), "0");
        // The pay type chosen in the dialog goes straight to showPayTip, which asks for
        // confirmation before starting a payment path.
        dialog.setOnItemsClickListener(this::showPayTip);
        dialog.show();
    }

    @Override
    protected void initView() {
        durationText = getBinding().videoTimeTv;
        imgNumText = getBinding().videoDrawTv;
        bagList = getBinding().recyclerView;
        noticeText = getBinding().mTipTv;
        agreementLink = getBinding().membershipAgreementTv;
        agreementButton = getBinding().mPayTv;
        checkIcon = getBinding().mAgreeIv;
        // Everything that depends on the arguments sits in this try, so a missing or mistyped
        // "fuelBag" value shows a toast instead of crashing. The order matters: setupBagList needs
        // chargeList, and both it and loadBagInfo need agreementButton bound above.
        try {
            chargeList = (List<ChargeInfo>) getArguments().getSerializable("fuelBag");

            setupBagList();
            loadBagInfo();
            bindClickListeners();
        } catch (Exception e) {
            showToast("数据异常");
            e.printStackTrace();
        }
        // Kept outside the try so the purchase notice and agreement link still appear when the
        // list fails to load.
        showNotice();
    }

    /**
     * 配置加油包RecyclerView
     */
    private void setupBagList() {
        // Each call builds a fresh adapter. Clicks go to selectBag, which acts only when the
        // tapped position differs from the adapter's current selection.
        bagAdapter = new VipCenterRefuelingBagRVAdapter();
        bagAdapter.setNewData(chargeList);
        bagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectBag(position);
            }
        });
        bagList.setAdapter(bagAdapter);
        bagList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Preselects the last bag. With three items getItemCount() is 3, so index 2 is selected
        // and supplies price, productId and the button text.
        selectBag(bagAdapter.getItemCount() - 1);
    }

    /**
     * 加载加油包信息
     */
    private void loadBagInfo() {
        // Takes price and productId from the first item. The setupBagList call below then runs
        // selectBag again, which replaces them with the last item's values whenever the new
        // adapter's selected position is not already the last index.
        if (chargeList != null && !chargeList.isEmpty()) {
            price = chargeList.get(0).getPromotionPrice();
            agreementButton.setText("确认协议并支付￥" + price);
            originPrice = price;
            productId = chargeList.get(0).getProductId();
        }
        // Fetches the remaining top-up balance asynchronously; the result is applied in
        // loadUserPolicy's callback.
        loadUserPolicy();
        setupBagList();
    }

    /**
     * 处理支付点击，弹出付款框
     */
    private void onPayClick(View view) {
        // A user who is not logged in goes to login. A logged-in user without consent sees
        // AgreementDialog, whose onFinish ticks the checkbox, sets agreed and continues to
        // showPayDialog, so accepting both records consent and proceeds.
        if (UserManager.getInstance().isLoggedIn()) {
            if (!agreed) {
                AgreementDialog agreementDialog =
                        new AgreementDialog(requireContext());
                agreementDialog.setCallbackListener(new VideoActionCallback() {
                    @Override
                    public void onFinish() {
                        checkIcon.setImageResource(R.mipmap.icon_choose);
                        agreed = true;
                        showPayDialog();
                    }
                });
                agreementDialog.show();
            } else {
                showPayDialog();
            }
        } else {
            Utils.goLogin(requireActivity());
        }
    }

    private void onAgreeClick(View view) {
        // The icon and agreed always change together, so the checkbox shown matches what
        // onPayClick checks.
        if (agreed) {
            agreed = false;
            checkIcon.setImageResource(R.mipmap.icon_unchoose);
        } else {
            checkIcon.setImageResource(R.mipmap.icon_choose);
            agreed = true;
        }
    }

    private void onMemberAgreementClick(View view) {
        HelpActivity.launchWithTitle(requireActivity(), "会员协议", "https://app.example/newapp/default/#/pages/agreement/agreement?app=AI文字转视频&abb=示例&c=示例公司&type=tw&appid=YOUR_APP_ID");
    }

    /**
     * @param payType 1：微信，其余：支付宝
     */
    final void createOrder(int payType, String amout, boolean isCoupon) {
        // Set before the request so showPayTip rejects repeated taps until onFailed or
        // finishPayProcess clears it.
        paying = true;
        Map<String, String> params = new HashMap<String, String>();
        // Body of the "1127" request. fee is the amount charged and originPrice the list price,
        // both formatted with the "#.##" pattern; productName carries the productId.
        params.put("type", "1");
        params.put("fee", Utils.setFormat("#.##", "" + amout));
        // 原始金额
        params.put("originPrice", Utils.setFormat("#.##", "" + originPrice));
        params.put("neednotifyadd", "1");
        params.put("productName", productId);
        ApiClient.requestWrapped(requireActivity(), "1127", new Gson().toJson(params),
                new FailableCallback() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            Logger.d("dddd=" + Thread.currentThread().getName());
                            JSONObject response = new JSONObject(result);
                            // The server's out_trade_no becomes orderId, used here as the SDK
                            // order id and later by queryOrderStatus.
                            orderId = response.getString("out_trade_no");

                            PayReporter.getInstance().reportPay(requireActivity(), amout, orderId, productId);

                            MiBuyInfo miBuyInfo = new MiBuyInfo();
                            miBuyInfo.setProductCode(productId);
                            miBuyInfo.setQuantity(1);
                            miBuyInfo.setCpOrderId(orderId);

                            // payType 1 pays through the "WXWAP" channel and every other value
                            // through "ALIPAY".
                            if (payType == 1) {
                                launchMiPay(miBuyInfo, "WXWAP");
                            } else {
                                launchMiPay(miBuyInfo, "ALIPAY");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String info) {
                        paying = false;
                    }
                });
    }

    private void launchMiPay(MiBuyInfo miBuyInfo, String payChannel) {
        try {
            // Passing this as the OnPayProcessListener makes the outcome arrive in
            // finishPayProcess.
            MiCommplatform.getInstance().miUniPay(requireActivity(), miBuyInfo, this, payChannel, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置各处OnClickListener
     */
    private void bindClickListeners() {
        getBinding().mPayTv.setOnClickListener(v -> onPayClick(v));
        getBinding().membershipAgreementTv.setOnClickListener(v -> onMemberAgreementClick(v));
        getBinding().mAgreeIv.setOnClickListener(v -> onAgreeClick(v));
    }

    /**
     * 对支付方式选择的处理
     *
     * @param payType 1，微信；其余，支付宝
     */
    private void showPayTip(int payType) {
        // Chooses between two payment paths by the cached device token. When it equals the literal
        // checked here, the order is created on the server and paid through MiCommplatform;
        // otherwise PayHelper or AlipayHelper is called directly.
        if (("xiaomi2").equals(AppConstants.cachedDeviceToken)) {
            Utils.showPayTip(requireActivity(), payType, new ItemClickListener() {
                @Override
                public void onItemsClick(int buyType) {
                    // Only buyType 1 proceeds. The in-flight check and the SDK login check run
                    // before createOrder, so an expired session gets a toast instead of an order.
                    if (buyType == 1) {
                        if (paying) {
                            showToast("正在发起支付中,请稍等!");
                            return;
                        }
                        if (MiCommplatform.getInstance().getLoginInfo() != null) {
                            createOrder(payType, price, couponAvailable);
                        } else {
                            showToast("长时间未登录，请重新登录");
                        }
                    }
                }
            });
        } else {
            Utils.showPayTip(requireActivity(), payType, new ItemClickListener() {
                @Override
                public void onItemsClick(int buyType) {
                    // This path requires the fragment to be hosted in VipCenterActivity. The
                    // activity receives the pay amount and acts as result callback for both
                    // helpers.
                    VipCenterActivity vipCenterActivity = (VipCenterActivity) requireActivity();
                    vipCenterActivity.setPayAmount(price);
                    if (buyType == 1) {
                        if (payType == 1) {
                            // Passes "7", the parsed price and originPrice, and quantity 1; a
                            // non-numeric price string makes parseDouble throw
                            // NumberFormatException.
                            PayHelper.getInstance(requireActivity()).pay(productId,
                                    "7", Double.parseDouble(price), Double.parseDouble(originPrice), 1, vipCenterActivity);
                        } else {
                            AlipayHelper.getInstance(requireActivity()).pay(productId,
                                    "7", Double.parseDouble(price), Double.parseDouble(originPrice), 1, vipCenterActivity);
                        }
                    }
                }
            });
        }
    }

    /**
     * 选中指定套餐
     */
    private void selectBag(int selectIndex) {
        // Reselecting the current bag does nothing. Otherwise price, originPrice and productId
        // follow the chosen item, and the adapter moves its highlight.
        if (bagAdapter.getSelectedPosition() != selectIndex) {
            selectedIndex = selectIndex;
            originPrice = price = chargeList.get(selectIndex).getPromotionPrice();
            productId = chargeList.get(selectIndex).getProductId();
            agreementButton.setText("确认协议并支付￥" + price);
            bagAdapter.setSelectedPosition(selectIndex);
        }

    }

    private void showNotice() {
        // Five numbered rules joined with newlines, with the app name from resources inserted into
        // rule 5.
        String notice = new String(
                "1.只有开通 VIP 会员后，方可购买加油包\n" +
                        "2.加油包仅在会员有效期内能够使用，一旦会员资格过期，加油包将无法继续使用，您未使用的加油包时长会被保留\n" +
                        "3.加油包可重复进行购买，容量会相应叠加\n" +
                        "4.优先消耗会员包，当会员包消耗完毕后，再消耗加油包\n" +
                        "5.加油包购买后，" + getString(R.string.app_name) + "会立即为您提供相应容量，购买后不支持退款\n");
        SpannableStringBuilder info = new SpannableStringBuilder(notice);

        noticeText.setText(info);
        // The font tag colours only the agreement title; tapping this view opens the agreement
        // page through onMemberAgreementClick.
        agreementLink.setText(Html.fromHtml("开通前请阅读<font color='#5490FF'>《会员协议》</font>"));
    }

    @Override
    public void finishPayProcess(int returnCode, @Nullable String s) {
        // Cleared first for every return code, so any SDK result, including codes that fall to
        // default, allows a new payment.
        paying = false;
        switch (returnCode) {
            case -1001:
                showToast("点太快了,请休息一下!");
                break;
            case -4000:
                showToast("支付失败!");
                break;
            case -4002:
                showToast("参数错误!");
                break;
            case -4005:
                showToast("支付取消!");
                break;
            // -4006 is the only code that keeps the flow going: it shows a loading dialog and asks
            // the server for the order status.
            case -4006:
                showLoadingDialog("查询支付结果中，请稍等");
                queryOrderStatus();
                break;
            default:
                break;
        }
    }

    private void queryOrderStatus() {
        // Falls back to an empty uid when nothing is stored under "xiaomi_uid"; orderId is the
        // value saved by createOrder.
        String uid = (String) SPUtils.get("xiaomi_uid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("out_trade_no", orderId);
        map.put("uid", uid);
        ApiClient.requestWrapped(requireContext(), "1128", new Gson().toJson(map),
                new FailableCallback() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject response = new JSONObject(result);
                            JSONObject resultObject = response.getJSONObject("result");
                            String orderStatus = resultObject.getString("orderStatus");
                            // Only a "TRADE_SUCCESS" status dismisses the loading dialog. It then
                            // resets the consume count, posts "pay_vip_success" under the
                            // "refresh" tag and rechecks VIP status.
                            if ("TRADE_SUCCESS".equals(orderStatus)) {
                                dismissLoadingDialog();
                                CommonSetting.instance().setConsumeNums(0);
                                RxBus.get().post("refresh",
                                        new RxEvent("pay_vip_success"));
                                VipManager2.getInstance(requireActivity()).checkVipStatus("payVip", null);
                                showToast("支付成功!");
                            }
                        } catch (JSONException e) {
                            // A response without the expected fields retries the query after 3000
                            // ms, repeating until a parsable response or a request failure
                            // arrives.
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    queryOrderStatus();
                                }
                            }, 3000L);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String info) {
                        // A request failure ends polling, clears the loading dialog and tells the
                        // user to contact support.
                        dismissLoadingDialog();
                        showToast("查询失败，请联系客服!");
                    }
                });
    }

    /**
     * 请求用户策略
     */
    public void loadUserPolicy() {
        Map<String, String> params = new HashMap<String, String>();
        ApiClient.requestWrapped(requireActivity(), "1180", GsonUtils.beanToJson(params),
                new FailableCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (getBinding() == null || destroyed2) {
                            // 很慢的获取数据，获取时已经销毁。
                            return;
                        }
                        BaseNetBean<UserPolicyInfo> bean = GsonUtils.buildGson()
                                .fromJson(result, new TypeToken<BaseNetBean<UserPolicyInfo>>() {
                                }.getType());
                        // hasOil decides whether the balance row is shown. When it is, the
                        // remaining video duration is shown as returned, and the image count gets
                        // a suffix through "%s张", so 5 becomes "5张".
                        if (bean.getData().hasOil()) {
                            getBinding().videoTotalLl.setVisibility(View.VISIBLE);
                            getBinding().videoTimeTv.setText(bean.getData().getRemainOilVideoDuration());
                            getBinding().videoDrawTv.setText(String.format("%s张", bean.getData().getRemainOilAiImgNum()));
                        } else {
                            getBinding().videoTotalLl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(String mess) {
                    }
                });
    }
}
