/*
 * Plain data holder of three strings and two boolean flags, with getters and setters and no other
 * logic.
 */
package com.py.wzzsp.network.bean;

public class test {
    private String banRound;
    private boolean isEnd;
    private boolean needClearHistory;
    private String result;
    private String sentenceId;

    public String getBanRound() {
        return banRound;
    }

    public void setBanRound(String banRound) {
        this.banRound = banRound;
    }

    /**
     * The accessors for isEnd are named isIsEnd and setIsEnd, so JavaBeans-style introspection
     * reports the property as isEnd.
     */
    public boolean isIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public boolean isNeedClearHistory() {
        return needClearHistory;
    }

    public void setNeedClearHistory(boolean needClearHistory) {
        this.needClearHistory = needClearHistory;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSentenceId() {
        return sentenceId;
    }

    public void setSentenceId(String sentenceId) {
        this.sentenceId = sentenceId;
    }
}
