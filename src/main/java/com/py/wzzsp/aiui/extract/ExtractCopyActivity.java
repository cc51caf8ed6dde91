/*
 * Hosts two extraction pages, one for short-video links and one for local audio or video, in a
 * ViewPager paired with a titled MagicIndicator tab strip. initView takes views from the binding,
 * registers with RxBus, builds the fragment list and pager adapter, then wires the indicator to
 * the pager. onDestroy undoes the RxBus registration. Events on the "refresh" tag reach onRefresh,
 * and a "textChange" event, which ExtractResultActivity posts after copying, ends this activity.
 */
package com.py.wzzsp.aiui.extract;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.py.wzzsp.aiui.adapter.IndicatorAdapter;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.wzzsp.aiui.adapter.TitledNavigatorAdapter;
import com.py.wzzsp.widget.MyCommonNavigator;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.ui.binding.ActivityExtractCopyBinding;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import com.py.wzzsp.utils.LogUtils.Logger;

import com.py.wzzsp.rxbus.RxEvent;

public class ExtractCopyActivity extends AudioBaseVBActivity<ActivityExtractCopyBinding> {


    LinearLayout containerLayout;
    TextView titleText;
    ViewPager viewPager;
    MagicIndicator magicIndicator;

    /**
     * Starting page index from the "key" intent extra, 0 when absent; ViewPager clamps values
     * outside 0..1 to the two pages.
     */
    private int initialPosition = 0;
    /**
     * Order must match the fragments list: index 0 labels CopyExtractFragment and index 1 labels
     * LocalCopyExtractFragment.
     */
    private final String[] titles = {"短视频链接", "本地音视频"};
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        containerLayout = getBinding().includeTitle.rootLayout;
        titleText = getBinding().includeTitle.titleTv;
        viewPager = getBinding().viewPager;
        magicIndicator = getBinding().magicIndicator;
        // Registration must happen for onRefresh to receive events and is paired with unregister
        // in onDestroy.
        RxBus.get().register(this);
        titleText.setText("文案提取");
        setupDarkTitleBar(containerLayout);
        initialPosition = getIntent().getIntExtra("key", 0);
        fragments.add(new CopyExtractFragment());
        fragments.add(new LocalCopyExtractFragment());
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        fragmentListPagerAdapter.setFragments(fragments);
        viewPager.setAdapter(fragmentListPagerAdapter);
        // Set after the adapter, since the pager has no pages to select before that.
        viewPager.setCurrentItem(initialPosition);
        // A limit equal to the fragment count (2) keeps both pages alive, so switching tabs does
        // not destroy the other page.
        viewPager.setOffscreenPageLimit(fragments.size());
        MyCommonNavigator commonNavigator = new MyCommonNavigator(this);
        commonNavigator.setSkimOver(true);
        TitledNavigatorAdapter adapter = new IndicatorAdapter();
        adapter.setViewPager(viewPager);
        adapter.setTitles(titles);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // The indicator is told the start page directly because the pager already moved before
        // ViewPagerHelper.bind attaches its listener; otherwise opening at 1 would highlight tab
        // 0.
        magicIndicator.onPageSelected(initialPosition);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }


    // Closes this page once the extracted text has been copied on the result page.
    @Subscribe(tags = @Tag(value = "refresh"), thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent ev) {
        String type = ev.type;
        Logger.d("onRefresh: " + type);
        // Any other event type on this tag is only logged.
        if (type.equals("textChange")) {
            finish();
        }
    }
}
