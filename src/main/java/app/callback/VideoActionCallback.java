/*
 * Video action hooks that are all empty defaults, so implementers override only the events they
 * need: agreement, reset, text list, video size, start, finish and cancel.
 */
package app.callback;

import java.util.List;

public interface VideoActionCallback {


    default void onAgree(boolean agreement) {
    }

    default void onReset() {
    }

    /**
     * 文本内容列表
     *
     * @param list 文本
     */
    default void onTextList(List<String> list) {
    }

    default void onVideoSize(int[] videoSize) {
    }

    default void onFinish() {
    }

    default void onStart() {
    }

    default void cancel() {
    }

}
