package com.py.wzzsp.aiui.activity;

import androidx.fragment.app.FragmentManager;

import com.hwangjr.rxbus.RxBus;
import com.py.aiui.fragment.StyleGenerateFragment;
import com.py.app.R;
import com.py.wzzsp.network.bean.AiDrawInfo2;
import com.py.wzzsp.rxbus.RxEvent;

import app.ui.binding.FragmentAiDrawBinding2;

/**
 * One AI drawing mode on a screen of its own. The "key" extra picks the mode (0 text-to-image,
 * 1 image-to-image, 2 wallpaper, 3 creative avatar); "key2" may carry an AiDrawInfo2 whose prompt,
 * style and ratio are preselected to draw the same picture again.
 */
public class AIDrawSoleActivity extends BaseVBActivity<FragmentAiDrawBinding2> {

    private static final String[] TITLES = {"文生图", "图生图", "AI壁纸", "创意头像"};

    @Override
    protected void initView() {
        int mode = getIntent().getIntExtra("key", 0);
        AiDrawInfo2 drawInfo = getIntent().getParcelableExtra("key2");

        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText(TITLES[mode]);
        // The fragment opens the prompt picker (AIDrawCursesActivity) on this event.
        getBinding().includeTitle.rightTv.setText("描述生成器");
        getBinding().includeTitle.rightTv.setOnClickListener(v -> RxBus.get().post("refresh", new RxEvent("draw_desc_generator")));

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A recreated activity keeps the fragment the manager restored.
        if (supportFragmentManager.findFragmentByTag("StyleGenerateFragment") == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.content_fl, StyleGenerateFragment.newInstance(mode, drawInfo), "StyleGenerateFragment")
                    .commit();
        }
    }
}
