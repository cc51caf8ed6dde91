package com.py.app.network;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.py.wzzsp.network.bean.ConsumeInfo;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.GsonUtils;

import app.callback.FailableCallback;

/**
 * Account state around AI drawing: consume reads the VIP state and coins the account has left
 * (1104); notifyStatus tells the screens a drawing changed them.
 */
public class AiDrawNotifier {
    Context context;

    public AiDrawNotifier(Context context) {
        this.context = context;
    }

    public void consume(final DownloadListeners listener) {
        new AccountInfoFetcher().requestAccountInfo(new FailableCallback() {
            @Override
            public void onFailed(String error) {
                listener.onFailed(error);
            }

            @Override
            public void onSuccess(String result) {
                listener.onConsumed(GsonUtils.jsonToBean(result, ConsumeInfo.class));
            }
        });
    }

    /**
     * Posts a user-info refresh whose mode carries the drawing's status.
     */
    public void notifyStatus(int status) {
        RxEvent event = new RxEvent("userinfo");
        event.mode = status;
        RxBus.get().post("refresh", event);
    }

    public interface DownloadListeners {
        void onFailed(String errorMsg);

        void onConsumed(ConsumeInfo consumeInfo);
    }
}
