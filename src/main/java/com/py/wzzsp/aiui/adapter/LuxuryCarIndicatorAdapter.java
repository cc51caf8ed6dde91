/*
 * Builds the tab titles for a MagicIndicator navigator from layout_luxury_car_indicator. Each tab
 * takes its caption from the inherited titles list and moves the ViewPager to its own index on
 * tap. The selected tab shows its indicator_ima view and a bold blue caption. The other tabs hide
 * that view and use normal dark gray text, all at size 14, and getIndicator adds no separate
 * indicator.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.py.app.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Uses the titles and viewPager fields inherited from TitledNavigatorAdapter.
 */
public class LuxuryCarIndicatorAdapter extends TitledNavigatorAdapter {
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_luxury_car_indicator);
        TextView indicatorText = commonPagerTitleView.findViewById(R.id.indicator_text);
        View indicatorImage = commonPagerTitleView.findViewById(R.id.indicator_ima);
        // 自定义布局
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int i1) {
                indicatorImage.setVisibility(View.VISIBLE);
                // setTextSize(float) reads the value as sp, so both states keep 14sp and only the
                // color and weight change.
                indicatorText.setTextSize(14);
                indicatorText.setTextColor(Color.parseColor("#4366FF"));
                // Rebuilding from toString() discards the previous span, so bold does not pile up
                // across repeated selections; an empty caption gets a zero-length span.
                SpannableString spannableText = new SpannableString(indicatorText.getText().toString());
                spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableText.length(), 0);
                indicatorText.setText(spannableText);

            }

            @Override
            public void onDeselected(int i, int i1) {
                indicatorImage.setVisibility(View.GONE);
                indicatorText.setTextSize(14);
                indicatorText.setTextColor(Color.parseColor("#333333"));
                SpannableString spannableText = new SpannableString(indicatorText.getText().toString());
                // A NORMAL span over a fresh plain copy removes the bold applied in onSelected.
                spannableText.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableText.length(), 0);
                indicatorText.setText(spannableText);
            }

            // Empty, so there is no gradual color or weight change while swiping, only the switch
            // at select and deselect.
            @Override
            public void onLeave(int i, int i1, float v, boolean b) {

            }

            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is captured when the tab is built, so each tab always selects its own
                // page.
                viewPager.setCurrentItem(index);

            }
        });

        // index must be within the titles list.
        indicatorText.setText(titles.get(index));
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Null means no indicator line is drawn; the indicator_ima view in each tab marks the
        // selection.
        return null;
    }
}
