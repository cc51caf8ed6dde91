/*
 * Bottom-sheet dialog that lists ModelInfo entries in a RecyclerView with one selected position
 * and reports that position to an ItemClickListener. The list has to be supplied through setModels
 * before the dialog is first shown, because onCreate hands the current list to the adapter only
 * once. selectModel has an effect only after onCreate has created the adapter. Tapping a different
 * row moves the selection and reports it at once. Tapping the close icon reports the current
 * selection again and dismisses.
 */
package com.py.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.callback.ItemClickListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.py.app.R;
import com.py.wzzsp.network.bean.ModelInfo;
import com.py.wzzsp.aiui.adapter.recyclerview.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类介绍：模型选择
 */

public class ModelSelectDialog extends Dialog implements View.OnClickListener {

    Context context;
    RecyclerView modelRv;
    ImageView closeIv;
    ModelAdapter adapter;
    /**
     * setModels replaces this list, and only the list held when onCreate runs reaches the adapter.
     */
    List<ModelInfo> models = new ArrayList<>();
    /**
     * Called without a null check on both the row-tap and close paths, so it must be set before
     * the user can tap.
     */
    ItemClickListener itemsClickListener;

    public ModelSelectDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.m_close_iv) {
            // Reports the selection even when it has not changed, so the caller gets a final value
            // on close.
            itemsClickListener.onItemsClick(adapter.getSelectedPosition());
            dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_model);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽高
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        modelRv = findViewById(R.id.model_rv);
        closeIv = findViewById(R.id.m_close_iv);
        adapter = new ModelAdapter();
        adapter.setNewData(models);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Taps on the already selected row are ignored. For example, with row 2 selected,
                // tapping 2 does nothing, while tapping 0 selects row 0 and reports 0.
                if (position != adapter.getSelectedPosition()) {
                    adapter.setSelectedPosition(position);
                    itemsClickListener.onItemsClick(adapter.getSelectedPosition());
                }
            }
        });
        modelRv.setLayoutManager(new LinearLayoutManager(getContext()));
        modelRv.setAdapter(adapter);
        closeIv.setOnClickListener(this);
    }

    public void setOnItemsClickListener(ItemClickListener itemsClickListener) {
        this.itemsClickListener = itemsClickListener;
    }

    /**
     * Does nothing before onCreate, while adapter is still null.
     */
    public void selectModel(String code) {
        if (adapter != null) {
            adapter.selectByCode(code);
        }
    }

    public void setModels(List<ModelInfo> models) {
        this.models = models;
    }
}
