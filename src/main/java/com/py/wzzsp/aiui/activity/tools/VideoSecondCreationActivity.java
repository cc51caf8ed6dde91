/*
 * Takes a video either as a pasted share link or as one file picked from storage, turns it into a
 * URL, and hands that URL to the fragment on the current tab. A link is resolved through
 * LinkSubmitter and a local file is uploaded through OssUploader. Both paths cache the result per
 * input in parsedUrlCache and end in dispatchUrl, which checks login and picks the fragment by the
 * ViewPager page. initView must run first: it registers the picker launcher, sets local mode as
 * the default and builds the pager. Parsing uses the base class loading dialog, uploads use the
 * progressDialog field, and dismissDialog closes the first and hides the second.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.wzzsp.aiui.adapter.IndicatorAdapter2;
import com.py.aiui.dialog.LoadingDialog;
import com.py.aiui.fragment.TextExtractFragment;
import com.py.aiui.fragment.VideoMaterialFragment;
import com.py.wzzsp.export.OssUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.player.manager.AppConfig;
import com.py.player.manager.ClipboardHelper;
import com.py.player.manager.MediaPlayerHelper;
import com.py.player.manager.UserManager;
import com.py.player.manager.VideoPlayerManager;
import com.py.wzzsp.manager.bean.LocalMusic;
import com.py.app.network.LinkSubmitter;
import com.py.wzzsp.network.bean.VideoParseInfo;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.ServerRecordTrans;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.MyCommonNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.ui.binding.VideoSecondCreationBinding;

import app.callback.FailableCallback;
import app.callback.StatusListener;
import app.callback.VideoActionCallback;

import com.py.wzzsp.utils.LogUtils.Logger;

import formatter.SizeFormatter;
import com.py.wzzsp.aiui.adapter.TitledNavigatorAdapter;

public class VideoSecondCreationActivity extends BaseVBActivity<VideoSecondCreationBinding> {
    /**
     * Titles are bound to pages by index, in the same order setupPager adds the fragments, so
     * index 0 is the material fragment and index 1 the text-extract fragment.
     */
    private static final String[] tabTitles = {"视频画面二创", "提取文案二创"};
    private FragmentListPagerAdapter pagerAdapter = null;
    private MyCommonNavigator commonNavigator = null;
    ArrayList<Fragment> fragments = new ArrayList<>();

    ServerRecordTrans recordTrans;

    /**
     * Page 0 of the pager receives URLs through submitVideo; both fields are reassigned each time
     * setupPager runs.
     */
    VideoMaterialFragment linkFragment;
    /**
     * Page 1 of the pager receives URLs through loadTranscript.
     */
    TextExtractFragment localFragment;

    /**
     * Created on the first upload and reused afterwards; between uploads it is only hidden, and it
     * is dismissed in onDestroy.
     */
    LoadingDialog progressDialog;

    /**
     * Holds the first item of the last picker result; switching to link mode does not clear it, so
     * returning to local mode submits the same file again.
     */
    private Media selectedMedia;

    private ActivityResultLauncher<Intent> pickerLauncher;

    IndicatorAdapter2 navigatorAdapter;

    /**
     * Maps the raw input (the pasted link text or a local file path) to its resolved URL, so a
     * repeated submit skips parsing or uploading; entries are never removed while the activity
     * lives.
     */
    private HashMap<String, String> parsedUrlCache = new HashMap<>();

    /**
     * A cache hit goes straight to dispatchUrl; otherwise the request only starts after the
     * Utils.userTools callback finishes.
     */
    private void parseVideoUrl(String url) {
        String cachedUrl = parsedUrlCache.get(url);
        if (!StringUtil.isEmpty(cachedUrl)) {
            dispatchUrl(cachedUrl);
            return;
        }
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                // When this check returns true, no dialog is shown and no request is sent.
                if (Utils.limitToRemoveCopyExtraction(VideoSecondCreationActivity.this)) {
                    return;
                }
                showLoadingDialog("解析中...");
                LinkSubmitter submitter = new LinkSubmitter(VideoSecondCreationActivity.this);
                submitter.sendLink(url, new FailableCallback() {
                    @Override
                    public void onFailed(String msg) {
                        dismissDialog();
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(String json) {
                        try {
                            // The response can arrive after the activity is destroyed, so this
                            // returns before touching the dialog or the fragments.
                            if (isActivityDestroyed()) {
                                return;
                            }
                            dismissDialog();
                            VideoParseInfo info = new Gson().fromJson(json, VideoParseInfo.class);
                            // An exception from JSON parsing or from reading the data falls to the
                            // catch below, which hides the dialog and shows a retry toast; the
                            // result is cached only after a successful parse.
                            if (info != null) {
                                parsedUrlCache.put(url, info.getData().getUrl());
                                dispatchUrl(info.getData().getUrl());
                            }
                        } catch (Exception e) {
                            dismissDialog();
                            e.printStackTrace();
                            showToast("解析失败，请重试");
                        }
                    }
                });
            }
        });

    }

    private void onLinkTabClick(View view) {
        showLinkMode();
    }

    /**
     * The mode is read from the visibility of videoLinkLl, which only showLinkMode and
     * showLocalMode change; an empty link or no picked file ends with a toast.
     */
    private void submitSource() {
        if (getBinding().videoLinkLl.getVisibility() == View.VISIBLE) {
            String url = getBinding().et.getText().toString();
            if (StringUtil.isEmpty(url)) {
                showToast("请输入视频链接");
                return;
            }
            parseVideoUrl(url);
        } else {
            Media media = selectedMedia;
            if (media == null) {
                showToast("请选择视频");
                return;
            }
            uploadVideo(media.path);
        }
    }

    /**
     * Called from both the link and upload paths; if the user is not logged in, the URL is not
     * cached for later dispatch but stays in parsedUrlCache, so the next submit after login reuses
     * it.
     */
    private void dispatchUrl(String url) {
        if (isActivityDestroyed())
            return;
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            dismissDialog();
            return;
        }
        // For example, if the second tab is showing, pos is 1 and the URL goes to loadTranscript;
        // any other index sends it nowhere, but the dialog is still dismissed.
        int pos = binding.viewPager.getCurrentItem();
        if (pos == 0) {
            if (linkFragment != null) {
                linkFragment.submitVideo(url);
            }
        } else if (pos == 1) {
            if (localFragment != null) {
                localFragment.loadTranscript(url);
            }
        }
        dismissDialog();
    }

    private void onLocalTabClick(View view) {
        showLocalMode();
    }

    /**
     * Shows the link input and hides the local picker with INVISIBLE, so the header keeps its
     * layout size; the selected tab gets bold text and the underline drawable.
     */
    private void showLinkMode() {
        getBinding().videoLinkLl.setVisibility(View.VISIBLE);
        getBinding().videoLocalLl.setVisibility(View.INVISIBLE);
        getBinding().videoLinkTv.setSelected(true);
        getBinding().videoLocalTv.setSelected(false);
        getBinding().videoLinkTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        getBinding().videoLocalTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Utils.setBottomDrawable(this, getBinding().videoLinkTv, R.drawable.rect_c8087a3ff,
                95, 8);
        getBinding().videoLocalTv.setCompoundDrawables(null, null, null, null);
        // headCl's selected state tracks the mode: true for link mode, false in showLocalMode.
        getBinding().headCl.setSelected(true);
    }

    private void pickVideo() {
        // Without the permission, this opens the permission flow and returns, so the user has to
        // tap again after granting it.
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> messages = new ArrayList<>();
            messages.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, messages, permissions);
            return;
        }
        Intent intent1 = new Intent();
        intent1.setClass(VideoSecondCreationActivity.this, PickerActivity.class);
        intent1.putExtra("select_mode", 102);
        // Only one item may be picked, which matches the result handler reading just the first
        // entry.
        intent1.putExtra("max_select_count", 1);
        // The picker's size cap comes from the video second-creation setting, while uploadVideo
        // checks a separate extract-copy limit.
        intent1.putExtra("max_select_size", AppConfig.getInstance().getVideoSecondCreationFileSize());
        pickerLauncher.launch(intent1);
    }

    private void onClearClick(View view) {
        getBinding().et.setText("");
    }

    private void showLocalMode() {
        getBinding().videoLinkLl.setVisibility(View.INVISIBLE);
        getBinding().videoLocalLl.setVisibility(View.VISIBLE);
        getBinding().videoLinkTv.setSelected(false);
        getBinding().videoLocalTv.setSelected(true);
        getBinding().videoLinkTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        getBinding().videoLocalTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Utils.setBottomDrawable(this, getBinding().videoLocalTv, R.drawable.rect_c8087a3ff,
                95, 8);
        getBinding().videoLinkTv.setCompoundDrawables(null, null, null, null);
        getBinding().headCl.setSelected(false);
    }

    private void onWorkListClick(View view) {
        Intent intent = new Intent(this, WorkListActivity.class);
        intent.putExtra("key", 1);
        startActivity(intent);
    }

    private void onPickClick(View view) {
        pickVideo();
    }

    private void setupPager() {
        // Clearing first keeps the list at exactly two fragments if this method runs again.
        fragments.clear();
        fragments.add(linkFragment = new VideoMaterialFragment());
        fragments.add(localFragment = new TextExtractFragment());

        navigatorAdapter = new IndicatorAdapter2();
        // With this behavior only the visible fragment is resumed; the other stays at most
        // started.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        commonNavigator = new MyCommonNavigator(this);

        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps both pages attached, so dispatchUrl can call
        // either fragment whichever tab is showing.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setCurrentItem(0);

        navigatorAdapter.setViewPager(binding.viewPager);
        navigatorAdapter.setTitles(tabTitles);
        commonNavigator.setAdapter(navigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        binding.magicIndicator.onPageSelected(0);
        commonNavigator.setSkimOver(true);
        // Binds indicator scrolling and selection to the pager's page changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // The 100 ms delay gives the pager time to create and lay out its first page before its
        // height is read; the guard skips the work if the activity has gone in the meantime.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isActivityDestroyed() || binding == null)
                    return;
                updatePagerHeight(0);
            }
        }, 100);
    }

    /**
     * Sets the pager's height to the page view's measured height, so the pager's height follows
     * the content of the page being shown.
     */
    private void applyPagerHeight(View content) {
        ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
        params.height = content.getMeasuredHeight();
        binding.viewPager.setLayoutParams(params);
    }

    private void onPasteClick(View view) {
        if (ClipboardHelper.getInstance().getClipboardText() != null) {
            getBinding().et.setText(ClipboardHelper.getInstance().getClipboardText());
        }
    }

    private void bindClickListeners() {
        getBinding().includeTitle.rightTv.setOnClickListener(view -> onWorkListClick(view));
        getBinding().videoLinkTv.setOnClickListener(view -> onLinkTabClick(view));
        getBinding().videoLocalTv.setOnClickListener(view -> onLocalTabClick(view));
        getBinding().videoLocalLl.setOnClickListener(view -> onPickClick(view));
        getBinding().copyTv.setOnClickListener(view -> onPasteClick(view));
        getBinding().delTv.setOnClickListener(view -> onClearClick(view));
        getBinding().tvApply.setOnClickListener(view -> onSubmitClick(view));
    }

    /**
     * Uses pos as a child view index of the pager; if there is no child at that index yet, the
     * height is left unchanged. Posting defers the read until after the child's next layout pass.
     */
    private void updatePagerHeight(int pos) {
        View content = binding.viewPager.getChildAt(pos);
        if (content == null)
            return;
        content.post(() -> applyPagerHeight(content));
    }

    private void onSubmitClick(View view) {
        submitSource();
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText("视频二创");
        // Registration happens here during setup, before the activity is started, which the
        // Activity Result API requires.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only this specific result code with non-null data is processed; any
                        // other result leaves selectedMedia unchanged.
                        if (result.getResultCode() == 19901026 && result.getData() != null) {
                            ArrayList<Media> mMediaList = result.getData().getParcelableArrayListExtra("select_result");
                            if (mMediaList != null) {
                                Logger.d(GsonUtils.beanToJson(mMediaList));
                                if (!mMediaList.isEmpty()) {
                                    selectedMedia = mMediaList.get(0);
                                    try {
                                        Logger.d(GsonUtils.beanToJson(selectedMedia));
                                        // If reading the duration or building the label throws,
                                        // the error is only logged; selectedMedia is already set,
                                        // so the file can still be submitted with the old label.
                                        Long duration = MediaPlayerHelper.getDurationMillis(selectedMedia.path);
                                        getBinding().uploadVideoTv.setText(String.format("%s\n时长：%s", selectedMedia.name, LocalMusic.formatTime(duration)));
                                        Utils.setLeftDrawable(VideoSecondCreationActivity.this, getBinding().uploadVideoTv, R.mipmap.icon_video_txt, -1, -1);
                                    } catch (Exception e) {
                                        Logger.e(e.getMessage());
                                    }
                                }
                            }
                        }
                    }
                });
        // The status callback only closes dialogs.
        recordTrans = new ServerRecordTrans(this, new StatusListener() {
            @Override
            public void onStatus(int id, String json) {
                dismissDialog();
            }
        });
        // Re-applies the pager height each time the page changes, since the two pages can differ
        // in height.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                updatePagerHeight(i);
            }
        });
        // Local mode is the default on entry; listeners are attached before setupPager builds the
        // pages.
        showLocalMode();
        bindClickListeners();
        setupPager();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so that no dialog window is still showing when the
        // activity's window goes away.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        VideoPlayerManager.releaseAll();
    }

    /**
     * Same flow as parseVideoUrl, but for a local path: cache check, size check, upload, then
     * dispatchUrl.
     */
    public void uploadVideo(String filePath) {
        String cachedUrl = parsedUrlCache.get(filePath);
        if (!StringUtil.isEmpty(cachedUrl)) {
            dispatchUrl(cachedUrl);
            return;
        }
        long fileSize = FileUtil.getFileSize(this, filePath);
        long limit = AppConfig.getInstance().getExtractCopyFileSize();
        // For example, if the limit is 100 and the file size is 150, a toast shows the formatted
        // limit and nothing is uploaded.
        if (fileSize > limit) {
            showToast("文件不能超过" + SizeFormatter.format(limit) + "M");
            return;
        }
        // On a later upload the existing hidden dialog is not touched here; it only gets new text
        // when the first progress callback arrives.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
            progressDialog.showWithMessage("上传中:0%");
        }
        // A random UUID gives each upload its own object name, and the extension passed is always
        // mp4 whatever the source file's format.
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().upload(filePath,
                "video_second_creation",
                uuid.toString(),
                "mp4",
                null,
                new UploadListener() {
                    @Override
                    public void onProgress(float progress) {
                        // Progress is posted to the UI thread before the dialog is touched; for
                        // example, progress 0.456 becomes (int) 45.6 = 45 and shows 上传中:45%.
                        runOnUiThread(new Runnable() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void run() {
                                if (!isFinishing() && progressDialog != null) {
                                    progressDialog.showWithMessage("上传中:" + (int)(progress * 100.0F) + "%");
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadFinish(boolean success, String errorMessage, String url) {
                        // The result is ignored while the activity is finishing; on success the
                        // path is cached so the same file is not uploaded again.
                        if (!isFinishing() && progressDialog != null) {
                            dismissDialog();
                            if (!success) {
                                showToast("上传失败，请重试");
                            } else {
                                parsedUrlCache.put(filePath, url);
                                dispatchUrl(url);
                            }
                        }
                    }
                });
    }

    /**
     * The base class closes its own loading dialog first, then the upload dialog is hidden; when
     * finishing, the hide is skipped because onDestroy dismisses it instead.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }
}
