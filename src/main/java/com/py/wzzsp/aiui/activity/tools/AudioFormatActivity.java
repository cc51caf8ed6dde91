/*
 * Converts a picked audio file into another format chosen from a three-column grid. The picked
 * file does not come back as an activity result: the picker screen is started, and the choice
 * later arrives as an "update_audio" event on the RxBus "refresh" tag, which fills selectedAudio.
 * The convert button checks that selectedAudio is set, then starts an ffmpeg transcode task. On
 * success it registers the output file with the MediaStore under a MIME type derived from the
 * chosen format.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bl.baseutils.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.wzzsp.aiui.activity.BaseVBFfmpegActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.SelectableTextAdapter;
import com.py.wzzsp.aiui.extract.AddMediaActivity;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.network.bean.Mp3Info;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import app.callback.VideoActionCallback;
import app.ui.binding.ActivityAudioFormatBinding;
import callback.Callback;
import com.py.wzzsp.utils.LogUtils.Logger;

public class AudioFormatActivity extends BaseVBFfmpegActivity<ActivityAudioFormatBinding> {

    /**
     * Stays null until the first "update_audio" event arrives, so onPickClick may log null and
     * onConvertClick must check for it.
     */
    Mp3Info selectedAudio;
    /**
     * Holds the format list and the selected index; getSelectedText supplies the output extension
     * and the MIME lookup key.
     */
    SelectableTextAdapter adapter;

    /**
     * Receives events only between the register call in initView and the unregister call in
     * onDestroy; events of any other type are ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("refresh")
    })
    public void onRefresh(RxEvent event) {
        if (event.type.equals("update_audio")) {
            selectedAudio = event.getMp3Info();
            // selectedAudio and the name label are both refreshed on every "update_audio" event.
            getBinding().tvAudioName.setText(FileUtil.extractFileNameByPath(selectedAudio.getUrl()));
            Logger.log(selectedAudio.getUrl());
        }
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        setTitleText("音频格式转换");
        // Without this registration no "update_audio" event reaches onRefresh, and conversion can
        // never pass the null check.
        RxBus.get().register(this);
        adapter = new SelectableTextAdapter();
        adapter.setList(TemplateDataManager.getInstance().getAudioFormats());
        adapter.setOnItemClickListener(this::onItemClick);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().switchTv.setOnClickListener(this::onPickClick);
        getBinding().submitTv.setOnClickListener(this::onConvertClick);
    }

    private void onPickClick(View view) {
        Logger.log(GsonUtils.beanToJson(selectedAudio));
        selectMedia();
    }

    private void onConvertClick(View view) {

        if(selectedAudio == null){
            showToast("请选择音频");
            return;
        }

        // The conversion starts only when Utils.userTools calls onFinish.
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                showLoadingDialog("正在转换中...");

                String input = selectedAudio.getUrl();
                String baseName = FileUtil.extractFileNameByPath(input);
                // Output name: first five characters of the source name plus the chosen format
                String shortName = baseName.substring(0, Math.min(5, baseName.length()));
                // For example, base name "recording01" with "WAV" selected gives the works path
                // plus "recor", then the separator from AppUtils.getNameSeparator(), then "WAV".
                String output = CommonConfig.getWorksPath() + shortName + AppUtils.getNameSeparator() + adapter.getSelectedText();
                // The task is kept in the inherited ffmpegTask field; both callbacks close the
                // loading dialog opened just above.
                ffmpegTask = FfmpegTasks.createTranscodeTask(selectedAudio.getUrl(), output, new Callback() {
                    @Override
                    public void onError(int i, String s) {
                        dismissDialog();
                        showToast("音频格式转换失败");
                    }

                    @Override
                    public void onSuccess(int i, String s) {
                        dismissDialog();
                        showToast("音频格式转换成功:" + s);
                        Utils.toolUsedSuccessfully();
                        // The selected text is lowercased because the MimeTypeMap lookup is done
                        // by lowercase extension. An unknown extension yields null, so
                        // "audio/mpeg" is used instead. The s from the callback is passed as the
                        // saved file's path.
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(String.valueOf(adapter.getSelectedText()).toLowerCase());
                        FileUtil.saveToMediaStore(AudioFormatActivity.this, s, mimeType != null ? mimeType : "audio/mpeg");
                    }
                });
            }
        });


    }


    private void selectMedia() {
        // Without the permission, the user is sent to the permission screen with a paired
        // explanation and permission entry, and the picker is not opened; the user must tap again.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> lists = new ArrayList<>();
            lists.add("存储权限用于获取SD卡中的文件,视频等!");
            ArrayList<String> tips = new ArrayList<>();
            tips.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, lists, tips);
            return;
        }

        Intent intent = new Intent(this, AddMediaActivity.class);
        intent.putExtra("type", "audio");
        startActivity(intent);
    }


    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Only records the choice; the convert path reads it later.
        adapter.setSelectedIndex(position);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus delivery to this destroyed activity.
        RxBus.get().unregister(this);
    }
}
