/*
 * Shows the text of one saved history record and lets the user copy it. The record id comes from
 * an intent extra. When the extra is present, the screen observes the history DAO's LiveData for
 * that id and shows the record text on each non-null emission. The share button copies whatever
 * text is shown at click time through the clipboard helper, which checks permission first.
 */
package com.py.wzzsp.aiui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.py.wzzsp.db.DBManager;
import com.py.player.manager.ClipboardHelper;

import app.ui.binding.ActivityShowHistoryRecordsBinding;

import host.AIDrawCursesView;

import com.py.favorites.db.dao.FavRecordResult.FavRecordResultItem;

public class ShowHistoryRecordsActivity extends BaseVBActivity<ActivityShowHistoryRecordsBinding> implements AIDrawCursesView {

    public static final String EXTRA_RECORD_ID = "KEY_SHOW_HISTORY_RECORD";

    TextView recordText;

    Button shareButton;

    TextView titleText;

    LinearLayout titleBar;

    @Override
    protected void initView() {
        titleBar = getBinding().includeTitle.rootLl;
        recordText = getBinding().showHistoryRecordsText;
        shareButton = getBinding().showHistoryRecordsBtn;
        titleText = getBinding().includeTitle.titleTv;

        titleText.setText("历史记录");

        ImmersionBar.with(this)
                .titleBar(titleBar)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .keyboardMode(16)
                .init();

        // -1 marks a missing extra; in that case nothing is queried, the text stays empty and
        // sharing copies an empty string.
        long recordId = getIntent().getIntExtra(EXTRA_RECORD_ID, -1);
        if (recordId != -1) {
            // Observed with this activity as lifecycle owner, so updates stop after destroy. A
            // null emission leaves the earlier text in place.
            DBManager.getHistoryDao().queryById(recordId).observe(this, new Observer<FavRecordResultItem>() {
                @Override
                public void onChanged(FavRecordResultItem recordResult) {
                    if (recordResult != null) {
                        recordText.setText(recordResult.record);
                    }
                }
            });
        }
        bindClickListeners();
    }

    private void onShareClicked(View view) {
        // Reads the text view at click time, so a click before the query emits copies an empty
        // string.
        ClipboardHelper.getInstance().copyWithPermissionCheck(this, recordText.getText().toString());
    }

    public void bindClickListeners() {
        getBinding().showHistoryRecordsBtn.setOnClickListener(view -> onShareClicked(view));
    }
}
