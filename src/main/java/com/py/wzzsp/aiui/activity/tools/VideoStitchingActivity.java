/*
 * Lets the user pick up to two videos, shows them in a list they can reorder or delete, then
 * uploads them and submits a stitching job. Picks go through pickerLauncher into onPickResult,
 * which appends them to the adapter and refreshes the add button. The merge button checks that two
 * clips are present before calling startStitching. MediaUploader uploads the adapter's data, and
 * once all uploads finish, submitStitchTask sends the first two URLs with request code 1005 and
 * opens VideoWorkActivity2 on code 200. GSYVideoManager is paused, resumed and released along with
 * the activity lifecycle.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBFfmpegActivity;
import com.py.wzzsp.aiui.activity.VideoWorkActivity2;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoStitchingRVAdapter;
import com.py.aiui.dialog.ActionDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.network.bean.WorkTaskBean3;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.MediaUploader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.binding.ActivityVideoStitchingBinding;
import app.callback.FailableCallback;
import app.callback.VideoActionCallback;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * 视频拼接
 */
public class VideoStitchingActivity extends BaseVBFfmpegActivity<ActivityVideoStitchingBinding> {

    private final String title9 = "视频拼接";
    private ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * Caps the list at two clips: the add button hides at this size, and the picker is told how
     * many slots remain.
     */
    private final int maxSelectCount = 2;
    VideoStitchingRVAdapter adapter;
    ArrayList<Media> selectedMedia = new ArrayList<>();
    /**
     * One uploader instance serves every merge attempt made on this screen.
     */
    MediaUploader uploader = new MediaUploader();
    private LinearLayoutManager layoutManager;

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.titleTv);
        setTitleText(title9);
        RxBus.get().register(this);

        initData();

        // Registered here during setup because the Activity Result API requires registration
        // before the activity is started; results arrive in onPickResult.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPickResult);

        adapter = new VideoStitchingRVAdapter(selectedMedia);
        // Child clicks carry the move up, move down and delete actions on each row.
        adapter.setOnItemChildClickListener( this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemLongClick);
        getBinding().recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(layoutManager);

        getBinding().addVideoTv.setOnClickListener(this::onAddClick);
        getBinding().exportTv.setOnClickListener(this::onMergeClick);
    }

    protected void initData() {

    }


    /**
     * With maxSelectCount 2, the add button shows for 0 or 1 clips and hides at 2; it is called
     * after each pick result and after each delete.
     */
    final void updateAddButtonVisibility() {
        if (selectedMedia.size() >= maxSelectCount){
            getBinding().addVideoTv.setVisibility(View.GONE);
        }else {
            getBinding().addVideoTv.setVisibility(View.VISIBLE);
        }
    }

    private void onMergeClick(View view) {
        // Both an empty list and a single clip stop here with a toast, so stitching only starts
        // with at least two entries in selectedMedia.
        if (selectedMedia.isEmpty()){
            showToast("请先添加视频");
            return;
        }
        if (selectedMedia.size() == 1){
            showToast("单个视频不能进行拼接");
            return;
        }
        // Stitching starts only when Utils.userTools calls onFinish on this callback.
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                List<String> paths = new ArrayList<>();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    paths.add(selectedMedia.get(i).path);
                }
                startStitching();
            }
        });
    }

    private void onPickResult(ActivityResult result) {
        // Only a result code of 19901026 is read; any other result, such as a cancel, just
        // refreshes the add button below.
        if (result.getResultCode() == 19901026) {
            Intent intent = result.getData();
            // This local list shadows the field; its items are appended to the adapter, and a
            // missing extra is skipped.
            ArrayList<Media> selectedMedia = intent.getParcelableArrayListExtra("select_result");
            if (selectedMedia != null) {
                adapter.addData(selectedMedia);
            }
        }
        updateAddButtonVisibility();
    }

    private void onAddClick(View view) {
        // 使用 registerForActivityResult 启动 PickerActivity
        openPicker();
    }

    private void openPicker() {
        // Without MANAGE_EXTERNAL_STORAGE the user is sent to the permission flow and the picker
        // does not open, so they must tap add again after granting it.
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")){
            ArrayList<String> permissionText = new ArrayList<>();
            permissionText.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this,permissionText,permissions);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 102);
        // Asks only for the free slots; for example, with one clip already listed, 2 - 1 = 1 more
        // may be picked.
        intent.putExtra("max_select_count", maxSelectCount - selectedMedia.size());

        pickerLauncher.launch(intent);
    }


    /**
     * 开始合并
     */
    final void startStitching(){
        // Returns without work if the adapter has not yet been built in initView.
        if (adapter == null){
            return;
        }
        // The loading dialog stays up until an upload failure or the server's reply dismisses it.
        showLoadingDialog("视频合并中...");
        uploader.start(adapter.getData(), new MediaUploader.UploadCallback() {
            @Override
            public void onProgress2(int index, String id, float progress) {

            }

            @Override
            public void onSuccess(int index, String resultUrl) {

            }

            @Override
            public void onFailure(int index, String message, String error) {
                // A failed upload shows a toast and closes the dialog; nothing is submitted from
                // this path.
                showToast("上传失败");
                dismissDialog();
            }

            @Override
            public void onAllFinished(List<String> urls) {
                // Passes the uploaded URLs on once every upload has finished.
                submitStitchTask(urls);
            }
        });
    }

    private void submitStitchTask(List<String> list){
        // Expects at least two URLs: the first goes out as videoSampleUrl and the second as
        // mp3url, under work type 15. With URLs [a, b], that gives videoSampleUrl=a and mp3url=b.
        String url = list.get(0);
        String mp3 = list.get(1);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("videoSampleUrl",url);
        paramsMap.put("mp3url",mp3);
        paramsMap.put("workType","15");
        ApiClient.requestTtsMap(VideoStitchingActivity.this, "1005", paramsMap, new FailableCallback() {
            @Override
            public void onFailed(String err) {
                dismissDialog();
                showToast(err);
            }

            @Override
            public void onSuccess(String response) {
                // The reply is parsed as a BaseNetBean wrapping DBWorkInfo and logged before its
                // code is checked.
                BaseNetBean<DBWorkInfo> baseNetBean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                }.getType());

                LogUtils.saveLogFile2("视频拼接 1005:: " + response);
                dismissDialog();
                // Only code 200 opens the work screen, with the work's id, status 1 and the returned
                // mp4 URL. Any other code shows the server message.
                if (baseNetBean.getCode() == 200) {
                    Utils.toolUsedSuccessfully();
                    WorkTaskBean3 workTaskBean = new WorkTaskBean3();
                    workTaskBean.setId(baseNetBean.getData().field);
                    workTaskBean.setResult(baseNetBean.getData().mp4Url);
                    workTaskBean.setStatus(1);
                    VideoWorkActivity2.launch(VideoStitchingActivity.this,workTaskBean);
                } else {
                    dismissDialog();
                    showToast(baseNetBean.getMessage());
                }
            }
        });

    }
    protected int fromPosition = -1;
    protected int toPosition = -1;

    /**
     * Left empty here; it receives the row position from onItemLongClick.
     */
    protected void onItemLongPress(int bottomPosition) {
    }

    private void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The item is read before the action is chosen so that the delete prompt can name the
        // clip.
        Media item = (Media) quickAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.move_up_tv){
            adapter.moveUp(position);
        } else if (id == R.id.move_down_tv) {
            adapter.moveDown(position);
        } else if (id == R.id.delete_tv) {
            DialogHelper.createConfirmDialog(this, "温馨提示",
                    "是否要删除视频（" + item.name + "）？", "删除", "取消", new ActionDialog.ActionListener() {
                        @Override
                        public void onConfirm() {
                            // Removes the position captured when the row was clicked, releases any
                            // playing video, and lets the add button reappear if a slot opens.
                            adapter.removeAt(position);
                            showToast("删除成功");
                            GSYVideoManager.releaseAllVideos();
                            updateAddButtonVisibility();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    /**
     * Registered as the adapter's item click listener; it only forwards the position.
     */
    private void onItemLongClick(BaseQuickAdapter quickAdapter, View view, int position) {
        onItemLongPress(position);
    }

    @Override
    public void onBackPressed() {
        // If the player was in full-screen, the back press only leaves full-screen and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players when the screen is destroyed; onPause and onResume below pause and
        // resume playback with the activity.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
}
