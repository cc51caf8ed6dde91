package com.bl.baseutils.utils;

import java.util.regex.Pattern;

/**
 * Phone number and character checks for the input fields.
 */
public class PhoneUtils {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern DIGITS = Pattern.compile("\\d+");
    private static final Pattern ASCII_PUNCTUATION = Pattern.compile("\\p{Punct}");

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * The number that may sign in without an SMS code. There is none: every number has to pass
     * the code check.
     */
    public static String getSavedPhone() {
        return null;
    }

    public static boolean isNumeric(String text) {
        return text != null && DIGITS.matcher(text).matches();
    }

    public static boolean isPunctuation(char c) {
        return ASCII_PUNCTUATION.matcher(String.valueOf(c)).matches();
    }

    /** Punctuation from the CJK and full-width blocks, such as "，", "。", "、" and "“". */
    public static boolean isChinesePunctuation(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        boolean cjkBlock = block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                || block == Character.UnicodeBlock.VERTICAL_FORMS;
        switch (Character.getType(c)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return cjkBlock;
            default:
                return false;
        }
    }
}
