/*
 * Bottom-sheet dialog for picking a payment method that reports the choice as a number to an
 * ItemClickListener and then dismisses. The m_wx_ll row reports 1, the m_alipay_ll row reports 2,
 * and cancel dismisses without reporting anything. onCreate decides once whether the m_wx_ll row
 * is visible, using the AppConfig flag together with the subscribe flag passed to the constructor.
 */
package com.py.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.callback.ItemClickListener;

import com.py.app.R;
import com.py.player.manager.AppConfig;

/**
 * 类介绍：支付方式选择
 */

public class PayDialog extends Dialog implements View.OnClickListener {

    Context context;
    LinearLayout alipayLayout;
    LinearLayout wxLayout;
    TextView cancelTv;
    ItemClickListener itemsClickListener;
    /**
     * Set only by the two-argument constructor. The value "1" hides the m_wx_ll row; any other
     * value, including null, leaves visibility to the AppConfig flag.
     */
    private String subscribeFlag;

    public PayDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public PayDialog(@NonNull Context context, String isSubscribe) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.subscribeFlag = isSubscribe;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.m_wx_ll) {
            // The listener is called without a null check, so setOnItemsClickListener must run
            // before a payment row is tapped.
            itemsClickListener.onItemsClick(1);
            dismiss();
        } else if (viewId == R.id.m_alipay_ll) {
            itemsClickListener.onItemsClick(2);
            dismiss();
        } else if (viewId == R.id.m_cancle_tv) {
            dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽高
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        alipayLayout = findViewById(R.id.m_alipay_ll);
        wxLayout = findViewById(R.id.m_wx_ll);
        cancelTv = findViewById(R.id.m_cancle_tv);
        //初始化界面数据
        final boolean isPayShown = AppConfig.getInstance().isWechatPayShown();
        // The row is visible only when the config allows it and subscribeFlag is not "1". A true
        // flag with "0" shows it, a true flag with "1" hides it, and a false flag hides it
        // whatever subscribeFlag holds.
        if (isPayShown){
            if("1".equals(subscribeFlag)){
                wxLayout.setVisibility(View.GONE);
            }else{
                wxLayout.setVisibility(View.VISIBLE);
            }
        }else{
            wxLayout.setVisibility(View.GONE);
        }

        alipayLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    public void setOnItemsClickListener(ItemClickListener itemsClickListener) {
        this.itemsClickListener = itemsClickListener;
    }
}
