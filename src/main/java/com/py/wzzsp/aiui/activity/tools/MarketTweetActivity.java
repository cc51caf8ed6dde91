/*
 * Shows marketing-video strategy categories in a two-column grid. initView sets the title,
 * registers with RxBus and calls loadData, which asks TemplateDataManager for the strategy list.
 * On success a new adapter is built and attached with a grid layout; on error the message is shown
 * as a toast. Tapping an item opens MarketTweetDetailActivity with that item's name and id.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.MarketMenuAdapter;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.network.bean.MakeMoneyStrategyBean;

import app.callback.ResultCallback;

import java.util.List;

import androidx.annotation.NonNull;

import app.ui.binding.ActivityMarketTweetBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.py.wzzsp.utils.LogUtils.Logger;

/**
 * 营销视频
 */
public class MarketTweetActivity extends BaseVBActivity<ActivityMarketTweetBinding> {

    public static final String TITLE = "营销视频";
    /**
     * Null until the first successful load, and replaced on every success.
     */
    private MarketMenuAdapter adapter;

    private void loadStrategies() {
        TemplateDataManager.getInstance().loadStrategies(new ResultCallback<List<MakeMoneyStrategyBean>>() {
            @Override
            public void onError(String message) {
                showToast(message);
            }

            @Override
            public void onSuccess(List<MakeMoneyStrategyBean> s) {
                // A fresh adapter is built for each success, so calling loadData again rebuilds
                // the list instead of appending to it.
                adapter = new MarketMenuAdapter();
                adapter.setNewData(s);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                        Logger.log(adapter.getItem(position).getName());
                        // Name and id are read from the adapter at the clicked position at tap
                        // time.
                        MarketTweetDetailActivity.start9(MarketTweetActivity.this, adapter.getItem(position).getName(), adapter.getItem(position).getId());
                    }
                });
                getBinding().mMarketRv.setAdapter(adapter);
                // Two columns; e.g. five strategies fill three rows, and the last row holds a
                // single item.
                getBinding().mMarketRv.setLayoutManager(new GridLayoutManager(MarketTweetActivity.this, 2));
            }
        });
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText(TITLE);
        RxBus.get().register(this);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        RxBus.get().unregister(this);
    }

    /**
     * Public entry point that only delegates, so the list can be reloaded through it.
     */
    public void loadData() {
        loadStrategies();
    }
}
