/*
 * Shows a paged expense history: a list of bill entries fetched 20 at a time from the API with
 * pull-to-refresh and load-more. Both gestures go through requestBills, and the callback either
 * replaces the list (page 1) or appends to it (later pages). The page field is shared between the
 * gesture handlers and the async callbacks, which roll it back when a load-more fails.
 */
package com.py.aiui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.py.app.R;
import com.py.wzzsp.aiui.adapter.recyclerview.HistoryAdapter;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.Bills;
import com.py.wzzsp.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.FailableCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ExpendRecordsFragment extends BaseLazyFragment {
    RecyclerView recyclerView;

    SmartRefreshLayout refreshLayout;
    private HistoryAdapter billAdapter;
    /**
     * The page most recently requested, starting at 1. Refresh resets it and load-more advances it
     * before the request is sent.
     */
    int page = 1;
    List<Bills.HistoryBean> historyList = new ArrayList<>();

    private void onRefresh(RefreshLayout event) {
        page = 1;
        requestBills(page);
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        billAdapter = new HistoryAdapter();
        billAdapter.setNewData(historyList);
        recyclerView.setAdapter(billAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
        requestBills(page);
    }

    private void onLoadMore(RefreshLayout event) {
        page++;
        requestBills(page);
    }

    /**
     * The parameter shadows the field, so the callbacks see the page this request was made for,
     * even if the field has changed since.
     */
    private void requestBills(int page) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        hashMap.put("pageSize", "20");
        hashMap.put("consume_type", "2");
        ApiClient.requestWrapped(requireActivity(), "1182", GsonUtils.beanToJson(hashMap), new FailableCallback() {
            @Override
            public void onFailed(String info) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // Rolls back only a failed load-more whose page is still current. For example,
                // page 3 fails while the field is 3, so the field returns to 2 and the next
                // load-more asks for 3 again. If a refresh has already reset it to 1, it is left
                // alone.
                if (page > 1 && ExpendRecordsFragment.this.page == page) {
                    ExpendRecordsFragment.this.page = page - 1;
                }
            }

            @Override
            public void onSuccess(String result) {
                Bills bills = GsonUtils.jsonToBean(result, Bills.class);
                if (page > 1) {
                    // An empty or null list on a later page means the end is reached, so load-more
                    // is switched off rather than finished.
                    if (bills.getData().getList() == null || bills.getData().getList().isEmpty()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        // later pages are appended to the list
                        billAdapter.addData(bills.getData().getList());
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    // Page 1 replaces the whole adapter data, which drops anything appended by
                    // earlier load-mores.
                    billAdapter.setNewData(bills.getData().getList());
                    refreshLayout.finishRefresh(true);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewContent = inflater.inflate(R.layout.fragment_expend_records, null);
        initView(viewContent);

        return viewContent;
    }
}
