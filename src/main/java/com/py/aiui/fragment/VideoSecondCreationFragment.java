/*
 * Shows the user's generated video works as a paged, pull-to-refresh list and lets each finished
 * entry be opened, exported to the media store, renamed or deleted through server requests.
 * initView binds the views and calls initViews, whose autoRefresh triggers the first page load
 * through onRefresh and loadData. A row's more-menu leads to downloadVideo, to renameItem then
 * showRenameDialog then submitRename, or to confirmDelete, and each of these patches the adapter
 * in place on success instead of reloading. currentPage is shared by the refresh and load-more
 * handlers and by loadData's failure path, and a floating draggable button reloads page 1 through
 * refresh().
 */
package com.py.aiui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hjq.window.EasyWindow;
import com.hjq.window.draggable.SpringBackDraggable;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.tools.VideoRemoveSubtitlesSelectActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.WorkListAdapter;
import com.py.aiui.dialog.ActionDialog;
import com.py.aiui.dialog.CommonDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.aiui.dialog.LoadingDialog;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseDataResultBean2;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.RecordsVideoSecondCreationBean;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.DownloadUtil;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.binding.FragmentWorkRemoveSubtitlesBinding;
import app.callback.FailableCallback;
import com.py.wzzsp.utils.LogUtils.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import style.DialogStyle;

public class VideoSecondCreationFragment extends BaseVBFragment<FragmentWorkRemoveSubtitlesBinding> {
    TextView itemGetter;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    WorkListAdapter adapter;
    LoadingDialog downloadDialog;

    /**
     * Last page requested, counted from 1; reset to 1 by onRefresh and refresh, advanced by
     * onLoadMore, and stepped back by a failed load of the current page.
     */
    int currentPage = 1;
    /**
     * Sent with every list request, so each page holds at most 20 records.
     */
    final int pageSize = 20;

