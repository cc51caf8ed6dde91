/*
 * Binds a phone number to the user after SMS verification. Tapping get-code validates the number
 * and asks SmsCodeSender for a code. On success the returned code and the number it was sent to
 * are stored, and MSG_CODE_SENT goes to the handler, which shows a toast and disables the button
 * for a countdown. Tapping bind validates both inputs and checks them locally against the stored
 * code and number. Only then is the number set on UserManager and PhoneBinder submitted. Network
 * callbacks send their toast and UI work through the handler instead of touching views directly.
 */
package com.py.aiui.dialog;

import app.callback.NetCallbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bl.baseutils.utils.PhoneUtils;
import com.bl.baseutils.utils.ToastUtils;
import com.py.app.R;
import com.py.player.manager.UserManager;
import com.py.app.network.PhoneBinder;
import com.py.app.network.SmsCodeSender;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

public class PhoneBindDialog extends Dialog implements View.OnClickListener {
    Context context;
    EditText phoneInput;
    EditText codeInput;
    TextView getCodeButton;
    TextView cancelButton;
    TextView bindButton;
    /**
     * Message codes for the handler: a code was sent, or show msg.obj as a toast.
     */
    private static final int MSG_CODE_SENT = 0;
    private static final int MSG_TOAST = 1;
    /**
     * Handler() binds to the looper of the thread that builds the dialog, so its messages and the
     * countdown run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_CODE_SENT:
                    ToastUtils.show(context, "验证码已发送!");
                    startCountdown();
                    break;
                case MSG_TOAST:
                    String text = (String) msg.obj;
                    ToastUtils.show(context, text);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Seconds left before get-code can be tapped again; it is set to TOTAL_SECONDS in onCreate and
     * again when the countdown ends.
     */
    private int countdown;
    private final int TOTAL_SECONDS = 60;
    /**
     * serverCode and codePhone are set together when a code is sent; bind needs both to match what
     * was typed.
     */
    String serverCode;
    String phone;
    String verifyCode;
    String codePhone;

    public PhoneBindDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    private void requestCode() {
        SmsCodeSender smsCodeSender = new SmsCodeSender(context);
        // The number is captured now because a later click can overwrite the phone field before
        // the callback arrives.
        final String requestedPhone = phone;
        smsCodeSender.sendSmsCode(new NetCallbacks.FailableCallback() {
            @Override
            public void onFailed(String msg) {
                Message message = new Message();
                message.what = MSG_TOAST;
                message.obj = msg;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(String code) {
                serverCode = code;
                // Ties the code to the number it was sent to; if the user sends a code, then edits
                // the number, bind fails the codePhone check.
                codePhone = requestedPhone;
                handler.sendEmptyMessage(MSG_CODE_SENT);
            }
        }, phone);
    }

    private void bindPhone() {
        // The number is stored on UserManager before submit, which takes only the callback and no
        // phone argument.
        UserManager.getInstance().bindPhone = phone;
        PhoneBinder phoneBinder = new PhoneBinder(context);
        phoneBinder.submit(new PhoneBinder.ProfileCallback() {
            @Override
            public void onFailed(String msg) {
                Message message = new Message();
                message.what = MSG_TOAST;
                message.obj = msg;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(String payload) {
                UserManager.getInstance().updateBindState();
                // The dialog closes before the success toast is posted; the toast uses the saved
                // context, so it still appears.
                dismiss();
                Message message = new Message();
                message.what = MSG_TOAST;
                message.obj = "认证成功!";
                handler.sendMessage(message);
            }
        });
    }

    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Decrementing comes first: the button starts at 60s, shows 59s after one second and
            // so on down to 0s, and the next tick reaches -1, which restores the label and makes
            // the button clickable again.
            countdown--;
            if (countdown >= 0) {
                getCodeButton.setText("获取验证码(" + String.valueOf(countdown) + "s)");
                getCodeButton.setTextColor(context.getResources().getColor(R.color.third_color));
                // The task reposts itself every 1000 ms until the count goes below zero.
                handler.postDelayed(this, 1000);
            } else {
                getCodeButton.setText("获取验证码");
                countdown = TOTAL_SECONDS;
                getCodeButton.setClickable(true);
                getCodeButton.setTextColor(context.getResources().getColor(R.color.theme_color));
            }
        }
    };

    private void startCountdown() {
        // Making the button unclickable stops another tap from starting a second, overlapping
        // countdown while this one runs.
        getCodeButton.setClickable(false);
        getCodeButton.setText("获取验证码(" + String.valueOf(countdown) + "s)");
        getCodeButton.setTextColor(context.getResources().getColor(R.color.third_color));
        handler.postDelayed(countdownTask, 1000);
    }

    @Override
    public void onClick(View v) {
        int itemId = v.getId();
        if (itemId == R.id.m_code_tv) {
            phone = phoneInput.getText().toString();
            if (StringUtil.isEmpty(phone)) {
                ToastUtils.show(context, "请输入手机号!");
            } else if (!PhoneUtils.isValidPhone(phone)) {
                ToastUtils.show(context, "手机号格式不正确!");
            } else {
                requestCode();
            }
        } else if (itemId == R.id.m_cancle_tv) {
            dismiss();
        } else if (itemId == R.id.m_bind_tv) {
            phone = phoneInput.getText().toString();
            verifyCode = codeInput.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(context, "请输入手机号!");
            } else if (!PhoneUtils.isValidPhone(phone)) {
                ToastUtils.show(context, "手机号格式不正确!");
            } else if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.show(context, "请输入验证码!");
            } else if (!verifyCode.equals(serverCode) || !phone.equals(codePhone)) {
                ToastUtils.show(context, "验证码不正确!");
            } else {
                bindPhone();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_phone);
        getWindow().setLayout(Utils.getScreenW(context) - Utils.dip2px(context, 80.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        phoneInput = findViewById(R.id.m_phone_et);
        codeInput = findViewById(R.id.m_code_et);
        getCodeButton = findViewById(R.id.m_code_tv);
        cancelButton = findViewById(R.id.m_cancle_tv);
        bindButton = findViewById(R.id.m_bind_tv);
        // The countdown starts full before the get-code button can be tapped, so the first
        // countdown shows 60s.
        countdown = TOTAL_SECONDS;
        getCodeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
    }
}
