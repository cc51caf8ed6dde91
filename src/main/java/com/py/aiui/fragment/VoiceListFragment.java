/*
 * Lists the voices of one type so the user can preview one or pick one. Each adapter row can start
 * or stop an audio preview through MediaPlayerHelper, and picking a row sets it as the current
 * voice in AnchorManager, broadcasts a refresh event and closes the host activity. The type comes
 * from the fragment arguments written by newInstance and read during view setup.
 */
package com.py.aiui.fragment;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.py.wzzsp.aiui.activity.SelectDubbingActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.DubbingListAdapter;
import com.py.player.manager.MediaPlayerHelper;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.speech.tts.AnchorItem;
import com.py.speech.tts.AnchorManager;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.ui.binding.FragmentAnchorListBinding;

import app.callback.ProgressListener;

public class VoiceListFragment extends BaseVBFragment<FragmentAnchorListBinding> {

    private List<AnchorItem> voiceList = new ArrayList<>();
    private DubbingListAdapter voiceAdapter;
    String voiceType;
    RecyclerView recyclerView;


    /**
     * Passes the type through the arguments bundle so it survives the fragment being recreated.
     */
    public static VoiceListFragment newInstance(String type) {
        VoiceListFragment f = new VoiceListFragment();
        Bundle bdl = new Bundle();
        bdl.putString("type", type);
        f.setArguments(bdl);
        return f;
    }

    @Override
    protected void initView() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {

        recyclerView = getBinding().recyclerView;

        if (getArguments() != null) {
            // Without arguments voiceType stays null, and that null is what
            // getVisibleAnchorsByType receives.
            voiceType = getArguments().getString("type");
        }

        // The same list instance is given to the adapter, so the row positions that onProgress
        // receives index directly into it.
        voiceList = AnchorManager.getInstance().getVisibleAnchorsByType(voiceType);
        voiceAdapter = new DubbingListAdapter(getActivity());

        voiceAdapter.setItems(voiceList);
        voiceAdapter.setOnPlayListener(new ProgressListener() {
            @Override
            public void onProgress(int position) {


                // The cast assumes the host is SelectDubbingActivity; the volume read there is
                // what is passed to setAnchorSpeed.
                SelectDubbingActivity activity = (SelectDubbingActivity) getActivity();
                int volume = activity.getVolume();

                AnchorManager.getInstance().setAnchorSpeed(volume);


                AnchorItem anchorItem = voiceList.get(position);

                AnchorManager.getInstance().setCurrentAnchor(anchorItem);

                // Posted under the tag "refresh" with an "anchor" event, so subscribers to that
                // tag know that the current voice changed before this screen closes.
                RxBus.get().post("refresh", new RxEvent("anchor"));
                getActivity().finish();
            }

            @Override
            public void onResult(String url, boolean isPlay) {
                if (isPlay) {
                    // Playback starts only once the player reports it is prepared.
                    MediaPlayerHelper.playFile(url, new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    }, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            MediaPlayerHelper.release();
                            // When a preview ends, the player is released and the play position is
                            // reset to -1, so the full redraw clears the playing state from every
                            // row.
                            voiceAdapter.setPlayPosition(-1);
                            voiceAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // Stopping a preview releases the player without resetting the adapter's play
                    // position here.
                    MediaPlayerHelper.release();
                }
            }
        });

        recyclerView.setAdapter(voiceAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp bottom gap under each item and no other spacing.
                outRect.set(0, 0, 0, Utils.dip2px(requireContext(), 10));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player so a preview that is still playing does not outlive the fragment.
        MediaPlayerHelper.release();
    }
}
