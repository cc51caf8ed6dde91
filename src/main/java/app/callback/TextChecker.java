/*
 * Text check hook that receives a start value, a list of texts and an error string.
 */
package app.callback;

import java.util.List;

/**
 * 文本校验器
 *
 */
public interface TextChecker {

    void checkText(int start, List<String> texts, String error);

}
