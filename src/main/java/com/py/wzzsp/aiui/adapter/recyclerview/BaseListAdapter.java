/*
 * Holds a generic item list for a RecyclerView adapter and sends the matching notify call after
 * each change. setData and clearData trigger a full refresh, while appends, inserts, sets and
 * removals report only the affected range or row. The list starts null. getDataCount,
 * getItemCount, getItem and containsItem treat null as empty, and insertItem, setItem and
 * appendItem create an empty ArrayList on demand. The last-page flag, page size (default 1) and
 * tag are only stored here for callers to read.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 功能：RecyclerView的数据列表适配器基类
 */
public abstract class BaseListAdapter<T> extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder> {


    // 数据列表
    private List<T> data;

    // 最后一页
    private boolean lastPage;

    // 标签类型
    private Object tag;

    // 分页号码
    private int pageSize = 1;

    public BaseListAdapter(@NonNull Context context) {
        super(context);
    }


    @Nullable
    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits made through this adapter
     * change that list too. Null is allowed and shows no rows.
     */
    public void setData(@Nullable List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    public void setLastPage(boolean last) {
        lastPage = last;
    }

    /**
     * 追加一组数据
     */
    public void appendData(List<T> moreData) {
        // Null or empty input is ignored, with no notify call.
        if (moreData == null || moreData.size() == 0) {
            return;
        }
        // When nothing is shown yet, the incoming list is adopted whole and a full refresh is
        // sent.
        if (data == null || data.size() == 0) {
            setData(moreData);
            return;
        }
        this.data.addAll(moreData);
        // The inserted range starts at the old size: with 5 items and 3 appended, the size becomes
        // 8 and rows 5 to 7 are reported.
        notifyItemRangeInserted(data.size() - moreData.size(), moreData.size());
    }

    /**
     * 删除一条数据
     */
    public void removeItem(@NonNull T item) {
        // indexOf matches by equals and finds only the first equal item; an item not in the list
        // causes no change.
        int position = data.indexOf(item);
        if (position != -1) {
            removeItemAt(position);
        }
    }

    /**
     * 清空所有的列表数据
     */
    public void clearData() {
        if (data == null || data.size() == 0) {
            return;
        }
        this.data.clear();
        notifyDataSetChanged();
    }


    /**
     * 获得一个数据对象
     */
    public T getItem(@IntRange(from = 0) int position) {
        // A null list yields null; otherwise position must lie between 0 and getDataCount() - 1.
        if (data == null) {
            return null;
        }
        return data.get(position);
    }

    public void setPageSize(@IntRange(from = 0) int pageSize) {
        this.pageSize = pageSize;
    }


    /**
     * 添加一条数据
     */
    public void addItem(T item) {
        if (item == null) {
            return;
        }
        this.data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * 插入一条数据
     */
    public void insertItem(@IntRange(from = 0) int position, @NonNull T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // A position at or past the end appends instead: with 3 items and position 7, the item
        // lands at index 3 and row 3 is reported.
        if (position < data.size()) {
            data.add(position, item);
        } else {
            data.add(item);
            position = data.size() - 1;
        }
        notifyItemInserted(position);
    }


    /**
     * 设置一条数据
     */
    public void setItem(@IntRange(from = 0) int position, @NonNull T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // set replaces an existing element, so position must already exist in the list.
        data.set(position, item);
        notifyItemChanged(position);

    }

    /**
     * 获取分页号码
     */
    public int getPageSize() {
        return pageSize;
    }


    /**
     * 判断列表中是否存在某个对象
     */
    public boolean containsItem(T item) {
        if (data == null || item == null) {
            return false;
        }
        return data.contains(item);
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    /**
     * 追加一条数据
     */
    public void appendItem(@NonNull T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Passing the current size makes insertItem take its append branch.
        insertItem(data.size(), item);
    }

    public void setTag(@NonNull Object tag) {
        this.tag = tag;
    }
    
    /**
     * 删除第${position}条数据
     *
     * @param position 位置
     */
    public void removeItemAt(@IntRange(from = 0) int position) {
        // Position must be below getDataCount(); the row is reported removed at the same index.
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 判断列表中是否存在某个位置
     */
    public boolean containsPosition(@IntRange(from = 0) int position) {
        // Any position below the count counts as contained unless its stored element is null,
        // because containsItem returns false for null.
        if (position >= getDataCount()) {
            return false;
        }
        return containsItem(getItem(position));
    }

    /**
     * 获取数据数量
     */
    public int getDataCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * 获取最后一页
     */
    public boolean getLastPage() {
        return lastPage;
    }


    /**
     * A row holder whose bindView does nothing; its layout comes from the resource id or view
     * passed to RefreshListenerAdapter.
     */
    public class ItemViewHolder extends RefreshListenerAdapter {


        public ItemViewHolder(@LayoutRes int id) {
            super(id);
        }


        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(int position) {

        }


    }
}
