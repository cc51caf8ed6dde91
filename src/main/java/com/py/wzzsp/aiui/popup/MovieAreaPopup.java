/*
 * Builder for an action popup that shows the popup_movie_area layout for choosing a region;
 * everything else comes from ActionPopup.Builder.
 */
package com.py.wzzsp.aiui.popup;

import android.content.Context;

import com.py.app.R;

/**
 * 选择地区
 */
public final class MovieAreaPopup {

    public static final class Builder
            extends ActionPopup.Builder<Builder> {

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.popup_movie_area);
        }
    }
}
