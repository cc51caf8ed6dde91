/*
 * Lists the user's subscription records and lets the user cancel an active one. When the user is
 * logged in, initView sets up the list with an empty-state layout and loads the records through
 * request code "1234". Tapping the status label on a record whose status is "1" asks for
 * confirmation, sends request "1235" with that record's id, and on success loads the list again.
 * Network callbacks arrive later, so each one returns early once the activity is destroyed before
 * touching dialogs, toasts or the adapter.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.FailableCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.AliSubscribeAdapter;
import com.py.aiui.dialog.ActionDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.Bills;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.StringUtil;
import app.ui.binding.AliSubscribeBinding;
import com.py.wzzsp.utils.LogUtils.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliSubscribeVBActivity extends BaseVBActivity<AliSubscribeBinding> {

    TextView titleTv ;
    LinearLayout containerLayout ;

    AliSubscribeAdapter adapter ;

    @Override
    protected void initView() {
        containerLayout = getBinding().includeTitle.rootLayout;
        titleTv = getBinding().includeTitle.titleTv;
        setupDarkTitleBar(containerLayout);
        titleTv.setText("订阅记录");

        adapter = new AliSubscribeAdapter();
        // Until records arrive, and whenever the list is empty, the adapter shows the item_empty
        // layout.
        adapter.setUseEmpty(true);
        adapter.setEmptyView(R.layout.item_empty);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Logged-out users get no request and see only the empty layout.
        if (UserManager.getInstance().isLogin()){
            loadHistory();
        }

        bindItemListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void bindItemListener() {
        // The lambda's adapter parameter shadows the field, which is why the dialog reads the item
        // through this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.d("position:" + position);
        Logger.d("view.getId():" + view.getId());
        Logger.d("feed_tv:" + R.id.feed_tv);
        Logger.d("type_tv:" + R.id.type_tv);
        // Routing is by child view id: feed_tv opens the feedback type screen and type_tv starts
        // the cancel flow for the record at that position.
        if (view.getId() == R.id.feed_tv) {
            Intent intent = new Intent();
            intent.setClass(this, FeedBackTypeActivity.class );
            startActivity(intent);
        }else if (view.getId() == R.id.type_tv) {
            showCancelDialog(this.adapter.getItem(position));
        }
    }

    private void showCancelDialog(Bills.HistoryBean historyBean){
        // Only records whose status equals "1" can be cancelled; any other status, or a null one,
        // returns without a dialog.
        if (!"1".equals(historyBean.getStatus())) return;
        DialogHelper.showConfirmDialog(this, "提示","取消订阅后，会员到期将会失去相关权益。是否确定取消订阅？","确定","取消", new ActionDialog.ActionListener() {
            @Override
            public void onCancel() {}
            @Override
            public void onComplete2() {
                // The loading dialog opened here is closed by both result callbacks.
                showLoadingDialog("取消订阅");

                Map<String,Object> map = new HashMap<>();
                // The body is a JSON object with the single key signid, set to the record id.
                map.put("signid", historyBean.getId());
                ApiClient.requestWrapped(AliSubscribeVBActivity.this, "1235", GsonUtils.beanToJson(map), new FailableCallback(){
                    @Override
                    public void onFailed(String result) {
                        // Callbacks run after the request completes, when the activity may already
                        // be gone.
                        if (isActivityDestroyed()) return;
                        dismissDialog();
                        showToast("取消订阅失败");
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (isActivityDestroyed()) return;
                        dismissDialog();
                        showToast("取消订阅成功");
                        // Reloading makes the list show the record's new status, but only if the
                        // user is still logged in.
                        if (UserManager.getInstance().isLogin()){
                            loadHistory();
                        }
                    }
                });
            }
        });
    }

    private void loadHistory(){
        // The history request takes an empty string as its body.
        ApiClient.requestWrapped(this, "1234", "", new FailableCallback(){
            @Override
            public void onFailed(String err) {
                if (isActivityDestroyed()) return;
                // A null or empty error text shows nothing and leaves the current list as it is.
                if (!StringUtil.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (AliSubscribeVBActivity.this.isActivityDestroyed()) return;
                Gson gson = GsonUtils.buildGson();
                // TypeToken keeps the generic element type that erasure would drop, so Gson builds
                // HistoryBean objects instead of plain maps.
                Type type = new TypeToken<BaseNetBean<List<Bills.HistoryBean>>>(){}.getType();

                BaseNetBean<List<Bills.HistoryBean>> anyBean = gson.fromJson(result, type);
                // A null parse result, for example from an empty response, shows a failure toast
                // and leaves the list unchanged.
                if (anyBean == null) {
                    AliSubscribeVBActivity.this.showToast("获取数据失败");
                }
                else{
                    // An empty list clears the adapter too, so the empty view is shown.
                    historyList = anyBean.getData();
                    // setNewData replaces every row with the newly loaded list.
                    adapter.setNewData(historyList);
                }


            }
        });
    }
    /**
     * Holds the list from the last successful load; loadHistory is the only code that sets it.
     */
    List<Bills.HistoryBean> historyList;
}
