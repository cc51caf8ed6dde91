/*
 * Shows a finished video work for editing: the work plays in the top player, its storyboard frames
 * sit in a horizontal list, and the user can regenerate the picture of one selected frame from a
 * typed prompt. A redraw tap runs onGenerateClick, which checks its inputs and then calls
 * regenerateStoryboard; that sends request "1080" and writes the returned picUrl into the same
 * frame object the adapter holds. A submit tap runs onSubmitClick, which is allowed only after at
 * least one successful regeneration, and submitEdit then sends the whole frame list with request
 * "1074". On success the returned work is stored in the local database, a refresh event is posted
 * and the main screen opens. Both requests share the disposable field, and dismissDialog and
 * onDestroy cancel whatever it holds.
 */
package com.py.wzzsp.aiui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.fenvero.common.utils.StringUtils;
import com.py.app.R;
import com.py.wzzsp.aiui.adapter.recyclerview.StoryboardAdapter;
import com.py.player.manager.VideoGenerator;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.network.bean.StoryboardBean;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.bean.VideoEditBean;
import com.py.wzzsp.network.bean.WorkTaskBean3;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.video.SampleCoverVideo;
import com.py.wzzsp.widget.ChineseNumberEditText;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.FailableCallback;
import app.ui.binding.ActivityVideoWorkEditorBinding;
import com.py.wzzsp.utils.LogUtils.Logger;

public class VideoWorkEditorActivity2 extends GSYBaseVBActivityDetail<SampleCoverVideo, ActivityVideoWorkEditorBinding> {

    /**
     * Comes from the VideoEditBean and is handed to the adapter as its data, so frames changed by
     * regeneration are the same objects that submitEdit sends.
     */
    ArrayList<StoryboardBean> pics;
    StoryboardAdapter picsAdapter;
    /**
     * Holds the most recent request of either kind; submitEdit checks it so a second request is
     * not started while one is still running.
     */
    Disposable disposable;

    private WorkTaskBean3 mDbWorkInfo;
    LinearLayout mTitleLayout;
    TextView mTitleTv;
    SampleCoverVideo mPlayer;
    RecyclerView mPicsRv;
    ChineseNumberEditText inputEt;


    private ImageView imageView;
    private Media selectedMedia;
    /**
     * umeng event
     */
    private final String umengEventName = "修改视频-制作";
    /**
     * Counts successful regenerations; onSubmitClick does nothing while this is 0.
     */
    private int check_isAdjusted = 0;
    /**
     * Supplies the task id, subtitle, font, ratio, voice, work path and background fields that
     * submitEdit sends back unchanged.
     */
    VideoEditBean bean;


    /**
     * The work goes in as a Serializable under "key" and the edit bean as a Parcelable under
     * "key2", matching how initView reads them.
     */
    public static void launch(Context context, WorkTaskBean3 dbWorkInfo, VideoEditBean bean) {
        Intent intent = new Intent(context, VideoWorkEditorActivity2.class);
        intent.putExtra("key", dbWorkInfo);
        intent.putExtra("key2", bean);
        context.startActivity(intent);
    }

    @Override
    public void onVideoPlayEnd() {

    }

    /**
     * A tap on a frame's child view marks that position selected; onGenerateClick later reads it
     * back from the adapter.
     */
    private void onStoryboardItemClick(BaseQuickAdapter adapter, View view, int position) {
        picsAdapter.selectItem(position);
    }

    /**
     * Checks run in order: another generation already running, an empty prompt, then no selected
     * frame (-1); the first that fails shows its toast and stops.
     */
    private void onGenerateClick(View view) {
        if (VideoGenerator.getInstance().hasActiveTask()) {
            showToast("已有作品正在生成");
            return;
        }
        if (StringUtils.isEmpty(inputEt.getText().toString())) {
            showToast("请输入提示词");
            return;
        }
        if (picsAdapter.getSelectedPosition() == -1) {
            showToast("请选择需要调整的分镜");
            return;
        }

        regenerateStoryboard(picsAdapter.getSelectedPosition());
    }

