/*
 * Builds a SpannableString from the text and, for each SpanInfo in list order, finds every
 * non-overlapping occurrence of its subText from left to right. Over each occurrence it lays size,
 * click, colour, bold and underline spans. Where the ranges of different SpanInfos meet, the spans
 * of later ones are added on top of the earlier ones. getTextSpan reads SpanInfo's package-visible
 * final fields directly.
 */
package com.py.wzzsp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.List;

/**
 * Styles parts of a text: every occurrence of a SpanInfo's text gets its size, colour, click,
 * bold and underline.
 */
public class TextColorSizeHelper {

    public static CharSequence getTextSpan(Context context, String text, List<SpanInfo> spans) {
        SpannableString spannable = new SpannableString(text);
        for (SpanInfo info : spans) {
            // An empty subText must be skipped: indexOf("") matches at every position, and
            // advancing by its length 0 would never leave the loop.
            if (StringUtil.isEmpty(info.subText)) {
                continue;
            }
            // The search resumes after the end of the match, so matches never overlap; "aa" in
            // "aaa" is found once, at 0.
            for (int start = text.indexOf(info.subText); start >= 0;
                 start = text.indexOf(info.subText, start + info.subText.length())) {
                int end = start + info.subText.length();
                if (info.textSize > 0) {
                    spannable.setSpan(new AbsoluteSizeSpan(info.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The click span goes first: it paints the link colour, which the colour span
                // then replaces.
                if (info.clickableSpan != null) {
                    // Only the first occurrence gets the caller's span object. Setting the same
                    // object again on a Spannable moves it instead of adding it, so later
                    // occurrences get a delegating wrapper.
                    ClickableSpan click = start == text.indexOf(info.subText) ? info.clickableSpan : delegateOf(info.clickableSpan);
                    spannable.setSpan(click, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The colour is always set; a color of 0 is fully transparent and would hide the
                // matched text.
                spannable.setSpan(new ForegroundColorSpan(info.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (info.bold) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (info.underline) {
                    spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }

    /**
     * Forwards both the click and the draw state, so every copy acts and looks like the original
     * span.
     */
    private static ClickableSpan delegateOf(final ClickableSpan span) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                span.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                span.updateDrawState(ds);
            }
        };
    }

    public static class SpanInfo {
        final String subText;
        /** In pixels; 0 keeps the text's own size. */
        final int textSize;
        final int color;
        final ClickableSpan clickableSpan;
        final boolean bold;
        final boolean underline;

        public SpanInfo(String subText, int textSize, int color, ClickableSpan clickableSpan, boolean bold, boolean underline) {
            this.subText = subText;
            this.textSize = textSize;
            this.color = color;
            this.clickableSpan = clickableSpan;
            this.bold = bold;
            this.underline = underline;
        }
    }
}
