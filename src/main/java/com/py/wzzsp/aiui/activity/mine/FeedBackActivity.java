/*
 * Titles the feedback screen and hands its three tag views, text and contact fields, picture grid
 * and image to a FeedbackForm, which the commit button submits.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.widget.TextView;

import com.py.wzzsp.aiui.activity.BaseVBActivity;

import app.ui.binding.ActivityFeedbackBinding;

/**
 * Feedback form (Mine menu, About): type, text, pictures and contact, sent through the feedback API.
 */
public class FeedBackActivity extends BaseVBActivity<ActivityFeedbackBinding> {
    private FeedbackForm form;

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText("意见反馈");
        form = new FeedbackForm(this, new TextView[]{getBinding().firstTag, getBinding().secondTag, getBinding().thirdTag},
                getBinding().mFeedbackEt, getBinding().mMobileEt, getBinding().mPicGv, getBinding().mPicIv);
        // Passes null where the complaint form passes its type.
        getBinding().mCommitTv.setOnClickListener(v -> form.submit(null, "意见反馈"));
    }
}
