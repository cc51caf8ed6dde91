/*
 * Lists course categories as selectable titles with an optional count badge. Selection is a flag
 * on each bean: selectType picks a row by type id and selectPosition by index, and bindView turns
 * the flag into theme color and bold text. updateAmountFor changes the badge count of the category
 * that matches a child entry, raising it when the entry is selected and lowering it when not. The
 * row layout defaults to item_ai_curses_left and can be replaced through the second constructor,
 * and holders read it when they are created.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import com.py.wzzsp.network.bean.AiCursesBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CursesAdapter extends BaseListAdapter<AiCursesBean> {

    /**
     * Layout inflated by every holder, set once in a constructor.
     */
    private int layoutRes;

    public CursesAdapter(@NonNull Context context) {
        super(context);
        layoutRes = R.layout.item_ai_curses_left;
    }

    public CursesAdapter(@NonNull Context context, int resId) {
        super(context);
        layoutRes = resId;
    }

    /**
     * Lowers the amount of the first bean with this type id and redraws only that row. Later
     * matches are left alone, and no row changes if none match.
     */
    private void decrementAmount(int typeId) {

        for (int i = 0; i < getDataCount(); i++) {
            AiCursesBean bean = getData().get(i);
            if (bean.getTypeId() == typeId) {
                bean.setAmount(bean.getAmount()-1);
                notifyItemChanged(i);
                return;
            }
        }
    }
    /**
     * Same search as decrementAmount, but raises the first matching amount by one.
     */
    private void incrementAmount(int typeId) {

        for (int i = 0; i < getDataCount(); i++) {
            AiCursesBean bean = getData().get(i);
            if (bean.getTypeId() == typeId) {
                bean.setAmount(bean.getAmount() + 1);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void setData(@Nullable List<AiCursesBean> data) {
        super.setData(data);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new CursesHolder();
    }

    public void updateAmountFor(AiCursesBean.ListDTOX.ListDTO bean) {
        if (bean == null)
            return;
        // A selected entry raises its category's badge and a deselected one lowers it. Starting
        // from 0, selecting two entries of type 3 and then deselecting one leaves that badge at 1.
        if (bean.selected) {
            incrementAmount(bean.getTypeId());
        } else {
            decrementAmount(bean.getTypeId());
        }
    }

    /**
     * Any selected row is cleared and the row with this type id is set. If that is the same row,
     * it is refreshed twice but ends selected. With no match, nothing stays selected.
     */
    public void selectType(int typeId) {
        for (int i = 0; i < getItemCount(); i++) {
            AiCursesBean bean = getData().get(i);
            if (bean.selected) {
                bean.selected = false;
                notifyItemChanged(i);
            }
            if (bean.getTypeId() == typeId) {
                bean.selected = true;
                notifyItemChanged(i);
            }
        }
    }
    /**
     * Only rows whose flag actually changes are refreshed, so moving from index 0 to 2 notifies
     * rows 0 and 2. An index outside the list clears every selection.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            AiCursesBean bean = getData().get(i);
            if (bean.selected != (position == i)) {
                bean.selected = position == i;
                notifyItemChanged(i);
            }

        }
    }
    private final class CursesHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView titleView;
        private final GradientView numView;

        private CursesHolder() {
            super(layoutRes);
            titleView = findViewById(R.id.title_tv);
            numView = findViewById(R.id.num_tv);
        }

        @Override
        public void bindView(int position) {
            AiCursesBean bean = getItem(position);
            titleView.setText(bean.getTypeName());
            if (bean.selected) {
                titleView.setTextColor(getColor(R.color.theme_color));
                titleView.setTypeface(null, Typeface.BOLD);
            } else {
                titleView.setTextColor(getColor(R.color.title_color));
                titleView.setTypeface(null, Typeface.NORMAL);
            }
            // A zero or negative amount hides the badge.
            if (bean.getAmount() > 0) {
                numView.setVisibility(View.VISIBLE);
                numView.setText(bean.getAmount() + "");
            } else {
                numView.setVisibility(View.GONE);
            }
        }
    }
}
