/*
 * Shows example items for one type code in a two-column grid and opens VideoPlayActivity for a
 * tapped item. initData reads the views and the "CODE" argument, turns off pull refresh and calls
 * loadData. loadData asks TemplateDataManager for the results; on success it stores them, and
 * showList flattens each result's list into beans and attaches a new adapter. initView and
 * lazyLoad both call initData, and each call starts a load.
 */
package com.py.aiui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.py.wzzsp.aiui.activity.tools.VideoPlayActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.HomeExampleAdapter;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.network.bean.HomeExampleBean;
import com.py.wzzsp.network.bean.HomeExampleResult;
import com.py.wzzsp.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FragmentExampleBinding;

import app.callback.ResultCallback;

import com.py.wzzsp.utils.LogUtils.Logger;

public class VideoExampleFragment extends BaseVBFragment<FragmentExampleBinding> {

    public VideoExampleFragment() {
    }

    private String typeCode;
    RecyclerView recyclerView;

    SmartRefreshLayout refreshLayout;
    /**
     * This one list is cleared and refilled in place and handed to each new adapter.
     */
    private List<HomeExampleBean> beans = new ArrayList<>();
    /**
     * Null until the first successful load, and showList reads it, so showList needs a load to
     * have succeeded first.
     */
    private List<HomeExampleResult> results;
    private HomeExampleAdapter adapter;


    @Override
    public void onResume() {
        super.onResume();

        isPrepared = true;
        tryLazyLoad();
    }


    @Override
    protected void initView() {
        super.initView();
        initData();
    }

    private void initData() {
        recyclerView = getBinding().recyclerView;
        refreshLayout = getBinding().smartRefreshLayout;

        final Bundle arguments = getArguments();

        if (arguments != null) {
            typeCode = arguments.getString("CODE");
        }

        // Pull refresh is off, so the finishRefresh calls in loadData only end any refresh state.
        refreshLayout.setEnableRefresh(false);

        loadData();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        initData();

    }


    private void loadData() {
        TemplateDataManager.getInstance().loadHomeExamples(typeCode, new ResultCallback<List<HomeExampleResult>>() {
            @Override
            public void onError(String msg) {
                // An error leaves the list already shown unchanged.
                refreshLayout.finishRefresh(true);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(List<HomeExampleResult> data) {

                results = data;

                showList();

                // an empty result builds no list, so no adapter may exist yet
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                refreshLayout.finishRefresh(true);
            }
        });
    }


    @SuppressLint("NotifyDataSetChanged")
    public void showList() {

        // An empty result skips building the list and clears any items shown before.
        if (results.isEmpty()) {
            beans.clear();


            return;
        }
        // Results holding 3 and 2 items give 5 beans, in result order.
        beans.clear();
        //拼装列表数据
        for (HomeExampleResult result : results) {
            beans.addAll(result.getList());
        }
        // Each call replaces the adapter, so onItemClick reads from the latest one.
        adapter = new HomeExampleAdapter();
        adapter.setNewData(beans);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The grid has 2 columns, and the layout manager is set after the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }


    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // i is the adapter position, so the bean comes from the adapter currently attached.
        final HomeExampleBean bean = adapter.getItem(i);

        Logger.log(GsonUtils.beanToJson(bean));

        VideoPlayActivity.start(getContext(), bean);
    }


    /**
     * The code is stored under "CODE", and initData reads it back into typeCode.
     */
    public static VideoExampleFragment newInstance(String code) {
        final Bundle args = new Bundle();
        args.putString("CODE", code);
        final VideoExampleFragment fragment = new VideoExampleFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
