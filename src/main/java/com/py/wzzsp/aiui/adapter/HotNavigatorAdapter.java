/*
 * Creates tab title views from layout_hot_indicator for a MagicIndicator navigator, one for each
 * entry in the inherited titles list. Selecting or deselecting a tab only toggles the selected
 * state of its text view, so the look of a selected tab comes from what the layout defines for
 * that state. Clicking a tab moves the inherited viewPager to its index.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.py.app.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 热门标题指示器的adapter
 */
public class HotNavigatorAdapter extends TitledNavigatorAdapter {

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator view is supplied; only the title's selected state marks the current tab.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        //加载自定义布局
        commonPagerTitleView.setContentView(R.layout.layout_hot_indicator);
        final TextView titleText = commonPagerTitleView.findViewById(R.id.indicator_text);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int i, int i1, float v, boolean b) {
            }

            @Override
            public void onLeave(int i, int i1, float v, boolean b) {
            }

            @Override
            public void onSelected(int i, int i1) {
                // Unlike the home adapters, the text is not rebuilt or resized here; setSelected
                // only switches the view's state so that state-dependent colours or drawables can
                // apply.
                titleText.setSelected(true);
            }

            @Override
            public void onDeselected(int i, int i1) {
                titleText.setSelected(false);
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pager change then drives onSelected and onDeselected, which update the
                // selected state of each tab.
                viewPager.setCurrentItem(index);
            }
        });
        //有默认的标题
        titleText.setText(titles.get(index));
        return commonPagerTitleView;
    }


}
