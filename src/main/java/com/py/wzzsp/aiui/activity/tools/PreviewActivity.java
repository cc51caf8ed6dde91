/*
 * Shows a grid of preview images from the launching intent's "previews" string list, fed to
 * PreviewAdapter, under a dark title bar reading 三联封面. Tapping the close text finishes the
 * activity.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.PreviewAdapter;

import java.util.ArrayList;

import app.ui.binding.PreviewBinding;

public class PreviewActivity extends BaseVBActivity<PreviewBinding> {

    GridView gridView;
    ArrayList<String> previewPaths;
    PreviewAdapter adapter;
    TextView titleView;


    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.getRoot());
        titleView = getBinding().includeTitle.titleText;
        gridView = getBinding().picGv;
        previewPaths = getIntent().getStringArrayListExtra("previews");
        titleView.setText("三联封面");
        // Applies the dark title bar styling a second time, this time to the root layout looked up
        // by id.
        setupDarkTitleBar(findViewById(R.id.m_root_ll));
        adapter = new PreviewAdapter(this);
        adapter.setPaths(previewPaths);
        gridView.setAdapter(adapter);
        getBinding().closeTv.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view){
        finish();
    }

}
