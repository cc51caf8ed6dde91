/*
 * Holds one extra option: its text, an int image resource id, an int change type and a selected
 * flag.
 */
package com.py.wzzsp.network.bean;

public class OriginalExtraInfo {
    private String extraText;
    private int imageResId;
    /**
     * A plain int; this class gives its values no meaning, so callers define and check them.
     */
    private int changeType;
    private boolean isSelect=false;

    /**
     * Leaves isSelect at its false default; the four-argument constructor sets it directly.
     */
    public OriginalExtraInfo(String extraText, int imageResId, int changeType) {
        this.extraText = extraText;
        this.imageResId = imageResId;
        this.changeType = changeType;
    }
    public OriginalExtraInfo(String extraText, int imageResId, int changeType, boolean isSelect) {
        this.extraText = extraText;
        this.imageResId = imageResId;
        this.changeType = changeType;
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getExtraText() {
        return extraText;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
