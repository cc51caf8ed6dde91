/*
 * Shows a flat list of selectable text entries, filled either by setting data directly or by
 * flattening grouped entries with appendGroups. Each row's text view mirrors the entry's selected
 * flag. toggleSelected flips that flag and redraws only that row. The row layout is fixed at
 * construction and passed to every holder the adapter creates.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.AiCursesBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CursesRightAdapter extends BaseListAdapter<AiCursesBean.ListDTOX.ListDTO> {

    /**
     * Chosen by the constructor and passed by each new holder to its superclass, so every row uses
     * the same layout.
     */
    private int layoutResId;

    public CursesRightAdapter(@NonNull Context context) {
        super(context);
        layoutResId = R.layout.item_ai_curses_right_info;
    }

    public CursesRightAdapter(@NonNull Context context,int layoutResId) {
        super(context);
        this.layoutResId=layoutResId;
    }

    @Override
    public void setData(@Nullable List<AiCursesBean.ListDTOX.ListDTO> data) {
        super.setData(data);
    }


    /**
     * Flips and returns the entry at position; only that row is rebound and the others keep their
     * flags, so several entries can be selected at once.
     */
    public AiCursesBean.ListDTOX.ListDTO toggleSelected(int position) {
        AiCursesBean.ListDTOX.ListDTO ai = getData().get(position);
        ai.selected = !ai.selected;
        notifyItemChanged(position);
        return ai;
    }

    public void appendGroups(List<AiCursesBean.ListDTOX> data) {
        // With no list yet, an empty one is installed so the groups' entries have somewhere to go;
        // groups whose list is null are skipped.
        if (getData() == null) setData(new ArrayList<>());
        for (AiCursesBean.ListDTOX group : data) {
            if (group.getList() != null) {
                getData().addAll((group.getList()));
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CursesViewHolder();
    }

    private final class CursesViewHolder extends ItemViewHolder {

        private final TextView titleView;


        private CursesViewHolder() {
            super(layoutResId);

            titleView = findViewById(R.id.title_tv);

        }

        @Override
        public void bindView(int position) {
            AiCursesBean.ListDTOX.ListDTO info = getItem(position);
            titleView.setText(info.getContent());
            // The selected state lets the layout's state-based styling mark chosen entries, and it
            // is reset on every bind so recycled rows show the right state.
            titleView.setSelected(info.selected);
        }
    }
}
