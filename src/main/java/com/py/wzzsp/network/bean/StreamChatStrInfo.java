package com.py.wzzsp.network.bean;

/**
 * One event of a streamed answer whose data is the text written so far.
 */
public class StreamChatStrInfo {
    public int code;
    public String message;
    private String data;

    public String getChatInfo() {
        return data;
    }
}
