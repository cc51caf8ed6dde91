package com.py.wzzsp.network.bean;

/**
 * The answer to a synthesis request: the task it started, or why none was.
 */
public class SynInfos {
    private int code;
    private String message;
    private String taskId;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTaskId() {
        return taskId;
    }
}
