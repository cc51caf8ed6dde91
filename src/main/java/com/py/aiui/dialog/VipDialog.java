/*
 * Dialog whose width is the screen width minus 80dp. It has a close icon that dismisses it and a
 * confirm text that opens VipCenterActivity while leaving the dialog on screen. onCreate inflates
 * the layout, sizes the window and wires both views to the shared onClick. A Handler bound to the
 * creating thread's looper shows the text carried in a message's obj as a toast when the message's
 * what equals MSG_TOAST.
 */
package com.py.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callback.ItemClickListener;

import com.py.aiui.dialog.ActionDialog;

import com.bl.baseutils.utils.ToastUtils;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.utils.Utils;

public class VipDialog extends Dialog implements View.OnClickListener {
    private static int instanceCount = 0;

    Context context;
    View closeView;
    TextView sureTv;
    ItemClickListener listener;

    public VipDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.m_close_iv) {
            dismiss();
        } else if (v.getId() == R.id.m_sure_tv) {
            Intent intent = new Intent(context, VipCenterActivity.class);
            // The dialog is not dismissed here, so it is still showing when the user comes back
            // from VipCenterActivity.
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_camera_limit);
        // For example, on a 360dp-wide screen the window becomes 280dp wide, leaving 80dp of
        // margin in total.
        int minWidth = Utils.dip2px(getContext(), 80);
        int width = ActionDialog.getScreenWidth(context) - minWidth;
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeView = findViewById(R.id.m_close_iv);
        sureTv = findViewById(R.id.m_sure_tv);
        closeView.setOnClickListener(this);
        sureTv.setOnClickListener(this);
    }

    public void setItemsClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    private boolean pendingFlag = false;

    /**
     * 显示 obj 中的提示文字
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == MSG_TOAST) {
                // String.valueOf turns a null obj into the text "null" instead of throwing.
                String text = String.valueOf(message.obj);
                ToastUtils.show(context, text);
            }
        }
    };


    private static final int MSG_RETRY = 2;
    private static final int MSG_TOAST = 4;
}
