/*
 * Lets the user turn background music on or off, set its volume with a seek bar and browse tracks
 * in an embedded MusicTabFragment. Both the switch state and the volume are read from and saved
 * back to CommonSetting. The activity registers with RxBus in initView and unregisters in
 * onDestroy. While registered, it closes itself when a "refresh" event of type "music" arrives.
 */
package com.py.wzzsp.aiui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.py.app.R;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.aiui.fragment.MusicTabFragment;
import com.py.wzzsp.utils.CommonSetting;

import java.util.ArrayList;

import app.ui.binding.ActivitySelectBgmBinding;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import com.py.wzzsp.rxbus.RxEvent;

public class SelectBgmActivity extends BaseVBActivity<ActivitySelectBgmBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectBgmActivity.class));
    }

    TextView tvTitle;
    LinearLayout llTopBar;
    SeekBar seekBar;
    TextView tvVolume;
    RelativeLayout rlHeader;
    ImageView ivSwitch;
    private FragmentListPagerAdapter musicAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the last progress the seek bar reported; it reaches CommonSetting only when a drag
     * ends.
     */
    private int volume;
    MusicTabFragment musicFragment;
    /**
     * The default true is replaced by the stored setting in initView before the icon is first set.
     */
    private boolean musicOn = true;

    @Override
    protected void initView() {
        llTopBar = getBinding().titleBar.rootLl;
        tvTitle = getBinding().titleBar.titleTv;
        seekBar = getBinding().speedSeekBar;
        tvVolume = getBinding().speedText;
        rlHeader = getBinding().bgmLayout;
        ivSwitch = getBinding().bgmImage;
        setupDarkTitleBar(llTopBar);
        tvTitle.setText("背景音乐");
        // Paired with the unregister in onDestroy; without it the subscriber method below would
        // never receive events.
        RxBus.get().register(this);
        musicOn = CommonSetting.instance().getIsBackgroundMusic();
        ivSwitch.setImageResource(musicOn ? R.mipmap.switch_on : R.mipmap.switch_off);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volume = progress;
                tvVolume.setText(volume + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving only when the touch ends means a single settings write per drag, not one
                // per step.
                CommonSetting.instance().setBackgroundMusicVolume(volume);
            }
        });
        // Called after the listener is attached, so a stored value that differs from the current
        // progress flows through onProgressChanged into volume and the label.
        seekBar.setProgress(CommonSetting.instance().getBackgroundMusicVolume());
        FragmentManager fManager = getSupportFragmentManager();
        // After recreation the fragment manager may already hold the tagged fragment; reusing it
        // avoids a second instance.
        musicFragment = (MusicTabFragment) fManager.findFragmentByTag("OnlineMusicFragment");
        if (musicFragment == null) {
            musicFragment = MusicTabFragment.newInstance(1);
        }
        FragmentTransaction fragmentTransaction = fManager.beginTransaction();
        // Replaces whatever is in content_fl and tags this fragment with the same name the lookup
        // above searches for.
        fragmentTransaction.replace(R.id.content_fl, musicFragment, "OnlineMusicFragment");
        fragmentTransaction.commit();
        bindClicks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {
            @Tag("refresh")},
            thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent refresh) {
        if (refresh.type.equals("music")) {
            finish();
        }
    }

    public void bindClicks() {
        getBinding().bgmImage.setOnClickListener(this::onSwitchClick);
    }

    /**
     * Flips the flag, redraws the icon and saves the new value at once, so the screen and
     * CommonSetting stay in agreement.
     */
    private void onSwitchClick(View view) {
        musicOn = !musicOn;
        ivSwitch.setImageResource(musicOn ? R.mipmap.switch_on : R.mipmap.switch_off);
        CommonSetting.instance().setIsBackgroundMusic(musicOn);
    }
}
