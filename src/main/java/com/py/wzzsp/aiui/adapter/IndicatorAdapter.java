/*
 * Supplies MagicIndicator title tabs built from an inherited list of titles, each inflated from a
 * layout holding a text view and an image view. Selecting a tab shows its image and renders the
 * title bold in the highlight colour. Deselecting hides the image and sets normal weight in the
 * other colour. Tapping a tab moves the inherited ViewPager to that tab's index, and no separate
 * pager indicator is supplied.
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

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * ClassName: Indicator Adapter
 */
public class IndicatorAdapter extends TitledNavigatorAdapter {
    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No pager indicator is returned; selection is marked only by each title's own image view
        // in onSelected and onDeselected.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_video_innovation_indicator);
        TextView titleText = commonPagerTitleView.findViewById(R.id.indicator_text);
        View indicatorImage = commonPagerTitleView.findViewById(R.id.indicator_ima);
        // The enter and leave scroll callbacks are left empty, so styling changes only when a tab
        // becomes selected or deselected, not gradually during a swipe.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                indicatorImage.setVisibility(View.VISIBLE);
                // Size stays 19 (sp, the TextView default unit) in both states, so only colour,
                // weight and image visibility tell the selected tab apart.
                titleText.setTextSize(19);
                titleText.setTextColor(Color.parseColor("#3074FF"));
                // The current text is copied into a new SpannableString, and a StyleSpan from 0 to
                // its length makes the whole title bold.
                SpannableString spannableString = new SpannableString(titleText.getText().toString());
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);//加粗
                titleText.setText(spannableString);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                indicatorImage.setVisibility(View.GONE);
                titleText.setTextSize(19);
                titleText.setTextColor(Color.parseColor("#333333"));
                SpannableString spannableString = new SpannableString(titleText.getText().toString());
                // Rebuilding from the plain string drops the earlier bold span, and the NORMAL
                // span leaves the title at regular weight.
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableString.length(), 0);
                titleText.setText(spannableString);
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is the getTitleView parameter captured by this listener, so each tab
                // switches the pager to its own position.
                viewPager.setCurrentItem(index);
            }
        });
        // titles and viewPager come from TitledNavigatorAdapter; titles must hold an entry for
        // every index the navigator asks for.
        titleText.setText(titles.get(index));
        return commonPagerTitleView;
    }
}
