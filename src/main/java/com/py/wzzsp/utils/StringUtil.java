package com.py.wzzsp.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtil {

    /** Sentence ends: a cut is placed after one of these when possible. */
    private static final String SENTENCE_END = "。！？!?；;…\n";
    /** Pauses inside a sentence: the next best place for a cut. */
    private static final String PAUSE = "，,、：:";

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * True when the text holds anything other than whitespace.
     */
    public static boolean isNotBlank(CharSequence str) {
        return str != null && str.toString().trim().length() > 0;
    }

    /**
     * 当前时间，如 20240101120000
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * Length of the text up to and including its last sentence end; without one, up to its last
     * pause; without either, the whole length.
     */
    public static int getLastDotLocation(String text) {
        int sentence = lastIndexOfAny(text, SENTENCE_END);
        if (sentence >= 0) {
            return sentence + 1;
        }
        int pause = lastIndexOfAny(text, PAUSE);
        return pause >= 0 ? pause + 1 : text.length();
    }

    /**
     * 长文本分段: sentences are packed into pieces of at most maxLength characters; a sentence
     * longer than that is cut at its last pause (or hard at maxLength). Blank pieces are dropped.
     */
    public static List<String> splitLongText(String text, int maxLength) {
        List<String> result = new ArrayList<>();
        StringBuilder piece = new StringBuilder();
        for (String sentence : splitLongText2(text, maxLength)) {
            if (piece.length() + sentence.length() > maxLength) {
                addPiece(result, piece.toString());
                piece.setLength(0);
            }
            piece.append(sentence);
        }
        addPiece(result, piece.toString());
        return result;
    }

    /**
     * 长文本按句分段: one piece per sentence, each at most maxLength characters. Blank pieces are
     * dropped.
     */
    public static List<String> splitLongText2(String text, int maxLength) {
        List<String> result = new ArrayList<>();
        if (isEmpty(text)) {
            return result;
        }
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (SENTENCE_END.indexOf(text.charAt(i)) >= 0) {
                cut(result, text.substring(start, i + 1), maxLength);
                start = i + 1;
            }
        }
        cut(result, text.substring(start), maxLength);
        return result;
    }

    private static void cut(List<String> result, String sentence, int maxLength) {
        while (maxLength > 0 && sentence.length() > maxLength) {
            int end = lastIndexOfAny(sentence.substring(0, maxLength), PAUSE) + 1;
            if (end <= 0) {
                end = maxLength;
            }
            addPiece(result, sentence.substring(0, end));
            sentence = sentence.substring(end);
        }
        addPiece(result, sentence);
    }

    private static void addPiece(List<String> result, String piece) {
        if (isNotBlank(piece)) {
            result.add(piece);
        }
    }

    private static int lastIndexOfAny(String text, String chars) {
        for (int i = text.length() - 1; i >= 0; i--) {
            if (chars.indexOf(text.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }
}
