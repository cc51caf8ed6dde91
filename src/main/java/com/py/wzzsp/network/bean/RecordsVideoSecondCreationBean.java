/*
 * A read-only work record whose int status is tested against 0, 1 and 2 by the three boolean
 * methods; only taskName can be changed after the record is filled.
 */
package com.py.wzzsp.network.bean;

/**
 * A work of the second-creation list. Status: 0 generating, 1 done (result is the video's URL),
 * 2 failed.
 */
public class RecordsVideoSecondCreationBean {
    private String id;
    private String taskName;
    private String result;
    private String coverUrl;
    private String createTime;
    private int status;

    public String getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Holds the video URL only when isSuccess is true.
     */
    public String getResult() {
        return result;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isNotGenerating() {
        return status == 0;
    }

    public boolean isSuccess() {
        return status == 1;
    }

    public boolean isError() {
        return status == 2;
    }
}
