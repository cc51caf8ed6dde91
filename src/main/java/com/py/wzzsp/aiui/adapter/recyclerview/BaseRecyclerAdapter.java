/*
 * Serves as a base RecyclerView adapter whose inner ItemViewHolder dispatches clicks and long
 * clicks, on the whole row or on child views chosen by id, to listeners stored on the adapter.
 * Listeners are registered before the adapter is attached. Each holder reads them once in its
 * constructor and sets itself as the handler on the matching views. On attach the adapter records
 * the RecyclerView and supplies a layout manager if the view has none. Each bind stores an offset
 * between the bind position and the holder's adapter position, and click handling adds that offset
 * to the layout position before checking the range and calling a listener.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * VH must be an inner ItemViewHolder of some BaseRecyclerAdapter, so every holder can reach the
 * adapter's listeners, context and RecyclerView.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseRecyclerAdapter<?>.ItemViewHolder> extends RecyclerView.Adapter<VH>
        implements host.ViewLifecycle {
    /**
     * Each listener gets the currently attached RecyclerView, which is null after detach, the
     * clicked view, and the position from getRealPosition; the long-click variants return whether
     * the event was consumed.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View ItemView, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, View ItemView, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(RecyclerView recyclerView, View ChildView, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(RecyclerView recyclerView, View ChildView, int position);
    }

    private final Context context;
    private RecyclerView recyclerView;
    @Nullable
    private OnItemClickListener onItemClickListener;
    @Nullable
    private OnItemLongClickListener onItemLongClickListener;
    @Nullable
    private SparseArray<OnItemChildClickListener> childClickListeners;
    @Nullable
    private SparseArray<OnItemChildLongClickListener> childLongClickListeners;
    // RecyclerView 的位置偏移值
    private int positionOffset = 0;

    /**
     * Rejects a null context with IllegalArgumentException, so getResources and getColor can rely
     * on it.
     */
    public BaseRecyclerAdapter(Context context) {
        this.context = context;

        if (context == null) {
            throw new IllegalArgumentException("are you ok?");
        }
    }

    // Listeners may only be registered before the adapter is attached
    private void onCancel2() {
        // Holders copy the listener setup only when they are constructed, so once attached the
        // adapter refuses further registration rather than leave existing rows unwired.
        if (recyclerView != null) {
            throw new IllegalStateException("are you ok?");
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A layout manager already set on the view is kept; a subclass can return null from
        // createLayoutManager to leave it unset.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = createLayoutManager(context);
            if (layoutManager != null) {
                this.recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Clearing the reference makes getRecyclerView return null and lets listeners be
        // registered again.
        this.recyclerView = null;
    }

    public void addOnItemChildLongClickListener(@IdRes int childId,
                                                @Nullable OnItemChildLongClickListener listener) {
        onCancel2();
        if (childLongClickListeners == null) {
            childLongClickListeners = new SparseArray<>();
        }
        // Registering the same id twice replaces the earlier listener.
        childLongClickListeners.put(childId, listener);
    }

    /**
     * Final so that subclasses bind only through holder.bindView; the offset is one adapter-wide
     * field shared by all holders, e.g. bind position 5 with getAdapterPosition 3 stores 2.
     */
    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        // RecyclerView 的位置偏移值
        positionOffset = position - holder.getAdapterPosition();
        holder.bindView(position);
    }

    public void addOnItemChildClickListener(@IdRes int childId, @Nullable OnItemChildClickListener listener) {
        onCancel2();
        if (childClickListeners == null) {
            childClickListeners = new SparseArray<>();
        }
        childClickListeners.put(childId, listener);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onCancel2();
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        onCancel2();
        onItemLongClickListener = listener;
    }

    /**
     * 获取当前的RecyclerView对象，有可能为null
     *
     */
    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
    /**
     * Default used on attach when the RecyclerView has no layout manager: a LinearLayoutManager,
     * which is vertical by default.
     */
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * Inner, not static, so each holder reads the adapter's listeners, context, RecyclerView and
     * positionOffset directly.
     */
    public abstract class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public ItemViewHolder(@LayoutRes int itemId) {
            // Inflates with the attached RecyclerView as parent for layout params without adding
            // to it; with no RecyclerView attached the parent is null.
            this(LayoutInflater.from(getContext()).inflate(itemId, recyclerView, false));
        }

        /**
         * One holder instance acts as click and long-click handler for the row and its children,
         * and a view gets a handler only when a listener was registered before this constructor
         * ran.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            if (onItemClickListener != null) {
                itemView.setOnClickListener(this);
            }

            if (onItemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }

            if (childClickListeners != null) {
                for (int i = 0; i < childClickListeners.size(); i++) {
                    View childView = findViewById(childClickListeners.keyAt(i));
                    // Registered ids that are absent from this row's layout are skipped silently.
                    if (childView != null) {
                        childView.setOnClickListener(this);
                    }
                }
            }

            if (childLongClickListeners != null) {
                for (int i = 0; i < childLongClickListeners.size(); i++) {
                    View childView = findViewById(childLongClickListeners.keyAt(i));
                    if (childView != null) {
                        childView.setOnLongClickListener(this);
                    }
                }
            }
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return getItemView().findViewById(id);
        }
        @Override
        public void onClick(View view) {
            // Positions outside 0 to getItemCount()-1 are dropped, so no listener sees an invalid
            // index.
            int position = getRealPosition();
            if (position < 0 || position >= getItemCount()) {
                return;
            }

            // 判断当前点击的是 item
            if (view == getItemView()) {
                // A click on the row itself goes only to the item listener and returns, so the
                // child map is not consulted.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(recyclerView, view, position);
                }
                return;
            }

            // 判断当前点击的是 child
            if (childClickListeners != null) {
                // Children are matched by their view id, the same key used at registration.
                OnItemChildClickListener listener = childClickListeners.get(view.getId());
                if (listener != null) {
                    listener.onItemChildClick(recyclerView, view, position);
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returns false when the position is out of range or no listener handles the view, so
            // the View framework treats the long click as unconsumed.
            int position = getRealPosition();
            if (position < 0 || position >= getItemCount()) {
                return false;
            }

            // 判断当前点击的是 item
            if (view == getItemView()) {
                if (onItemLongClickListener != null) {
                    return onItemLongClickListener.onItemLongClick(recyclerView, view, position);
                }
                return false;
            }

            // 判断当前点击的是 child
            if (childLongClickListeners != null) {
                OnItemChildLongClickListener listener = childLongClickListeners.get(view.getId());
                if (listener != null) {
                    return listener.onItemChildLongClick(recyclerView, view, position);
                }
            }

            return false;
        }

        /**
         * ItemView 的布局实例
         */
        public final View getItemView() {
            return itemView;
        }

        /**
         * 绑定视图
         */
        public abstract void bindView(int position);

        /**
         * Adds the offset stored by the latest bind to the layout position, e.g. layout position 4
         * with offset 2 gives 6.
         */
        protected final int getRealPosition() {
            return getLayoutPosition() + positionOffset;
        }
    }

    /**
     * A holder of this adapter, under the name the list adapters give it.
     */
    public abstract class RefreshListenerAdapter extends ItemViewHolder {

        public RefreshListenerAdapter(@LayoutRes int itemId) {
            super(itemId);
        }

        public RefreshListenerAdapter(View itemView) {
            super(itemView);
        }
    }
}
