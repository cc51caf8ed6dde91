package com.py.app.network;

import com.hjq.toast.ToastUtils;
import com.py.wzzsp.network.bean.ParamsInfos;

import app.callback.QuestionCallback;

/**
 * What the sender of the streamed writing requests offers the screens.
 */
public interface AIDrawContract {

    interface AIDrawCursesView {
        void sendPseudoMaxBd(ParamsInfos paramsInfos, QuestionCallback callBackListener);

        default void showMessage(String message) {
            ToastUtils.show(message);
        }
    }
}
