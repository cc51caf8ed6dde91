/*
 * Holds one line of script text plus an edit flag, which starts false and changes only through
 * setEdit.
 */
package com.py.wzzsp.network.bean;

/**
 * Description: 台词内容
 */
public class MovieContentBean {

    private String content;
    private boolean isEdit=false;

    public String getContent() {
        return content;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
