/*
 * Holds one subtitle-removal task record with ids, URLs, long timestamps and an int status, using
 * only getters and setters. isError and isNotGenerating classify the status with codes of their
 * own, separate from those in WorkTaskBean3.
 */
package com.py.wzzsp.network.bean;

public class WorkVideoRemoveSubtitlesBean {
    private String apiType;
    private String appId;
    private String coverUrl;
    /**
     * createTime and updateTime are longs that stay 0 until set, and nothing here converts them.
     */
    private long createTime;
    private int delFlag;
    private int id;
    private String resultUrl;
    /**
     * status is a primitive int, so an unset status reads as 0, which isNotGenerating counts as
     * true.
     */
    private int status;
    private String subtitlesParam;
    private String taskId;
    private String taskName;
    private String thirdTaskId;
    private long updateTime;
    private String userId;
    private String videoUrl;

    public String getApiType() {
        return apiType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    /**
     * Status 2 marks an error here, whereas WorkTaskBean3 uses 0 for that.
     */
    public boolean isError() {
        return status == 2;
    }

    /**
     * True for status 0 or 1. Any other status except 2, such as 3, makes both this and isError
     * return false.
     */
    public boolean isNotGenerating() {
        return status == 0 || status == 1;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubtitlesParam() {
        return subtitlesParam;
    }

    public void setSubtitlesParam(String subtitlesParam) {
        this.subtitlesParam = subtitlesParam;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getThirdTaskId() {
        return thirdTaskId;
    }

    public void setThirdTaskId(String thirdTaskId) {
        this.thirdTaskId = thirdTaskId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