    /**
     * Must run after initView has assigned recyclerView and refreshLayout, because it dereferences
     * both; it ends by starting the first load.
     */
    private void initViews() {
        adapter = new WorkListAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setUseEmpty(true);
        // Shown whenever the adapter holds no rows, including after setNewData receives null on
        // page 1.
        adapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.item_empty_movie, null));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only a bottom inset is set, 10 dp converted to pixels, which spaces the rows
                // apart.
                outRect.set(0, 0, 0, Utils.dip2px(requireContext(), 10));
            }
        });
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Fires the refresh listener, so page 1 loads through onRefresh without the blocking
        // loading dialog.
        refreshLayout.autoRefresh();
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Only the more button among a row's child views is handled; clicks on other child views
        // do nothing.
        if (view.getId() == R.id.iv_more) {
            showMoreDialog(position);
        }
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // The pre-increment means the value sent is already the next page, and currentPage keeps
        // it unless the request fails.
        loadData(++currentPage, false);
    }

    /**
     * Resetting to 1 makes the next load-more request page 2.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        currentPage = 1;
        loadData(currentPage, false);
    }

    /**
     * Menu actions need the work's state and storage access; without the permission the user is
     * sent to the permission flow and must tap again afterwards.
     */
    private void showMoreDialog(int position) {
        RecordsVideoSecondCreationBean bean = adapter.getItem(position);
        if (bean.isNotGenerating()) {
            showToast("生成中，请耐心等待");
        } else {
            if (!PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> desList = new ArrayList<>();
                desList.add("存储权限用于选择视频素材");
                ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(requireActivity(), desList, permissionList);
            } else {
                CommonDialog.Builder builder = new CommonDialog.Builder<>(requireActivity());
                builder.setLayoutId(R.layout.dialog_more2)
                        .setGravity(Gravity.BOTTOM)
                        .setDialogStyle(DialogStyle.STYLE_MORE)
                        .isBackgroundMenu(true)
                        .isOutSideDismiss(true)
                        .setOnClickListener(R.id.cancel_tv, VideoSecondCreationFragment::dismissMoreDialog)
                        .setOnClickListener(R.id.export_tv, (dialog, v) -> downloadVideo(bean, dialog, v))
                        .setOnClickListener(R.id.rename_tv, (dialog, v) -> renameItem(bean, position, dialog, v))
                        .setOnClickListener(R.id.del_tv, (dialog, v) -> confirmDelete(bean, position, dialog, v));
                builder.show();
            }
        }
    }

    /**
     * Closes the menu before the confirmation dialog; only confirming sends the request, and
     * cancelling does nothing.
     */
    private void confirmDelete(RecordsVideoSecondCreationBean bean, int position, CommonDialog dialog, View v) {
        dialog.dismiss();
        DialogHelper.createConfirmDialog(requireActivity(), "温馨提示", "是否要删除作品（" + bean.getTaskName() + "）？", "删除", "取消", new ActionDialog.ActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onEnsure() {
                HashMap maps = new HashMap<>();
                maps.put("id", bean.getId());
                ApiClient.requestBeanWithLogin(requireActivity(), "1038", maps, new FailableCallback() {
                    @Override
                    public void onFailed(String info) {
                        VideoSecondCreationFragment.this.showToast("删除失败!");
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Removes the row locally instead of reloading the list.
                        adapter.removeAt(position);
                        VideoSecondCreationFragment.this.showToast("删除成功!");
                    }
                });
            }
        });
    }

    /**
     * Checks VIP status first, then that the work finished, then downloads bean.getResult() into
     * the temp directory and copies it to the media store.
     */
    private void downloadVideo(RecordsVideoSecondCreationBean bean, CommonDialog dialog, View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!VipManager.getInstance().isVip()) {
            showToast("请开通会员");
            Utils.goVipCenter(requireActivity(), 0);
            return;
        }
        if (!bean.isSuccess()) {
            showToast("未完成的作品无法下载");
            return;
        }
        try {
            // Created lazily on the first download and kept in the field for later downloads.
            if (downloadDialog == null) {
                downloadDialog = new LoadingDialog(requireActivity());
                downloadDialog.showMessage("下载中:0%");
            }
            // The current millisecond count plus ".mp4" gives each download its own file name.
            String fileName = System.currentTimeMillis() + ".mp4";
            DownloadUtil.get().download(new URL(bean.getResult()), CommonConfig.getTmpPath(), fileName, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // Saving and closing the dialog are queued through post instead of running
                    // inline in the listener callback.
                    post(() -> {
                        FileUtil.saveToMediaStore(new File(CommonConfig.getTmpPath() + fileName), requireActivity());
                        dismissLoadingDialog();
                    });
                }

                @Override
                public void onDownloading(int progress) {
                    post(new Runnable() {
                        @SuppressLint("DefaultLocale")
                        @Override
                        public void run() {
                            // Skips the progress update once the activity is gone or finishing.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                if (downloadDialog != null) {
                                    downloadDialog.showMessage("下载中:" + progress + "%");
                                }
                            }
                        }
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // Unlike success, failure handling runs directly in the callback without post.
                    dismissLoadingDialog();
                    VideoSecondCreationFragment.this.showToast("下载失败");
                    Logger.e(e.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(e.getMessage());
        }
    }

    /**
     * Only finished works can be renamed; when refused, the more-menu stays open.
     */
    private void renameItem(RecordsVideoSecondCreationBean bean, int position, CommonDialog dialog, View v) {
        if (!bean.isSuccess()) {
            showToast("未完成的作品无法重命名");
        } else {
            showRenameDialog(position);
            dialog.dismiss();
        }
    }

    /**
     * Used as the menu's cancel handler; tolerates a null dialog.
     */
    private static void dismissMoreDialog(CommonDialog dialog, View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Same behaviour as dismissMoreDialog, wired to the rename dialog's cancel button.
     */
    private static void dismissDialog(CommonDialog dialog, View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Prefills the input with the current task name; the EditText is found through the builder
     * before show.
     */
    private void showRenameDialog(int position) {
        RecordsVideoSecondCreationBean bean = adapter.getItem(position);
        CommonDialog.Builder builder = new CommonDialog.Builder<>(requireActivity());
        CommonDialog.Builder dialog = builder.setLayoutId(R.layout.dialog_rename)
                .setGravity(Gravity.CENTER)
                .setDialogStyle(DialogStyle.STYLE_RENAME)
                .isBackgroundMenu(true)
                .isOutSideDismiss(true);
        EditText renameEt = (EditText) builder.findViewById(R.id.rename_et);
        renameEt.setText(bean.getTaskName());
        dialog.setOnClickListener(R.id.cancel_tv, VideoSecondCreationFragment::dismissDialog)
                .setOnClickListener(R.id.submit_tv, (dialog1, v) -> submitRename(renameEt, bean, position, dialog1, v));
        builder.show();
    }

    /**
     * An empty name keeps the dialog open with a toast; otherwise the dialog closes and id plus
     * taskName are sent, and only the changed row is redrawn on success.
     */
    private void submitRename(EditText renameEt, RecordsVideoSecondCreationBean bean, int position, CommonDialog dialog, View v) {
        String name = renameEt.getText().toString();
        if (StringUtil.isEmpty(name)) {
            com.bl.baseutils.utils.ToastUtils.show(requireActivity(), "请输入名称");
        } else {
            dialog.dismiss();
            HashMap maps = new HashMap<>();
            maps.put("id", bean.getId());
            maps.put("taskName", name);
            ApiClient.requestBeanWithLogin(requireActivity(), "1037", maps, new FailableCallback() {
                @Override
                public void onFailed(String info) {
                    VideoSecondCreationFragment.this.showToast("重命名失败!");
                }

                @Override
                public void onSuccess(String data) {
                    // Updates the adapter's item at the captured position, then notifies just that
                    // row.
                    adapter.getItem(position).setTaskName(name);
                    adapter.notifyItemChanged(position);
                    VideoSecondCreationFragment.this.showToast("重命名成功!");
                }
            });
        }
    }

    /**
     * Three outcomes: a toast when isNotGenerating() is true, a toast when isError() is true,
     * otherwise the result URL opens in the next screen.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        RecordsVideoSecondCreationBean bean = adapter.getItem(position);
        // Logs the whole record as JSON for every click.
        Logger.d(GsonUtils.beanToJson(bean));
        if (bean.isNotGenerating()) {
            showToast("生成中，请耐心等待");
        } else if (bean.isError()) {
            showToast("生成失败");
        } else {
            VideoRemoveSubtitlesSelectActivity.launch(requireActivity(), bean.getResult(), "视频二创");
        }
    }

    @Override
    protected void initView() {
        // Views are taken from the binding first because initViews dereferences them.
        itemGetter = getBinding().tipText;
        recyclerView = getBinding().workList;
        refreshLayout = getBinding().refreshLayout;
        initViews();
        initFloatWindow();
    }

    /**
     * Same reset as onRefresh but shows the loading dialog, so it suits calls from outside the
     * pull gesture.
     */
    public void refresh() {
        currentPage = 1;
        loadData(1, true);
    }

    /**
     * page decides append versus replace. Example: page 3 returns 0 records, so nothing is
     * appended and load-more is turned off; page 1 replaces all rows, and null data leaves the
     * empty view.
     */
    private void loadData(int page, boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog("请稍后");
        }
        HashMap data = new HashMap<>();
        data.put("currentPage", page);
        data.put("pageSize", pageSize);
        ApiClient.requestCmd(requireActivity(), "1031", GsonUtils.beanToJson(data), new FailableCallback() {
            @Override
            public void onSuccess(String json) {
                BaseNetBean<BaseDataResultBean2<RecordsVideoSecondCreationBean>> result = GsonUtils.buildGson().fromJson(json, new TypeToken<BaseNetBean<BaseDataResultBean2<RecordsVideoSecondCreationBean>>>() {
                }.getType());
                if (page > 1) {
                    if (result.getData() != null) {
                        adapter.addData(result.getData().getRecords());
                    }
                    // Null data or an empty record list means the last page has been passed, so
                    // further load-more is disabled.
                    if (result.getData() == null || result.getData().getRecords().isEmpty()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    adapter.setNewData(result.getData() == null ? null : result.getData().getRecords());
                    refreshLayout.finishRefresh(true);
                }
                // Closes the dialog only when this call opened it.
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailed(String info) {
                // Both are finished because either a refresh or a load-more may have started this
                // request.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // Rolls back only if the page is still current. Example: currentPage 3 and the
                // page 3 load fails, so it returns to 2 and the next load-more asks for 3 again;
                // if a refresh reset it to 1 meanwhile, the stale failure changes nothing.
                if (page > 1 && page == currentPage) {
                    currentPage--;
                }
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * Also closes the download dialog, so every loadData completion that closes the loading dialog
     * closes the download dialog too.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        if (!(getActivity() == null || getActivity().isFinishing())) {
            if (downloadDialog != null) {
                downloadDialog.dismissDialog();
            }
        }
    }

    /**
     * Adds a draggable floating refresh button tied to the activity, placed at the bottom end and
     * raised by a -60 y offset; it is created each time initView runs.
     */
    protected void initFloatWindow() {
        EasyWindow.with(requireActivity())
                // 设置布局
                .setContentView(R.layout.layout_easy_window)
                // 设置依附在屏幕右下方
                .setDraggable(new SpringBackDraggable())
                .setGravity(Gravity.BOTTOM | Gravity.END)
                .setXOffset(0)
                .setYOffset(-60)
                .setImageDrawable(R.id.refresh_iv, R.mipmap.bg_refresh_work)
                .setOnClickListener(R.id.refresh_iv, (easyWindow, v) -> onFloatWindowClick(easyWindow, ((ImageView) v)))
                .show();
    }

    /**
     * Ignores the window and view it receives and just reloads page 1.
     */
    private void onFloatWindowClick(EasyWindow easyWindow, ImageView v) {
        refresh();
    }
}
