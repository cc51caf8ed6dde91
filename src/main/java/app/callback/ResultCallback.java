package app.callback;

/**
 * Both callbacks default to doing nothing, so callers may ignore either outcome.
 */
public interface ResultCallback<T> extends NetCallbacks.ResultCallback<T> {
    /**
     * 失败回调
     *
     * @param msg 错误信息
     */
    default void onError(String msg) {

    }

    /**
     * 成功回调
     *
     * @param data 加载数据
     */
    default void onSuccess(T data) {

    }


}
