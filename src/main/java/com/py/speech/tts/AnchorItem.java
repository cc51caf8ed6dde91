package com.py.speech.tts;

import com.py.wzzsp.network.bean.AnchorDetail;

/**
 * One voice of the voice list, as AnchorManager keeps it and saves the chosen one (Gson). The
 * callers read its detail under several names; they are all the same detail.
 */
public class AnchorItem {
    private AnchorDetail detail;

    public AnchorItem(AnchorDetail detail) {
        this.detail = detail;
    }

    public AnchorDetail getDetail() {
        return detail;
    }

    public AnchorDetail getAnchorBean() {
        return detail;
    }

    public AnchorDetail getAnchorData() {
        return detail;
    }

    public AnchorDetail getAnchorInfo() {
        return detail;
    }

    public AnchorDetail getItem() {
        return detail;
    }

    public AnchorDetail typeIndexMap() {
        return detail;
    }

    public AnchorDetail getAnchorType() {
        return detail;
    }
}
