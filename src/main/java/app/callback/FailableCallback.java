/*
 * Success-or-failure callback built on ApiCallbacks.Callback, where only onSuccess is required and
 * the three onFailed overloads default to doing nothing.
 */
package app.callback;

import com.py.wzzsp.network.ApiCallbacks;

import java.util.List;

/**
 * 成功失败回调
 *
 */
public interface FailableCallback extends ApiCallbacks.Callback {

    void onSuccess(String tts);

    default void onFailed(String code,List<String> result) {

    }

    default void onFailed(String code,String result) {

    }

    default void onFailed(String result) {

    }

}
