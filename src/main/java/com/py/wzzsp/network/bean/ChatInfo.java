package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * The {code, message, data} answer of the writing and checking commands; data is read as the same
 * shape, where the flagged words (illegalTexts) and the written text (outputContent) sit.
 */
public class ChatInfo {
    public int code;
    public String message;
    public ChatInfo data;
    public String outputContent;
    private List<String> illegalTexts;

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }
}
