/*
 * Shows the consumption records screen: it sets up an immersive status bar with dark icons, a back
 * button and a title, then places an ExpendRecordsFragment in the content container.
 */
package com.py.wzzsp.aiui.activity.main;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.aiui.fragment.ExpendRecordsFragment;

import app.ui.binding.ActivityExpndRecordsBinding;

public class ExpendRecordActivity extends BaseVBActivity<ActivityExpndRecordsBinding> {

    private ExpendRecordsFragment fragment;
    LinearLayout mStatusBarView;

    @Override
    protected void initView() {
        //状态栏
        ImmersionBar.with(this)
                .titleBar(getBinding().includeTitle.rootLayout)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        bindBackButton();
        setTitleText("消耗记录");


        FragmentManager fragmentManager = getSupportFragmentManager();
        // An existing fragment is looked up by its tag and reused, and a new one is created only
        // when none is found.
        fragment = (ExpendRecordsFragment) fragmentManager.findFragmentByTag("ExpendRecordsFragment");
        if (null == fragment) {
            fragment = new ExpendRecordsFragment();
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The same tag is used for the lookup above, and replace removes anything already in
        // content_fl first.
        fragmentTransaction.replace(R.id.content_fl, fragment, "ExpendRecordsFragment");
        fragmentTransaction.commit();
    }


}
