/*
 * Lets the user switch painting settings between a local mode and an online mode with two tab
 * buttons, and stores the choice. initView binds the views from the generated binding and restores
 * the stored mode through switchMode. Each tab click goes through switchMode too. switchMode is
 * the single place that styles the tabs, shows or hides the style panel, saves the flag in
 * CommonSetting and broadcasts a refresh event, so these four steps always change together.
 */
package com.py.wzzsp.aiui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonSetting;

import app.ui.binding.PaintingSettingBinding;

public class PaintingSettingActivity extends BaseVBActivity<PaintingSettingBinding> {

    LinearLayout onlineSettingsPanel;
    TextView titleTv;
    TextView onlineTabBtn;
    TextView localTabBtn;
    LinearLayout localSettingsPanel;

    private void onLocalClick(View view) {
        switchMode(true);
    }

    private void onOnlineClick(View view) {
        switchMode(false);
    }

    /**
     * For true, the local tab (tvUpload) gets the white background and the paintingStyleLl panel
     * is hidden; for false, the aiDrawTv tab is highlighted and the panel is shown.
     */
    private void switchMode(boolean isPaintingSettingsLocal) {
        if (isPaintingSettingsLocal) {
            onlineTabBtn.setBackgroundResource(R.color.transparent);
            localTabBtn.setBackgroundResource(R.drawable.rect_white_7);
            localSettingsPanel.setVisibility(View.GONE);
        } else {
            onlineTabBtn.setBackgroundResource(R.drawable.rect_white_7);
            localTabBtn.setBackgroundResource(R.color.transparent);
            localSettingsPanel.setVisibility(View.VISIBLE);
        }
        // Persisting before posting means subscribers that re-read CommonSetting when they receive
        // the event see the new value.
        CommonSetting.instance().setIsPaintingSettingsLocal(isPaintingSettingsLocal);

        // Subscribers to the "refresh" tag can use the "PaintingSettings" payload to tell this
        // change apart from other refresh events.
        RxEvent rxEvent = new RxEvent("PaintingSettings");
        RxBus.get().post("refresh", rxEvent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PaintingSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        onlineSettingsPanel = getBinding().includeTitle.rootLayout;
        titleTv = getBinding().includeTitle.titleTv;
        onlineTabBtn = getBinding().aiDrawTv;
        localTabBtn = getBinding().tvUpload;
        localSettingsPanel = getBinding().paintingStyleLl;

        setupDarkTitleBar(onlineSettingsPanel);

        titleTv.setText("绘画设置");
        switchMode(CommonSetting.instance().getIsPaintingSettingsLocal());

        setListeners();
    }

    public void setListeners() {
        getBinding().aiDrawTv.setOnClickListener((view) -> onOnlineClick(view));
        getBinding().tvUpload.setOnClickListener((view) -> onLocalClick(view));
    }
}