    private void submitEdit() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // "list" is the adapter's live data, so it carries every picUrl changed by earlier
        // regenerations.
        Map<Object, Object> map = new HashMap<>();
        map.put("list", picsAdapter.getData());
        map.put("taskId", bean.getTaskId());
        map.put("enableSrt", bean.isEnableSrt());
        map.put("fontParam", bean.getFontParam());
        map.put("ratio", bean.getRatio());
        map.put("voicePath", bean.getVoicePath());
        map.put("workPath", bean.getWorkPath());
        map.put("appendBgId", bean.getAppendBgId());
        map.put("appendBgUrl", bean.getAppendBgUrl());
        disposable = ApiClient.requestBeanWithLogin(this, "1074", map, new FailableCallback() {
            @Override
            public void onFailed(String code, List<String> list) {
                // Each callback returns early once the activity is destroyed, so no dialog, toast
                // or navigation touches a dead screen.
                if (isActivityDestroyed()) return;
                dismissDialog();
                // With the code-and-list failure only the first sensitive word is shown; if the
                // list is null or empty, the dialog just closes with no message.
                if (list != null && !list.isEmpty()) {
                    showToast("注意敏感词：" + list.get(0));
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + list.get(0), umengEventName);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (isActivityDestroyed()) return;
                dismissDialog();
                showToast(msg);
                UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, msg, umengEventName);
            }

            @Override
            public void onSuccess(String bean) {
                if (isActivityDestroyed()) return;
                UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", umengEventName);
                // The response is parsed as BaseNetBean<DBWorkInfo>, and its data object is
                // inserted into the work table before the list refresh event is posted.
                DBManager.getWorkInfoDao().insert(GsonUtils.buildGson().<BaseNetBean<DBWorkInfo>>fromJson(bean, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                }.getType()).getData());
                RxBus.get().post("refresh", new RxEvent("REFRESH_WORK_LIST"));
                dismissDialog();
                Intent intent = new Intent(VideoWorkEditorActivity2.this, MainActivity.class);
                // Index 2 tells MainActivity which page to open when it starts.
                intent.putExtra("index", 2);
                startActivity(intent);
            }
        });
    }

    /**
     * The argument is the adapter position of the frame to redraw.
     */
    private void regenerateStoryboard(int _picsAdapterType) {

        // This item is captured by the callback, which sets its picUrl directly and then refreshes
        // only this position.
        StoryboardBean item = picsAdapter.getData().get(_picsAdapterType);
        showLoadingDialog("正在生成");
        Map<Object, Object> nmap = new HashMap<>();
        nmap.put("screenPrompt", inputEt.getText().toString());
        nmap.put("screenWords", item.getScreenWords());
        // These keys are sent with explicit null values rather than left out.
        nmap.put("roleDesc", null);
        nmap.put("roleDesclist", null);
        nmap.put("size", null);

        Map<Object, Object> map = new HashMap<>();
        // The resolution is taken from the template list at the saved video ratio position; for
        // example, position 1 picks the second entry's point form.
        map.put("resolution", TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).getResolutionToPoint());
        nmap.put("style", map);

        disposable = ApiClient.requestBeanWithLogin(this, "1080", nmap, new FailableCallback() {
            @Override
            public void onFailed(String code, List<String> list) {
                if (isActivityDestroyed()) return;
                dismissDialog();
                if (list != null && !list.isEmpty()) {
                    showToast("注意敏感词：" + list.get(0));
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + list.get(0), umengEventName);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (isActivityDestroyed()) return;
                dismissDialog();
                showToast(msg);
                UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, msg, umengEventName);
            }

            @Override
            public void onSuccess(String bean) {
                if (isActivityDestroyed()) return;
                UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", umengEventName);
                BaseNetBean<StoryboardBean> bean2 = GsonUtils.buildGson().fromJson(bean, new TypeToken<BaseNetBean<StoryboardBean>>() {
                }.getType());
                // If the body cannot be parsed or has no data, the frame keeps its old picture and
                // "生成失败" is shown.
                if (bean2 != null && bean2.getData() != null) {
                    item.setPicUrl(bean2.getData().getPicUrl());
                    picsAdapter.notifyItemChanged(_picsAdapterType);

                    check_isAdjusted++;
                    // Marking the submit view selected shows that at least one frame has changed
                    // and that submit will now go ahead.
                    statusTv.setSelected(true);
                } else {
                    showToast("生成失败");
                }
                dismissDialog();
            }
        });
    }

    /**
     * Bound to the same tvVideo view whose click runs onSubmitClick.
     */
    TextView statusTv;

    @Override
    protected void initView() {
        mTitleLayout = getBinding().includeTitle.rootLayout;
        mTitleTv = getBinding().includeTitle.titleTv;
        mPlayer = getBinding().videoPlayer;
        mPicsRv = getBinding().imgRv;
        inputEt = getBinding().inputEt;
        statusTv = getBinding().tvVideo;
        setupImmersionBar(mTitleLayout, true, true);

        mDbWorkInfo = (WorkTaskBean3) getIntent().getSerializableExtra("key");
        bean = (VideoEditBean) getIntent().getParcelableExtra("key2");
        // Without the edit bean there are no frames to show, so the screen closes, and the return
        // keeps the rest of setup from running.
        if (bean == null) {
            showToast("数据异常");
            finish();
            return;
        }
        pics = bean.getList();
        Logger.log("mDbWorkInfo.status = " + mDbWorkInfo.getStatus());


        mTitleTv.setText("编辑视频");

        // Serves as the player's thumbnail in getVideoOptionBuilder and shows the work's cover
        // with a placeholder while it loads.
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        mPlayer.getTitleTextView().setVisibility(View.GONE);
        mPlayer.getBackButton().setVisibility(View.GONE);

        ImageLoader.with(this).placeholder(R.drawable.default_image).load(mDbWorkInfo.getCoverUrl()).into(imageView);
        initVideoPlayer();


        // The prompt is limited to 200 characters.
        inputEt.setMaxLength(200);


        picsAdapter = new StoryboardAdapter();
        picsAdapter.setNewData(pics);
        // Only child-view clicks are listened to, not whole-item clicks.
        picsAdapter.setOnItemChildClickListener((adapter, view, position) -> onStoryboardItemClick(adapter, view, position));

        mPicsRv.setAdapter(picsAdapter);
        mPicsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        bindListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request so its callback does not arrive after the screen is gone.
        ApiClient.cancelRequest(disposable);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Closing the dialog also cancels the tracked request; every callback calls this, and
     * onSuccess calls it only after its work is done.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        ApiClient.cancelRequest(disposable);
    }

    @Override
    public SampleCoverVideo getVideoPlayer() {
        return mPlayer;
    }

    public void bindListeners() {

        getBinding().redrawTv.setOnClickListener(this::onGenerateClick);

        getBinding().tvVideo.setOnClickListener(this::onSubmitClick);

    }

    /**
     * Returns without any message when no frame has been regenerated yet.
     */
    private void onSubmitClick(View v) {
        Logger.log("mIsAdjusted = " + check_isAdjusted);
        if (check_isAdjusted < 1) {
            return;
        }
        submitEdit();

    }

    @Override
    public GSYVideoOptionBuilder getVideoOptionBuilder() {

        // The work's result field is used directly as the playback URL.
        String proxyUrl = mDbWorkInfo.getResult();
        Logger.log("proxyUrl = " + proxyUrl);
        // Plays from a cache while streaming, uses the cover image as thumbnail, goes full screen
        // by video size with no auto-rotation and no full-screen animation, and keeps full-screen
        // lock available.
        return new GSYVideoOptionBuilder().setThumbImageView(imageView).setUrl(proxyUrl).setCacheWithPlay(true)
                .setVideoTitle(mDbWorkInfo.getTaskName()).setIsTouchWiget(true).setAutoFullWithSize(true).setRotateViewAuto(false).setLockLand(false).setShowFullAnimation(false)
                .setNeedLockFull(true).setNeedOrientationUtils(false).setSeekRatio(1.0F);


    }


}
