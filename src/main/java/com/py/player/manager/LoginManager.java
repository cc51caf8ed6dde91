/*
 * Runs two login flows by posting a message to a Handler, which builds a LoginRequest and reports
 * back through LoginCallback. One flow logs in by phone under the SMS type; the other uses
 * third-party credentials carried in a ParamsInfos. Both flows keep the caller's callback in one
 * shared field. On success each flow increments its own login counter in SPUtils, posts a "login"
 * refresh event on RxBus and starts a VIP status check. The manager is a process-wide singleton
 * that keeps the Context from its first creation.
 */
package com.py.player.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.hwangjr.rxbus.RxBus;
import com.py.wzzsp.aiui.activity.personal.PersonalInfoCache;
import com.py.app.network.LoginRequest;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.SPUtils;

public class LoginManager implements host.AIDrawCursesView {

    private Context context;


    private static LoginManager instance;
    private LoginManager(Context context) {
        this.context = context;
    }
    /**
     * Synchronized so only one instance is made; any Context passed on a later call is not used.
     */
    public synchronized static LoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new LoginManager(context);
        }
        return instance;
    }


    /**
     * Stores the callback, then hands paramInfo to loginHandler; the handler does not read what.
     */
    public void loginWithParams(ParamsInfos paramInfo, final LoginCallback callBack) {
        this.callback = callBack;
        Message message = new Message();
        message.what = 0;
        message.obj = paramInfo;
        loginHandler.sendMessage(message);
    }



    /**
     * The phone number is also reused for most of the credential fields in the request.
     */
    public void loginWithPhone(String phone, final LoginCallback callBack) {
        this.callback = callBack;
        Message message = new Message();
        message.what = 0;
        message.obj = phone;
        smsHandler.sendMessage(message);
    }


    /**
     * Each login call overwrites this field, and it is read only when a response arrives, so
     * results go to the callback of the most recent call.
     */
    private LoginCallback callback;

    /**
     * Built during field initialisation with the no-argument Handler constructor, so it binds to
     * the Looper of the thread that first calls getInstance. handleMessage runs on that thread,
     * which must have a Looper.
     */
    @SuppressLint("HandlerLeak")
    Handler smsHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            String phone = (String) msg.obj;
            //创建网络示例
            LoginRequest loginRequest = new LoginRequest(context);
            //发起网络请求
            loginRequest.login(new LoginRequest.LoginRequestCallback() {
                //失败时触发
                @Override
                public void onFailed(String errorMsg) {
                    callback.onFailed(errorMsg);
                }

                //成功时触发
                @Override
                public void onSuccess(String userCorrentInfo) {
                    // The SMS flow notifies the caller first. The counter defaults to 0, so the
                    // first phone login stores 1.
                    callback.onSuccess();
                    int count = (int)SPUtils.get(PersonalInfoCache.userinfoPhoneKey, 0);
                    SPUtils.put(PersonalInfoCache.userinfoPhoneKey, ++count);
                    RxBus.get().post("refresh", new RxEvent("login"));

                    VipManager2.getInstance(context).checkVipStatus("",null);
                }
            }, "SMS", phone, phone + "wzzsp", phone,
                    "", "", phone, "",
                    "", "",phone);
        }
    };

    @SuppressLint("HandlerLeak")
    Handler loginHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            ParamsInfos mParamsInfos = (ParamsInfos)msg.obj;
            //创建网络示例
            LoginRequest loginRequest = new LoginRequest(context);
            //发起网络请求
            loginRequest.login(new LoginRequest.LoginRequestCallback() {
                //失败时触发
                @Override
                public void onFailed(String errorMsg) {
                    // Only this flow posts hide_logining on failure.
                    callback.onFailed(errorMsg);
                    RxBus.get().post("refresh", new RxEvent("hide_logining"));
                }

                //成功时触发
                @Override
                public void onSuccess(String userCorrentInfo) {
                    // This flow posts the event and starts the VIP check before calling
                    // callback.onSuccess, the reverse of the SMS flow's order.
                    RxBus.get().post("refresh", new RxEvent("login"));
                    // Third-party logins are counted under a separate key from phone logins.
                    int count = (int)SPUtils.get(PersonalInfoCache.userinfoThirdKey, 0);
                    SPUtils.put(PersonalInfoCache.userinfoThirdKey, ++count);
                    VipManager2.getInstance(context).checkVipStatus("",null);
                    callback.onSuccess();
                }
            }, mParamsInfos.authtype, mParamsInfos.authname, mParamsInfos.authpassword,
                    mParamsInfos.name, mParamsInfos.sex, "", "",
                    "", "", mParamsInfos.photo, mParamsInfos.authunionid);
        }
    };


    /**
     * Implemented by callers of loginWithParams and loginWithPhone, and called from inside the
     * LoginRequest result handlers.
     */
    public interface LoginCallback {
        void onSuccess();

        void onFailed(String errorMsg);
    }
}
