/*
 * Bottom-sheet dialog for picking an amount: tapping one of four preset tiles reports a fixed
 * string to the OnAmountChosenListener and closes the dialog, while the confirm button reports
 * whatever is in the custom field. A separate default tile toggles the isDefaultSelected flag, and
 * refreshViewStyle repaints that tile from the flag. Typing into the custom field clears the flag
 * and caps the number at 2500. Views are looked up in onCreate, so refreshViewStyle and the click
 * handling work only after the dialog has been shown, and the listener must be set before any
 * preset or confirm tap.
 */
package com.py.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.py.app.R;
import com.py.wzzsp.utils.StringUtil;

public class AmountOptionDialog extends Dialog implements View.OnClickListener {

    ImageView closeImage;

    LinearLayout defaultLayout;
    TextView defaultTextView;

    EditText customEdit;

    TextView price500View;
    TextView price800View;
    TextView price1500View;
    TextView price3000View;
    TextView sureView;

    Context context;
    /**
     * Receives the chosen amount; it is called without a null check on every preset and confirm
     * tap, so setOptionListener must be called first.
     */
    OnAmountChosenListener optionListener;

    String customAmount;
    /**
     * Starts true so the default tile is drawn highlighted when onCreate first calls
     * refreshViewStyle.
     */
    boolean isDefaultSelected = true;

    public AmountOptionDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }


    public void setOptionListener(OnAmountChosenListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.m_close_iv) {
            dismiss();

        } else if (id == R.id.m_default_ll) {
            // Flips the flag and repaints; this tile never dismisses the dialog or calls the
            // listener.
            if (isDefaultSelected) {
                isDefaultSelected = false;
            } else {
                isDefaultSelected = true;
            }
            refreshViewStyle();

        } else if (id == R.id.m_s500_tv) {
            // Each preset clears the flag, reports its amount as a string and closes at once, so
            // presets never go through the confirm button.
            isDefaultSelected = false;
            optionListener.onOptionChosen("500");
            dismiss();

        } else if (id == R.id.m_s800_tv) {
            isDefaultSelected = false;
            optionListener.onOptionChosen("800");
            dismiss();

        } else if (id == R.id.m_s1500_tv) {
            isDefaultSelected = false;
            optionListener.onOptionChosen("1500");
            dismiss();

        } else if (id == R.id.m_s3000_tv) {
            isDefaultSelected = false;
            optionListener.onOptionChosen("2500");
            dismiss();

        } else if (id == R.id.m_sure_tv) {
            // Read only at confirm time, not while typing; an empty field is reported as an empty
            // string, otherwise the text as typed, which the watcher has already capped.
            customAmount = customEdit.getText().toString();
            if (StringUtil.isEmpty(customAmount)) {
                optionListener.onOptionChosen("");
            } else {
                optionListener.onOptionChosen(customAmount);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_option_number);

        Window window = this.getWindow();
        if (window != null) {
            // Full width, content height, anchored to the bottom edge with the slide animation
            // style.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);// 此处可以设置dialog显示的位置
        }

        closeImage = findViewById(R.id.m_close_iv);
        defaultLayout = findViewById(R.id.m_default_ll);
        defaultTextView = findViewById(R.id.m_default_tv);
        customEdit = findViewById(R.id.m_custom_et);
        price500View = findViewById(R.id.m_s500_tv);
        price800View = findViewById(R.id.m_s800_tv);
        price1500View = findViewById(R.id.m_s1500_tv);
        price3000View = findViewById(R.id.m_s3000_tv);
        sureView = findViewById(R.id.m_sure_tv);

        refreshViewStyle();
        customEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text deselects the default tile, repainting only if it was
                // selected.
                if (s.toString().length() > 0) {
                    if (isDefaultSelected) {
                        isDefaultSelected = false;
                        refreshViewStyle();
                    }
                    int actureInt;
                    // Example: typing 3000 parses above 2500, so the field is replaced by 2500 and
                    // the cursor is moved to its end; that setText fires this callback again with
                    // 2500, which is not above the limit, so it stops there. Non-digit text or a
                    // value too large for int throws NumberFormatException, which is caught and
                    // leaves the text unchanged.
                    try {
                        actureInt = Integer.parseInt(s.toString());
                        int limitNumber = 2500;
                        if (actureInt > limitNumber) {
                            customEdit.setText(limitNumber + "");
                            customEdit.setSelection(customEdit.getText().length());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        closeImage.setOnClickListener(this);
        defaultLayout.setOnClickListener(this);
        price500View.setOnClickListener(this);
        price800View.setOnClickListener(this);
        price1500View.setOnClickListener(this);
        price3000View.setOnClickListener(this);
        sureView.setOnClickListener(this);

    }

    /**
     * Paints the default tile highlighted or plain from isDefaultSelected; it must run after
     * onCreate has found the views.
     */
    private void refreshViewStyle() {
        defaultLayout.setBackgroundResource(isDefaultSelected ? R.drawable.rect_theme_white_8 : R.drawable.rect_white_8);
        defaultTextView.setTextColor(ContextCompat.getColor(context, isDefaultSelected ? R.color.theme_color : R.color.title_color));
    }

    public interface OnAmountChosenListener {
        void onOptionChosen(String amount);
    }
}
