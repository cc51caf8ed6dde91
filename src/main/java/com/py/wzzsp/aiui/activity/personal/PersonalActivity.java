/*
 * Shows a screen of three option lists and opens a detail screen for whichever row is tapped.
 * initView pulls the title bar and the three ListViews from the view binding, gives each list its
 * own OptionListAdapter filled from one string array, then wires the click listeners. Every click
 * funnels into openDetail, which starts Personal2Activity with an integer "type" extra. The three
 * lists share one numbering: the user row is 0, the usage rows are 1 and 2, and the device row is
 * 3.
 */
package com.py.wzzsp.aiui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.OptionListAdapter;

import app.ui.binding.ActivityPersonalBinding;

/**
 * Views and adapters are held in fields, but the click wiring reads the lists again from the
 * binding.
 */
public class PersonalActivity extends BaseVBActivity<ActivityPersonalBinding> {

    LinearLayout menuLayout;
    TextView headerText;
    ListView userList;
    ListView usageList;
    ListView deviceList;
    OptionListAdapter userInfoAdapter;
    OptionListAdapter usageAdapter;
    OptionListAdapter deviceInfoAdapter;

    @Override
    protected void initView() {
        // menuLayout is the root of the included title layout, and setupDarkTitleBar styles it.
        this.menuLayout = this.getBinding().includeTitle.rootLl;
        this.headerText = this.getBinding().includeTitle.titleTv;

        this.userList = this.getBinding().personalLv;
        this.usageList = this.getBinding().useLv;
        this.deviceList = this.getBinding().deviceLv;

        this.setupDarkTitleBar(this.menuLayout);
        this.headerText.setText("个人信息收集清单");

        this.userInfoAdapter = new OptionListAdapter(this);
        this.userInfoAdapter.setItems(this.userInfoItems);
        // All three adapters get the same style value. Each list keeps a separate adapter so its
        // items stay apart.
        this.userInfoAdapter.setStyle(1);
        this.userList.setAdapter(this.userInfoAdapter);
        this.usageAdapter = new OptionListAdapter(this);
        this.usageAdapter.setItems(this.usageItems);
        this.usageAdapter.setStyle(1);
        this.usageList.setAdapter(this.usageAdapter);
        this.deviceInfoAdapter = new OptionListAdapter(this);
        this.deviceInfoAdapter.setItems(this.deviceInfoItems);
        this.deviceInfoAdapter.setStyle(1);
        this.deviceList.setAdapter(this.deviceInfoAdapter);

        // Runs last, after every list already has its adapter.
        this.setupItemClicks();
    }

    public void setupItemClicks() {
        this.getBinding().personalLv.setOnItemClickListener((parent, view, position, id) -> {
            this.onUserItemClick(parent, view, position, id);
        });
        this.getBinding().useLv.setOnItemClickListener((parent, view, position, id) -> {
            this.onUsageItemClick(parent, view, position, id);
        });
        this.getBinding().deviceLv.setOnItemClickListener((parent, view, position, id) -> {
            this.onDeviceItemClick(parent, view, position, id);
        });
    }

    String[] userInfoItems = new String[]{
            "用户基本信息"
    };
    String[] usageItems = new String[]{
            "使用记录",
            "设备内容读取"
    };
    String[] deviceInfoItems = new String[]{
            "设备属性信息"
    };

    private void onUserItemClick(AdapterView parent, View view, int position, long id) {
        // The user list has one row, so the position is ignored and the type is always 0.
        this.openDetail(0);
    }

    private void onUsageItemClick(AdapterView parent, View view, int position, long id) {
        // Usage rows start after the single user type, for example position 1 gives type 2.
        this.openDetail(position + 1);
    }

    private void onDeviceItemClick(AdapterView parent, View view, int position, long id) {
        // The offset of 3 skips the one user row and the two usage rows, so device position 0
        // gives type 3.
        this.openDetail(position + 3);
    }

    // Detail type: 0 = user info, 1-2 = usage entries, 3 = device info
    private void openDetail(int index) {
        Intent intent = new Intent(this, Personal2Activity.class);
        intent.putExtra("type", index);
        this.startActivity(intent);
    }

}
