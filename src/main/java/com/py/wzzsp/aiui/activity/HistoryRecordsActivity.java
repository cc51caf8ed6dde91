/*
 * Shows saved history records in a sliding list that pages in four rows at a time. initView sets
 * up the adapter, listeners and row spacing, then observes the latest four rows; each emission
 * replaces the whole list. Reaching the end of the list calls loadMoreListener, which fetches the
 * next page through loadRecords and appends it, or marks loading finished when a page comes back
 * empty. Tapping a row opens ShowHistoryRecordsActivity with that row's record ID, and tapping a
 * child view in a row deletes that record through the history DAO.
 */
package com.py.wzzsp.aiui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.py.app.R;
import com.py.wzzsp.aiui.adapter.recyclerview.HistoryRecordAdapter;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.SlideRecyclerView;

import java.util.List;

import app.ui.binding.HistoryRecordsBinding;
import com.py.favorites.db.dao.FavRecordResult.FavRecordResultItem;

public class HistoryRecordsActivity extends BaseVBActivity<HistoryRecordsBinding> {

    TextView titleView;
    SlideRecyclerView recyclerView;
    LinearLayout titleBar;

    /**
     * 适配器
     */
    private HistoryRecordAdapter recordAdapter;

    /**
     * Fetches four rows starting at fromId. The LiveData is bound to this activity's lifecycle, and
     * the observer detaches after the first result.
     */
    private void loadRecords(long fromId, Observer<List<FavRecordResultItem>> resultObserver) {
        LiveData<List<FavRecordResultItem>> page = DBManager.getHistoryDao()
                .queryPage(fromId, 4L);
        // The anonymous observer removes itself through this, so a later change to the same query
        // cannot append the page a second time.
        page.observe(this, new Observer<List<FavRecordResultItem>>() {
            @Override
            public void onChanged(List<FavRecordResultItem> items) {
                page.removeObserver(this);
                resultObserver.onChanged(items);
            }
        });
    }

    private void loadLatestRecords(Observer<List<FavRecordResultItem>> resultObserver) {
        // Unlike loadRecords, the observer stays attached for the activity's lifecycle, so it
        // receives every emission of the latest query, not just the first.
        DBManager.getHistoryDao()
                .queryLatest(4L)
                .observe(this, resultObserver);
    }

    private OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The delete only touches the database; the adapter's list is left as it is here.
            FavRecordResultItem resultItem = (FavRecordResultItem) adapter.getItem(position);
            DBManager.getHistoryDao()
                    .deleteByRecordId(resultItem.recordID);
        }
    };

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            FavRecordResultItem resultItem = (FavRecordResultItem) adapter.getItem(position);

            Intent intent = new Intent(HistoryRecordsActivity.this, ShowHistoryRecordsActivity.class);
            // The opened activity receives only the record ID, under the key
            // KEY_SHOW_HISTORY_RECORD, and must read it with that key.
            intent.putExtra("KEY_SHOW_HISTORY_RECORD", resultItem.recordID);
            startActivity(intent);
        }
    };

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        private void showRecords(List<FavRecordResultItem> resultItems) {
            // An empty page means no rows are left, so loadMoreEnd stops further loading; a
            // non-empty page is appended, and loadMoreComplete lets the next scroll to the end
            // load again.
            if (resultItems.isEmpty()) {
                recordAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                recordAdapter.addData(resultItems);
                recordAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        @Override
        public void onLoadMore() {
            // The number of rows already shown is the starting offset: after the first four latest
            // rows it is 4, and after one more full page it is 8, so each request continues where
            // the list ends.
            int fromId = recordAdapter.getData().size();
            loadRecords(fromId, (rs) -> showRecords(rs));
        }
    };

    @Override
    protected void initView() {
        titleBar = getBinding().includeTitle.rootLl;
        titleView = getBinding().includeTitle.titleTv;
        recyclerView = getBinding().advancedOriginalRecordsList;

        ImmersionBar.with(this)
                .statusBarView(titleBar)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .keyboardMode(16)
                .init();

        titleView.setText("历史记录");
        recordAdapter = new HistoryRecordAdapter();
        recordAdapter.setOnItemClickListener(itemClickListener);
        recordAdapter.setOnItemChildClickListener(itemChildClickListener);
        recordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(loadMoreListener);
        recordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_empty_advanced_original, null));

        recyclerView.setAdapter(recordAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int topOffset = Utils.dip2px(HistoryRecordsActivity.this, 10.0F);
                int bottomOffset = Utils.dip2px(HistoryRecordsActivity.this, 10.0F);
                // The first row gets 10dp above and below it, and every other row gets 10dp only
                // below, so there is one 10dp gap at the top and rows stay 10dp apart.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, topOffset, 0, bottomOffset);
                } else {
                    outRect.set(0, 0, 0, bottomOffset);
                }
            }
        });

        // setList replaces rather than appends, so each emission rebuilds the list from the latest
        // rows.
        loadLatestRecords(new Observer<List<FavRecordResultItem>>() {
            @Override
            public void onChanged(List<FavRecordResultItem> recordResultItems) {
                // 显示最新的记录数据
                recordAdapter.setList(recordResultItems);
                recyclerView.resetSlide();
            }
        });
    }
}
