/*
 * Builds the options screen for sending a video off for processing: a grid of special effects, a
 * multi-choice row of adjustment types, and optional opening and closing clips. Each clip comes
 * from a server material list or a single video picked on the device, and the closing clip can
 * also come from a follow-prompt list. initView runs initContent, which restores the two on/off
 * switches from SPUtils, wires the tab rows, loads effect types through TemplateDataManager and
 * material lists through command "1093", and registers the two picker launchers. A caller passes
 * submitVideo the main video URL; it collects the chosen options into a map, uploads any picked
 * local clip first through OssUploader and then calls itself again, and finally sends command
 * "1084". Adapters are created once and kept in fields, and each tab tap swaps which of them backs
 * the shared start or end RecyclerView.
 */
package com.py.aiui.fragment;

import com.py.wzzsp.utils.LogUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.activity.mine.UploadHeadActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.SelectableTextAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoMaterialAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoVfxTypeAdapter;
import com.py.aiui.dialog.CommonDialog;
import com.py.aiui.dialog.VfxInstructionsDialog;
import com.py.wzzsp.export.OssUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.player.manager.AppConfig;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.SynInfos;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.bean.VideoMaterialBean;
import com.py.wzzsp.network.bean.VideoMaterialResult;
import com.py.wzzsp.network.bean.VideoVfxTypeBeans;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import androidx.annotation.NonNull;

import app.callback.FailableCallback;
import app.callback.ResultCallback;
import app.ui.binding.FragmentVideoSecondCreationGraphicsBinding;
import formatter.SizeFormatter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import style.DialogStyle;

public class VideoMaterialFragment extends BaseVBFragment<FragmentVideoSecondCreationGraphicsBinding> {

    /**
     * Filled by loadVfxTypes and backs effectAdapter; the same list is handed to the instructions
     * dialog, so the grid and the dialog show the same items.
     */
    List<VideoVfxTypeBeans.VideoVfxTypeBean> specialEffectList = new ArrayList<>();
    /**
     * Filled by loadVfxTypes and backs regulateAdapter; its first entry is forced selected and
     * required in initRegulateList.
     */
    List<VideoVfxTypeBeans.VideoVfxTypeBean> regulateList = new ArrayList<>();
    VideoMaterialAdapter endAdapter;
    SelectableTextAdapter endTabAdapter;
    SelectableTextAdapter startTabAdapter;
    VideoVfxTypeAdapter effectAdapter;

    VfxInstructionsDialog.Content effectDialog;
    VideoMaterialAdapter startAdapter;
    VideoVfxTypeAdapter regulateAdapter;
    List<TextBean> endTabs = new ArrayList<>();
    List<TextBean> startTabs = new ArrayList<>();
    VideoMaterialAdapter attentionAdapter;
    VideoMaterialAdapter startAlbumAdapter;
    VideoMaterialAdapter endAlbumAdapter;
    /**
     * The backing lists are final and refilled in place with clear and addAll, so adapters built
     * earlier over them keep working with the current data.
     */
    private final List<VideoMaterialBean> endVideos = new ArrayList<>();
    private final List<VideoMaterialBean> startVideos = new ArrayList<>();
    private final List<VideoMaterialBean> attentionVideos = new ArrayList<>();
    /**
     * Each album list starts with only the -99 "pick" entry; a picked video is inserted at index 0
     * ahead of it, so a size above one means a clip has been chosen.
     */
    private final List<VideoMaterialBean> startAlbumVideos = new ArrayList<>();
    private final List<VideoMaterialBean> endAlbumVideos = new ArrayList<>();
    /**
     * Both launchers are assigned in initContent, and pickVideo uses them, so no pick can be
     * launched before initView has run.
     */
    private ActivityResultLauncher<Intent> startAlbumLauncher;//选择开头视频
    private ActivityResultLauncher<Intent> endAlbumLauncher;//选择结尾视频


