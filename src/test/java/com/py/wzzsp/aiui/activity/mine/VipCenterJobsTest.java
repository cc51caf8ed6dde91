package com.py.wzzsp.aiui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.py.app.AppDriver.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import com.alipay.sdk.app.PayTask;
import com.py.aiui.dialog.AgreementDialog;
import com.py.aiui.dialog.UseCouponDialog;
import com.py.aiui.fragment.MineFragment;
import com.py.aiui.fragment.RefuelingBagFragment;
import com.py.aiui.fragment.VipPayFragment;
import com.py.app.AppConstants;
import com.py.app.AppDriver;
import com.py.app.R;
import com.py.player.manager.VipManager;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.utils.SPUtils;

import backend.Backend;

/**
 * The VIP center as a user reaches it from Home: plans, today's coupon, the refuel pack, paying with
 * the payment stand-ins. Nothing is paid unless the test itself pays the order on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class VipCenterJobsTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void payNoMore() {
        PayTask.testPayer = null;
        AppConstants.cachedDeviceToken = "";
        driver.close();
    }

    @Test
    public void vipBoughtFromHomeIsGrantedOnceTheOrderIsPaid() {
        VipCenterActivity center = openCenter("13800001001");
        assertEquals("non-VIP users get no refuel tab", 1, center.viewPager.getAdapter().getCount());
        PayTask.testPayer = order -> Backend.markPaid(Backend.lastOrderId()) ? "9000" : "4000";
        pay(payButton(center, VipPayFragment.class), R.id.m_alipay_ll, "支付成功!");
        assertTrue(driver.await(() -> VipManager.getInstance().isVip(), 10000));
        driver.idle(1100);
        assertTrue(center.vipStatusView.getText().toString().startsWith("会员到期时间:"));
    }

    @Test
    public void unpaidOrdersNeverGrantVip() {
        VipCenterActivity center = openCenter("13800001002");
        View pay = payButton(center, VipPayFragment.class);
        pay(pay, R.id.m_alipay_ll, "支付取消!");
        PayTask.testPayer = order -> "9000"; // Alipay says paid, the server's order check (1128) says not
        pay(pay, R.id.m_alipay_ll, "支付失败!");
        pay(pay, R.id.m_wx_ll, "支付失败!"); // WeChat refuses the request
        String lastOrder = Backend.lastOrderId();
        AppConstants.cachedDeviceToken = "xiaomi2"; // the Xiaomi build pays through the Mi account
        pay(pay, R.id.m_alipay_ll, "长时间未登录，请重新登录");
        assertEquals("no order without a Mi account", lastOrder, Backend.lastOrderId());
        driver.idle(1100);
        assertFalse(VipManager.getInstance().isVip());
        assertEquals("开通会员尊享高级特权", center.vipStatusView.getText().toString());
    }

    @Test
    public void couponOfferedOnOpeningTakesItsPriceOffTheFirstPlan() throws Exception {
        VipCenterActivity center = openCenter("13800001003", false);
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertTrue(coupon instanceof UseCouponDialog && coupon.isShowing());
        assertEquals("10", text(coupon.findViewById(R.id.m_price_tv)));
        assertEquals("确认协议并支付￥19.9", text(payButton(center, VipPayFragment.class)));
        AtomicReference<String> order = new AtomicReference<>();
        PayTask.testPayer = info -> {
            order.set(info);
            return "6001";
        };
        coupon.findViewById(R.id.m_buy_tv).performClick();
        pay(null, R.id.m_alipay_ll, "支付取消!");
        assertEquals("19.9", new JSONObject(order.get()).getString("fee"));
        // Reopened the same day, the center offers the same coupon with the same end.
        String kept = (String) SPUtils.get("vip_coupon", "");
        center.onBackPressed();
        center = openCenter(null, false);
        assertTrue(ShadowDialog.getLatestDialog() != coupon && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(kept, SPUtils.get("vip_coupon", ""));
    }

    @Test
    public void refuelPackIsSoldToVipOnlyAndAddsItsQuota() {
        VipCenterActivity center = openCenter("13800001004");
        PayTask.testPayer = order -> Backend.markPaid(Backend.lastOrderId()) ? "9000" : "4000";
        pay(payButton(center, VipPayFragment.class), R.id.m_alipay_ll, "支付成功!");
        assertTrue(driver.await(() -> VipManager.getInstance().isVip(), 10000));
        driver.finish(center);
        center = openCenter(null);
        assertEquals(2, center.viewPager.getAdapter().getCount());
        driver.tapText(center.magicIndicator, "购买加油包");
        assertEquals(1, center.viewPager.getCurrentItem());
        RefuelingBagFragment bag = fragment(center, RefuelingBagFragment.class);
        pay(bag.getView().findViewById(R.id.m_pay_tv), R.id.m_alipay_ll, "支付成功!");
        assertTrue(driver.await(() -> bag.getView().findViewById(R.id.video_total_ll).getVisibility() == View.VISIBLE, 10000));
        assertEquals("30分钟", text(bag.getView().findViewById(R.id.video_time_tv)));
        assertEquals("50张", text(bag.getView().findViewById(R.id.video_draw_tv)));
    }

    @Test
    public void paidOrdersAreListedAndAnInvoiceNeedsEveryField() {
        Activity main = driver.startApp();
        assertNull(driver.signIn("13800001005"));
        assertTrue(driver.buyVip());
        BillsActivity bills = (BillsActivity) openFromMine(main, "订单中心");
        assertTrue(driver.await(() -> bills.listView.getChildCount() == 1, 10000));
        TextView label = bills.listView.getChildAt(0).findViewById(R.id.type_tv);
        assertEquals("开发票", text(label));
        label.performClick();
        driver.idle(300);
        Dialog invoice = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        invoice.findViewById(R.id.apply_for).performClick();
        assertTrue(ShadowToast.showedToast("请填写完整的信息!"));
        ((TextView) invoice.findViewById(R.id.person_num_et)).setText("13800001005");
        ((TextView) invoice.findViewById(R.id.person_name_et)).setText("张三");
        ((TextView) invoice.findViewById(R.id.person_mailbox_et)).setText("a@b.cn");
        invoice.findViewById(R.id.apply_for).performClick();
        assertTrue(driver.await(() -> ShadowToast.showedToast("申请成功") && bills.isFinishing(), 10000));
        BillsActivity again = (BillsActivity) openFromMine(driver.follow(), "订单中心");
        assertTrue(driver.await(() -> again.listView.getChildCount() == 1, 10000));
        assertEquals("审核中", text(again.listView.getChildAt(0).findViewById(R.id.type_tv)));
    }

    @Test
    public void autoRenewBoughtInTheCenterIsListedInSettingsAndCancelled() {
        VipCenterActivity center = openCenter("13800001006");
        VipPayFragment plans = fragment(center, VipPayFragment.class);
        plans.getBinding().mVipGv.performItemClick(null, 1, 1); // 连续包月
        PayTask.testPayer = order -> Backend.markPaid(Backend.lastOrderId()) ? "9000" : "4000";
        pay(payButton(center, VipPayFragment.class), R.id.m_alipay_ll, "支付成功!");
        Activity main = driver.finish(center);
        SetActivity settings = (SetActivity) openFromMine(main, "设置");
        settings.getBinding().aliSubscribe.performClick();
        AliSubscribeVBActivity renewals = (AliSubscribeVBActivity) driver.follow();
        RecyclerView list = renewals.getBinding().recyclerView;
        assertTrue(driver.await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.type_tv) != null, 10000));
        TextView cancel = list.getChildAt(0).findViewById(R.id.type_tv);
        assertEquals("取消订阅", text(cancel));
        ShadowToast.reset();
        cancel.performClick();
        driver.idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_tv_rigth).performClick();
        assertTrue(driver.await(() -> ShadowToast.showedToast("取消订阅成功"), 10000));
        assertTrue(driver.await(() -> "已失效".equals(text(list.getChildAt(0).findViewById(R.id.type_tv))), 10000));
    }

    /** Starts the app, signs in (when phone is given) and opens the center from Home's VIP tag. */
    private VipCenterActivity openCenter(String phone) {
        return openCenter(phone, true);
    }

    private VipCenterActivity openCenter(String phone, boolean closeCoupon) {
        Activity main = phone == null ? driver.top() : driver.startApp();
        if (phone != null) {
            assertNull(driver.signIn(phone));
        }
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.home_vip_tag).performClick();
        VipCenterActivity center = (VipCenterActivity) driver.follow();
        boolean vip = VipManager.getInstance().isVip();
        assertTrue(driver.await(() -> center.viewPager.getAdapter() != null
                && (vip || ShadowDialog.getLatestDialog() != before), 10000));
        if (closeCoupon && !vip) {
            ShadowDialog.getLatestDialog().findViewById(R.id.use_coupon_close).performClick();
        }
        driver.idle(300);
        return center;
    }

    /** Opens the Mine tab and taps its menu entry of that name; returns the screen it opens. */
    private Activity openFromMine(Activity main, String entry) {
        ((MainActivity) main).getBinding().mineLl.performClick();
        driver.idle(300);
        driver.tapText(fragment(main, MineFragment.class).getView(), entry);
        return driver.follow();
    }

    /**
     * Taps pay (when given), agrees to the member terms if asked, picks the way to pay, confirms it,
     * and waits for the toast that tells the outcome.
     */
    private void pay(View payButton, int way, String outcome) {
        ShadowToast.reset();
        if (payButton != null) {
            payButton.performClick();
            driver.idle(300);
        }
        if (ShadowDialog.getLatestDialog() instanceof AgreementDialog) {
            tap(R.id.m_sure_tv);
        }
        tap(way);
        tap(R.id.positive);
        assertTrue(outcome, driver.await(() -> ShadowToast.showedToast(outcome), 10000));
        driver.pause(); // the app drops a repeated request within 800 ms
    }

    private void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        driver.idle(300);
    }

    private static View payButton(VipCenterActivity center, Class<? extends Fragment> tab) {
        return fragment(center, tab).getView().findViewById(R.id.m_pay_tv);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
