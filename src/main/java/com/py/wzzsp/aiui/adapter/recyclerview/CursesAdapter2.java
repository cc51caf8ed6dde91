/*
 * Shows course groups as rows, each with a title and a three-column grid of child entries. Each
 * grid is driven by a CursesRightAdapter that is built anew on every bind. Selections reach the
 * one OnChildSelectedListener in two ways: a tap in a child grid, or a call to selectChild, which
 * marks a child by id and redraws its group row. appendBeans flattens the group lists of several
 * beans into the current data. scrollToTypeId smooth-scrolls the attached RecyclerView to groups
 * whose first child has a given type id. The layout chosen in the constructor is used by every row
 * holder.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.py.app.R;
import com.py.wzzsp.network.bean.AiCursesBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CursesAdapter2 extends BaseListAdapter<AiCursesBean.ListDTOX> {


    public interface OnChildSelectedListener {
        /**
         * Receives the child picked by a tap in a grid or by selectChild.
         */
        void onChildSelected(AiCursesBean.ListDTOX.ListDTO item);
    }

    private int layoutRes;
    private OnChildSelectedListener listener;

    public CursesAdapter2(@NonNull Context context) {
        super(context);
        layoutRes = R.layout.item_ai_curses_right;
    }

    public CursesAdapter2(@NonNull Context context, int res) {
        super(context);
        layoutRes = res;
    }

    @Override
    public void setData(@Nullable List<AiCursesBean.ListDTOX> data) {
        super.setData(data);
    }

    /**
     * Groups from each bean are added in order, and beans with a null list are skipped. Only the
     * initial empty-list setup sends a notify, so rows added here appear after a later refresh.
     */
    public void appendBeans(List<AiCursesBean> data) {

        if (getData() == null) {
            setData(new ArrayList<>());
        }
        for (AiCursesBean bean : data) {
            if (bean.getList() == null) {
                continue;
            }
            getData().addAll(bean.getList());
        }
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.RefreshListenerAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same holder type, so viewType is not read.
        return new CategoryViewHolder();
    }

    public void selectChild(int id) {

        // Stops at the first child with the id: that child is marked selected, its group row is
        // redrawn and the listener is told. The selected flags of other children are left as they
        // are.
        for (int i = 0; i < getItemCount(); i++) {
            AiCursesBean.ListDTOX curses = getData().get(i);
            if (curses == null) {
                continue;
            }
            List<AiCursesBean.ListDTOX.ListDTO> children = curses.getList();
            // A group is scanned only when its last child's id is at or above the target. Child ids are
            // treated as ascending, and an empty child list throws here.
            if (children.get(children.size() - 1).id < id) {
                continue;
            }
            // With a target id of 12, a group whose last child id is 10 was skipped above, while a
            // group ending at 15 is scanned here.
            for (AiCursesBean.ListDTOX.ListDTO child : children) {
                if (child.id == id) {
                    child.selected = true;
                    notifyItemChanged(i);
                    if (listener != null) {
                        listener.onChildSelected(child);
                    }
                    return;
                }

            }
        }
    }

    public void scrollToTypeId(int typeId){

        // Needs both data and an attached RecyclerView; otherwise it only logs and returns.
        if (getData() == null || getRecyclerView() == null){
            Log.e("curses", "curses is null");
            return;
        }
        // The loop does not stop at a match, so each matching group gets its own scroll call.
        // Every group must have at least one child, since the first child is read directly.
        for (int i = 0; i < getItemCount(); i++) {
            AiCursesBean.ListDTOX curses = getData().get(i);
            List<AiCursesBean.ListDTOX.ListDTO> children = curses.getList();
            AiCursesBean.ListDTOX.ListDTO child = children.get(0);
            if (child.getTypeId() == typeId){
                getRecyclerView().smoothScrollToPosition(i);
            }
        }
    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        this.listener = listener;
    }

    private final class CategoryViewHolder extends RefreshListenerAdapter {

        private final TextView titleView;
        private final RecyclerView childRecycler;

        private CategoryViewHolder() {
            super(layoutRes);
            titleView = findViewById(R.id.title_tv);
            childRecycler = findViewById(R.id.child_rv);
        }

        private void onChildClick(CursesRightAdapter adapter, RecyclerView recyclerView, View itemView, int position) {
            // toggleSelected on the grid's adapter returns the child at the tapped position, and
            // the listener receives that child.
            AiCursesBean.ListDTOX.ListDTO item = adapter.toggleSelected(position);
            if (listener != null) {
                listener.onChildSelected(item);
            }
        }

        @Override
        public void bindView(int position) {
            AiCursesBean.ListDTOX item = CursesAdapter2.this.getItem(position);
            titleView.setText(item.getSencondName());
            // A fresh child adapter and GridLayoutManager are made on every bind, so no grid state
            // carries over when a holder is reused for another group.
            CursesRightAdapter childAdapter = new CursesRightAdapter(CursesAdapter2.this.getContext());
            childAdapter.setOnItemClickListener((recyclerView, itemView, position1) -> onChildClick(childAdapter, recyclerView, itemView, position1));

            childAdapter.setData(item.getList());
            childRecycler.setLayoutManager(new GridLayoutManager(CursesAdapter2.this.getContext(), 3));
            childRecycler.setAdapter(childAdapter);
            // With no item animator, changes to child entries are shown without animation.
            childRecycler.setItemAnimator(null);
        }


    }
}
