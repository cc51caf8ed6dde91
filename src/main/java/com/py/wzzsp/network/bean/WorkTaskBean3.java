/*
 * Holds one work task record with public fields and matching accessors, and implements
 * Serializable so it can go through Java serialization. Most numeric and flag fields are boxed
 * types that may be null, while videoWidth and videoHeight are primitive floats. isError and
 * isNotGenerating read the status code, and getCanEdit turns a missing canEdit into false.
 */
package com.py.wzzsp.network.bean;

import java.io.Serializable;

public class WorkTaskBean3 implements Serializable {

    /**
     * The fields are public, so code can read or write them without the accessors. The
     * null-to-false default of getCanEdit applies only when going through that getter.
     */
    public String anchor;
    public String appId;
    public Boolean canEdit;
    public String coverUrl;
    public String createTime;
    public Integer deleteFlag;
    public String df;
    public Boolean download;
    public String id;
    public Integer imgNum;
    public String imgUrls;
    public String ip;
    public String message;
    public String result;
    public String serverPath;
    public String startTime;
    public String finishTime;
    public Integer status;
    public String taskName;
    public String taskProgress;
    public Integer taskType;
    public String text;
    public Integer textNum;
    public Integer type;
    public String userId;
    /**
     * videoWidth and videoHeight are primitive floats and read as 0 when never set, whereas
     * videoSize is a Double and reads as null.
     */
    public float videoHeight;
    public Double videoSize;
    public float videoWidth;

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Returns false when canEdit is null, so this getter always yields a non-null Boolean.
     */
    public Boolean getCanEdit() {
        return canEdit==null?false:canEdit;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    /**
     * Unlike getCanEdit, this returns the raw Boolean, which may be null.
     */
    public Boolean getDownload() {
        return download;
    }

    public void setDownload(Boolean download) {
        this.download = download;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getImgNum() {
        return imgNum;
    }

    public void setImgNum(Integer imgNum) {
        this.imgNum = imgNum;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the boxed status, which is null if never set; isError and isNotGenerating read the
     * same field.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Status 0 means error here. status is unboxed for the comparison, so it must be set before
     * this is called.
     */
    public boolean isError(){
        return status == 0;
    }
    /**
     * True only for status 2 or 3, so status 1, for example, gives false from both this method and
     * isError. These codes differ from WorkVideoRemoveSubtitlesBean, where 2 is the error code.
     */
    public boolean isNotGenerating(){
        return status == 2 || status == 3;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskProgress() {
        return taskProgress;
    }

    public void setTaskProgress(String taskProgress) {
        this.taskProgress = taskProgress;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getTextNum() {
        return textNum;
    }

    public void setTextNum(Integer textNum) {
        this.textNum = textNum;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(float videoHeight) {
        this.videoHeight = videoHeight;
    }

    public Double getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(Double videoSize) {
        this.videoSize = videoSize;
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(float videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }
}
