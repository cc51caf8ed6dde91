/*
 * Shows a fixed desktop-client label and a link read from AppConfig, and lets the user copy that
 * link or leave. initView wires the back arrow to finish() and the copy button to the clipboard
 * helper.
 */
package com.py.wzzsp.aiui.activity;

import android.view.View;
import android.widget.TextView;

import com.py.app.R;
import com.py.player.manager.AppConfig;
import com.py.player.manager.ClipboardHelper;

public class PCActivity extends BaseActivity {
    TextView pcNameTv, linkTv, copyLinkTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pc;
    }

    private void goBack(View view) {
        finish();
    }

    @Override
    protected void initView() {
        setDarkTitleBar(findViewById(R.id.m_root_ll));

        findViewById(R.id.m_back_iv).setOnClickListener(view -> goBack(view));

        ((TextView)findViewById(R.id.m_title_tv)).setText("电脑版");

        pcNameTv = findViewById(R.id.pc_name_tv);
        linkTv = findViewById(R.id.link_tv);
        linkTv.setText(AppConfig.getInstance().getPcLink());
        pcNameTv.setText("PC电脑端");

        copyLinkTv = findViewById(R.id.copy_link_tv);
        copyLinkTv.setOnClickListener(view -> copyLink(view));
    }

    /**
     * Copies the text shown in linkTv rather than reading AppConfig again, so the clipboard always
     * matches what is on screen.
     */
    private void copyLink(View view) {
        ClipboardHelper.getInstance().copyWithPermissionCheck(PCActivity.this,
                linkTv.getText().toString());
    }
}
