/*
 * Builds the tab titles for a MagicIndicator navigator, using the titles list and viewPager
 * inherited from TitledNavigatorAdapter. Each title view inflates a custom layout holding a text
 * view and an image view. On selection the text becomes 18sp bold in the title color and the image
 * is shown. On deselection the text returns to 14sp normal in the secondary color, gets a 3dp top
 * margin, and the image is hidden. Tapping a title moves the pager to that page. No separate
 * indicator is drawn.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.utils.Utils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 指示器适配器
 */
public class IndicatorTitleAdapter extends TitledNavigatorAdapter {

    @Override
    public IPagerTitleView getTitleView(Context context,  final int position) {
        CommonPagerTitleView commonPagerTitleView  = new CommonPagerTitleView(context);

        // load custom layout
        commonPagerTitleView.setContentView(R.layout.layout_aidraw_indicator);

        final TextView titleText= commonPagerTitleView.findViewById(R.id.home_indicator_text);
        final View imgView = commonPagerTitleView.findViewById(R.id.home_indicator_ima);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                // A fresh LayoutParams with a 30dp height is built on every state change; the zero
                // margin undoes the 3dp offset set on deselection.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dip2px(context, 30.0F));
                layoutParams.setMargins(0, 0, 0, 0);
                titleText.setLayoutParams(layoutParams);
                imgView.setVisibility(View.VISIBLE);
                titleText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.title_color));
                // The single-argument setTextSize is in sp, so the selected title scales with the
                // user's font setting.
                titleText.setTextSize(18);
                // A null family with BOLD gives the default typeface in bold.
                titleText.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dip2px(context, 30.0F));
                // The 3dp top margin lowers the smaller 14sp text relative to the selected title.
                layoutParams.setMargins(0, Utils.dip2px(context, 3.0F), 0, 0);
                titleText.setLayoutParams(layoutParams);
                imgView.setVisibility(View.GONE);
                titleText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.second_color));
                titleText.setTextSize(14);
                titleText.setTypeface(null, Typeface.NORMAL);
            }

            // The enter and leave callbacks are left empty, so styles switch at once on select or
            // deselect instead of blending during a swipe.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the final position captured when this title view was built.
                viewPager.setCurrentItem(position);
            }
        });

        // titles must hold an entry at every position the navigator asks for.
        titleText.setText(titles.get(position));

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // With no indicator, selection shows only through the title styling and the image.
        return null;
    }
}
