/*
 * Shows a full-width share sheet anchored to the bottom of the window and reports which share
 * option the user tapped. The caller sets a type and a listener, then shows the dialog; onCreate
 * reads the type to decide whether the poster option appears. Each option tap sends a fixed code
 * to the listener (1 poster, 2 wx, 3 link) and then dismisses, while the close icon only
 * dismisses.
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

import androidx.annotation.NonNull;

import com.py.app.R;
import app.callback.ItemClickListener;

public class ShareDialog extends Dialog {
    Context context;
    LinearLayout wxLayout;
    LinearLayout posterLayout;
    LinearLayout linkLayout;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    private void onPosterClick(View view) {
        listener.onItemsClick(1);
        dismiss();
    }
    private void onLinkClick(View view){
        listener.onItemsClick(3);
        dismiss();
    }
    private void onWxClick(View view){
        listener.onItemsClick(2);
        dismiss();
    }
    private void onCloseClick(View view){
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.dialog_share);

        Window win = this.getWindow();
        if (win != null) {
            // Full width and content height, so the sheet spans the screen edge to edge at the
            // bottom.
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            win.setWindowAnimations(R.style.BottomAnimStyle);
            win.setGravity(Gravity.BOTTOM);
        }
        wxLayout = findViewById(R.id.m_wx_ll);
        posterLayout = findViewById(R.id.m_poster_ll);
        linkLayout = findViewById(R.id.m_link_ll);
        // type 1 hides the poster option
        if(type == 1)
            posterLayout.setVisibility(View.GONE);
        else
            posterLayout.setVisibility(View.VISIBLE);
        setListeners();
    }

    ItemClickListener listener;

    public void setOnItemsClickListener(ItemClickListener itemsClickListener) {
        listener = itemsClickListener;
    }
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown; the default 0
     * keeps the poster option visible.
     */
    int type;
    public void setType(int type){
        this.type = type;
    }

    /**
     * Needs the content view already set, so it works only from onCreate onward; a listener must
     * be registered before any option is tapped.
     */
    public void setListeners(){
        findViewById(R.id.m_poster_ll).setOnClickListener(view -> onPosterClick(view));
        findViewById(R.id.m_wx_ll).setOnClickListener(view -> onWxClick(view));
        findViewById(R.id.m_link_ll).setOnClickListener(view -> onLinkClick(view));
        findViewById(R.id.m_close_iv).setOnClickListener(view -> onCloseClick(view));
    }

}
