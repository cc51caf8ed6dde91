/*
 * Lets the user choose a local audio track, or pick one video file through PickerActivity, and
 * hands the choice back to other screens as an "update_audio" RxEvent posted on the "refresh" tag,
 * then closes. initView loads every local track into allMusic, and the search box rebuilds
 * filteredMusic on each text change, so the adapter's selected position indexes whichever of the
 * two lists is on screen. The Next button checks the selected track's duration against the
 * AppConfig limit before posting it. A picked video comes back through onActivityResult and goes
 * to addAudio. Preview playback goes through MediaPlayerHelper, not the base class's player.
 */
package com.py.wzzsp.aiui.extract;

import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dmcbig.mediapicker.PickerActivity;
import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.aiui.dialog.ConfirmDialog;
import com.py.player.manager.AppConfig;
import com.py.player.manager.MediaPlayerHelper;
import com.py.wzzsp.manager.bean.LocalMusic;
import com.py.wzzsp.network.bean.Mp3Info;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;

import app.ui.binding.ActivityWorkListBinding;

import app.callback.ProgressListener;

import com.bl.baseutils.utils.AppUtils;

public class AddMediaActivity extends AudioBaseVBActivity<ActivityWorkListBinding> implements
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    TextView pickVideoView;
    private long maxFileSize;
    ListView audioList;
    AudioListAdapter adapter;
    TextView titleText;
    TextView nextText;
    LinearLayout titleLayout;
    EditText inputEdit;
    List<Mp3Info> allMusic = new ArrayList<>();
    List<Mp3Info> filteredMusic = new ArrayList<>();
    /**
     * Builds an Mp3Info from a picked file path, posts it the same way onNextClick does and
     * finishes. A path already stored under "audioLinkData" gets duration 0 instead of being
     * measured by MediaPlayerHelper.
     */
    private void addAudio(String link) {
        boolean linkExists = isLinkExists(link);
        Mp3Info mp3Info = new Mp3Info();
        String fileName = FileUtil.extractFileName(link);
        mp3Info.setTitle(fileName);
        mp3Info.setUrl(link);
        if (linkExists) {
            mp3Info.setDuration(0L);
        } else {
            mp3Info.setDuration(MediaPlayerHelper.getDurationMillis(link));
        }
        RxEvent event = new RxEvent("update_audio");
        event.setMp3Info(mp3Info);
        event.setTradeNo("video");
        RxBus.get().post("refresh", event);
        finish();
    }

    /**
     * A position of -1 means nothing is selected, so a dialog asks the user to pick a track first.
     */
    private void onNextClick(View view) {
        int selectedPosition = adapter.getSelectedPosition();
        if (selectedPosition == -1) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setHeaderText("出错了");
            dialog.setMessage("请先选择音频，然后才可以进入下一步！");
            dialog.setPositive("知道了", 0, 0, view1 -> dialog.dismiss());
            dialog.show();
        } else {
            // An empty search box means the adapter shows allMusic; otherwise it shows
            // filteredMusic, so the position must be read from the same list.
            Mp3Info info = StringUtil.isEmpty(inputEdit.getText().toString()) ? allMusic.get(selectedPosition)
                    : filteredMusic.get(selectedPosition);
            long duration = info.getDuration();
            // Tracks longer than the configured maximum only get a toast naming the limit; no
            // event is posted and the screen stays open.
            if (duration > AppConfig.getInstance().getMaxAudioToTextDuration()) {
                showToast("仅支持音频时长小于" + AppUtils.formatDuration(AppConfig.getInstance().getMaxAudioToTextDuration()));
                return;
            }
            // A missing title is filled from the file name without its extension before the track
            // is posted.
            if (StringUtil.isEmpty(info.getTitle())) {
                String title = FileUtil.getFileNameNoEx(info.getFileName());
                info.setTitle(title);
            }
            Mp3Info mp3Info;
            if (StringUtil.isEmpty(inputEdit.getText().toString())) {
                mp3Info = allMusic.get(selectedPosition);
            } else {
                mp3Info = filteredMusic.get(selectedPosition);
            }
            RxEvent event = new RxEvent("update_audio");
            event.setMp3Info(mp3Info);
            event.setTradeNo("video");
            RxBus.get().post("refresh", event);
            finish();
        }
    }

    /**
     * Opens the media picker for a single item, capped at maxFileSize from AppConfig; the request
     * code 0x42 is what onActivityResult checks for.
     */
    private void onPickVideoClick(View view) {
        Intent intent = new Intent();
        intent.setClass(AddMediaActivity.this, PickerActivity.class);
        intent.putExtra("select_mode", 102);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("max_select_size", maxFileSize);
        startActivityForResult(intent, 0x42);
    }

    private void playAudio(String url) {
        MediaPlayerHelper.playFile(url, this, this);
    }

    /**
     * Rebuilt from scratch on every text change: the list is cleared first, and a track is kept
     * when its file name contains the typed text, compared case-sensitively. For example, typing
     * "rec" keeps "record1.mp3" but not "Rec2.mp3".
     */
    private void filter() {
        filteredMusic.clear();
        String s = inputEdit.getText().toString();
        if (StringUtil.isEmpty(s)) {
            adapter.setSongs(allMusic);
            adapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < allMusic.size(); i++) {
                String name = allMusic.get(i).getFileName();
                if (name.contains(s)) {
                    filteredMusic.add(allMusic.get(i));
                }
            }
            adapter.setSongs(filteredMusic);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads a JSON array of objects, each with a "link" string, from SPUtils (default "[]") and
     * compares trimmed strings. If the stored text cannot be parsed, the error is printed and
     * false is returned unless a match was found before the failure.
     */
    private boolean isLinkExists(String link) {
        String audioLinkData = (String) SPUtils.get("audioLinkData", "[]");
        boolean linkExists = false;

        try {
            JSONArray jsonArray = new JSONArray(audioLinkData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String existingLink = jsonObject.getString("link");
                if (link.trim().equals(existingLink.trim())) {
                    linkExists = true;
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return linkExists;
    }

    @Override
    protected void initView() {
        String audio = getIntent().getStringExtra("type");
        titleLayout = getBinding().includeTitle.rootLl;
        titleText = getBinding().includeTitle.titleTv;
        pickVideoView = getBinding().includeTitle.rightTv;
        audioList = getBinding().mAudioLv;
        nextText = getBinding().mNextTv;
        inputEdit = getBinding().mInputEt;
        setupDarkTitleBar(titleLayout);
        titleText.setText("导入音频");
        pickVideoView.setText("选择视频");
        pickVideoView.setTextColor(ContextCompat.getColor(AddMediaActivity.this, R.color.title_color));

        // A "type" extra of "audio" hides the video-picker button, leaving only local audio to
        // choose from.
        if ("audio".equals(audio)) {
            pickVideoView.setVisibility(View.GONE);
        } else {
            pickVideoView.setVisibility(View.VISIBLE);
        }
        maxFileSize = AppConfig.getInstance().getExtractCopyFileSize();
        allMusic = LocalMusic.getMp3Infos(this);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter = new AudioListAdapter(this);
        adapter.setSongs(allMusic);
        adapter.setOnPlayListener(new ProgressListener() {
            @Override
            public void onProgress(int progress) {

            }

            // The play flag reports whether the row is already playing: true pauses the shared
            // helper, false starts the given url.
            @Override
            public void onResult(String url, boolean play) {
                if (play) {
                    MediaPlayerHelper.pause();
                } else {
                    playAudio(url);
                }
            }
        });
        audioList.setAdapter(adapter);
        setListeners();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first entry of "select_result" is used, matching the single-item limit set in
        // onPickVideoClick.
        if (requestCode == 0x42) {
            if (data != null) {
                selectedMedia = data.getParcelableArrayListExtra("select_result");
                if (selectedMedia.size() > 0) {
                    selectedPath = selectedMedia.get(0).path;
                    addAudio(selectedPath);

                }
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Releases the helper once a preview finishes playing, so the next preview has to start
        // playback again.
        MediaPlayerHelper.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is released here as well as in onCompletion, because a preview may still be
        // playing when the screen closes.
        MediaPlayerHelper.release();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    /**
     * Both buttons come from the binding, so this must run after the binding exists; initView
     * calls it last.
     */
    public void setListeners() {
        getBinding().includeTitle.rightTv.setOnClickListener(this::onPickVideoClick);
        getBinding().mNextTv.setOnClickListener(this::onNextClick);
    }
}
