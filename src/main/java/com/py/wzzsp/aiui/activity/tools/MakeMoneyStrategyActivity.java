/*
 * Hosts a single MoneyStrategyFragment in content_fl under a blank title bar. initView looks the
 * fragment up by tag first, so one the FragmentManager restored is reused. A new fragment is
 * created only when none is found. In both cases it is placed with replace under that same tag, so
 * the container never stacks two copies.
 */
package com.py.wzzsp.aiui.activity.tools;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.aiui.fragment.MoneyStrategyFragment;

import app.ui.binding.ActivityFragment2Binding;

public class MakeMoneyStrategyActivity extends BaseVBActivity<ActivityFragment2Binding> {
    MoneyStrategyFragment strategyFragment;

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText("");

        FragmentManager fragmentManager = getSupportFragmentManager();
        strategyFragment = (MoneyStrategyFragment) fragmentManager.findFragmentByTag("MakeMoneyStrategyFragment");
        if (strategyFragment == null) {
            strategyFragment = new MoneyStrategyFragment();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content_fl, strategyFragment, "MakeMoneyStrategyFragment");
        ft.commit();
    }
}
