/*
 * Shows one category's materials as a paged vertical list, lets the user tick one, and hands the
 * choice back to a hosting LocalMaterialActivity. The base class calls initView, which runs
 * initView4. That method reads the category id, wires pull-to-refresh and load-more to loadData,
 * builds the adapter over the materials list, loads page one and binds the apply button. Refresh
 * empties the list and goes back to page 1, load-more moves to the next page, and each successful
 * load appends its page through the adapter. Pressing apply reads the adapter's selected item and
 * finishes the host with it.
 */
package com.py.aiui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.py.player.manager.MaterialManager;
import com.py.wzzsp.network.bean.MaterialBean;
import com.py.wzzsp.aiui.activity.LocalMaterialActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.MaterialListRVAdapter2;
import com.py.wzzsp.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;

import app.ui.binding.FragmentDubbingListBinding;

import app.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.py.wzzsp.utils.LogUtils.Logger;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MaterialListFragment extends BaseVBFragment<FragmentDubbingListBinding> {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    MaterialListRVAdapter2 adapter;
    private String categoryId;
    private LinearLayoutManager layoutManager;
    private final List<MaterialBean> materials = new ArrayList<>();

    protected int selectedIndex = -1;
    protected int selectedPosition = -1;
    /**
     * One-based page number passed to loadMaterials. onRefresh resets it to 1, and onLoadMore
     * raises it before each request.
     */
    private int currentPage = 1;

    /**
     * Only marks the tapped row as selected in the adapter. Nothing is returned until the apply
     * button runs onConfirmClick.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
    }

    /**
     * initView4 reads the category id back from the "key" argument. A fragment created without
     * arguments keeps categoryId null, and that null is what gets passed to loadMaterials.
     */
    public static MaterialListFragment newInstance(String key) {
        MaterialListFragment fragment = new MaterialListFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    private void onConfirmClick(View view) {
        MaterialBean selectedItem = adapter.getSelectedItem();
        returnResult(selectedItem);
    }

    /**
     * Returns only when the host is a LocalMaterialActivity: it sets RESULT_OK with the bean under
     * "key" and closes the host. Any other host gets no result and is left open.
     */
    private void returnResult(MaterialBean drawable) {
        Activity activity = getActivity();
        if (activity instanceof LocalMaterialActivity) {
            Intent data = new Intent();
            data.putExtra("key", drawable);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    private void initView4() {

        recyclerView = getBinding().recyclerView;
        refreshLayout = getBinding().refreshLayout;

        Bundle arguments = getArguments();
        if (arguments != null) {
            categoryId = arguments.getString("key");
        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The order matters here: resetting the page and emptying the shown list before
                // loading makes page 1 replace the old rows instead of appending to them.
                // Load-more is switched back on because a short final page may have turned it off.
                currentPage = 1;
                materials.clear();
                adapter.setNewData(materials);
                MaterialListFragment.this.refreshLayout.setEnableLoadMore(true);
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                loadData();
            }
        });

        // The refresh listener above uses this adapter field. That works because its callbacks
        // only run on a later user gesture, after this assignment.
        adapter = new MaterialListRVAdapter2(materials);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets a 10dp gap below it and no other offset.
                outRect.set(0, 0, 0, Utils.dip2px(requireContext(), 10));
            }
        });

        // The first request for page 1 is made only after the adapter exists, since onSuccess
        // appends through it.
        loadData();

        bindListeners();
    }

    protected void onPostInit() {

    }

    private void loadData() {
        MaterialManager.getInstance().loadMaterials(requireActivity(), categoryId, currentPage, new ResultCallback<List<MaterialBean>>() {
            @Override
            public void onError(String msg) {
                // A failed later page is requested again on the next load-more.
                if (currentPage > 1) currentPage--;
            }

            @Override
            public void onSuccess(List<MaterialBean> data) {
                // An empty or null page ends paging without touching the adapter, so the rows
                // already shown stay as they are.
                if (data == null || data.isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    Logger.logError("data is null or isEmpty");
                    return;
                }

                // Rows accumulate across pages. For example, a full page 2 of 10 items after page
                // 1's 10 leaves 20 rows.
                adapter.addData(data);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // A page with fewer than 10 items is treated as the last page. It gets
                // setEnableLoadMore(false), the same call that onRefresh makes with true.
                if (data.size() < 10) {
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        releaseResources();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void bindListeners() {
        getBinding().tvApply.setOnClickListener(v -> {
            onConfirmClick(v);
        });
    }

    /**
     * Entry point called by the base class. It runs the superclass setup first, then this
     * fragment's own setup.
     */
    @Override
    protected void initView() {
        super.initView();

        initView4();
    }

    protected void onPositionSelected(int position) {
        // Do nothing
    }

    /**
     * Called from onDestroyView, and it has no work to do in this class.
     */
    public void releaseResources() {
        // Do nothing
    }

}
