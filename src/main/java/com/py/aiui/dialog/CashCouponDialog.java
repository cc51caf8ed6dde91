/*
 * Lets a logged-in user redeem a coupon code from a dialog that slides up from the bottom.
 * onCreate wires the close and pay views to onClick. Pay checks that the code is non-empty and
 * that the user is logged in, and otherwise opens the login screen. exchangeCoupon sends the code
 * as JSON to ApiClient.requestWrapped behind a ProgressDialog. Both callbacks show a toast,
 * dismiss the progress dialog and close this dialog; success also starts a VIP status check.
 */
package com.py.aiui.dialog;

import app.callback.NetCallbacks;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.py.app.R;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;

public class CashCouponDialog extends Dialog implements View.OnClickListener, DialogHost.CouponActionListener {
    Context context;
    EditText couponInput;
    TextView payButton;
    ImageView closeIcon;
    ProgressDialog progressDialog;

    public CashCouponDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * Checks for an empty code again so the request is never sent without one; couponInput is set
     * in onCreate, so this runs only after the dialog has been shown.
     */
    private void exchangeCoupon() {
        String code = couponInput.getText().toString();
        if (StringUtil.isEmpty(code)) {
            showToast("请输入兑换码！");
            return;
        }
        // The progress dialog is kept in a field so that either callback can dismiss it; each
        // redeem attempt replaces it.
        progressDialog = ProgressDialog.show(context, null, "兑换中，请稍候...");
        Map<String, Object> data = new HashMap<>();
        data.put("code", code);
        // The body is a one-key JSON object, for example {"code":"ABC123"}.
        ApiClient.requestWrapped(getContext(), "1140", new Gson().toJson(data), new NetCallbacks.FailableCallback() {
            @Override
            public void onFailed(String msg) {
                // Shows the server's message when StringUtil reports it as non-empty, and a
                // generic failure text otherwise.
                if (!StringUtil.isEmpty(msg)){
                    showToast(msg);
                }else {
                    showToast("兑换失败");
                }
                if (progressDialog != null)
                    progressDialog.dismiss();
                // The coupon dialog closes on failure too, so a retry means opening it again.
                dismiss();
            }

            @Override
            public void onSuccess(String payload) {
                // Starts a VIP status check with an empty first argument and no callback; the
                // toast and dismissal below do not wait for its result.
                VipManager.getInstance(context).checkVipStatus("", null);
                showToast("兑换成功");
                if (progressDialog != null)
                    progressDialog.dismiss();
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == R.id.m_close_iv) {
            dismiss();
        } else if (clickId == R.id.m_pay_tv) {
            if (StringUtil.isEmpty(couponInput.getText().toString())) {
                com.bl.baseutils.utils.ToastUtils.show(context, "请输入兑换码号");
            } else if (UserManager.getInstance().isLogin()) {
                exchangeCoupon();
            } else {
                // Precondition: the dialog must be built with an Activity context, or this cast
                // throws ClassCastException.
                Utils.goLogin((Activity) context);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cash_coupon);
        Window window = getWindow();
        if (window != null) {
            // Stretches the dialog across the full width at content height; together with bottom
            // gravity and the animation style, this anchors it as a bottom sheet.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        couponInput = findViewById(R.id.m_coupon_et);
        closeIcon = findViewById(R.id.m_close_iv);
        payButton = findViewById(R.id.m_pay_tv);
        payButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }
}
