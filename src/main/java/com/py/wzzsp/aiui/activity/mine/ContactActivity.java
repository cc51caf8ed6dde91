/*
 * Shows a "contact us" page: the dark title bar and title are set, then the two text views are
 * filled with the contact number and mail from AppConfig.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.player.manager.AppConfig;

import app.ui.binding.ActivityContactBinding;

public class ContactActivity extends BaseVBActivity<ActivityContactBinding> {


   LinearLayout headerLayout;
   TextView titleView;
   TextView firstInfoView;
   TextView secondInfoView;

    @Override
    protected void initView() {
        headerLayout = getBinding().includeTitle.rootLl;
        titleView = getBinding().includeTitle.titleTv;
        firstInfoView = getBinding().phoneTv;
        secondInfoView = getBinding().mailTv;

        setupDarkTitleBar(headerLayout);


        titleView.setText("联系我们");


        // Both values are read once here, so later AppConfig changes show only after the page is
        // reopened.
        firstInfoView.setText(AppConfig.getInstance().getContactNumber());

        secondInfoView.setText(AppConfig.getInstance().getContactMail());



    }
}
