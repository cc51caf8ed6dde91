/*
 * Builds the tab titles for a MagicIndicator navigator above a ViewPager, using the titles and
 * pager held by TitledNavigatorAdapter. Each title is an inflated layout whose text and image
 * react to selection, and a click moves the pager to that tab.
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

public class ChargeIndicatorAdapter extends TitledNavigatorAdapter {
    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No shared indicator is supplied; instead, selection is shown by the image inside each
        // title view.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_charge_indicator);
        final TextView text = (TextView) commonPagerTitleView.findViewById(R.id.indicator_text);
        final View indicatorImage = commonPagerTitleView.findViewById(R.id.indicator_ima);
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
                text.setTextColor(Color.parseColor("#333333"));
                text.setTextSize(20);
                SpannableString string = new SpannableString(text.getText().toString());
                // NORMAL = 0;  BOLD = 1;
                string.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), 0);
                text.setText(string);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // GONE rather than INVISIBLE, so the image takes no room in deselected titles.
                indicatorImage.setVisibility(View.GONE);
                text.setTextColor(Color.parseColor("#333333"));
                text.setTextSize(20);
                SpannableString string = new SpannableString(text.getText().toString());
                string.setSpan(new StyleSpan(Typeface.NORMAL), 0, string.length(), 0);
                text.setText(string);

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setViewPager must have been called before the first click; index is the title's
                // position, captured when the view was built.
                viewPager.setCurrentItem(index);
            }
        });
        // This is set after the listener is attached; until the navigator calls onSelected or
        // onDeselected, the text keeps the layout's default style.
        text.setText(titles.get(index));
        return commonPagerTitleView;
    }
}
