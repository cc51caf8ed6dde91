/*
 * Walks the sign-in screens the way a signed-out user does: from the Mine tab's account row to
 * LoginActivity, then on to MobileLoginActivity. sendCode asks for a code and reads back the one
 * that Backend.lastSmsCode holds for that number, so the tests use the code that was issued. The
 * refusal tests check each error toast in order and that the user stays signed out. One-click,
 * third-party and pre-login sign-in are checked only for failing, closing or leading back to SMS.
 * Every test runs at one fixed screen size and density.
 */
package com.py.wzzsp.aiui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import com.py.app.AppDriver;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.player.manager.UserManager;
import com.py.wzzsp.aiui.activity.MainActivity;

/** Signing in: by SMS code through its screens, the refusals on the way, and the ways that fall back to SMS here. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class LoginJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * Used for the package manager's app info and to build intents that start screens directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** From the start to the login screen: the Mine tab's account row, as a signed-out user taps it. */
    private Activity openLogin() {
        Activity main = driver.startApp();
        driver.touch(main.findViewById(R.id.m_mine_ll));
        driver.touch(main.findViewById(R.id.m_userinfo_ll));
        Activity login = driver.follow();
        assertTrue(login.toString(), login instanceof LoginActivity);
        return login;
    }

    private Activity openSmsLogin() {
        openLogin().findViewById(R.id.mobile).performClick();
        Activity sms = driver.follow();
        assertTrue(sms.toString(), sms instanceof MobileLoginActivity);
        return sms;
    }

    private String sendCode(Activity sms, String phone) {
        ((EditText) sms.findViewById(R.id.m_phone_et)).setText(phone);
        driver.pause();
        sms.findViewById(R.id.m_code_tv).performClick();
        // The code request runs in the background; await polls for up to 10 s until a code exists
        // for this number, and idle(200) lets the screen handle the reply before the code is
        // returned.
        assertTrue(driver.await(() -> Backend.lastSmsCode(phone) != null, 10000));
        driver.idle(200);
        return Backend.lastSmsCode(phone);
    }

    /**
     * Clicks a view and checks the toast shown right away.
     */
    private void tap(Activity activity, int id, String toast) {
        activity.findViewById(id).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsLoginFromTheStart() {
        Activity sms = openSmsLogin();
        // Reaching the SMS screen must show no toast at all.
        assertEquals(List.of(), driver.toasts()); // no SDK error toast
        String phone = "13800000901";
        ((EditText) sms.findViewById(R.id.m_code_et)).setText(sendCode(sms, phone));
        // Ticks the agreement; without it the login click shows a dialog instead, as the next test
        // shows.
        sms.findViewById(R.id.m_choice_iv).performClick();
        sms.findViewById(R.id.m_login_tv).performClick();
        assertTrue(driver.await(sms::isFinishing, 10000));
        // waitFor returns the activity on top after 1500 ms; the sign-in must have led back to the
        // main screen.
        assertTrue(driver.waitFor(1500) instanceof MainActivity);
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(phone, UserManager.getInstance().phone);
    }

    @Test
    public void smsLoginRefusesEmptyOrMalformedNumbersWrongCodesAndNoAgreement() {
        Activity sms = openSmsLogin();
        tap(sms, R.id.m_code_tv, "请输入手机号!");
        ((EditText) sms.findViewById(R.id.m_phone_et)).setText("1380000");
        // A 7-digit number is refused both when asking for a code and when signing in.
        tap(sms, R.id.m_code_tv, "手机号格式不正确!");
        tap(sms, R.id.m_login_tv, "手机号格式不正确!");
        String code = sendCode(sms, "13800000902");
        tap(sms, R.id.m_login_tv, "请输入验证码!");
        ((EditText) sms.findViewById(R.id.m_code_et)).setText(code);
        sms.findViewById(R.id.m_login_tv).performClick();
        // With a valid code but no agreement ticked, the login click shows a dialog; confirming it
        // still leaves the user signed out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertFalse(UserManager.getInstance().isLogin());
        ((EditText) sms.findViewById(R.id.m_code_et)).setText(code.equals("123456") ? "654321" : "123456");
        tap(sms, R.id.m_login_tv, "验证码不正确!");
        // The wait shows that the refusal does not close the screen later on.
        driver.waitFor(1000);
        assertFalse(sms.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void smsLoginRefusesTheCodeOfAnotherNumber() {
        Activity sms = openSmsLogin();
        String code = sendCode(sms, "13800000903");
        ((EditText) sms.findViewById(R.id.m_phone_et)).setText("13800000904");
        ((EditText) sms.findViewById(R.id.m_code_et)).setText(code);
        sms.findViewById(R.id.m_choice_iv).performClick();
        tap(sms, R.id.m_login_tv, "验证码不正确!");
        driver.waitFor(1500);
        assertFalse(sms.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void oneClickWechatQqAndXiaomiFallBackToSms() {
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        info.metaData = new Bundle();
        // This channel value is what makes the xiaomi button visible, as checked below.
        info.metaData.putString("UMENG_CHANNEL", "xiaomi2");
        // The Xiaomi build: a new process reads its channel at launch (this JVM's launch read it already).
        BaseApplication.getInstance().initBaseConfig();
        try {
            Activity login = openLogin();
            // One-click sign-in is confirmed in its dialog, fails and toasts that another way must
            // be used.
            login.findViewById(R.id.m_one_login_ll).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            driver.idle(500);
            assertEquals("一键登录失败请使用其他登录方式", ShadowToast.getTextOfLatestToast());
            login.findViewById(R.id.wx).performClick();
            login.findViewById(R.id.qq).performClick();
            assertEquals(View.VISIBLE, login.findViewById(R.id.xiaomi).getVisibility());
            login.findViewById(R.id.xiaomi).performClick();
            driver.idle(500);
            assertEquals("返回码:-12", ShadowToast.getTextOfLatestToast());
            assertFalse(UserManager.getInstance().isLogin());
            // None of the ways tried started an activity, so the login screen is still on top.
            assertTrue(driver.follow() == login);
            login.findViewById(R.id.mobile).performClick();
            assertTrue(driver.follow() instanceof MobileLoginActivity);
        } finally {
            // Clearing the metadata and reading the config again puts the default channel back for
            // later tests in this JVM.
            info.metaData = null;
            BaseApplication.getInstance().initBaseConfig();
        }
    }

    @Test
    public void preLoginWechatIsCancelledAndOtherWaysOpenTheLoginScreen() {
        driver.startApp();
        // The pre-login screen is started directly by intent once the app is running.
        Activity pre = driver.start(new Intent(app, PreLoginActivity.class));
        pre.findViewById(R.id.sign_weixin_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        driver.idle(500);
        // Confirming the weixin dialog ends in cancellation: the screen finishes and no one is
        // signed in.
        assertTrue(pre.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        pre = driver.start(new Intent(app, PreLoginActivity.class));
        // The other-ways button opens the usual login screen.
        pre.findViewById(R.id.sign_other_btn).performClick();
        assertTrue(driver.follow() instanceof LoginActivity);
    }
}
