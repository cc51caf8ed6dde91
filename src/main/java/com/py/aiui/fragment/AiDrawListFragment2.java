/*
 * Shows a two-column staggered grid of drawing templates built from a PhotoChildList list passed
 * in the fragment arguments. onResume marks the fragment prepared and asks the base class to
 * lazy-load, and lazyLoad runs setupViews. setupViews copies each argument entry into an
 * AiDrawInfo2, builds a new adapter over drawList and binds the grid. A tap opens the item only
 * for a logged-in VIP user; otherwise it shows a toast and sends the user to login or the VIP
 * center.
 */
package com.py.aiui.fragment;

import com.py.wzzsp.utils.LogUtils2;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.py.wzzsp.aiui.activity.tools.IdCardNavigationKt;
import com.py.wzzsp.aiui.adapter.recyclerview.AiDrawAdapter2;
import com.py.wzzsp.aiui.adapter.recyclerview.BaseRecyclerAdapter;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.bean.AiDrawInfo2;
import com.py.wzzsp.network.bean.PhotoChildList;
import com.py.wzzsp.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.ui.binding.SmartRefreshRvBinding;

/**
 * 绘画列表
 */
public class AiDrawListFragment2 extends BaseVBFragment<SmartRefreshRvBinding> {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private AiDrawAdapter2 adapter;

    private String title;

    private int page = 1;

    private ArrayList<PhotoChildList> photoList;
    /**
     * Rows shown by the adapter, in adapter order; the click handler looks items up here by
     * adapter position.
     */
    private ArrayList<AiDrawInfo2> drawList = new ArrayList<>();

    /**
     * Stores the list under "key", the slot setupViews reads back with getParcelableArrayList.
     */
    public static AiDrawListFragment2 newInstance(ArrayList<PhotoChildList> photoChildList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("key", photoChildList);

        AiDrawListFragment2 fragment = new AiDrawListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the same "key" slot as newInstance but with a String, so a fragment made this way
     * starts with an empty grid.
     */
    public static AiDrawListFragment2 newInstanceWithType(String title) {
        Bundle args = new Bundle();
        args.putString("key", title);

        AiDrawListFragment2 fragment = new AiDrawListFragment2();
        fragment.setArguments(args);
        return fragment;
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
        // Rebinds when the binding holds a different RecyclerView than the cached one, as happens
        // after the view is recreated, so the new view gets an adapter.
        if (adapter != null && recyclerView != binding.aiDrawRv) {
            setupViews();
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        setupViews();
    }

    protected void setupViews() {
        // setupViews can run more than once; without clearing, each run would append the argument
        // entries again and show duplicates.
        drawList.clear();
        Bundle bundle = getArguments();
        if(bundle != null){
            photoList = bundle.getParcelableArrayList("key");

            // arguments from newInstanceWithType hold a String, so there is no list
            if (photoList != null) {
                for(PhotoChildList info : photoList){
                    AiDrawInfo2 photo = new AiDrawInfo2();
                    photo.setId(info.getId());
                    // Both the thumbnail and cove_url come from the same cover URL of the source
                    // entry.
                    photo.setThumb_url(info.getCove_url());
                    photo.name = info.getName();
                    photo.cove_url = info.getCove_url();
                    photo.is_cat = info.is_cat();
                    photo.pid = info.getPid();
                    photo.template_id = info.getTemplate_id();
                    drawList.add(photo);
                }
            }
        }

        LogUtils2.Logger.log("initView:: " + title + ";getUserVisibleHint() = " + getUserVisibleHint());

        recyclerView = binding.aiDrawRv;
        refreshLayout = binding.drawListRefreshLayout;

        adapter = new AiDrawAdapter2(requireContext());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (UserManager.getInstance().isLogin()) {
                    if(VipManager.getInstance().isVip()){
                        // The adapter was filled from drawList in the same order, so position
                        // indexes the tapped row directly.
                        IdCardNavigationKt.openIdCard(requireContext(), drawList.get(position));
                    } else {
                        showToast("请充值会员再使用此功能");
                        Utils.goVipCenter(getActivity(), 0);
                    }
                } else {
                    showToast("请先登录");
                    Utils.goLogin(getActivity());
                }

            }
        });
        adapter.appendData(drawList);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a 14dp right gap and an 11dp bottom gap and no left or top gap,
                // so right-column items also keep a gap at the screen edge.
                outRect.set(0, 0, Utils.dip2px(requireContext(), 14.0F), Utils.dip2px(requireContext(), 11.0F));
            }
        });
        // Pull-to-refresh and load-more are both off because the grid only shows the fixed
        // argument list and never fetches more pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }


}
