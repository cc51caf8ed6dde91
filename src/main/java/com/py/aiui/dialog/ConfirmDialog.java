/*
 * Builds a confirmation dialog with a title, a message and up to two buttons. The setters only
 * store values in fields, and onCreate applies them in one pass, so they must be called before the
 * dialog is first created. Views already built do not change after that. Each button runs its
 * optional listener and then dismisses the dialog. An empty title, message or negative text hides
 * the matching part of the layout.
 */
package com.py.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.py.app.R;
import com.py.wzzsp.utils.Utils;

public class ConfirmDialog extends Dialog {

    private Context context;
    RelativeLayout msgLayout;
    private TextView messageView, positiveView, negativeView;
    private View lineView;
    private CharSequence title, message, negativeText, positiveText;
    private View.OnClickListener negativeListener, positiveListener;
    /**
     * Only setPositive sets hasPositive and only setNegative sets showNegative; if either setter
     * is never called, its button and the divider stay hidden.
     */
    private boolean hasPositive = false, showNegative = false;
    int positiveBgRes, positiveTextColor;
    private TextView titleView;
    private RelativeLayout titleLayout;
    /**
     * The default centres the message both ways; setMessageGravity replaces it, and only onCreate
     * reads it.
     */
    int messageGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

    public ConfirmDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // Width is the value from Utils.getScreenW minus 30; -2 is WRAP_CONTENT, so the height
        // follows the content.
        getWindow().setLayout((Utils.getScreenW(context)) - 30, -2);
        titleLayout = findViewById(R.id.titleLayout);
        msgLayout = findViewById(R.id.msgLayout);
        titleView = findViewById(R.id.title);
        // With no title, the title row is removed and the message block gets 30dp top and bottom
        // margins. The cast needs msgLayout's parent in the layout to be a LinearLayout.
        if (title == null || TextUtils.isEmpty(title.toString())) {
            titleLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) msgLayout.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.topMargin = Utils.dip2px(context, 30);
            layoutParams.bottomMargin = Utils.dip2px(context, 30);
            msgLayout.setLayoutParams(layoutParams);
        } else {
            titleView.setText(title);
        }
        messageView = findViewById(R.id.message);
        if (message == null || TextUtils.isEmpty(message.toString())) {
            msgLayout.setVisibility(View.GONE);
        } else {
            // Gravity is set on the RelativeLayout that holds the message, which places the text
            // view inside it.
            msgLayout.setGravity(messageGravity);
            messageView.setText(message);
        }
        lineView = findViewById(R.id.line);
        negativeView = findViewById(R.id.negative);
        // The divider is shown together with the negative button here, but the two checks at the
        // end can hide it again. It stays visible only when the negative text is non-empty and
        // both setPositive and setNegative were called.
        if (negativeText == null || TextUtils.isEmpty(negativeText.toString())) {
            negativeView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            negativeView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            negativeView.setText(negativeText);
        }
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), so it still sees the dialog showing; with a
                // null listener the button just closes the dialog.
                if (negativeListener != null)
                    negativeListener.onClick(v);
                dismiss();
            }
        });
        positiveView = findViewById(R.id.positive);
        // A zero resource clears the background; otherwise the given drawable id is used.
        positiveView.setBackgroundResource(positiveBgRes == 0 ? 0 : positiveBgRes);
        // positiveTextColor is a color resource id, not a color value, and 0 falls back to the
        // theme color. For example, setPositive(text, 0, 0, l) gives no background and
        // theme-colored text.
        positiveView.setTextColor(ContextCompat.getColor(context, positiveTextColor == 0 ? R.color.theme_color : positiveTextColor));
        positiveView.setText(positiveText == null ? "" : positiveText);
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null)
                    positiveListener.onClick(v);
                dismiss();
            }
        });
        // These checks run last, so they override the visibility set above; a button never
        // requested stays hidden whatever text it has.
        if (!hasPositive) {
            positiveView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        if (!showNegative) {
            negativeView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
    }

    public ConfirmDialog setMessage(CharSequence chars) {
        message = chars;
        return this;
    }

    public ConfirmDialog setPositive(CharSequence chars, int res, int textColor, View.OnClickListener listener) {
        hasPositive = true;
        positiveText = chars;
        positiveBgRes = res;
        positiveTextColor = textColor;
        positiveListener = listener;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be chained.
     */
    public void setMessageGravity(int gravity) {
        messageGravity = gravity;
    }

    public ConfirmDialog setNegative(CharSequence chars, View.OnClickListener listener) {
        showNegative = true;
        negativeText = chars;
        negativeListener = listener;
        return this;
    }

    public ConfirmDialog setHeaderText(CharSequence tips) {
        title = tips;
        return this;
    }
}
