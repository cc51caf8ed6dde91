/*
 * Shows a membership-agreement dialog with close, view-agreement and confirm actions. onCreate
 * inflates the layout and wires the three clicks. Confirming reports to the VideoActionCallback
 * supplied through setCallbackListener, then dismisses.
 */
package com.py.aiui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.py.app.R;
import com.py.wzzsp.aiui.activity.mine.HelpActivity;
import androidx.annotation.NonNull;
import app.callback.VideoActionCallback;

public class AgreementDialog extends Dialog {

Context context ;

    VideoActionCallback callbackListener;
    int code;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_xieyi);

        bindListeners();
    }


    /**
     * Must run after setContentView, as onCreate does, or findViewById finds none of the three
     * views.
     */
    public void bindListeners(){
        //关闭dialog
        findViewById(R.id.m_cancle_iv ).

                setOnClickListener(this::closeDialog);

        //查看协议
        findViewById(R.id.m_xieyi_tv ).

                setOnClickListener(this::openAgreement);

        //确定
        findViewById(R.id.m_sure_tv ).

                setOnClickListener(this::onConfirmClick);

    }

    /**
     * Casts the dialog's context to Activity, so the dialog must be built with an Activity to open
     * the help page with its fixed title and URL.
     */
    private void openAgreement(View v){
        HelpActivity.launchWithTitle((Activity) context,"会员协议",
                "https://www.agreements.example/newapp/default/#/pages/agreement/agreement?app=AI文字转视频&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID");
    }

    private void closeDialog(View v){
        dismiss();
    }

    /**
     * Invokes the callback before dismissing, so setCallbackListener must have been called before
     * the confirm button is tapped.
     */
    private void onConfirmClick(View v) {
        callbackListener.onFinish();

        dismiss();
    }

    public void setCallbackListener(VideoActionCallback onCallBackListener) {
        this.callbackListener = onCallBackListener;
    }

}
