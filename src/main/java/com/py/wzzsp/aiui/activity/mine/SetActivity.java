/*
 * Settings screen that wires each settings row to a handler. The handlers open a confirm dialog,
 * start another activity or log out. logout is shared by the logout row, the privacy-revoke
 * confirmation and ClearAllListener's reset path. onResume shows or hides two rows by login state.
 * onDestroy unregisters from RxBus and dismisses the privacy dialog if it is still held.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.utils.ToastUtils;
import com.bl.baseutils.widget.GradientView;
import com.py.aiui.dialog.ActionDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.UserManager;
import app.callback.FailableCallback;
import com.py.wzzsp.network.ApiClient;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.ui.binding.ActivitySetBinding;

public class SetActivity extends BaseVBActivity<ActivitySetBinding> {
    /**
     * These absolute app-private directories are wiped by ClearAllListener during a full reset,
     * alongside the common root path.
     */
    public static final String DB_PATH = "/data/data/com.py.wzzsp/databases";
    public static final String CACHE_PATH = "/data/data/com.py.wzzsp/cache";
    public static final String PREFS_PATH = "/data/data/com.py.wzzsp/shared_prefs";

    LinearLayout unbindLayout;
    TextView titleText;
    GradientView resetView;
    LinearLayout clearCacheLayout;
    /**
     * Only the privacy-revoke dialog is kept in a field, so that onDestroy can dismiss it; the
     * clear-cache dialog is not held.
     */
    private ActionDialog dialog2;

    @Override
    protected void initView() {
        // unbindLayout is the root of the included title bar, and it is what setupDarkTitleBar
        // styles.
        unbindLayout = getBinding().includeTitle.rootLl;
        titleText = getBinding().includeTitle.titleTv;
        resetView = getBinding().outLoginView;
        clearCacheLayout = getBinding().unregisterLl;
        setupDarkTitleBar(unbindLayout);
        titleText.setText("设置");
        bindClickListeners();
    }

    private void onUnbindClick(View view) {
        logout();
    }

    private void onSubscribeClick(View view) {
        startActivity(new Intent(SetActivity.this, AliSubscribeVBActivity.class));
    }

    private void onClearCacheClick(View view) {
        DialogHelper.createConfirmDialog(SetActivity.this, "温馨提示", "是否要清除缓存？", "清除", "取消", new ActionDialog.ActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Clearing the cache removes only the conf, music and image directories. The
                // app-private directories are left for the full reset.
                FileUtil.delAllFile(CommonConfig.getConfPath());
                FileUtil.delAllFile(CommonConfig.getMusicPath());
                FileUtil.delAllFile(CommonConfig.getImagePath());
                ToastUtils.show(SetActivity.this, "清除缓存成功!");
            }
        });
    }

    private void onUnregisterClick(View view) {
        UnregisterActivity.start(SetActivity.this);
    }

    private void onResetClick(View view) {
       // ClearAllListener acts only on position 1, which its own comment ties to the reset button
       // passed here.
       Utils.showTip(SetActivity.this,"您是否要对应用进行重置？","取消","重置",new ClearAllListener(this));
    }

    private void onRevokePrivacyClick(View view) {
        dialog2 = DialogHelper.createConfirmDialog(SetActivity.this, "撤回隐私政策授权", "如您撤回隐私政策授权，将无法体验APP的全部功能", "确认撤回", "我再想想", new ActionDialog.ActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Removing the stored "version" entry comes before LoginActivity starts with "key"
                // set to true.
                SPUtils.remove("version");
                Intent intent = new Intent(SetActivity.this, LoginActivity.class);
                intent.putExtra("key", true);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
                // logout finishes this activity, so it is deferred 500 ms to let the LoginActivity
                // start and the fade transition be issued first.
                postDelayed(() -> logout(), 500L);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.hwangjr.rxbus.RxBus.get().unregister(this);
        // Dismissing a dialog still showing when its activity is destroyed avoids a leaked window.
        // Nulling the field drops the reference.
        if (dialog2 != null) {
            dialog2.dismiss();
            dialog2 = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visibility is rechecked on every resume, so coming back from another screen reflects the
        // current login state. clearCacheLayout is bound to the unregister row.
        if (UserManager.getInstance().isLogin()) {
            clearCacheLayout.setVisibility(View.VISIBLE);
            resetView.setVisibility(View.VISIBLE);
        } else {
            clearCacheLayout.setVisibility(View.GONE);
            resetView.setVisibility(View.GONE);
        }
    }

    public void logout() {
        // The "1185" request is fired without waiting for it. Local logout below proceeds whatever
        // the response, and a failure only dismisses the loading dialog.
        ApiClient.requestWrapped(SetActivity.this, "1185", "", new FailableCallback() {
            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
            }
        });
        UMShareAPI.get(SetActivity.this).deleteOauth(SetActivity.this, SHARE_MEDIA.WEIXIN, null);
        UserManager.getInstance().clearUserInfo();
        // Posting a "userinfo" event on the "refresh" tag lets subscribers redraw for the
        // logged-out state before this screen finishes.
        com.hwangjr.rxbus.RxBus.get().post("refresh", new RxEvent("userinfo"));
        finish();
    }

    public void bindClickListeners() {

        getBinding().resetLayout.setOnClickListener(view -> onResetClick(view));
        getBinding().clearLayout.setOnClickListener(view -> onClearCacheClick(view));
        getBinding().unregisterLl.setOnClickListener(view -> onUnregisterClick(view));
        // The logout view goes straight to logout with no confirmation, unlike the reset and
        // privacy rows.
        getBinding().outLoginView.setOnClickListener(view -> onUnbindClick(view));
        getBinding().withdrawPrivacyLayout.setOnClickListener(view -> onRevokePrivacyClick(view));
        getBinding().aliSubscribe.setOnClickListener(view -> onSubscribeClick(view));

    }
}
