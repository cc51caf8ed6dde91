/*
 * Holds a list of Fragment instances and hands them to a FragmentPagerAdapter by position, so the
 * page count and each page come straight from that list.
 */
package com.py.wzzsp.aiui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import androidx.annotation.NonNull;

/**
 * 碎片列表页面适配器
 */
public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    //Fragment的列表
    ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentListPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        // The count follows whichever list instance setFragments last installed.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {

        return fragments.get(i);
    }


    @Override
    public CharSequence getPageTitle(int position) {

        // Every page reports an empty title.
        return "";
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(ArrayList<Fragment> mFragments) {
        // Keeps the caller's list instance rather than a copy, so the caller's later edits appear
        // in getCount and getItem.
        this.fragments = mFragments;
    }
}
