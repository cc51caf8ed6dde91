/*
 * Builds a sliding tab bar with one list page per material type loaded through MaterialManager.
 * initView calls loadTabs after the base setup, and loadTabs takes the tab bar and pager from the
 * binding. Its success callback fills parallel lists of titles and MaterialListFragment pages,
 * then attaches the pager adapter and links the tabs to the pager.
 */
package com.py.aiui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.player.manager.MaterialManager;
import com.py.wzzsp.network.bean.MaterialTypeBean;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.MaterialFragmentBinding;
import app.callback.ResultCallback;
import com.py.wzzsp.utils.LogUtils.Logger;

public class MaterialTabFragment extends BaseVBFragment<MaterialFragmentBinding> {
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<MaterialTypeBean> materialTypes = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;

    private void loadTabs() {
        tabLayout = getBinding().tabLayout;
        viewPager = getBinding().viewPager;
        MaterialManager.getInstance().loadMaterialTypes(requireContext(), new ResultCallback<List<MaterialTypeBean>>() {
            @Override
            public void onError(String msg) {
                MaterialTabFragment.this.showError(msg);
            }

            @Override
            public void onSuccess(List<MaterialTypeBean> data) {
                // With no types, the callback returns before any adapter is set, so the pager and
                // tabs stay empty. An error instead goes to showError.
                if (data == null || data.isEmpty()) {
                    Logger.e("data is null or isEmpty");
                    return;
                }
                materialTypes.clear();
                materialTypes.addAll(data);

                // Titles and fragments are built in the same order as materialTypes, so tab i
                // always labels the page for type i.
                for (int i = 0; i < materialTypes.size(); i++)
                    titles.add(materialTypes.get(i).getName());

                for (int i = 0; i < materialTypes.size(); i++)
                    fragments.add(MaterialListFragment.newInstance(materialTypes.get(i).getId()));

                pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
                pagerAdapter.setFragments(fragments);
                viewPager.setAdapter(pagerAdapter);
                // Keeps up to four pages on each side of the current one alive, so switching
                // between nearby tabs does not recreate their lists.
                viewPager.setOffscreenPageLimit(4);
                viewPager.setCurrentItem(0);
                tabLayout.setViewPager(viewPager, titles.toArray(new String[titles.size()]));
            }
        });
    }

    /**
     * Stores the given index in the arguments under the key "index".
     */
    public static MaterialTabFragment newInstance(int index) {
        MaterialTabFragment fragment = new MaterialTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        loadTabs();
    }
}
