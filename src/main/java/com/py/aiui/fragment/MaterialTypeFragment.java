/*
 * Builds a tabbed screen of drawing categories above four shortcut buttons. The base class calls
 * initView, which runs initViews. That method takes the views from the binding, creates the pager
 * adapter, asks ApiClient for the category list and binds the buttons. On success the JSON is
 * parsed into type beans, and each bean gives one tab title and one AiDrawListFragment created
 * with that type's id. The pager and the MagicIndicator navigator are then built from those two
 * lists. Each button opens AIDrawSoleActivity with an integer mode from 0 to 3 under "key". A
 * failed request or a null parse result shows an error message instead.
 */
package com.py.aiui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.SampleModelPaintTypeBean;
import com.py.wzzsp.aiui.activity.AIDrawSoleActivity;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.wzzsp.aiui.adapter.HomeNavigatorAdapter;
import com.py.wzzsp.aiui.adapter.TitledNavigatorAdapter;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.widget.MyCommonNavigator;

import app.ui.binding.AiDrawBinding;

import app.callback.FailableCallback;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MaterialTypeFragment extends BaseVBFragment<AiDrawBinding> {


    Toolbar toolbar;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    AppBarLayout appBar;
    private final List<String> titles = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;

    private void initViews() {
        appBar = getBinding().homeAppBarLayout;
        toolbar = getBinding().homeToolbar;
        magicIndicator = getBinding().magicIndicator;
        viewPager = getBinding().homeViewPager;

        // The child fragment manager makes the page fragments nested fragments owned by this
        // fragment rather than by the activity.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), 1);

        loadPaintTypes();

        bindClickListeners();
    }

    private void loadPaintTypes() {
        ApiClient.requestWrapped(requireContext(), "1194", "", new FailableCallback() {
            @Override
            public void onFailed(String errorMessage) {
                showError("数据异常");
            }

            @Override
            public void onSuccess(String data) {
                BaseNetBean<List<SampleModelPaintTypeBean>> listBaseNetBean = GsonUtils.buildGson().fromJson(data, new TypeToken<BaseNetBean<List<SampleModelPaintTypeBean>>>() {}.getType());
                if (listBaseNetBean != null) {
                    // Both lists are cleared before they are filled, so a repeated success does
                    // not double the tabs. Titles and fragments stay index-aligned, since entry i
                    // of each comes from response element i.
                    titles.clear();
                    fragments.clear();
                    for (int i = 0; i < listBaseNetBean.getList().size(); i++) {
                        titles.add(listBaseNetBean.getList().get(i).getType_name());
                    }

                    // titles.size() equals the response list size here, so get(i) always stays in
                    // range.
                    for (int i = 0; i < titles.size(); i++) {
                        AiDrawListFragment fragment = AiDrawListFragment.newInstance(listBaseNetBean.getList().get(i).getId());
                        fragments.add(fragment);
                    }

                    pagerAdapter.setFragments(fragments);
                    viewPager.setAdapter(pagerAdapter);
                    // Setting the limit to the page count keeps every category page alive while
                    // swiping. For example, 5 categories keeps all 5 fragments.
                    viewPager.setOffscreenPageLimit(fragments.size());
                    viewPager.addOnPageChangeListener(pageChangeListener);

                    MyCommonNavigator navigator = new MyCommonNavigator(requireContext());
                    navigator.setSkimOver(true);
                    TitledNavigatorAdapter navigatorAdapter = new HomeNavigatorAdapter();
                    navigatorAdapter.setViewPager(viewPager);
                    navigatorAdapter.setTitles(titles);
                    navigator.setAdapter(navigatorAdapter);
                    magicIndicator.setNavigator(navigator);
                    // This binding forwards the pager's scroll and selection events to the
                    // indicator, so the highlighted tab follows swipes.
                    ViewPagerHelper.bind(magicIndicator, viewPager);
                } else {
                    showError("数据异常");
                }

            }
        });
    }

    /**
     * Each image button maps to one mode value. Text-to-image gives 0, image-to-image 1, wallpaper
     * 2 and creative avatar 3.
     */
    private void bindClickListeners() {
        getBinding().ivTextToImg.setOnClickListener(this::openDrawActivityMode0);
        getBinding().ivImgToImg.setOnClickListener(this::openDrawActivityMode1);
        getBinding().ivAiWallpaper.setOnClickListener(this::openDrawActivityMode2);
        getBinding().ivCreativeAvatar.setOnClickListener(this::openDrawActivityMode3);
    }

    private final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            viewPager.setCurrentItem(position);
        }
    };



    /**
     * The four openers differ only in the integer put under "key", which AIDrawSoleActivity reads
     * as its mode.
     */
    private void openDrawActivityMode3(View v) {
        Intent intent = new Intent(requireActivity(), AIDrawSoleActivity.class);
        intent.putExtra("key", 3);
        startActivity(intent);
    }

    private void openDrawActivityMode2(View v) {
        Intent intent = new Intent(requireActivity(), AIDrawSoleActivity.class);
        intent.putExtra("key", 2);
        startActivity(intent);
    }

    private void openDrawActivityMode1(View v) {
        Intent intent = new Intent(requireActivity(), AIDrawSoleActivity.class);
        intent.putExtra("key", 1);
        startActivity(intent);
    }

    private void openDrawActivityMode0(View v) {
        Intent intent = new Intent(requireActivity(), AIDrawSoleActivity.class);
        intent.putExtra("key", 0);
        startActivity(intent);
    }


    /**
     * Entry point called by the base class. It delegates all setup to initViews.
     */
    @Override
    protected void initView() {
        initViews();
    }
}
