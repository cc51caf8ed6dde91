/*
 * Holds the outcome of a content check: a pass flag, a result string, the vendor that gave the
 * result, and the list of flagged texts.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

/***
 * 说明:  校验结果
 */
public class IllegalBean {

    /**
     * Defaults to false, so an instance that was never filled reads as not passed.
     */
    private boolean pass;
    private String result;
    private String vendor;
    private List<String> illegalTexts;

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }

    public String getResult() {
        return result;
    }

    public String getVendor() {
        return vendor;
    }

    public boolean isPass() {
        return pass;
    }

    public void setIllegalTexts(List<String> illegalTexts) {
        this.illegalTexts = illegalTexts;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
