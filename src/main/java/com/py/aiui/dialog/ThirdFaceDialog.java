/*
 * Shows a full-width dialog anchored to the bottom of the screen, with three option rows and a
 * cancel row. A tap on an option reports its index (0, 1 or 2) to a caller-supplied
 * ItemClickListener. Tapping an option leaves the dialog open; only the cancel row dismisses it.
 */
package com.py.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.py.app.R;

import app.callback.ItemClickListener;

public class ThirdFaceDialog extends Dialog implements View.OnClickListener {

    TextView thirdTv , sixTv ,nineTv ,cancelTv;

    /**
     * onClick calls this without a null check, so setOnItemsClickListener must run before the user
     * taps any option row.
     */
    ItemClickListener listener;


    Context context;

    public ThirdFaceDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        // Maps each option row's id to a fixed index in top-to-bottom order. A later row that is
        // added here gets the next number.
        if (v.getId() == R.id.m_third_tv) {
            listener.onItemsClick(0);
        }else if (v.getId() == R.id.m_six_tv) {
            listener.onItemsClick(1);
        }else if (v.getId() == R.id.m_nine_tv) {
            listener.onItemsClick(2);
        }else if (v.getId() == R.id.m_cancle_tv) {
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_third_face);
        // The window exists only after setContentView. Full width, wrap-content height and bottom
        // gravity together make the dialog sit as a sheet along the bottom edge.
        Window window = getWindow();
        if(window!=null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }

        // These lookups must follow setContentView, because before that the dialog has no views to
        // find.
        thirdTv = (TextView) findViewById(R.id.m_third_tv);
        sixTv = (TextView) findViewById(R.id.m_six_tv);
        nineTv = (TextView) findViewById(R.id.m_nine_tv);
        cancelTv = (TextView) findViewById(R.id.m_cancle_tv);

        thirdTv.setOnClickListener(this);
        sixTv.setOnClickListener(this);
        nineTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

    }

    public void setOnItemsClickListener(ItemClickListener onItemsClickListener){
        listener = onItemsClickListener;
    }

}
