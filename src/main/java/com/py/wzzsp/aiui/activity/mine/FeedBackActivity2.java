package com.py.wzzsp.aiui.activity.mine;

import android.view.View;
import android.widget.TextView;

import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.utils.StringUtil;

import app.ui.binding.FeedbackBinding;

/**
 * Complaint form opened from the complaint type list. The type picked there comes as "key2" and
 * is sent as the complaint's type and title; opened without one, the tags give the type.
 */
public class FeedBackActivity2 extends BaseVBActivity<FeedbackBinding> {
    private FeedbackForm form;
    private String complaintType;

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().titleBar.rootLayout);
        getBinding().titleBar.titleTv.setText("投诉举报");
        complaintType = getIntent().getStringExtra("key2");
        if (StringUtil.isEmpty(complaintType)) {
            getBinding().descriptionText.setVisibility(View.GONE);
        } else {
            getBinding().descriptionText.setText(complaintType);
        }
        form = new FeedbackForm(this, new TextView[]{getBinding().firstTag, getBinding().secondTag, getBinding().thirdTag},
                getBinding().feedbackInput, getBinding().mobileInput, getBinding().picGrid, getBinding().picImage);
        getBinding().commitText.setOnClickListener(v ->
                form.submit(complaintType, StringUtil.isEmpty(complaintType) ? "投诉举报" : complaintType));
    }
}
