/*
 * Shows a two-column staggered grid of photo categories passed in through fragment arguments. The
 * view is built lazily: onResume marks the fragment prepared and calls tryLazyLoad, and lazyLoad
 * then runs setupView. setupView copies each category into an AiDrawInfo2 for the adapter, in the
 * same order, so a clicked position indexes back into the original list to open that category's
 * pictures. Refresh and load-more are both switched off because all data comes from the arguments.
 */
package com.py.aiui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.py.wzzsp.aiui.activity.tools.AiPhotoNavigationKt;
import com.py.wzzsp.aiui.adapter.recyclerview.BaseRecyclerAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.AiDrawAdapter2;
import com.py.wzzsp.network.bean.AiDrawInfo2;
import com.py.wzzsp.network.bean.PhotoChildList;
import com.py.wzzsp.network.bean.X;
import com.py.wzzsp.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.SmartRefreshRvBinding;
import com.py.wzzsp.utils.LogUtils.Logger;

/**
 * 数据填充Fragment
 */
public class PhotoListFragment extends BaseVBFragment<SmartRefreshRvBinding> {

    private ArrayList<PhotoChildList> photoList;
    private int page = 1;
    private AiDrawAdapter2 photoAdapter;
    private String typeId;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Filled one entry per category in setupView, in the same order as photoList.
     */
    private ArrayList<AiDrawInfo2> drawInfoList = new ArrayList<>();

    /**
     * Stores the category list under "key", the key setupView reads.
     */
    public static PhotoListFragment newInstance(ArrayList<PhotoChildList> typeId) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("key", typeId);
        PhotoListFragment fragment = new PhotoListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Stores a String under the same "key" that setupView reads as a parcelable list.
     */
    public static PhotoListFragment newInstanceWithType(String typeId) {
        Bundle arguments = new Bundle();
        arguments.putString("key", typeId);
        PhotoListFragment fragment = new PhotoListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the base class's readiness flag before asking it to try the lazy load.
        isPrepared = true;
        tryLazyLoad();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();

        setupView();
    }

    protected void setupView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            photoList = bundle.getParcelableArrayList("key");
            // A missing key, or a value that is not a parcelable list, gives null, which becomes
            // an empty list and an empty grid.
            if (photoList == null) {
                photoList = new ArrayList<>();
            }

            for (PhotoChildList photoChildList : photoList) {
                AiDrawInfo2 aiDrawInfo2 = new AiDrawInfo2();
                aiDrawInfo2.setId(photoChildList.getId());
                aiDrawInfo2.setThumb_url(photoChildList.getCove_url());
                aiDrawInfo2.name = photoChildList.getName();
                aiDrawInfo2.cove_url = photoChildList.getCove_url();
                aiDrawInfo2.is_cat = photoChildList.is_cat();
                aiDrawInfo2.pid = photoChildList.getPid();

                drawInfoList.add(aiDrawInfo2);
            }
        }

        Logger.log("initView:: " + typeId + ";getUserVisibleHint() = " + getUserVisibleHint());
        recyclerView = binding.aiDrawRv;
        refreshLayout = binding.drawListRefreshLayout;
        photoAdapter = new AiDrawAdapter2(requireContext());

        photoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Position maps directly to photoList because drawInfoList was built from it
                // one-to-one.
                List<X> childPicList = photoList.get(position).getList();
                 String name = photoList.get(position).getName();

                 AiPhotoNavigationKt.openAiPhoto(requireActivity(), childPicList, name);
            }
        });
        photoAdapter.appendData(drawInfoList);
        recyclerView.setAdapter(photoAdapter);
        // Removing the item animator turns off the default change animations on the grid.
        recyclerView.setItemAnimator(null);

        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Each item gets a bottom gap of 11dp and a right gap of 14dp, converted to pixels
                // on every call; outRect.set takes left, top, right, bottom.
                int top = Utils.dip2px(requireContext(), 11f);
                int right = Utils.dip2px(requireContext(), 14f);
                outRect.set(0, 0, right, top);
            }
        });



        // No refresh or paging happens, since the full list arrives with the arguments.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

}
