/*
 * Lets the user bind a phone number with an SMS code check. The entered number is validated,
 * SmsCodeSender requests a code, and on success the returned text and the number it was sent to
 * are stored while the code button runs a 60-second countdown driven by messageHandler and
 * countdownTask. Binding needs the typed code and number to match that stored pair; then
 * UserManager is updated, PhoneBinder runs, and on success a refresh event is posted and the page
 * closes. SMS results and bind failures reach the UI through messageHandler, whose pending work is
 * cleared in onDestroy.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.utils.PhoneUtils;
import com.bl.baseutils.utils.ToastUtils;
import com.bl.baseutils.widget.GradientView;
import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager2;
import com.py.app.network.PhoneBinder;
import com.py.app.network.SmsCodeSender;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import app.callback.FailableCallback;
import app.ui.binding.ActivityBindMobileBinding;

//手机绑定页

public class BindMobileActivity extends BaseVBActivity<ActivityBindMobileBinding> {

    LinearLayout headerLayout;
    TextView titleView;
    EditText phoneEdit;
    EditText codeEdit;
    TextView codeButton;
    GradientView tipView;


    String phone;
    String inputCode;

    /**
     * Set together only in the SMS success callback and null until then, so onBindClick rejects
     * every code before a send has succeeded (inputCode.equals(null) is false).
     */
    String expectedCode;
    String codePhone;

    /**
     * Read from the "status" extra in initView: empty shows the skip view, anything else stores
     * isBind true and hides it; set to "onSuccess" after a successful bind.
     */
    String  status;
    String  sourceType;

    private final int COUNTDOWN_SECONDS = 60;
    /**
     * Starts at COUNTDOWN_SECONDS in initView, is lowered once per tick by countdownTask and reset
     * to COUNTDOWN_SECONDS when it drops below zero.
     */
    private int secondsLeft;

    private static final int MSG_CODE_SENT = 0;
    private static final int MSG_TOAST = 1;
    private static final int MSG_FINISH = 3;
    private static final int MSG_FINISH_WITH_TOAST = 4;

    /**
     * Built with the no-argument constructor while the activity is created, so it runs on the main
     * thread's looper; every UI update from the network callbacks goes through it.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive while or after the page is closing are dropped, so no toast or
            // second finish happens.
            if (isFinishing()) {
                return;
            }
            switch(msg.what) {
                case MSG_CODE_SENT:
                    // 短信验证码已经发送
                    ToastUtils.showToast(BindMobileActivity.this, "验证码已发送!");
                    startCountdown();
                    break;
                case MSG_TOAST:
                    // 提示
                    String text = (String)msg.obj;
                    ToastUtils.showToast(BindMobileActivity.this, text);
                    break;
                case MSG_FINISH:
                    // 退出页面
                    finish();
                    break;
                case MSG_FINISH_WITH_TOAST:
                    // 提示用文本消息，并结束页面
                    String infoString = (String)msg.obj;
                    ToastUtils.showToast(BindMobileActivity.this, infoString);
                    finish();
                    break;
            }
        }
    };

    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Trace: startCountdown shows 60s, the ticks then show 59 down to 0, and the tick that
            // takes it to -1 restores the label, so the button is blocked for about 61 seconds.
            secondsLeft -= 1; // 每秒倒计时减1秒
            if (secondsLeft >= 0) {
                codeButton.setText("获取验证码(" + String.valueOf(secondsLeft) + "s)");
                codeButton.setTextColor(getResources().getColor(R.color.third_color));
                // Reposts itself each second until the count passes zero; onDestroy removes any
                // pending tick.
                messageHandler.postDelayed(this, 1000);
            } else {
                codeButton.setText("获取验证码");
                secondsLeft = COUNTDOWN_SECONDS;
                codeButton.setClickable(true);
                codeButton.setTextColor(getResources().getColor(R.color.red));
            }
        }
    };

    private void startCountdown() {
        // Stops a second request during the countdown; only countdownTask makes the button
        // clickable again.
        codeButton.setClickable(false);
        codeButton.setText("获取验证码(" +  String.valueOf(secondsLeft) + "s)");
        codeButton.setTextColor(getResources().getColor(R.color.third_color));

        messageHandler.postDelayed(countdownTask, 1000);
    }


    private void onCloseClick(View view) {
        // The VIP status check runs before closing, as it also does on back and title clicks.
        VipManager2.getInstance(this).checkVipStatus("", null);
        finish();
    }

    private void requestAuthCode() {
        // Captured now so the code is tied to the number it was sent to, even if the phone field
        // changes before the callback arrives.
        final String sentPhone = phone;
        SmsCodeSender smsSender = new SmsCodeSender(this);
        smsSender.sendSmsCode(new FailableCallback() {
            @Override
            public void onFailed(String error) {
                Message msg = new Message();
                // The error text is shown as a toast through messageHandler, which leaves the
                // stored code and number unchanged.
                msg.obj = error;
                msg.what = MSG_TOAST;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess(String resultText) {
                expectedCode = resultText;
                codePhone = sentPhone;
                messageHandler.sendEmptyMessage(MSG_CODE_SENT);
            }
        }, phone);
    }

    private void onGetCodeClick(View view) {
        phone = phoneEdit.getText().toString();
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.showToast(this, "请输入手机号!");
            return;
        }
        if (!PhoneUtils.isValidPhone(phone)) {
            ToastUtils.showToast(this, "手机号格式不正确!");
            return;
        }

        requestAuthCode();
    }

    private void bindMobile() {
        // The number is stored and login called before the bind request, whatever that request's
        // outcome.
        UserManager.getInstance().phoneNumber = phone;
        UserManager.getInstance().login();

        PhoneBinder binder = new PhoneBinder(this);
        binder.bindPhone(new PhoneBinder.ProfileCallback() {
                             @Override
                             public void onFailed(String result) {
                                 Message msg = new Message();
                                 msg.what = MSG_TOAST;
                                 msg.obj = result;
                                 messageHandler.sendMessage(msg);
                             }

                             @Override
                             public void onSuccess(String result) {
                                    status = "onSuccess";
                                 // On success isBind is stored as false, the VIP status is
                                 // rechecked and the page finishes directly rather than through
                                 // messageHandler.
                                 SPUtils.put("isBind",false);
                                 VipManager2.getInstance(BindMobileActivity.this).checkVipStatus("", null);
                                 //登录完成通知
                                 RxBus.get().post("refresh",new RxEvent("login_complete"));
                                 finish();
                             }
                         });

    }

    private void onBindClick(View view) {
        phone = phoneEdit.getText().toString();
        inputCode = codeEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请输入手机号!");
            return;
        }
        if (!PhoneUtils.isValidPhone(phone)) {
            ToastUtils.showToast(this, "手机号格式不正确!");
            return;
        }
        if (TextUtils.isEmpty(inputCode)) {
            ToastUtils.showToast(this, "请输入验证码!");
            return;
        }
        // Fails if the code differs or the number was edited after sending; e.g. code sent to A,
        // field changed to B, codePhone A ≠ B, so it is rejected.
        if (!inputCode.equals(expectedCode) || !phone.equals(codePhone)) {
            ToastUtils.showToast(this, "验证码不正确!");
            return;
        }
        bindMobile();
    }

    private void onBackClick(View view) {
        VipManager2.getInstance(this).checkVipStatus("", null);
        finish();
    }

    @Override
    protected void initView() {
        headerLayout = getBinding().includeTitle.rootLl;
        titleView = getBinding().includeTitle.titleTv;
        phoneEdit = getBinding().phoneEt;
        codeEdit = getBinding().codeEt;
        codeButton = getBinding().codeTv;
        tipView = getBinding().skipTv;


        // Both extras are null when the caller did not supply them; sourceType is not read again
        // in this class.
        sourceType = getIntent().getStringExtra("type");

        status = getIntent().getStringExtra("status");

        setupDarkTitleBar(headerLayout);
        titleView.setText("手机绑定");


        secondsLeft = COUNTDOWN_SECONDS;


        if (StringUtil.isEmpty(status)){
            tipView.setVisibility(View.VISIBLE);
        }else {
            SPUtils.put("isBind",true);
            tipView.setVisibility(View.GONE);
        }

        // Called last, after every view field is assigned from the binding.
        bindClickListeners();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        VipManager2.getInstance(this).checkVipStatus("", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending countdown tick and queued message on this handler, so
        // none runs against a destroyed page.
        messageHandler.removeCallbacksAndMessages(null);
    }

    public void bindClickListeners() {

        // The skip view closes the page and the title text acts as a back button; both recheck VIP
        // status before finishing.
        getBinding().skipTv.setOnClickListener(this::onCloseClick);
        getBinding().includeTitle.titleTv.setOnClickListener(this::onBackClick);
        getBinding().codeTv.setOnClickListener(this::onGetCodeClick);
        getBinding().bindTv.setOnClickListener(this::onBindClick);

    }

}
