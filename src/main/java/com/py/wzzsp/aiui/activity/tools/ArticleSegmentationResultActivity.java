/*
 * Displays the segments passed by `ArticleSegmentationActivity` under the extra "key" in a
 * vertical `RecyclerView`. Tapping a row copies that segment's `title` through `ClipboardHelper`.
 * Any exception during the copy shows a failure toast.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.ArticleSegmentationResultRVAdapter;
import com.py.player.manager.ClipboardHelper;
import com.py.wzzsp.network.bean.TextBean;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import binding.AdapterListeners;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ArticleSegmentationResultActivity extends BaseVBActivity<AdapterListeners> {

    private ArticleSegmentationResultRVAdapter adapter;

    private ArrayList<TextBean> segments;

    private void initRecyclerView() {

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(getBinding().includeTitle.titleTv).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true).keyboardMode(16).init();
        setTitleText("文章内容分段");
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the list under the same "key" that the segmentation screen writes.
            segments = intent.getParcelableArrayListExtra("key");
        } else {
            showToast("分段失败");
            finish();
        }
        adapter = new ArticleSegmentationResultRVAdapter();
        adapter.setNewData(segments);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Any exception from the item lookup or the copy is caught, printed and reported
                // with "复制失败".
                try {
                    // The qualified `this.adapter` refers to the field, because the callback's
                    // `adapter` parameter shadows it and has a wildcard type.
                    ClipboardHelper.getInstance().copyWithPermissionCheck(ArticleSegmentationResultActivity.this, ArticleSegmentationResultActivity.this.adapter.getItem(position).title);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("复制失败");
                }
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        initRecyclerView();
    }

}
