package com.py.wzzsp.aiui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * A small action menu that drops down beside a view: its content layout is put together by
 * {@link Builder}, whose click handlers get the popup so they can close it.
 */
public class ActionPopup extends PopupWindow {

    public interface OnClickListener {
        void onClick(ActionPopup popup, View view);
    }

    protected ActionPopup(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /**
     * B is the concrete builder the setters return.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {
        private final Context context;
        private View contentView;
        private int animStyle;
        private int offset;
        private final SparseArray<OnClickListener> clickListeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public B setContentView(@LayoutRes int layoutId) {
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            return (B) this;
        }

        /**
         * The popup's window animation style (R.style.*AnimStyle).
         */
        public B setStyle(@StyleRes int styleId) {
            animStyle = styleId;
            return (B) this;
        }

        public B setOnClick(@IdRes int viewId, OnClickListener listener) {
            clickListeners.put(viewId, listener);
            return (B) this;
        }

        /**
         * Horizontal distance in pixels from the anchor's left edge.
         */
        public B setOffset(int offset) {
            this.offset = offset;
            return (B) this;
        }

        /**
         * Shows the popup below the anchor, moved right by the offset.
         */
        public ActionPopup showAt(View anchor) {
            ActionPopup popup = new ActionPopup(contentView);
            if (animStyle != 0) {
                popup.setAnimationStyle(animStyle);
            }
            for (int i = 0; i < clickListeners.size(); i++) {
                View view = contentView.findViewById(clickListeners.keyAt(i));
                OnClickListener listener = clickListeners.valueAt(i);
                if (view != null) {
                    view.setOnClickListener(v -> listener.onClick(popup, v));
                }
            }
            popup.showAsDropDown(anchor, offset, 0);
            return popup;
        }
    }
}
