/*
 * Loads the online music categories in a background task, then fills a ViewPager with one tab for
 * each category. Each page is built by BgMusicListFragment from its category and the type
 * argument. The repository callbacks store the list and post message 0 or 1 to the handler, which
 * updates the loading, failure and pager views on the handler's thread. A static map lets other
 * code register and look up TextViews by key, and changing the page stops a playing mediaPlayer.
 */
package com.py.aiui.fragment;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.py.app.R;
import com.py.app.network.MusicRepository;
import com.py.wzzsp.network.bean.BgMusicItems;
import com.py.download.DownloadManager;
import com.py.player.manager.TaskExecutor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicTabFragment extends Fragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private TextView failTip;
    int type;
    LinearLayout loadingLayout;
    List<BgMusicItems> musicItems;
    private ViewPager viewPager;
    SlidingTabLayout tabLayout;
    MediaPlayer mediaPlayer;
    private MusicPagerAdapter pagerAdapter;
    /**
     * Static, so it is shared by every instance and lasts until an onDestroyView of any instance
     * clears it and sets it to null.
     */
    public static Map<String, TextView> textViews;
    private int currentPosition = 0;
    MusicRepository repository;
    // what == 0: music list loaded, what == 1: loading failed
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // loadingLayout and the other view fields belong to the current layout, so a message
            // that arrives without a view is ignored.
            if (getView() == null) return;
            switch (msg.what) {
                case 1:
                    loadingLayout.setVisibility(View.GONE);
                    failTip.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    loadingLayout.setVisibility(View.GONE);
                    failTip.setVisibility(View.GONE);
                    // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
                    // only the visible page is resumed. The adapter reads musicItems directly,
                    // which is why onLoaded stores the list before it sends message 0.
                    pagerAdapter = new MusicPagerAdapter(getChildFragmentManager(), 1);
                    viewPager.setAdapter(pagerAdapter);
                    tabLayout.setViewPager(viewPager);
                    viewPager.setCurrentItem(0);
                    // Keeps every category page alive off screen; with 5 categories, all 5 pages
                    // stay created instead of only the neighbours.
                    viewPager.setOffscreenPageLimit(musicItems.size());
                    break;
            }
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // A player that exists but is not playing is left alone here; only onDestroy releases it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class MusicPagerAdapter extends FragmentPagerAdapter {
        public MusicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MusicPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
                // musicItems is always set by now, because this adapter is only created in the
                // handler after onLoaded has stored the list.
                return musicItems.size();
        }

        @Override
        public Fragment getItem(int position) {
            return BgMusicListFragment.newInstance(musicItems.get(position), type);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The category's typename is the label that the SlidingTabLayout shows on the tab.
            return musicItems.get(position).typename;
        }
    }

    @Override
    public void onClick(View view) {

    }

    public static MusicTabFragment newInstance(int type) {
        MusicTabFragment fragment = new MusicTabFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // With a null parent, the inflated root gets no layout parameters from the container.
        View view = inflater.inflate(R.layout.fragment_online_music, null);
        failTip = view.findViewById(R.id.fail_tip);
        viewPager = view.findViewById(R.id.vp);
        viewPager.addOnPageChangeListener(this);
        tabLayout = view.findViewById(R.id.tl_1);
        loadingLayout = view.findViewById(R.id.loading_layout);
        initData();
        return view;
    }

    void initData() {
        if (getArguments() != null) {
            // Without arguments, type keeps its current value, which is 0 for a new instance.
            type = getArguments().getInt("type", 0);
        }
        loadingLayout.setVisibility(View.VISIBLE);
        // The load runs off the calling thread, so its results come back only through the handler.
        TaskExecutor.getInstance().execute(() -> loadMusic());
    }

    private void loadMusic() {
        if (repository == null) repository = new MusicRepository();
        repository.getOnlineMusic(false, new MusicRepository.OnMusicLoadListener() {
            @Override
            public void onFailed3() {
                // handleMessage drops a result that arrives while the view is gone.
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onLoaded(ArrayList<BgMusicItems> list) {
                musicItems = list;
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        }, getContext());
        repository.refreshUserMusic(getContext());
    }

    /**
     * Creates the shared map on the first put; a later put with the same key replaces the earlier
     * TextView.
     */
    public static void putTextView(String key, TextView textView) {
        if (textViews == null) {
            textViews = new HashMap<>();
        }
        textViews.put(key, textView);
    }

    /**
     * Null both when the map does not exist yet and when the key is absent.
     */
    public static TextView getTextView(String key) {
        TextView textView = null;
        if (textViews != null) {
            textView = textViews.get(key);
        }
        return textView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pagerAdapter != null) {
            pagerAdapter = null;
        }
        if (textViews != null) {
            textViews.clear();
            textViews = null;
        }
        if (handler != null) {
            // Pending messages are removed, so no queued message touches views after they are
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        // Passes null to the DownloadManager singleton so it keeps no listener from this fragment.
        DownloadManager.getInstance().setDownloadListener(null);
    }
}
