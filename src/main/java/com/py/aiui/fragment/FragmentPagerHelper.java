/*
 * Shows one page at a time in a single container by adding, attaching, detaching or removing
 * fragments that the FragmentManager finds by tag. Each tag is the page title that the
 * FragmentPageSource gives for that position. Every page switch builds one transaction over
 * positions 0 to getCount() - 1 and commits it, either normally or allowing state loss. The chosen
 * page is kept in currentPosition, which saveState and restoreState carry through a Bundle.
 */
package com.py.aiui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.IdRes;

public class FragmentPagerHelper {
    private static final String EXTRA_CURRENT_POSITION = "extra_current_position";

    private FragmentManager fragmentManager;
    private FragmentPageSource adapter;

    @IdRes
    private int containerId;

    /**
     * -1 means no page has been chosen yet; setDefaultPosition only overwrites the position while
     * it still holds -1.
     */
    private int currentPosition = -1;
    private int defaultPosition;

    public FragmentPagerHelper(FragmentManager fragmentManager, FragmentPageSource adapter, @IdRes int containerViewId) {
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
        this.containerId = containerViewId;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
        if (currentPosition == -1) {
            currentPosition = defaultPosition;
        }
    }

    /**
     * forceRefresh is passed on as the reset flag, so true replaces the page's fragment, and the
     * commit never allows state loss.
     */
    public void setPage(int position, boolean forceRefresh) {
        setCurrentItem(position, forceRefresh, false);
    }

    public void showPage(int position) {
        setPage(position, false);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Null when no fragment is held under that page's title tag, for example a page never added or
     * one that was removed.
     */
    public Fragment getFragment(int position) {
        String tag = adapter.getPageTitle(position);
        return fragmentManager.findFragmentByTag(tag);
    }

    public Fragment getCurrentFragment() {
        return getFragment(currentPosition);
    }

    public void selectPage(int position) {
        selectPageCommit(position, false);
    }

    /**
     * Every tagged page fragment is removed before getItem's result is added, so the page never
     * reuses its earlier fragment. A plain commit throws IllegalStateException once the host has
     * saved its state, which passing true avoids.
     */
    public void selectPageCommit(int position, boolean allowingStateLoss) {
        currentPosition = position;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        detachAllFragments(ft);
        addFragment(position, ft);
        if (allowingStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }

    public void refreshCurrent() {
        selectPage(currentPosition);
    }

    public void detachAll() {
        detachAllCommit(false);
    }

    public void detachAllCommit(boolean allowingStateLoss) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        detachAllFragments(ft);
        if (allowingStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }

    private void addFragment(int position, FragmentTransaction ft) {
        Fragment fragment = adapter.getItem(position);
        String tag = adapter.getPageTitle(position);
        ft.add(containerId, fragment, tag);
    }

    /**
     * A fragment already held under the tag is attached again; only a missing one is created
     * through addFragment.
     */
    private void showFragment(int position, FragmentTransaction ft) {
        String tag = adapter.getPageTitle(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            addFragment(position, ft);
        } else {
            ft.attach(fragment);
        }
    }

    private void detachFragment(int position, FragmentTransaction ft) {
        String tag = adapter.getPageTitle(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            ft.detach(fragment);
        }
    }

    private void removeFragment(int position, FragmentTransaction ft) {
        String tag = adapter.getPageTitle(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
    }

    /**
     * Each position that has a tagged fragment has it removed from the manager, not detached.
     */
    private void detachAllFragments(FragmentTransaction ft) {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            removeFragment(i, ft);
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A Bundle without the key falls back to defaultPosition; a null Bundle leaves
            // currentPosition unchanged.
            currentPosition = savedInstanceState.getInt(EXTRA_CURRENT_POSITION, defaultPosition);
        }
    }

    public void saveState(Bundle outState) {
        outState.putInt(EXTRA_CURRENT_POSITION, currentPosition);
    }

    /**
     * The chosen position is shown and every other one is detached, so those fragments stay in the
     * manager without views. With 3 pages, position 1 and no reset, the transaction detaches 0,
     * attaches or adds 1, and detaches 2. With reset, page 1 is removed and a fresh getItem result
     * is added under the same tag in the same transaction.
     */
    public void setCurrentItem(int position, boolean reset, boolean allowingStateLoss) {
        currentPosition = position;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            if (position == i) {
                if (reset) {
                    removeFragment(position, ft);
                    addFragment(position, ft);
                } else {
                    showFragment(i, ft);
                }
            } else {
                detachFragment(i, ft);
            }
        }
        if (allowingStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }
}
