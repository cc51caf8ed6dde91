package app.callback;

import java.util.List;

import okhttp3.sse.EventSource;

/**
 * All hooks are empty by default; onStream also passes the EventSource with the question, id and
 * result.
 */
public interface QuestionCallback {

    default void onCancel() {

    }

    default void onIllegal(String code, List<String> illegalTexts, String message) {
    }

    default void onAnswered(String question, String id, String result) {

    }

    default void onSkip() {

    }

    default void onStream(EventSource eventSource, String question, String id, String result) {

    }


}