    private void initContent() {
        initTabs();
        // The two switches persist between visits under these SPUtils keys; the toggle handlers
        // write the new state back under the same keys.
        boolean isOpenEnd = (boolean) SPUtils.get("add_video_end", false);
        boolean isOpenStart = (boolean) SPUtils.get("add_video_start", false);
        setEndVisible(isOpenEnd);
        setStartVisible(isOpenStart);
        getBinding().videoEndIv.setSelected(isOpenEnd);
        getBinding().videoStartIv.setSelected(isOpenStart);

        //设置点击事件
        getBinding().vfxInstructionsTv.setOnClickListener(this::onEffectClick);
        getBinding().videoEndIv.setOnClickListener(this::onEndToggleClick);
        getBinding().videoStartIv.setOnClickListener(this::onStartToggleClick);

        // Both loads are asynchronous. Until they return, effectAdapter and regulateAdapter stay
        // null, and submitVideo refuses to send.
        loadVfxTypes();
        getVideoResourcesUrl();

        startAlbumLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        //选择器返回的结果码
                        if (result.getResultCode() == 19901026) {
                            Intent data = result.getData();
                            if (data != null) {
                                ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
                                if (select != null) {
                                    LogUtils.Logger.d(GsonUtils.beanToJson(select));
                                    // Only the first Media is used; pickVideo launches the picker
                                    // with max_select_count 1.
                                    if (!select.isEmpty()) {
                                        Media media = select.get(0);
                                        VideoMaterialBean bean = new VideoMaterialBean();
                                        bean.setLocalUrl(media.path);
                                        bean.setVideoName(media.name);
                                        // With only the pick entry present (count 1), the clip is
                                        // inserted at index 0 and the count becomes 2. Any later
                                        // pick replaces index 0 through setData, so the list never
                                        // holds more than one chosen clip.
                                        if (startAlbumAdapter.getItemCount() < 2) {
                                            startAlbumAdapter.addData(0, bean);
                                        } else {
                                            startAlbumAdapter.setData(0, bean);
                                        }
                                    }
                                }
                            }

                        }
                    }
                });
        endAlbumLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Same handling as the start launcher, applied to endAlbumAdapter, so the
                        // closing clip also ends up at index 0.
                        if (result.getResultCode() == 19901026) {
                            Intent data = result.getData();
                            if (data != null) {
                                ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
                                if (select != null) {
                                    LogUtils.Logger.d(GsonUtils.beanToJson(select));
                                    if (!select.isEmpty()) {
                                        Media media = select.get(0);
                                        VideoMaterialBean bean = new VideoMaterialBean();
                                        bean.setLocalUrl(media.path);
                                        bean.setVideoName(media.name);
                                        if (endAlbumAdapter.getItemCount() < 2) {
                                            endAlbumAdapter.addData(0, bean);
                                        } else {
                                            endAlbumAdapter.setData(0, bean);
                                        }
                                    }
                                }
                            }

                        }
                    }
                });
    }


    private void initTabs() {
        endTabAdapter = new SelectableTextAdapter(R.layout.item_text_select4);
        // Tab ids 1, 2 and 3 are added in that order, so a tab's position equals its id minus one.
        // submitVideo relies on this because it switches on the selected index, while
        // onEndTabClick switches on the id.
        endTabs.add(new TextBean("视频素材", 1, true));
        endTabs.add(new TextBean("相册视频", 2, false));
        endTabs.add(new TextBean("求关注", 3, false));
        endTabAdapter.setNewData(endTabs);
        endTabAdapter.setOnItemClickListener(this::onEndTabClick);
        binding.videoEndTypeRv.setAdapter(endTabAdapter);
        binding.videoEndTypeRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));

        // The opening section has no follow-prompt tab, so only positions 0 and 1 exist here.
        startTabAdapter = new SelectableTextAdapter(R.layout.item_text_select4);
        startTabs.add(new TextBean("视频素材", 1, true));
        startTabs.add(new TextBean("相册视频", 2, false));
        startTabAdapter.setNewData(startTabs);
        startTabAdapter.setOnItemClickListener(this::onStartTabClick);
        binding.videoStartTypeRv.setAdapter(startTabAdapter);
        binding.videoStartTypeRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));

    }

    /**
     * Highlights the tapped tab and swaps the adapter shown in videoEndRv. The switch reads the
     * tab's id, so a tab with any other id would only change the highlight.
     */
    private void onEndTabClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        endTabAdapter.setSelectedIndex(position);
        TextBean item = endTabAdapter.getItem(position);
        switch (item.id) {
            case 1:
                initEndList();
                break;
            case 2:
                initEndAlbumList();
                break;
            case 3:
                attentionTab();
                break;
        }
    }

    private void onEffectClick(View view) {
        showEffectDialog();
    }

    /**
     * Builds the follow-prompt adapter once over attentionVideos, which getVideoResourcesUrl may
     * already have filled; later calls only reattach it to videoEndRv.
     */
    private void attentionTab() {
        if (attentionAdapter == null) {
            attentionAdapter = new VideoMaterialAdapter();
            attentionAdapter.setMode(1);
            attentionAdapter.setNewData(attentionVideos);
            attentionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @SuppressLint("NonConstantResourceId")
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    int id = view.getId();
                    // Tapping the add label or the background image opens UploadHeadActivity. For
                    // this tab, submitVideo later reads the avatar saved under KEY_USER_IMAGE.
                    if (id == R.id.add_tv || id == R.id.bg_select_iv) {
                        //上传封面
                        startActivity(new Intent(requireContext(), UploadHeadActivity.class));
                    }

                }
            });
            attentionAdapter.setOnItemClickListener(this::onAttentionItemClick);

        }
        binding.videoEndRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.videoEndRv.setAdapter(attentionAdapter);
    }

    /**
     * Only records the selected row; submitVideo reads it back through getSelectedItem.
     */
    private void onAttentionItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VideoMaterialBean material2 = attentionAdapter.getItem(position);
        attentionAdapter.setSelectedPosition(position);
    }

    @SuppressLint("NonConstantResourceId")
    private void initStartAlbumList() {
        // Created once with the -99 "pick" entry as its only item, so a later return to this tab
        // keeps any clip already picked.
        if (startAlbumAdapter == null) {
            startAlbumAdapter = new VideoMaterialAdapter(R.layout.item_video_material2);
            startAlbumAdapter.setMode(2);
            //id 为 -99 的占位项，点击后打开视频选择
            VideoMaterialBean material2 = new VideoMaterialBean();
            material2.setId(-99);
            material2.setVideoName("选择视频");
            startAlbumVideos.add(material2);
            startAlbumAdapter.setNewData(startAlbumVideos);
            startAlbumAdapter.setOnItemChildClickListener(this::onStartPickChildClick);
            startAlbumAdapter.setOnItemClickListener(this::onStartPickSelect);
        }
        binding.videoStartRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.videoStartRv.setAdapter(startAlbumAdapter);
    }

    /**
     * A row tap opens the picker only on the -99 entry; tapping a picked clip does nothing here.
     */
    private void onStartPickSelect(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LogUtils.Logger.d("initStartAlbumVideo");
        VideoMaterialBean material2 = startAlbumAdapter.getItem(position);
        if (material2.getId() == -99) {
            pickVideo(1);
        }
    }

    /**
     * Child clicks split by view: the tv child marks the row selected, and any other registered
     * child opens the picker, but only on the -99 entry.
     */
    private void onStartPickChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv) {
            startAlbumAdapter.setSelectedPosition(position);
        } else {
            VideoMaterialBean material2 = startAlbumAdapter.getItem(position);
            if (material2.getId() == -99) {
                pickVideo(1);
            }
        }
    }

    /**
     * Same id-based switch as the end tabs; id 1 shows the server materials and id 2 shows the
     * album list in videoStartRv.
     */
    private void onStartTabClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        startTabAdapter.setSelectedIndex(position);
        TextBean item = startTabAdapter.getItem(position);
        switch (item.id) {
            case 1:
                initStartVideoList();
                break;
            case 2:
                initStartAlbumList();
                break;
        }
    }

    /**
     * Counterpart of initStartAlbumList for the closing clip. It attaches to videoEndRv, which it
     * shares with the material and follow-prompt adapters, so only the adapter of the last-tapped
     * tab is visible.
     */
    private void initEndAlbumList() {
        if (endAlbumAdapter == null) {
            endAlbumAdapter = new VideoMaterialAdapter(R.layout.item_video_material2);
            endAlbumAdapter.setMode(2);
            VideoMaterialBean material2 = new VideoMaterialBean();
            material2.setId(-99);
            material2.setVideoName("选择视频");
            endAlbumVideos.add(material2);
            endAlbumAdapter.setNewData(endAlbumVideos);
            endAlbumAdapter.setOnItemChildClickListener(this::onEndPickChildClick);
            endAlbumAdapter.setOnItemClickListener(this::onEndPickSelect);

        }
        binding.videoEndRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.videoEndRv.setAdapter(endAlbumAdapter);
    }

    /**
     * Opens the picker for the closing clip only when the -99 entry is tapped.
     */
    private void onEndPickSelect(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LogUtils.Logger.d("initStartAlbumVideo");
        VideoMaterialBean material2 = endAlbumAdapter.getItem(position);
        if (material2.getId() == -99) {
            pickVideo(2);
        }
    }

    /**
     * Same split as onStartPickChildClick: the tv child selects the row, and any other child opens
     * the end picker from the -99 entry.
     */
    private void onEndPickChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv) {
            endAlbumAdapter.setSelectedPosition(position);
        } else {
            VideoMaterialBean material2 = endAlbumAdapter.getItem(position);
            if (material2.getId() == -99) {
                pickVideo(2);
            }
        }
    }

    /**
     * type 1 routes the result to startAlbumLauncher; any other value goes to endAlbumLauncher.
     * Without the permission it only opens the permission flow and returns, so the user must tap
     * the pick entry again once access is granted.
     */
    private void pickVideo(int type) {
        if (!PermissionUtils.checkPermission(requireContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> reasonList = new ArrayList<>();
            reasonList.add("存储权限用于选择视频素材");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireActivity(), reasonList, permissionList);
            return;
        }
        Intent intent1 = new Intent();
        intent1.setClass(requireActivity(), PickerActivity.class);
        intent1.putExtra("select_mode", 102);
        intent1.putExtra("max_select_count", 1);
        // The picker gets the same size cap that uploadLocalVideo checks again before uploading.
        intent1.putExtra("max_select_size", AppConfig.getInstance().getExtractCopyFileSize());
        if (type == 1) {
            startAlbumLauncher.launch(intent1);
        } else {
            endAlbumLauncher.launch(intent1);
        }
    }

    private void loadVfxTypes() {

        // On success both lists are refilled and both adapters rebuilt. On error they stay as they
        // were, and showEffectDialog and submitVideo report a failure while the adapters are still
        // missing.
        TemplateDataManager.getInstance().loadVfxTypes(new ResultCallback<VideoVfxTypeBeans>() {
            @Override
            public void onError(String msg) {
                showError(msg);
            }

            @Override
            public void onSuccess(VideoVfxTypeBeans data) {
                specialEffectList.clear();
                specialEffectList.addAll(data.getSpecialEffect());
                regulateList.clear();
                regulateList.addAll(data.getRegulateList());
                initEffectList();
                initRegulateList();
            }
        });

    }

    /**
     * A four-column single-choice grid. Item 0 is selected up front, so an effect is chosen before
     * the user taps anything and submitVideo can read getFirstSelected.
     */
    private void initEffectList() {
        effectAdapter = new VideoVfxTypeAdapter();
        effectAdapter.setNewData(specialEffectList);
        effectAdapter.selectItem(0);
        effectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                effectAdapter.selectItem(position);
            }
        });
        getBinding().vfxSelectRv.setAdapter(effectAdapter);
        getBinding().vfxSelectRv.setLayoutManager(new GridLayoutManager(requireContext(), 4));
    }

    private void initRegulateList() {
        // The first adjustment is marked selected and required before the adapter is built; this
        // expects regulateList to hold at least one entry.
        VideoVfxTypeBeans.VideoVfxTypeBean effectVfxBean = regulateList.get(0);
        effectVfxBean.setSelected(true);
        effectVfxBean.setRequired(true);
        regulateAdapter = new VideoVfxTypeAdapter();
        // Multiple choice: each tap goes through selectItem, and submitVideo sends the value of
        // getSelectedCodeSum under the key sn.
        regulateAdapter.setSingleChoice(false);
        regulateAdapter.setNewData(regulateList);
        regulateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                regulateAdapter.selectItem(position);
            }
        });
        getBinding().videoRegulateRv.setAdapter(regulateAdapter);
        getBinding().videoRegulateRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    private void initEndList() {
        // Built once over endVideos. It is called both from the tab and after the material load,
        // so once the load completes the server materials are what videoEndRv shows, matching the
        // default first tab.
        if (endAdapter == null) {
            endAdapter = new VideoMaterialAdapter();
            endAdapter.setNewData(endVideos);
            endAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    VideoMaterialBean material2 = endAdapter.getItem(position);
                    endAdapter.setSelectedPosition(position);
                }
            });
        }
        binding.videoEndRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.videoEndRv.setAdapter(endAdapter);
    }

    private void initStartVideoList() {
        // Built once over startVideos; like initEndList, it runs after the material load and again
        // whenever the first start tab is tapped.
        if (startAdapter == null) {
            startAdapter = new VideoMaterialAdapter();
            startAdapter.setNewData(startVideos);
            startAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    VideoMaterialBean material2 = startAdapter.getItem(position);

                    startAdapter.setSelectedPosition(position);
                }
            });
        }
        binding.videoStartRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.videoStartRv.setAdapter(startAdapter);

    }

    @SuppressLint("NotifyDataSetChanged")
    private void showEffectDialog() {
        // The effect list is empty until loadVfxTypes succeeds, so a tap before then, or after a
        // failed load, only shows an error.
        if (specialEffectList == null || specialEffectList.isEmpty()) {
            showError("数据获取失败，请稍后重试");
            return;
        }
        // A new dialog is built on each tap. The list is handed over in the show listener, and the
        // refresh listener redraws the grid, because the dialog works on the same list objects as
        // effectAdapter.
        effectDialog = new VfxInstructionsDialog.Content(requireContext());
        effectDialog.setOnDialogShowListener(this::onEffectDialogShow);
        effectDialog.setOnRefreshListener(this::onEffectDialogRefresh);
        effectDialog.show();
    }

    private void onEffectDialogShow(CommonDialog dialog) {
        effectDialog.setVfxBeans(specialEffectList);
    }

    private void onEffectDialogRefresh(CommonDialog dialog) {
        if (effectAdapter != null) {
            effectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 开关结尾视频
     */
    private void onEndToggleClick(View view) {
        // Flips the current state, stores it under the same key initContent reads, and shows or
        // hides both the tab row and the list.
        boolean selected = !getBinding().videoEndIv.isSelected();
        getBinding().videoEndIv.setSelected(selected);
        SPUtils.put("add_video_end", selected);
        setEndVisible(selected);
    }

    /**
     * 设置结尾视频区域是否显示
     */
    private void setEndVisible(boolean isVisible) {
        // Both the tab row and its list are hidden with GONE, so a switched-off section takes no
        // layout space.
        if (isVisible) {
            getBinding().videoEndTypeRv.setVisibility(View.VISIBLE);
            getBinding().videoEndRv.setVisibility(View.VISIBLE);
        } else {
            getBinding().videoEndTypeRv.setVisibility(View.GONE);
            getBinding().videoEndRv.setVisibility(View.GONE);
        }
    }

    private void onStartToggleClick(View view) {
        boolean selected = !getBinding().videoStartIv.isSelected();
        getBinding().videoStartIv.setSelected(selected);
        SPUtils.put("add_video_start", selected);
        setStartVisible(selected);
    }

    /**
     * Same show or hide for the opening section, driven by the start switch and the
     * add_video_start key.
     */
    private void setStartVisible(boolean isVisible) {
        if (isVisible) {
            getBinding().videoStartTypeRv.setVisibility(View.VISIBLE);
            getBinding().videoStartRv.setVisibility(View.VISIBLE);
        } else {
            getBinding().videoStartTypeRv.setVisibility(View.GONE);
            getBinding().videoStartRv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        initContent();
    }

    /**
     * The loading dialog is shown first. Every early return dismisses it, except the two upload
     * branches, which leave it up until uploadLocalVideo's callback runs.
     */
    public void submitVideo(String videoUrl) {
        showLoadingDialog("请稍后");

        boolean isEndSelected = binding.videoEndIv.isSelected();
        boolean isStartSelected = binding.videoStartIv.isSelected();
        Map<String, Object> params = new HashMap<>();
        // Both adapters exist only after loadVfxTypes has succeeded, so the send is refused until
        // then.
        if (regulateAdapter == null || effectAdapter == null) {
            showError("数据获取失败，请稍后重试");
            dismissLoadingDialog();
            return;
        }
        params.put("sn", regulateAdapter.getSelectedCodeSum());
        params.put("specialEffectCode", effectAdapter.getFirstSelected().getCode());
        params.put("videoUrl", videoUrl);
        if (isEndSelected) {
            //选择尾视频的类型
            int endTabIndex = endTabAdapter.getSelectedIndex();
            switch (endTabIndex) {
                case 0:
                    //视频素材
                    params.put("endId", endAdapter.getSelectedItem().getId());
                    break;
                case 1:
                    // A count of one means only the pick entry is present, so no clip was picked
                    // and the user must pick one or switch the section off.
                    if (endAlbumAdapter.getItemCount() <= 1) {
                        showError("请上传或关闭结尾视频");
                        dismissLoadingDialog();
                        return;
                    }
                    VideoMaterialBean bean = endAlbumAdapter.getItem(0);
                    // A picked clip with no remote URL is uploaded first. The upload stores the
                    // URL on this same bean and calls submitVideo again, which then takes the else
                    // branch. For example, with both clips picked from the album, the first call
                    // uploads the closing clip, the second uploads the opening clip, and the third
                    // sends the request.
                    if (StringUtil.isEmpty(bean.getVideoUrl())) {
                        uploadLocalVideo(bean, videoUrl);
                        return;
                    } else {
                        params.put("endUrl", bean.getVideoUrl());
                    }
                    break;
                // The follow-prompt tab needs a saved avatar, sent as cover, plus the selected
                // follow-prompt item's id as endId.
                case 2:
                    //获取头像
                    String avatar = (String) SPUtils.get("KEY_USER_IMAGE", "");

                    if (StringUtil.isEmpty(avatar)) {
                        showError("请上传头像");
                        dismissLoadingDialog();
                        return;
                    } else {
                        //远程url
                        params.put("cover", avatar);
                    }
                    //求关注的id
                    params.put("endId", attentionAdapter.getSelectedItem().getId());
                    break;

            }
        }

        // The opening clip is read by the same index rule; its upload branch runs only after any
        // closing-clip upload has finished and stored its URL.
        if (isStartSelected) {
            //选择头视频的类型
            int startTabIndex = startTabAdapter.getSelectedIndex();
            switch (startTabIndex) {
                case 0:
                    //视频素材
                    params.put("startId", startAdapter.getSelectedItem().getId());

                    break;
                case 1:
                    //相册视频
                    if (startAlbumAdapter.getItemCount() <= 1) {
                        showError("请上传或关闭开头视频");
                        dismissLoadingDialog();
                        return;
                    }
                    VideoMaterialBean bean = startAlbumAdapter.getItem(0);
                    if (StringUtil.isEmpty(bean.getVideoUrl())) {
                        uploadLocalVideo(bean, videoUrl);
                        return;
                    } else {
                        params.put("startUrl", bean.getVideoUrl());
                    }
                    break;
            }
        }
        // Sends the map as JSON under command "1084". Both failure overloads close the loading
        // dialog and show the message.
        ApiClient.requestCmd(requireActivity(), "1084", GsonUtils.beanToJson(params), new FailableCallback() {
            @Override
            public void onFailed(String errMsg) {
                LogUtils.Logger.d("onFailed ::" + errMsg);
                dismissLoadingDialog();
                showError(errMsg);
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                LogUtils.Logger.d("onFailed ::code = " + errCode + ";result " + errMsg);
                dismissLoadingDialog();
                showError(errMsg);
            }

            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                // The response is parsed as a BaseNetBean wrapping SynInfos; a null parse result
                // is treated as a failed creation.
                BaseNetBean<SynInfos> bean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<SynInfos>>() {
                }.getType());
                if (bean == null) {
                    showError("创建失败");
                    return;
                }

                // The outer code must be 200 and data must be present. Inside data, code 400 sends
                // the user to the VIP centre, and an empty taskId shows the server's own message
                // instead of the success dialog.
                if (bean.getCode() != 200) {
                    showError("创建失败");
                } else {
                    if (bean.getData() == null) {
                        showError("创建失败");
                    } else {
                        if (bean.getData().getCode() == 400) {
                            showError("请开通会员");
                            Utils.goVipCenter(requireActivity(), 0);
                            return;
                        }
                        if (StringUtil.isEmpty(bean.getData().getTaskId())) {
                            showError(bean.getData().getMessage());
                        } else {
                            showCreateSuccessDialog();
                        }

                    }
                }
            }
        });
    }

    private void showCreateSuccessDialog() {
        // The dialog cannot be cancelled or closed by an outside touch, so the only way out is the
        // ok button handled by onSuccessDialogOk.
        CommonDialog.Builder builder = new CommonDialog.Builder<>(requireActivity());
        builder.setLayoutId(R.layout.dialog_ok).setGravity(Gravity.CENTER)
                .setStyle(DialogStyle.DEFAULT)
                .setCancelable(false).setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.ok_tv, (dialog, view) -> onSuccessDialogOk(dialog, view));
        builder.show();
    }

    /**
     * 创建成功后刷新作品列表并跳转到首页作品页
     */
    private void onSuccessDialogOk(CommonDialog dialog, View view) {
        // The click callback may pass a null dialog, so it is checked before dismissing.
        if (dialog != null) {
            dialog.dismiss();
        }
        RxBus.get().post("refresh", new RxEvent("REFRESH_WORK_LIST"));
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("index", 2);
        startActivity(intent);
    }

    /**
     * 上传本地视频
     *
     * @param videoBean 要上传的视频
     * @param videoUrl  另外一个视频，本视频还没上传 上传之后再执行
     */
    public void uploadLocalVideo(VideoMaterialBean videoBean, String videoUrl) {
        //上传后获取url再执行下一步
        LogUtils.Logger.d(Thread.currentThread().getName());
        // The file size is checked against the same cap the picker was given; an oversized file
        // stops the whole submit and dismisses the loading dialog.
        long fileSize = FileUtil.getFileSize(requireActivity(), videoBean.getLocalUrl());
        long copyFileSize = AppConfig.getInstance().getExtractCopyFileSize();
        if (fileSize > copyFileSize) {
            showError("文件不能超过" + SizeFormatter.format(copyFileSize) + "M");
            dismissLoadingDialog();
            return;
        }
        // A random UUID names the uploaded object, so uploads of the same local file get distinct
        // names.
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().upload(videoBean.getLocalUrl(), "video_second_creation", uuid.toString(), "mp4", null, new UploadListener() {
            @Override
            public void onProgress(final float progress) {
            }

            @Override
            public void onUploadFinish(boolean isSuccess, String errMsg, String url) {
                // The upload can finish after the fragment's view is gone; returning early keeps
                // the callback from touching the binding or dialogs.
                if (isViewDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                if (!isSuccess) {
                    showError("上传失败，请重试");
                } else {
                    // Storing the URL on the bean makes the repeated submitVideo call skip the
                    // upload for this clip and send the URL instead.
                    videoBean.setVideoUrl(url);
                    submitVideo(videoUrl);
                }
            }
        });
    }

    private void getVideoResourcesUrl() {
        // Fetches the server material lists with command "1093" and an empty body; a failure
        // closes any loading dialog and shows the message.
        ApiClient.requestCmd(requireActivity(), "1093", "", new FailableCallback() {
            @Override
            public void onFailed(String errMsg) {
                dismissLoadingDialog();
                showError(errMsg);
            }

            @Override
            public void onSuccess(String result) {
                BaseNetBean<VideoMaterialResult> bean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<VideoMaterialResult>>() {
                }.getType());

                // A missing body, missing data or any code other than 200 shows a single generic
                // error and leaves all three lists unchanged.
                if (bean == null || bean.getData() == null || bean.getCode() != 200) {
                    showError("数据异常");
                } else {
                    // Each list is replaced only when its section is present, so a missing section
                    // keeps whatever the list held before.
                    if (bean.getData().getEnd() != null) {
                        endVideos.clear();
                        endVideos.addAll(bean.getData().getEnd());
                        initEndList();
                    }
                    if (bean.getData().getStart() != null) {
                        startVideos.clear();
                        startVideos.addAll(bean.getData().getStart());
                        initStartVideoList();
                    }
                    if (bean.getData().getAttention() != null) {
                        attentionVideos.clear();
                        attentionVideos.addAll(bean.getData().getAttention());
                        // Notified only if the follow-prompt tab has already been opened;
                        // otherwise attentionTab later builds its adapter from this refilled list.
                        if (attentionAdapter != null) {
                            attentionAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

}
