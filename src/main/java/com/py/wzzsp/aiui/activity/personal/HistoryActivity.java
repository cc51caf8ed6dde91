/*
 * Shows a titled list of collected personal information entries. initView reads the "key" extra,
 * passes it to PersonalInfoCache's loadPersonalInfo, and hands the returned list to a
 * HistoryAdapter attached to the list view. The list is loaded once, when the view is set up.
 */
package com.py.wzzsp.aiui.activity.personal;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.HistoryAdapter;
import com.py.wzzsp.network.bean.PersonalInfo;

import java.util.List;

import app.ui.binding.ActivityHistoryBinding;

/**
 * 个人信息收集清单
 */
public class HistoryActivity extends BaseVBActivity< ActivityHistoryBinding> {

    TextView titleText;
    ListView listView;
    HistoryAdapter adapter;
    String queryKey;
    LinearLayout contentLayout;
    @Override
    protected void initView() {

        contentLayout = getBinding().titleBar.rootLl;
        titleText = getBinding().titleBar.titleTv;
        listView = getBinding().historyList;
        setupDarkTitleBar(contentLayout);
        titleText.setText("个人信息收集清单");
        // A missing extra leaves queryKey null, and that null is what the cache lookup receives.
        queryKey = getIntent().getStringExtra( "key" );
        List< PersonalInfo > list = PersonalInfoCache.getInstance().loadPersonalInfo( queryKey );
        adapter = new HistoryAdapter( this );
        adapter.setItems( list );
        listView.setAdapter( adapter );
    }
}
