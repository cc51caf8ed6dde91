/*
 * Shows and edits the signed-in user's profile kept in the UserManager singleton. initView fills
 * the name, phone and nickname views from it and wires three click handlers. Saving checks the
 * inputs, writes them back, persists them and then runs a PhoneBinder bind. Logging out blanks
 * every stored identity field and the VIP status. Both paths post a "refresh" RxBus event tagged
 * "userinfo" and close the screen.
 */
package com.py.wzzsp.aiui.activity.mine;

import app.callback.NetCallbacks;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.baseutils.utils.ToastUtils;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.ApiClient;
import com.py.app.network.PhoneBinder;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

import app.ui.binding.ActivityUserinfoBinding;

public class UserInfoActivity extends BaseVBActivity<ActivityUserinfoBinding> {
    TextView titleView;
    @Override
    protected void initView() {
        // These cached views are read later by the save and click handlers, so they must be
        // assigned before bindClickListeners runs.
        bindMobileLayout = getBinding().includeTitle.rootLl;
        titleView = getBinding().includeTitle.titleTv;
        logoutView = getBinding().includeTitle.rightTv;
        nameEdit = getBinding().usernameEt;
        phoneEdit = getBinding().phoneEt;
        nicknameView = getBinding().wxTv;

        setupDarkTitleBar(bindMobileLayout);
        titleView.setText("用户资料");
        logoutView.setText("退出");
        logoutView.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        // Null user name and nickname are shown as empty text.
        nameEdit.setText(UserManager.getInstance().userName==null?"":UserManager.getInstance().userName);
        // With no stored mobile, the field shows placeholder text and is made non-focusable but
        // clickable, so a tap opens the bind flow instead of editing. The click listener is
        // attached in both branches.
        if (StringUtil.isEmpty(UserManager.getInstance().mobile)) {
            phoneEdit.setText("绑定手机号");
            phoneEdit.setFocusable(false);
            phoneEdit.setClickable(true);
        } else {
            phoneEdit.setText(UserManager.getInstance().mobile);
        }
        nicknameView.setText(UserManager.getInstance().nickname == null ? "" : UserManager.getInstance().nickname);

        bindClickListeners();

    }

    TextView nicknameView;
    LinearLayout bindMobileLayout;

    EditText phoneEdit;
    String phone;
    EditText nameEdit;
    String userName;

    TextView logoutView;
    public void bindClickListeners() {
        getBinding().includeTitle.rightTv.setOnClickListener(this::onLogoutClick);
        getBinding().phoneEt.setOnClickListener(this::onBindMobileClick);
        getBinding().saveTv.setOnClickListener(this::onSaveClick);
    }

    private void onLogoutClick(View v) {
        logout();

    }

    private void onSaveClick(View v) {
        phone = phoneEdit.getText().toString();
        userName = nameEdit.getText().toString();
        // The placeholder counts as no phone. An unbound user who taps save gets the phone prompt,
        // not a save.
        if (phone.equals("绑定手机号")) {
            phone = "";
        }
        // Phone is checked before user name, so when both are empty only the phone prompt appears.
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
            return;
        }

        if (StringUtil.isEmpty(userName)) {
            ToastUtils.show(this, "请输入用户名");
            return;
        }
        saveUserInfo();
    }

    private void logout() {
        // The server logout runs asynchronously with an empty payload. Success is ignored and
        // failure only dismisses the dialog, so the local sign-out below never waits for the
        // reply.
        ApiClient.requestWrapped(this, "1185", "", new NetCallbacks.FailableCallback() {
            @Override
            public void onSuccess(String str) {
            }

            @Override
            public void onFailed(String err) {
                dismissDialog();
            }
        });
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        // Removes the stored WeChat authorization through the UMeng share SDK.
        umShareAPI.deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
        // Each profile field is blanked or reset before save() persists the signed-out state.
        UserManager.getInstance().userName = "";
        UserManager.getInstance().authToken = "";
        UserManager.getInstance().loginType = 2;
        UserManager.getInstance().openId = "";
        UserManager.getInstance().mobile = "";
        UserManager.getInstance().nickname = "";
        UserManager.getInstance().avatar = "";
        UserManager.getInstance().gender = 0;
        UserManager.getInstance().province = "";
        UserManager.getInstance().unionId = "";
        UserManager.getInstance().address = "";
        UserManager.getInstance().birthday = "";
        UserManager.getInstance().email = "";
        UserManager.getInstance().remark = "";
        UserManager.getInstance().unionId = "";
        UserManager.EVENT_SENSITIVE_CHECK = "";
        UserManager.sessionKey = "";
        UserManager.getInstance().sign = "";
        UserManager.getInstance().history = new ArrayList<>();
        UserManager.getInstance().remark = "";
        UserManager.getInstance().save();
        // VIP data lives in CommonSetting, apart from UserManager, so it is cleared separately.
        CommonSetting.instance().setVipEndTime("");
        CommonSetting.instance().setVipStatus("-1");
        // Posted before finish() so listeners reload the profile.
        RxBus.get().post("refresh", new RxEvent("userinfo"));
        finish();
    }

    private void saveUserInfo() {
        // The values are stored and persisted before the bind call. They stay saved even when the
        // bind fails, since onFailed does nothing.
        UserManager.getInstance().userName = userName;
        UserManager.getInstance().mobile = phone;
        UserManager.getInstance().nickname = nicknameView.getText().toString();
        UserManager.getInstance().save();
        PhoneBinder binder = new PhoneBinder(this);
        binder.bind(new PhoneBinder.ProfileCallback() {
            @Override
            public void onSuccess(String phone) {
                // Only a successful bind refreshes, shows the toast and closes. A failure leaves
                // the screen open with no message.
                RxBus.get().post("refresh", new RxEvent("userinfo"));
                showToast("保存成功");
                finish();
            }

            @Override
            public void onFailed(String err) {
            }
        });
    }

    private void onBindMobileClick(View v) {
        // The auth type is read from SPUtils, defaulting to "weixin", and passed as the "type"
        // extra. This screen then finishes, so returning from binding does not land back here.
        String type = (String) SPUtils.get("authtype", "weixin");
        Intent intent = new Intent();
        intent.setClass(this, BindMobileActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        this.finish();
    }
}
