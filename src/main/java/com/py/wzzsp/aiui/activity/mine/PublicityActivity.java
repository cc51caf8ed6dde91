/*
 * Shows a static screen with a dark title bar titled "算法备案公示" (algorithm filing notice).
 */
package com.py.wzzsp.aiui.activity.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.wzzsp.aiui.activity.BaseVBActivity;

import app.ui.binding.ActivityPublicityBinding;

public class PublicityActivity extends BaseVBActivity<ActivityPublicityBinding> {
    TextView titleView;
    LinearLayout container;

    @Override
    protected void initView() {
        container = getBinding().includeTitle.rootLl;
        titleView = getBinding().includeTitle.titleTv;
        // The title container from the included layout is passed to setupDarkTitleBar.
        setupDarkTitleBar(container);
        titleView.setText("算法备案公示");
    }
}
