/*
 * Shared base for navigator adapters that keeps the list of tab titles, whose size gives the tab
 * count, and the ViewPager that subclass click handlers drive.
 */
package com.py.wzzsp.aiui.adapter;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public abstract class TitledNavigatorAdapter extends CommonNavigatorAdapter {
    protected final List<String> titles = new ArrayList<>();
    protected ViewPager viewPager = null;

    public void setTitles(String[] titles) {
        // Appends rather than replaces, so a second call adds more tabs after the existing ones.
        this.titles.addAll(Arrays.asList(titles));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setTitles(List<String> titles) {
        this.titles.addAll(titles);
    }

    @Override
    public int getCount() {
        return titles.size();
    }
}
