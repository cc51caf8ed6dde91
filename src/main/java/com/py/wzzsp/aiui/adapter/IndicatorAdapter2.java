/*
 * Builds the tab titles for a MagicIndicator navigator: each tab is a CommonPagerTitleView
 * inflated from a custom layout, and no separate indicator object is supplied. Selection is drawn
 * inside the title itself by showing or hiding two images and switching the text weight between
 * bold and normal. The titles list and viewPager come from the TitledNavigatorAdapter superclass,
 * and clicking a tab moves that pager to the tab's index.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.py.app.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class IndicatorAdapter2 extends TitledNavigatorAdapter {

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator object is returned, so the selected tab is marked only by its own title
        // view.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        titleView.setContentView(R.layout.layout_video_second_creation_indicator);

        // The three views are looked up once and captured by the listener below, so each tab's
        // callbacks touch only that tab's own views.
        final TextView textView = titleView.findViewById(R.id.indicator_text);
        final ImageView indicatorImage = titleView.findViewById(R.id.indicator_ima);
        final ImageView bgImage = titleView.findViewById(R.id.bg_iv);

        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            // Swipe progress is ignored; the look changes only on full selection or deselection.
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                indicatorImage.setVisibility(View.VISIBLE);
                bgImage.setVisibility(View.VISIBLE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                // The current text is rewrapped in a fresh SpannableString so the span covers
                // exactly its length. Both states set the same color, so the weight and the two
                // images are the only visible difference.
                SpannableString spannableString = new SpannableString(textView.getText().toString());
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, 0, spannableString.length(), 0);
                textView.setText(spannableString);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                indicatorImage.setVisibility(View.INVISIBLE);
                bgImage.setVisibility(View.INVISIBLE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                SpannableString spannableString = new SpannableString(textView.getText().toString());
                // Building the spannable from the plain string drops the earlier bold span, and
                // the NORMAL span then covers the whole text.
                StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(boldSpan, 0, spannableString.length(), 0);
                textView.setText(spannableString);
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This index is the final parameter of getTitleView, not the listener's own
                // argument, so each tab keeps the position it was built for.
                viewPager.setCurrentItem(index);
            }
        });
        // The text is set after the listener is attached; onSelected and onDeselected read it back
        // from the view, so they restyle whatever this title holds.
        textView.setText(titles.get(index));
        return titleView;
    }
}
