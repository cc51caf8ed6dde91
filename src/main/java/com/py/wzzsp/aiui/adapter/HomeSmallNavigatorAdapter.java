/*
 * Builds tab title views for a MagicIndicator navigator from layout_home_indicator, one for each
 * entry in the inherited titles list, at a smaller scale than the home adapter. A selected tab
 * shows its image and uses bold text in the theme colour at 16 sp. A deselected tab hides the
 * image and uses normal text in the title colour at 14 sp. Clicking a tab sets the inherited
 * viewPager to that index.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.py.app.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeSmallNavigatorAdapter extends TitledNavigatorAdapter {
    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returns no indicator view; the image inside each title layout marks the current tab
        // instead.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        //加载自定义布局
        commonPagerTitleView.setContentView(R.layout.layout_home_indicator);
        final TextView titleText = commonPagerTitleView.findViewById(R.id.home_indicator_text);
        final ImageView indicatorImage = commonPagerTitleView.findViewById(R.id.home_indicator_ima);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }

            @Override
            public void onLeave(int i, int i1, float v, boolean b) {

            }

            @Override
            public void onSelected(int i, int i1) {
                indicatorImage.setVisibility(View.VISIBLE);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                // The selected title grows from 14 sp to 16 sp, so neighbouring tabs can shift
                // width when the selection changes.
                titleText.setTextSize(16);
                // Building a fresh SpannableString from plain text removes the previous style
                // span, so each call leaves exactly one span over the whole title.
                SpannableString spannableString = new SpannableString(titleText.getText().toString());
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, spannableString.length(), 0);
                titleText.setText(spannableString);
            }

            @Override
            public void onDeselected(int i, int i1) {
                indicatorImage.setVisibility(View.GONE);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                titleText.setTextSize(14);
                SpannableString spannableString = new SpannableString(titleText.getText().toString());
                StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(styleSpan, 0, spannableString.length(), 0);
                titleText.setText(spannableString);
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the pager position is changed; the look of the tab is updated through the
                // callbacks above.
                viewPager.setCurrentItem(index);
            }
        });
        // This first text is what onSelected and onDeselected read back, so it must be set before
        // they restyle it; index must be within titles.
        titleText.setText(titles.get(index));
        return commonPagerTitleView;
    }
}
