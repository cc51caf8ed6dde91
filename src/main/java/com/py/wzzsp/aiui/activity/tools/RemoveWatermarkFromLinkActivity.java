/*
 * Shows the link-based watermark-removal screen by hosting a CopyExtractFragment. initView sets up
 * the dark title bar, title and back button, then puts the fragment into the content container
 * under a fixed tag.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.py.app.R;
import com.py.wzzsp.aiui.extract.AudioBaseVBActivity;
import com.py.wzzsp.aiui.extract.CopyExtractFragment;

import app.ui.binding.RemoveWatermarkBinding;

/**
 * 视频链接去水印 - 基于 CopyExtractFragment
 */
public class RemoveWatermarkFromLinkActivity extends AudioBaseVBActivity<RemoveWatermarkBinding> {
    LinearLayout rootLayout;
    TextView tipTextView;
    private CopyExtractFragment removeWatermarkFragment;

    @Override
    protected void initView() {
        rootLayout = getBinding().includeTitle.rootLayout;
        tipTextView  = getBinding().includeTitle.titleTv;
        setupDarkTitleBar(rootLayout);
        tipTextView.setText("视频链接去水印");
        bindBackButton();
        FragmentManager fm = getSupportFragmentManager();
        // The fixed tag lets an existing instance be reused, for example after the activity is
        // recreated, so no second copy is added; the cast assumes whatever sits under this tag is
        // a CopyExtractFragment.
        removeWatermarkFragment = (CopyExtractFragment) fm.findFragmentByTag("ExtractCopyLinkFragment");
        if (removeWatermarkFragment == null) {
            removeWatermarkFragment = CopyExtractFragment.newInstance("去水印-链接");
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // replace puts the fragment in the container under the same tag that the lookup above
        // searches for.
        transaction.replace(R.id.content_fl, removeWatermarkFragment,
                "ExtractCopyLinkFragment");
        transaction.commit();

    }
}
