/*
 * Shows the collected items of one group, chosen by the intent's "type", as an expandable list.
 * ITEMS holds rows of four strings per group, and the adapter reads them by index: label, storage
 * key, purpose, scene. Counts are read fresh on every row bind: from preferences for the two login
 * items, and from PersonalInfoCache records for the others. A row's look link passes that same key
 * to HistoryActivity.
 */
package com.py.wzzsp.aiui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.utils.SPUtils;

import app.ui.binding.ActivityPersonal2Binding;
import app.ui.binding.AdapterPersonalBinding;

/**
 * One group of the personal-information list ("type" 0 = user info, 1-2 = usage entries,
 * 3 = device info): each collected item with its purpose, scene and how often it was collected;
 * "look" opens the records kept under the item's key.
 */
public class Personal2Activity extends BaseVBActivity<ActivityPersonal2Binding> {

    /**
     * Group titles, indexed by the same type as ITEMS, so both arrays must keep the same length
     * and order.
     */
    private static final String[] GROUPS = {"用户基本信息", "使用记录", "设备内容读取", "设备属性信息"};

    // Per group: name, cache key, purpose, scene
    private static final String[][][] ITEMS = {
            {
                    {PersonalInfoCache.phoneLoginKey, PersonalInfoCache.userinfoPhoneKey, "用于注册、登录账号", "使用手机号登录时"},
                    {PersonalInfoCache.thirdLoginKey, PersonalInfoCache.userinfoThirdKey, "用于注册、登录账号", "使用第三方账号登录时"}
            },
            {
                    {PersonalInfoCache.loginIpLabel, PersonalInfoCache.ipInfoKey, "用于保障账号安全", "登录时"},
                    {PersonalInfoCache.systemLogLabel, PersonalInfoCache.systemLogKey, "用于排查问题、改进服务", "使用应用时"}
            },
            {
                    {PersonalInfoCache.clipboardLabel, PersonalInfoCache.clipboardKey, "用于复制、粘贴链接和文案", "复制内容时"},
                    {PersonalInfoCache.appInstallLabel, PersonalInfoCache.packageInfoKey, "用于分享到第三方应用", "分享时"}
            },
            {
                    {PersonalInfoCache.androidIdLabel, PersonalInfoCache.androidIdKey, "用于识别设备、保障服务安全", "启动应用时"},
                    {PersonalInfoCache.oaidLabel, PersonalInfoCache.oaidKey, "用于识别设备、保障服务安全", "启动应用时"},
                    {PersonalInfoCache.snLabel, PersonalInfoCache.snKey, "用于识别设备、保障服务安全", "启动应用时"},
                    {PersonalInfoCache.hardwareModelLabel, PersonalInfoCache.modelKey, "用于适配设备", "启动应用时"},
                    {PersonalInfoCache.osVersionLabel, PersonalInfoCache.systemVersionKey, "用于适配系统", "启动应用时"},
                    {PersonalInfoCache.resolutionLabel, PersonalInfoCache.screenDisplayKey, "用于适配屏幕显示", "启动应用时"},
                    {PersonalInfoCache.carrierLabel, PersonalInfoCache.wifiStatusKey, "用于判断网络状态", "使用网络时"}
            }
    };

    /**
     * The rows of the chosen group; expanded holds one flag per row, all false when the screen
     * opens.
     */
    private String[][] items;
    private boolean[] expanded;

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLl);
        getBinding().includeTitle.titleTv.setText("个人信息收集清单");
        int type = getIntent().getIntExtra("type", 0);
        // Any type outside 0 to 3, e.g. 7 or -1, falls back to the first group instead of indexing
        // past the arrays.
        if (type < 0 || type >= GROUPS.length) {
            type = 0;
        }
        getBinding().mNameTv.setText(GROUPS[type]);
        items = ITEMS[type];
        expanded = new boolean[items.length];
        getBinding().mPersonalLv.setAdapter(new ItemAdapter());
    }

    /**
     * Logins are counted in preferences (LoginManager); other items count the records kept for them.
     */
    private int collectCount(String key) {
        if (PersonalInfoCache.userinfoPhoneKey.equals(key) || PersonalInfoCache.userinfoThirdKey.equals(key)) {
            // The login counters are stored as ints in preferences, with 0 when none was saved.
            return (int) SPUtils.get(key, 0);
        }
        // The records are loaded again on each call, so every row bind shows the number currently
        // kept.
        return PersonalInfoCache.getInstance().loadPersonalInfo(key).size();
    }

    private void openRecords(String key) {
        Intent intent = new Intent(this, HistoryActivity.class);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            AdapterPersonalBinding row;
            // A reused row keeps its binding in the view's tag, so only new rows are inflated.
            if (view == null) {
                row = AdapterPersonalBinding.inflate(getLayoutInflater(), parent, false);
                view = row.getRoot();
                view.setTag(row);
            } else {
                row = (AdapterPersonalBinding) view.getTag();
            }
            String[] item = items[position];
            row.nameTv.setText(item[0]);
            row.objectiveTv.setText("使用目的：" + item[2]);
            row.sceneTv.setText("使用场景：" + item[3]);
            row.collectNumTv.setText("收集次数：" + collectCount(item[1]) + "次");
            row.infoLl.setVisibility(expanded[position] ? View.VISIBLE : View.GONE);
            row.arrowIv.setImageResource(expanded[position] ? R.mipmap.up_arrow : R.mipmap.down_arrow);
            // Listeners are set on every bind so they capture this row's position and key; a tap
            // flips the flag and rebinds all rows, which recounts them too.
            row.layout.setOnClickListener(v -> {
                expanded[position] = !expanded[position];
                notifyDataSetChanged();
            });
            row.lookTv.setOnClickListener(v -> openRecords(item[1]));
            return view;
        }
    }
}
