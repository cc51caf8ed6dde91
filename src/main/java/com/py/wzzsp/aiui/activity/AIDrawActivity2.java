/*
 * Shows one MaterialTypeFragment under a dark title bar titled "AI绘画", placing it in the
 * content_fl container.
 */
package com.py.wzzsp.aiui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.py.app.R;
import com.py.aiui.fragment.MaterialTypeFragment;

import app.ui.binding.FragmentAiDrawBinding;

public class AIDrawActivity2 extends BaseVBActivity<FragmentAiDrawBinding> {

    MaterialTypeFragment aiDrawFragment;


    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText("AI绘画");

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Reuse the fragment if it is already known to the manager
        aiDrawFragment = (MaterialTypeFragment) supportFragmentManager.findFragmentByTag("AiDrawFragment");
        if (null == aiDrawFragment) {
            aiDrawFragment = new MaterialTypeFragment();
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace swaps out whatever sits in content_fl and registers the fragment under the same
        // tag the lookup above searches for, so both strings must stay equal for a restored
        // instance to be found again.
        transaction.replace(R.id.content_fl, aiDrawFragment, "AiDrawFragment");
        transaction.commit();

    }


}
