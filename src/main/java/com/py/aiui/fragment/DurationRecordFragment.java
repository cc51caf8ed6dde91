/*
 * Shows a paged, pull-to-refresh list of bill history records filtered by a consume type.
 * onCreateView inflates the layout and calls initViews, which wires the adapter and the refresh
 * and load-more listeners and starts the first load. The refresh and load-more handlers set the
 * shared pageIndex and call loadRecords, whose callback either replaces or appends the rows and
 * closes the matching refresh or load-more state.
 */
package com.py.aiui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.py.app.R;
import com.py.wzzsp.aiui.adapter.recyclerview.DurationRecordsRVAdapter;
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

public class DurationRecordFragment extends BaseLazyFragment{

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private DurationRecordsRVAdapter adapter;
    int pageIndex = 1;
    List<Bills.HistoryBean> records = new ArrayList<>();
    private String consumeType = "1";

    /**
     * A pull-to-refresh always restarts from page 1, so a later load-more continues from page 2.
     */
    private void onRefresh(RefreshLayout event) {
        pageIndex = 1;
        loadRecords(pageIndex);
    }

    private void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        adapter = new DurationRecordsRVAdapter();
        adapter.setNewData(records);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // autoRefresh puts the layout into its refreshing state, and the page-1 success branch
        // closes it with finishRefresh.
        refreshLayout.autoRefresh();
        loadRecords(1);
    }

    private void onLoadMore(RefreshLayout event){
        // Advances the shared page counter before requesting it, for example from 2 to 3. onFailed
        // rolls it back if the request fails.
        pageIndex = ++pageIndex;
        loadRecords(pageIndex);
    }

    /**
     * Sends page, a fixed pageSize of 20 and the current consume type. A page above 1 is appended
     * to the list, while page 1 replaces it.
     */
    private void loadRecords(int page){
        HashMap<String, Object> reqMap = new HashMap<>();
        reqMap.put("page",page);
        reqMap.put("pageSize","20");
        reqMap.put("consume_type",consumeType);

        // paged bill history of the selected consume type
        ApiClient.requestWrapped(requireActivity(), "1182", GsonUtils.beanToJson(reqMap), new FailableCallback() {
            @Override
            public void onFailed(String info) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // Rolls back only when a later page failed and no refresh has reset the counter
                // since. If page 3 fails, pageIndex returns to 2, so the next load-more asks for
                // page 3 again.
                if(page>1 && pageIndex==page){
                    pageIndex = page - 1;
                }
            }

            @Override
            public void onSuccess(String result) {
                Bills billsBean = GsonUtils.jsonToBean(result, Bills.class);
                if(page>1) {
                    // An empty or missing later page marks the list as having no more data instead
                    // of appending nothing.
                    if(billsBean.getData().getList()==null||billsBean.getData().getList().isEmpty()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        adapter.addData(billsBean.getData().getList());
                        refreshLayout.finishLoadMore(true);
                    }
                }else {
                    adapter.setNewData(billsBean.getData().getList());
                    refreshLayout.finishRefresh(true);
                }
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_duration_records,null);
        initViews(rootView);
        return rootView;
    }

    /**
     * Takes effect on the next loadRecords call. Until it is called, the type stays at the default
     * of "1".
     */
    public void setConsumeType(int consumeType) {
        this.consumeType = String.valueOf(consumeType);
    }
}
