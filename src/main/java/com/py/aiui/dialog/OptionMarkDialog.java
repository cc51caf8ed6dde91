/*
 * Shows a bottom-anchored picker with three mutually exclusive answers: a default entry, free text
 * typed into an edit box, or options picked from a grid. onCreate reads the title, options and
 * multi-choice flag once, so those setters must be called before the dialog is created. The
 * selected map is shared with TableAdapter2, and each change to it is followed by
 * notifyDataSetChanged so the grid redraws. On confirm the answer is handed to the listener as one
 * string and the dialog closes.
 */
package com.py.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.py.app.R;
import com.py.wzzsp.aiui.adapter.TableAdapter2;
import com.py.wzzsp.utils.StringUtil;

import java.util.HashMap;

public class OptionMarkDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    TextView titleView;
    ImageView closeView;
    LinearLayout defaultLayout;
    TextView defaultText;
    EditText customEdit;
    GridView markGrid;
    TextView sureView;
    TableAdapter2 adapter;
    String[] options;
    String title;
    /**
     * Starts true, so confirming without touching anything returns the default answer, an empty
     * string.
     */
    boolean isDefaultSelected = true;
    String customText;
    Context context;
    boolean multiChoice = false;
    /**
     * Maps a grid position to its checked flag; a missing key and false both mean unchecked.
     */
    HashMap<Integer, Boolean> selected = new HashMap<>();

    public OptionMarkDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_option_mark);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }

        titleView = findViewById(R.id.m_title_tv);
        closeView = findViewById(R.id.m_close_iv);
        defaultLayout = findViewById(R.id.m_default_ll);
        defaultText = findViewById(R.id.m_default_tv);
        customEdit = findViewById(R.id.m_custom_et);
        markGrid = findViewById(R.id.m_mark_gv);
        sureView = findViewById(R.id.m_sure_tv);

        if (multiChoice) {
            // The title is placed into HTML, so any markup in it is interpreted too; the grey
            // suffix appears only in multi-choice mode.
            titleView.setText(Html.fromHtml(title + "<font color='#999999'>(可多选)</font>"));
        } else {
            titleView.setText(title);
        }

        customEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text clears the grid choices and the default, so typed text wins.
                // Text that becomes empty changes nothing, which lets onItemClick clear the box
                // without undoing the choice it just made. The adapter is assigned below in the
                // same onCreate, before any typing can reach here.
                if (s.toString().length() > 0) {
                    selected.clear();
                    adapter.setCheckedMap(selected);
                    adapter.notifyDataSetChanged();
                    if (isDefaultSelected) {
                        isDefaultSelected = false;
                        updateDefaultStyle();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        adapter = new TableAdapter2(context);
        // The adapter gets the same map, so it reads the live selection.
        adapter.setCheckedMap(selected);
        adapter.setItems(options);
        markGrid.setAdapter(adapter);
        markGrid.setOnItemClickListener(this);

        closeView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        defaultLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.m_close_iv) {
            dismiss();
        } else if (v.getId() == R.id.m_default_ll) {
            // Tapping the default toggles it. Turning it on clears the grid choices but leaves any
            // typed text, which confirm then ignores because it checks the default first.
            if (isDefaultSelected) {
                isDefaultSelected = false;
            } else {
                isDefaultSelected = true;
                selected.clear();
                adapter.setCheckedMap(selected);
                adapter.notifyDataSetChanged();
            }
            updateDefaultStyle();
        } else if (v.getId() == R.id.m_sure_tv) {
            // The order is default first, then non-empty custom text, then the checked options.
            // chooseListener is called without a null check, so it must be set before the confirm
            // button is tapped.
            customText = customEdit.getText().toString();
            if (isDefaultSelected) {
                chooseListener.onChooseOption("");
            } else if (!StringUtil.isEmpty(customText)) {
                chooseListener.onChooseOption(customText);
            } else {
                // join the checked options
                String ret = "";
                // Joins the checked options in grid order with '、'. For example, options {A, B, C}
                // with positions 0 and 2 checked give "A、C". With none checked the result is an
                // empty string, the same as the default. options must be non-null here.
                for (int i = 0; i < options.length; i++) {
                    if (selected.get(i) != null && selected.get(i)) {
                        ret = StringUtil.isEmpty(ret) ? options[i] : ret + "、" + options[i];
                    }
                }
                chooseListener.onChooseOption(ret);
            }
            dismiss();
        }
    }

    private void updateDefaultStyle() {
        // The look of the default entry follows isDefaultSelected. onCreate does not call this, so
        // the first look comes from the layout.
        defaultLayout.setBackgroundResource(isDefaultSelected ? R.drawable.rect_theme_white_8 : R.drawable.rect_white_8);
        defaultText.setTextColor(ContextCompat.getColor(context, isDefaultSelected ? R.color.theme_color : R.color.title_color));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Multi-choice toggles only the tapped position. Single choice clears the map first, so at
        // most one position is true, and tapping the checked one leaves none checked.
        if (multiChoice) {
            if (selected.get(position) != null && selected.get(position)) {
                selected.put(position, false);
            } else {
                selected.put(position, true);
            }
        } else {
            if (selected.get(position) != null && selected.get(position)) {
                selected.clear();
                selected.put(position, false);
            } else {
                selected.clear();
                selected.put(position, true);
            }
        }

        adapter.setCheckedMap(selected);
        adapter.notifyDataSetChanged();
        // Any grid tap turns off the default and empties the custom text, even one that unchecks
        // the last item. The empty text reaches the watcher but does nothing there.
        isDefaultSelected = false;
        updateDefaultStyle();
        customEdit.setText("");
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    public void setOptions(String[] options) {
        this.options = options;
    }

    OnChooseOptionListener chooseListener;

    public void setOnChooseOptionListener(OnChooseOptionListener listener) {
        chooseListener = listener;
    }

    /**
     * This changes both how grid taps behave and the title suffix, and onCreate reads it once.
     */
    public void setMultiChoice(boolean multiChoice) {
        this.multiChoice = multiChoice;
    }

    public interface OnChooseOptionListener {
        void onChooseOption(String option);
    }
}
