/*
 * Shows a paged two-column staggered list of AiDrawInfo2 items for the type id passed in the
 * arguments, fetched through request "1195" at 10 items per page. The refresh listener resets the
 * shared page counter to 1, and load-more increments it. loadPage's callback either replaces the
 * adapter data (page 1) or appends to it, then finishes the refresh layout. When a later page
 * fails, is empty or has no data, the callback steps the counter back. initView2 builds the views
 * and the listener and calls autoRefresh; it runs from lazyLoad, and again from onResume if the
 * bound RecyclerView has changed.
 */
package com.py.aiui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.py.wzzsp.aiui.activity.AIDrawInfoActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.BaseRecyclerAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.AiDrawAdapter;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.AiDrawInfo2;
import com.py.wzzsp.network.bean.BaseNetListBean;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import app.callback.FailableCallback;

import app.ui.binding.SmartRefreshRvBinding;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.py.wzzsp.utils.LogUtils.Logger;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AiDrawListFragment extends BaseVBFragment<SmartRefreshRvBinding> {
    RecyclerView recyclerView;
    private String typeId;
    private AiDrawAdapter listAdapter;

    SmartRefreshLayout refreshLayout;


    /**
     * The key is stored under "key", and initView2 reads it back into typeId.
     */
    public static AiDrawListFragment newInstance(final String key) {
        Bundle args = new Bundle();
        args.putString("key", key);

        AiDrawListFragment fragment = new AiDrawListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The 1-based page of the newest request, shared by the listener and the request callbacks,
     * which compare it with the page they asked for.
     */
    private int page = 1;

    private final OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            page = 1;
            loadPage(page);
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            page++;
            loadPage(page);
        }
    };

    /**
     * The parameter shadows the field, so the callback uses page for the page this request asked
     * for and AiDrawListFragment.this.page for the current counter.
     */
    private void loadPage(final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("type_id", typeId);
        // The page goes out as a decimal string, so page 3 becomes "3".
        map.put("page", page + "");
        map.put("pageSize", "10");

        ApiClient.requestWrapped(requireContext(), "1195", GsonUtils.beanToJson(map), new FailableCallback() {
            @Override
            public void onFailed(String errorMessage) {
                // A failed later page is requested again on the next load more.
                if (page != 1 && AiDrawListFragment.this.page == page) {
                    // The counter is only lowered if no newer request has moved it: a failed load
                    // of page 3 while the field is still 3 sets it back to 2.
                    AiDrawListFragment.this.page--;
                }
                // Both finishes are called because the callback does not know which gesture
                // started the request; false marks the attempt as failed.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(String result) {
                final BaseNetListBean<AiDrawInfo2> bean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean<AiDrawInfo2>>() {
                }.getType());

                // With no parsed data, a later page rolls the counter back and shows no more data,
                // while page 1 only ends the refresh and keeps the items already shown.
                if (bean == null || bean.getData() == null) {

                    if (page != 1) {
                        AiDrawListFragment.this.page--;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    return;

                }

                // Page 1 replaces the whole list, so a refresh drops every page appended before.
                if (page == 1) {
                    listAdapter.setData(bean.getData().getList());
                    refreshLayout.finishRefresh();
                } else {
                    // An empty later page undoes the increment, so page 4 coming back empty sets
                    // the counter back to 3 and stops further load-more.
                    if (!bean.getData().getList().isEmpty()) {
                        listAdapter.appendData(bean.getData().getList());
                        refreshLayout.finishLoadMore();
                    } else {
                        AiDrawListFragment.this.page--;

                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        isPrepared = true;
        tryLazyLoad();
        // An existing adapter with a different RecyclerView in the binding means the view was
        // rebuilt, so the new views get their adapter, layout and listener again.
        if (listAdapter != null && recyclerView != binding.aiDrawRv) {
            initView2();
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        initView2();

    }


    /**
     * Each call creates a new adapter and ends with autoRefresh, which runs onRefresh and loads
     * page 1 into that adapter.
     */
    protected void initView2() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            typeId = arguments.getString("key");
        }
        Logger.log("initView:: " + typeId + ";getUserVisibleHint() = " + getUserVisibleHint());

        recyclerView = binding.aiDrawRv;
        refreshLayout = binding.drawListRefreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        listAdapter = new AiDrawAdapter(requireContext());
        listAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // The position indexes the adapter's current data list, which is the list set or
                // appended by loadPage.
                final AiDrawInfo2 aiDrawInfo = listAdapter.getData().get(position);
                Intent intent = new Intent(requireActivity(), AIDrawInfoActivity.class);
                intent.putExtra("key", aiDrawInfo);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(listAdapter);

        // With no item animator, items change in place without animation when they are replaced or
        // appended.
        recyclerView.setItemAnimator(null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets a 14dp right gap and an 11dp bottom gap, with no left or top gap.
                outRect.set(0, 0,
                        Utils.dip2px(requireContext(), 14.0F),
                        Utils.dip2px(requireContext(), 11.0F));

            }
        });

        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        refreshLayout.autoRefresh();
    }


}
