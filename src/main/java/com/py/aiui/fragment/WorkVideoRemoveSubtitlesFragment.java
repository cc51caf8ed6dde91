/*
 * Lists the user's subtitle-removal works from the server, twenty per page, and lets a finished
 * one be previewed or exported. A refresh loads page 1 and a load-more loads the next page, with
 * currentPage tracking the last page requested. loadData either replaces or appends the adapter's
 * rows from the answer. Clicking a row opens its result. The more button opens a bottom menu whose
 * export first checks VIP, status and storage permission, then downloads the video to the
 * temporary folder and saves it to the media store.
 */
package com.py.aiui.fragment;

import android.Manifest;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.py.aiui.dialog.CommonDialog;
import com.py.aiui.dialog.LoadingDialog;
import com.py.app.R;
import com.py.player.manager.VipManager;
import com.py.wzzsp.aiui.activity.tools.VideoRemoveSubtitlesSelectActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.WorkListAdapter2;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetListBean2;
import com.py.wzzsp.network.bean.WorkVideoRemoveSubtitlesBean;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.DownloadUtil;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import app.callback.FailableCallback;
import app.ui.binding.FragmentWorkRemoveSubtitlesBinding;
import style.DialogStyle;

/**
 * 作品-去字幕作品列表: the user's subtitle-removal works (1066) in pages. A finished work opens in
 * the preview screen; its menu exports it to the gallery (VIP).
 */
public class WorkVideoRemoveSubtitlesFragment extends BaseVBFragment<FragmentWorkRemoveSubtitlesBinding> {
    SmartRefreshLayout refreshLayout;
    WorkListAdapter2 adapter;
    /**
     * Created on the first export and reused for later ones.
     */
    LoadingDialog downloadDialog;

    /**
     * Last page requested; stepped back when a load-more fails.
     */
    int currentPage = 1;
    final int pageSize = 20;

    @Override
    protected void initView() {
        refreshLayout = getBinding().refreshLayout;
        adapter = new WorkListAdapter2();
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setUseEmpty(true);
        // The empty view shows whenever the adapter's list is empty, including after a page-1
        // answer with no data.
        adapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.item_empty_movie, null));
        getBinding().workList.setAdapter(adapter);
        getBinding().workList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A refresh resets currentPage to 1 before loading, and a load-more increments it first,
        // so pages go 1, 2, 3 as the user scrolls.
        refreshLayout.setOnRefreshListener(layout -> loadData(currentPage = 1));
        refreshLayout.setOnLoadMoreListener(layout -> loadData(++currentPage));
        refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        ApiClient.requestCmd(requireActivity(), "1066", GsonUtils.beanToJson(params), new FailableCallback() {
            @Override
            public void onSuccess(String json) {
                BaseNetListBean2<WorkVideoRemoveSubtitlesBean> result = GsonUtils.buildGson().fromJson(json, new TypeToken<BaseNetListBean2<WorkVideoRemoveSubtitlesBean>>() {
                }.getType());
                // A null data field is treated as an empty page.
                ArrayList<WorkVideoRemoveSubtitlesBean> list = result.getData() == null ? new ArrayList<>() : result.getData();
                if (page > 1) {
                    adapter.addData(list);
                    // An empty later page marks the end, so the layout stops offering load-more.
                    if (list.isEmpty()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    // Page 1 replaces the whole list, dropping rows from earlier pages.
                    adapter.setList(list);
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onFailed(String info) {
                // Steps currentPage back so the next load-more asks for the same page again: a
                // failed page 3 leaves currentPage at 2, and the retry requests 3.
                if (page > 1) {
                    currentPage = page - 1;
                }
                // Both indicators are closed because this callback does not know whether a refresh
                // or a load-more started the request.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        WorkVideoRemoveSubtitlesBean bean = adapter.getItem(position);
        // isNotGenerating is checked before isError; only a row that passes both opens the preview
        // with its result URL.
        if (bean.isNotGenerating()) {
            showToast("生成中，请耐心等待");
        } else if (bean.isError()) {
            showToast("生成失败");
        } else {
            VideoRemoveSubtitlesSelectActivity.launch(requireActivity(), bean.getResultUrl(), "视频去字幕");
        }
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Only the more button is handled here.
        if (view.getId() != R.id.iv_more) {
            return;
        }
        WorkVideoRemoveSubtitlesBean bean = adapter.getItem(position);
        // The menu is not shown for such works; the same wait toast appears as for a row click.
        if (bean.isNotGenerating()) {
            showToast("生成中，请耐心等待");
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder<>(requireActivity());
        builder.setLayoutId(R.layout.dialog_more2)
                .setGravity(Gravity.BOTTOM)
                .setDialogStyle(DialogStyle.STYLE_MORE)
                .isBackgroundMenu(true)
                .isOutSideDismiss(true)
                .setOnClickListener(R.id.cancel_tv, (dialog, v) -> dialog.dismiss())
                .setOnClickListener(R.id.export_tv, (dialog, v) -> downloadVideo(bean, dialog));
        // These works can only be exported.
        builder.findViewById(R.id.rename_tv).setVisibility(View.GONE);
        builder.findViewById(R.id.del_tv).setVisibility(View.GONE);
        builder.show();
    }

    private void downloadVideo(WorkVideoRemoveSubtitlesBean bean, CommonDialog dialog) {
        // The menu closes before any check, so a failed check leaves no dialog open.
        dialog.dismiss();
        if (!VipManager.getInstance().isVip()) {
            showToast("请开通会员");
            Utils.goVipCenter(requireActivity(), 0);
            return;
        }
        // Status 3 is the only status that can be downloaded.
        if (bean.getStatus() != 3) {
            showToast("未完成的作品无法下载");
            return;
        }
        // Without the permission the user is sent to the permission flow and this export ends; it
        // must be started again afterwards.
        if (!PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> desList = new ArrayList<>();
            desList.add("存储权限用于选择视频素材");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireActivity(), desList, permissionList);
            return;
        }
        try {
            if (downloadDialog == null) {
                downloadDialog = new LoadingDialog(requireActivity());
            }
            downloadDialog.showMessage("下载中:0%");
            // A millisecond timestamp as the name keeps successive exports apart.
            String fileName = System.currentTimeMillis() + ".mp4";
            DownloadUtil.get().download(new URL(bean.getResultUrl()), CommonConfig.getTmpPath(), fileName, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // Each download callback hands its dialog and toast work to post instead of
                    // touching the views directly.
                    post(() -> {
                        // The file is saved to the media store before the progress dialog closes.
                        FileUtil.saveToMediaStore(file, requireActivity());
                        downloadDialog.dismissDialog();
                    });
                }

                @Override
                public void onDownloading(int progress) {
                    post(() -> downloadDialog.showMessage("下载中:" + progress + "%"));
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    post(() -> {
                        downloadDialog.dismissDialog();
                        showToast("下载失败");
                    });
                }
            });
        } catch (Exception e) {
            // Reached when the call itself throws, for example when new URL cannot parse the
            // result URL.
            downloadDialog.dismissDialog();
            showToast("下载失败");
        }
    }
}
