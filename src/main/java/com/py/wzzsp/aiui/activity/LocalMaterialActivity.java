/*
 * Hosts one material tab in a ViewPager with a sliding tab strip and ties the shared video player
 * manager to the activity lifecycle. The player is paused and resumed with the activity, and all
 * videos are released on destroy. Back first leaves full-window playback before it closes the
 * activity.
 */
package com.py.wzzsp.aiui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.aiui.fragment.MaterialTabFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;

import app.ui.binding.ActivityLocalMaterialBinding;

public class LocalMaterialActivity extends BaseVBActivity<ActivityLocalMaterialBinding> {

    /**
     * Launches from any Context and passes no extras.
     */
    public static void start(Context context) {
        Intent in = new Intent(context, LocalMaterialActivity.class);
        context.startActivity(in);
    }

    LinearLayout titleBar;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    private FragmentListPagerAdapter pagerAdapter;
    /**
     * The titles array holds one entry for the one fragment added in initView, so a new page needs
     * a matching title here.
     */
    private String[] titles = {"素材库"};

    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        titleBar = getBinding().titleLayout;
        tabLayout = getBinding().slideTab;
        viewPager = getBinding().viewPager;

        setupDarkTitleBar(titleBar);

        MaterialTabFragment fragment = MaterialTabFragment.newInstance(1);
        fragments.add(fragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            // backFromWindowFull returned true, so this back press only left full-window playback
            // and the activity stays open.
            return;
        }
        //退出activity
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放所有
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
}
