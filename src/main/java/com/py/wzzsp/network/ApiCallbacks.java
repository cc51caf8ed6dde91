package com.py.wzzsp.network;

import java.util.List;

/**
 * Callback types of the request layer. app.callback.FailableCallback extends Callback, so the
 * app's FailableCallback objects go to every ApiClient entry point as they are.
 */
public interface ApiCallbacks {

    /**
     * onSuccess gets the raw response text; the onFailed overloads default to no-ops.
     */
    interface Callback {
        void onSuccess(String result);

        default void onFailed(String code, List<String> result) {
        }

        default void onFailed(String code, String result) {
        }

        default void onFailed(String result) {
        }
    }

    interface ResultCallback extends Callback {
    }

    interface QuestionCallback extends app.callback.QuestionCallback {
    }
}
