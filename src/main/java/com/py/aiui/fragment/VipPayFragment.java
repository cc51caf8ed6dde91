/*
 * Shows the VIP plans in a grid, an optional coupon with a countdown, an agreement checkbox and a
 * pay button that shows the amount. The plan list comes from the fragment arguments, and a coupon
 * arrives through onCouponSelected, before or after the view exists. Choosing a plan or a coupon
 * recomputes price. onPayClick needs that price, then checks login and agreement before handing
 * the plan and amount to VipCenterActivity.payFor.
 */
package com.py.aiui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.py.aiui.dialog.AgreementDialog;
import com.py.aiui.dialog.EquityDialog;
import com.py.app.R;
import com.py.player.manager.UserManager;
import com.py.wzzsp.aiui.activity.mine.FeedBackTypeActivity;
import com.py.wzzsp.aiui.activity.mine.HelpActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.adapter.ChargeAdapter;
import com.py.wzzsp.manager.bean.ChargeInfo;
import com.py.wzzsp.network.bean.CouponInfos;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


import app.callback.VideoActionCallback;
import app.ui.binding.FragmentVipBinding;

/**
 * 开通VIP会员: the VIP plans, the coupon the user holds and the pay button. Paying goes through
 * VipCenterActivity's pay dialog and helpers.
 */
public class VipPayFragment extends BaseVBFragment<FragmentVipBinding> {
    private List<ChargeInfo> chargeList = new ArrayList<>();
    private ChargeAdapter chargeAdapter;
    private CouponInfos coupon;
    private int selectedIndex = 0;
    /**
     * Formatted amount shown on the button and passed to payFor. It stays null until
     * onPriceItemClick runs with a valid position, and while it is null paying is ignored.
     */
    private String price;
    private boolean agreed = false;

    public static VipPayFragment newInstance(List<ChargeInfo> chargeInfos) {
        VipPayFragment fragment = new VipPayFragment();
        Bundle args = new Bundle();
        // The list must be Serializable, for example an ArrayList.
        args.putSerializable("vip", (Serializable) chargeInfos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Reads back the list stored by newInstance; the cast is unchecked.
        chargeList = (List<ChargeInfo>) getArguments().getSerializable("vip");
        chargeAdapter = new ChargeAdapter(requireContext());
        chargeAdapter.setCharges(chargeList);
        getBinding().mVipGv.setAdapter(chargeAdapter);
        getBinding().mVipGv.setOnItemClickListener((parent, view, position, id) -> onPriceItemClick(position));
        getBinding().membershipAgreementTv.setText(Html.fromHtml("开通前请阅读<font color='#5490FF'>《会员协议》</font>"));
        getBinding().mPayTv.setOnClickListener(this::onPayClick);
        getBinding().mAgreeIv.setOnClickListener(this::onAgreeClick);
        getBinding().membershipAgreementTv.setOnClickListener(v -> HelpActivity.launchWithTitle(requireActivity(), "会员协议",
                "https://app.example/newapp/default/#/pages/agreement/agreement?app=AI文字转视频&abb=示例&c=示例公司&type=tw&appid=YOUR_APP_ID"));
        getBinding().equityTv.setOnClickListener(v -> new EquityDialog(requireContext()).show());
        getBinding().mFeedbackTv.setOnClickListener(v -> startActivity(new Intent(requireContext(), FeedBackTypeActivity.class)));
        // Applies a coupon that was set before the view existed. This also runs onPriceItemClick
        // for selectedIndex, so the first plan's price shows without a tap.
        onCouponSelected(coupon);
    }

    /**
     * Selects a plan; the amount to pay is its promotion price less a coupon that is still valid.
     */
    public void onPriceItemClick(int position) {
        // Calls that are out of range or come before initView do nothing and leave price as it
        // was.
        if (chargeAdapter == null || chargeList == null || position < 0 || position >= chargeList.size()) {
            return;
        }
        selectedIndex = position;
        chargeAdapter.selectedPosition = position;
        chargeAdapter.notifyDataSetChanged();
        ChargeInfo item = chargeList.get(position);
        float amount = Float.parseFloat(item.getPromotionPrice());
        if (couponValid()) {
            // A promotion price of 30 with a valid coupon of 5 gives 25 before formatting.
            amount -= Float.parseFloat(coupon.price);
        }
        price = Utils.setFormat("#.##", String.valueOf(amount));
        getBinding().mPayTv.setText("确认协议并支付￥" + price);
    }

    public void onCouponSelected(CouponInfos coupon) {
        this.coupon = coupon;
        // Before initView the coupon is only stored, and initView applies it later.
        if (getBinding() == null) {
            return;
        }
        if (couponValid()) {
            getBinding().mGetCouponLl.setVisibility(View.VISIBLE);
            getBinding().mCouponNameTv.setText("优惠券");
            getBinding().mCouponPriceTv.setText(Utils.setFormat("#.##", coupon.price));
            // Converts the seconds left into a countdown in milliseconds; an end_time 120 seconds
            // ahead gives 120000.
            getBinding().mCouponTimeTv.start((Long.parseLong(coupon.end_time) - System.currentTimeMillis() / 1000) * 1000);
        } else {
            getBinding().mGetCouponLl.setVisibility(View.GONE);
        }
        onPriceItemClick(selectedIndex);
    }

    /**
     * A coupon counts while its end_time (epoch seconds) is ahead.
     */
    private boolean couponValid() {
        // Both strings must be present before end_time is parsed, and end_time is compared in
        // seconds.
        return coupon != null && StringUtil.isNotEmpty(coupon.price) && StringUtil.isNotEmpty(coupon.end_time)
                && Long.parseLong(coupon.end_time) > System.currentTimeMillis() / 1000;
    }

    private void onAgreeClick(View view) {
        // Toggles only the local flag; nothing is saved.
        agreed = !agreed;
        getBinding().mAgreeIv.setImageResource(agreed ? R.mipmap.icon_choose : R.mipmap.icon_unchoose);
    }

    private void onPayClick(View view) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Utils.goLogin(requireActivity());
            return;
        }
        // No price has been computed yet, for example because the plan list is empty, so the click
        // is ignored.
        if (price == null) {
            return;
        }
        if (agreed) {
            pay();
            return;
        }
        // Agreeing in the dialog also ticks the checkbox and goes straight on to paying.
        AgreementDialog agreementDialog = new AgreementDialog(requireContext());
        agreementDialog.setCallbackListener(new VideoActionCallback() {
            @Override
            public void onFinish() {
                agreed = true;
                getBinding().mAgreeIv.setImageResource(R.mipmap.icon_choose);
                pay();
            }
        });
        agreementDialog.show();
    }

    /**
     * Uses selectedIndex, which onPriceItemClick keeps in range. The host activity must be a
     * VipCenterActivity for the cast to hold.
     */
    private void pay() {
        ((VipCenterActivity) requireActivity()).payFor(chargeList.get(selectedIndex), price);
    }
}
