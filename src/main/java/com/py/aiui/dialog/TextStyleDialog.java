/*
 * Bottom-sheet dialog for editing a text element's content, font and colour through three tabs,
 * each showing one panel: the text field, a 4-column font grid or a 12-column colour grid. Edits
 * are not returned directly; each change stores state and then signals one of three
 * ItemClickListener callbacks, and the caller reads getInputText or getSelectedColor or uses the
 * passed position. Font and colour lists are loaded from TemplateDataManager in onCreate. All
 * three listeners must be set before the user interacts, since each is called without a null
 * check, and setInputText needs the views created by onCreate.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.py.app.R;
import com.py.wzzsp.aiui.adapter.recyclerview.ColorAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.FontAdapter;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.network.bean.TextBean;

import app.callback.ItemClickListener;

public class TextStyleDialog extends Dialog implements View.OnClickListener {

    TextView colorTab;
    TextView contentTab;
    TextView fontTab;
    TextView completeButton;
    private RecyclerView colorRecycler;
    private RecyclerView fontRecycler;
    private EditText inputEdit;
    private FontAdapter fontAdapter;
    private ColorAdapter colorAdapter;
    private String inputText;
    private String selectedColor;

    Context context;

    ItemClickListener textListener;
    ItemClickListener fontClickListener;
    ItemClickListener colorClickListener;

    public TextStyleDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tab switching marks one tab selected and makes only its panel visible, hiding the other
        // two.
        if (id == R.id.tv_content) {
            contentTab.setSelected(true);
            fontTab.setSelected(false);
            colorTab.setSelected(false);
            inputEdit.setVisibility(View.VISIBLE);
            fontRecycler.setVisibility(View.GONE);
            colorRecycler.setVisibility(View.GONE);

        } else if (id == R.id.tv_font) {
            fontTab.setSelected(true);
            contentTab.setSelected(false);
            colorTab.setSelected(false);
            inputEdit.setVisibility(View.GONE);
            colorRecycler.setVisibility(View.GONE);
            fontRecycler.setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_color) {
            colorTab.setSelected(true);
            contentTab.setSelected(false);
            fontTab.setSelected(false);
            inputEdit.setVisibility(View.GONE);
            fontRecycler.setVisibility(View.GONE);
            colorRecycler.setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_complete) {
            // Completing only closes the dialog; the values were already pushed through the
            // listeners as they changed.
            dismiss();

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_triple_cover);

        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);// 此处可以设置dialog显示的位置
        }

        contentTab = findViewById(R.id.tv_content);
        fontTab = findViewById(R.id.tv_font);
        colorTab = findViewById(R.id.tv_color);
        completeButton = findViewById(R.id.tv_complete);
        inputEdit = findViewById(R.id.et);
        fontRecycler = findViewById(R.id.rv_font);
        colorRecycler = findViewById(R.id.rv_color);

        // Opens with the content tab marked selected; panel visibility stays as the layout defines
        // it until a tab is tapped.
        contentTab.setSelected(true);
        fontTab.setSelected(false);
        colorTab.setSelected(false);

        contentTab.setOnClickListener(this);
        fontTab.setOnClickListener(this);
        colorTab.setOnClickListener(this);
        completeButton.setOnClickListener(this);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the full text after every edit, including edits made by setInputText, and
                // signals textListener with position 0, which carries no item here; the caller
                // fetches the text through getInputText.
                inputText = inputEdit.getText().toString();
                textListener.onItemsClick(0);
            }
        });

        fontAdapter = new FontAdapter();
        fontAdapter.setList(TemplateDataManager.getInstance().getFontList());
        fontAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Highlights the tapped font in the adapter before telling the caller its position
                // in the font list.
                fontAdapter.setSelectedPosition(position);
                fontClickListener.onItemsClick(position);
            }
        });
        fontRecycler.setAdapter(fontAdapter);
        fontRecycler.setLayoutManager(new GridLayoutManager(context, 4));

        colorAdapter = new ColorAdapter();
        colorAdapter.setList(TemplateDataManager.getInstance().getHexColors());
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps the tapped item's title as the selected colour, then reports its position.
                selectedColor = colorAdapter.getItem(position).title;
                colorClickListener.onItemsClick(position);
            }
        });
        colorRecycler.setAdapter(colorAdapter);
        colorRecycler.setLayoutManager(new GridLayoutManager(context, 12));

    }


    public void setTextListener(ItemClickListener textListener) {
        this.textListener = textListener;
    }

    /**
     * Null until the text field has changed at least once.
     */
    public String getInputText() {
        return inputText;
    }

    /**
     * Null until a colour has been tapped.
     */
    public String getSelectedColor() {
        return selectedColor;
    }

    public void setFontClickListener(ItemClickListener fontClickListener) {
        this.fontClickListener = fontClickListener;
    }

    public void setColorClickListener(ItemClickListener colorClickListener) {
        this.colorClickListener = colorClickListener;
    }

    /**
     * Only valid after onCreate, since inputEdit is null before then; the resulting text change
     * also calls textListener, so that listener must be set first.
     */
    public void setInputText(String str) {
        inputEdit.setText(str);
    }
}
