/*
 * Hosts one of two work-list fragments under a "我的作品" title, chosen by the int extra "key". A key
 * of 0, or no intent at all, shows WorkVideoRemoveSubtitlesFragment, and any other value shows
 * VideoSecondCreationFragment. The fragment is looked up by tag first, so an instance the fragment
 * manager already holds is reused rather than duplicated. It is added to content_fl only when it
 * is not already attached.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.py.app.R;
import com.py.wzzsp.aiui.extract.AudioBaseVBActivity;
import com.py.aiui.fragment.VideoSecondCreationFragment;
import com.py.aiui.fragment.WorkVideoRemoveSubtitlesFragment;

import app.ui.binding.RemoveWatermarkBinding;

public class WorkListActivity extends AudioBaseVBActivity<RemoveWatermarkBinding> {

    TextView titleText;
    LinearLayout contentContainer;
    private Fragment currentFragment;
    /**
     * Reassigned in initView to match the chosen fragment, so the tag used when adding is the same
     * one searched for on a later start.
     */
    private String currentFragmentTag = "WorkVideoRemoveSubtitlesFragment";

    @Override
    protected void initView() {
        contentContainer = getBinding().includeTitle.rootLayout;
        titleText = getBinding().includeTitle.titleTv;
        setupDarkTitleBar(contentContainer);
        titleText.setText("我的作品");

        Intent intent = getIntent();
        int key = 0;
        // A missing intent falls back to key 0.
        if (intent != null){
            key = intent.getIntExtra("key", 0);
        }
        bindBackButton();
        FragmentManager fm = getSupportFragmentManager();
        if (key == 0) {
            currentFragmentTag = "WorkVideoRemoveSubtitlesFragment";
            currentFragment = (WorkVideoRemoveSubtitlesFragment) fm.findFragmentByTag("WorkVideoRemoveSubtitlesFragment");
            if (currentFragment == null) {
                currentFragment = new WorkVideoRemoveSubtitlesFragment();
            }
        } else {
            currentFragmentTag = "WorkVideoSecondCreationFragment";
            currentFragment = (VideoSecondCreationFragment) fm.findFragmentByTag("WorkVideoSecondCreationFragment");
            if (currentFragment == null) {
                currentFragment = new VideoSecondCreationFragment();
            }
        }

        FragmentTransaction transaction = fm.beginTransaction();
        // Skipping the add for an already attached fragment, e.g. after recreation, avoids adding
        // it twice; the transaction is committed either way, empty in that case.
        if (!currentFragment.isAdded()) {
            transaction.add(R.id.content_fl, currentFragment, currentFragmentTag);
        }
        transaction.commit();
    }

}
