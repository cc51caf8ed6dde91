/*
 * Lets the user pick a narrator voice and set narrator speed and volume. It builds one tab per
 * anchor type from AnchorManager. Each tab holds a VoiceListFragment keyed by that type, and the
 * tabs are built either at once or when the manager's listener reports an update. Two seek bars
 * mirror their progress in text. Speed is stored only when the bar is released. Volume is applied
 * to the media player on every step, stored on release and announced with a "refresh" event. The
 * player is released when the screen is destroyed.
 */
package com.py.wzzsp.aiui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.aiui.fragment.VoiceListFragment;
import com.py.player.manager.MediaPlayerHelper;
import com.py.wzzsp.network.bean.AnchorTypes;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.speech.tts.AnchorManager;

import java.util.ArrayList;

import app.ui.binding.SelectDubbingBinding;

public class SelectDubbingActivity extends BaseVBActivity<SelectDubbingBinding> {

    /**
     * Needs no extras, because initView reads all state from AnchorManager.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SelectDubbingActivity.class);
        context.startActivity(intent);
    }


    // Value of the anchor speed seek bar
    private int volume = 50;
    // Value of the anchor volume seek bar
    private int speed = 50;
    private String[] tabTitles;
    AnchorTypes anchorTypes;
    private FragmentListPagerAdapter tabAdapter;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    LinearLayout titleBar;
    TextView titleView;
    SeekBar volumeSeekBar;
    TextView progressText;

    /**
     * Requires a non-null anchorTypes. Titles and fragments share index i, so 3 items give 3 tabs
     * and tab i lists the voices of item i's type. Clearing first stops a second call, from the
     * listener, from appending duplicate pages.
     */
    private void initTabs() {
        fragments.clear();
        tabTitles = new String[anchorTypes.getItems().size()];
        for (int i = 0; i < anchorTypes.getItems().size(); i++) {
            tabTitles[i] = anchorTypes.getItems().get(i).getName();
        }
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(VoiceListFragment.newInstance(anchorTypes.getItems().get(i).getType()));
        }

        tabAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        tabAdapter.setFragments(fragments);
        viewPager.setAdapter(tabAdapter);
        // Keeps up to four pages on each side of the current one alive, so with five or fewer
        // types no list fragment is rebuilt on swipe.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);

        tabLayout.setViewPager(viewPager, tabTitles);
    }

    @Override
    protected void initView() {
        titleBar = getBinding().includeTitle.rootLl;
        titleView = getBinding().includeTitle.titleTv;
        volumeSeekBar = getBinding().speedSb;
        progressText = getBinding().speedTv;
        tabLayout = getBinding().slideTab;
        viewPager = getBinding().viewPager;

        setupDarkTitleBar(titleBar);
        titleView.setText("主播选择");
        // Null when the types have not been loaded yet, which sends setup down the listener path
        // below.
        anchorTypes = AnchorManager.getInstance().getDefaultAnchorTypes();
        if (null != anchorTypes) {
            initTabs();
        } else {
            // Anchor types not loaded yet: build the tabs once they arrive
            AnchorManager.getInstance().setListener(new AnchorManager.AnchorStateListener() {
                @Override
                public void onUpdated() {
                    // The screen may have been closed before they arrived.
                    if (isActivityDestroyed()) return;
                    anchorTypes = AnchorManager.getInstance().getDefaultAnchorTypes();
                    initTabs();
                }

                @Override
                public void onError() {

                }
            });
        }

        // The bar is set before its listener is attached, so this initial setProgress triggers
        // neither the text update nor a save.
        volume = AnchorManager.getInstance().getAnchorSpeed();
        volumeSeekBar.setProgress(volume);
        progressText.setText("" + volumeSeekBar.getProgress());
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volume = progress;
                progressText.setText("" + volume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Stored once per drag rather than on every intermediate step.
                AnchorManager.getInstance().setAnchorSpeed(volume);
            }
        });

        // As with the speed bar, the progress is set before the listener exists, so opening the
        // screen changes no player volume.
        getBinding().anchorVolumeSb.setProgress(AnchorManager.getInstance().getAnchorVolume());
        speed = AnchorManager.getInstance().getAnchorVolume();
        getBinding().anchorVolumeTv.setText("" + getBinding().anchorVolumeSb.getProgress());
        getBinding().anchorVolumeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speed = progress;
                getBinding().anchorVolumeTv.setText("" + speed);
                // Applied on each step so playing audio follows the drag at once, even though the
                // stored value changes only on release.
                MediaPlayerHelper.setVolume(speed);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AnchorManager.getInstance().setAnchorVolume(speed);
                // Subscribers to the "refresh" tag learn that the anchor settings changed, and
                // only after the new volume is stored.
                RxBus.get().post("refresh", new RxEvent("anchor"));
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees any preview playback started from the voice lists once the screen is
        // gone.
        MediaPlayerHelper.release();
    }
    /**
     * Returns the speed bar's value held in this field, e.g. 70 after the speed bar is dragged to
     * 70.
     */
    public int getVolume() {
        return volume;
    }

}
