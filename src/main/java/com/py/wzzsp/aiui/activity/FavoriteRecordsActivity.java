/*
 * Shows favorite records as a paged list that can be edited with a long press. initView wires the
 * adapter, its load-more module and row spacing, then observes a first page that replaces the
 * whole list each time it emits. Reaching the end requests a further page starting at the current
 * item count and appends it, or ends loading when it comes back empty. A long press opens a popup
 * whose buttons delete one record, copy its text or clear all records; adapter changes after
 * deletions are posted to the UI thread.
 */
package com.py.wzzsp.aiui.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.py.app.R;
import com.py.favorites.db.dao.FavRecordResult;
import com.py.wzzsp.aiui.adapter.recyclerview.FavRecordAdapter;
import com.py.wzzsp.aiui.popup.ActionPopup;
import com.py.wzzsp.aiui.popup.LayoutCopyClearPopup;
import com.py.wzzsp.db.DBManager;
import com.py.player.manager.ClipboardHelper;
import com.py.wzzsp.utils.Utils;

import java.util.List;
import java.util.concurrent.Executors;

import androidx.annotation.NonNull;

import app.ui.binding.ActivityFavoriteRecordsBinding;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class FavoriteRecordsActivity extends BaseVBActivity<ActivityFavoriteRecordsBinding> {
    /**
     * Created in initView; the load-more listener and popup actions read it only at callback time,
     * so they rely on initView having run first.
     */
    FavRecordAdapter adapter;
    LinearLayout headerLayout;
    RecyclerView recyclerView;
    TextView titleView;

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {

        // Loads the next page, starting after the records already shown
        @Override
        public void onLoadMore() {
            // Each call registers a new observer on its own page query; the observer detaches after
            // the page's first result.
            loadRecordsFrom(adapter.getData().size(), this::applyRecords);
        }

        // Receives one page: an empty list means no records exist past the current count, so the
        // module's loading is ended with its flag set to true; otherwise the rows are appended and
        // the module is marked complete so it can trigger again.
        private void applyRecords(List<FavRecordResult.FavRecordResultItem> favRecordResultItems) {
            if (favRecordResultItems.isEmpty()) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.addData(favRecordResultItems);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }

    };

    private void clearAll(ActionPopup actionPopup, View view) {
        // Runnable::run runs the listener on whichever thread completes the delete, which is why
        // the adapter change is handed to the UI thread below.
        DBManager.getAuxiliaryDao().deleteAllRecords().addListener(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                FavoriteRecordsActivity.this.runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    @SuppressLint("NotifyDataSetChanged")
                    public void run() {
                        // The backing list is cleared in place without the adapter being told,
                        // hence the full notifyDataSetChanged; the empty view set in initView then
                        // shows.
                        FavoriteRecordsActivity.this.adapter.getData().clear();
                        FavoriteRecordsActivity.this.adapter.notifyDataSetChanged();
                    }
                });
            }

        }, Runnable::run);
        // Dismissal and the toast happen right after the delete is started, not after it finishes.
        actionPopup.dismiss();
        showToast("清空成功");
    }


    private void showItemMenu(View view, int i) {
        // The long-pressed position i is captured for each button; the popup is anchored to the
        // head_iv view inside the pressed row with an offset of 80.
        new LayoutCopyClearPopup.Builder(this, R.layout.popup_copy_clear2).setStyle(R.style.IOSAnimStyle).setOnClick(R.id.del_tv, (actionPopup, view2) -> deleteRecord(i, actionPopup, view2)).setOnClick(R.id.copy_tv, (actionPopup2, view3) -> copyRecord(i, actionPopup2, view3)).setOnClick(R.id.del_all_tv, (actionPopup3, view4) -> clearAll(actionPopup3, view4)).setOffset(80).showAt(view.findViewById(R.id.head_iv));
    }


    private void deleteRecord(int i, ActionPopup actionPopup, View view) {
        // The item is read before the delete starts and removed by itself: when the observed first
        // page has already shown the list without it, nothing more is removed.
        FavRecordResult.FavRecordResultItem item = adapter.getItem(i);
        DBManager.getAuxiliaryDao().deleteRecord(item.recordID).addListener(new Runnable() {
            @Override
            public void run() {
                FavoriteRecordsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removing by item rather than by position i targets the same record even
                        // if positions changed while the delete ran.
                        FavoriteRecordsActivity.this.adapter.remove(item);
                    }
                });
            }
        }, Runnable::run);
        actionPopup.dismiss();
        showToast("删除成功");
    }


    private void copyRecord(int i, ActionPopup actionPopup, View view) {
        FavRecordResult.FavRecordResultItem item = this.adapter.getItem(i);
        // Copies the record's record text; the clipboard helper performs its own permission check.
        ClipboardHelper.getInstance().copyWithPermissionCheck(this, item.record);
        actionPopup.dismiss();
        showToast("复制成功");
    }

    private void loadRecords(Observer<List<FavRecordResult.FavRecordResultItem>> observer) {
        // The count argument 4 matches the page size that loadRecordsFrom requests.
        DBManager.getAuxiliaryDao().getLatestRecords(4L).observe(this, observer);
    }

    private void loadRecordsFrom(long j, Observer<List<FavRecordResult.FavRecordResultItem>> observer) {
        // Example: with 8 rows already shown, the range query starts at 8 with a count of 4.
        final LiveData<List<FavRecordResult.FavRecordResultItem>> page = DBManager.getAuxiliaryDao().getRecordsRange(j, 4L);
        page.observe(this, new Observer<List<FavRecordResult.FavRecordResultItem>>() {
            @Override
            public void onChanged(List<FavRecordResult.FavRecordResultItem> list) {
                // Removing itself before forwarding makes the callback one-shot, so later changes
                // to the same query don't append the same page again.
                page.removeObserver(this);
                observer.onChanged(list);
            }
        });
    }


    @Override
    protected void initView() {
        this.headerLayout = getBinding().includeTitle.rootLl;
        this.titleView = getBinding().includeTitle.titleTv;
        this.recyclerView = getBinding().recordsList;
        setupDarkTitleBar(headerLayout);
        this.titleView.setText("收藏记录");
        this.adapter = new FavRecordAdapter();
        this.adapter.getLoadMoreModule().setEnableLoadMore(true);
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(this.loadMoreListener);
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_empty_fav, null);
        this.adapter.setEmptyView(inflate);
        this.adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                FavoriteRecordsActivity.this.showItemMenu(view, i);
                return false;
            }
        });

        this.recyclerView.setAdapter(this.adapter);
        // Orientation 1 is vertical, and the layout is not reversed.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                super.getItemOffsets(rect, view, recyclerView, state);
                // Both gaps are 10dp: position 0 gets top and bottom space and every other row
                // only bottom space, so the list opens with a 10dp margin and rows sit 10dp apart.
                int dip2px = Utils.dip2px(FavoriteRecordsActivity.this, 10.0f);
                int dip2px2 = Utils.dip2px(FavoriteRecordsActivity.this, 10.0f);
                if (recyclerView.getChildAdapterPosition(view) == 0) {
                    rect.set(0, dip2px, 0, dip2px2);
                } else {
                    rect.set(0, 0, 0, dip2px2);
                }
            }
        });
        // This observer stays attached for the activity's lifecycle, so each list it delivers
        // replaces all adapter data through setNewData, including pages appended by load more.
        this.loadRecords(new Observer<List<FavRecordResult.FavRecordResultItem>>() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(List<FavRecordResult.FavRecordResultItem> list) {
                FavoriteRecordsActivity.this.adapter.setNewData(list);
            }
        });
    }
}
