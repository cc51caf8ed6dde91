/*
 * Holds the voice list. Each element is an AnchorDetail with nothing added, so its voice is under
 * getAnchor().
 */
package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * The voice list (1178).
 */
public class AnchorDetails {
    private List<AnchorsBean> anchors;

    public List<AnchorsBean> getAnchors() {
        return anchors;
    }

    public static class AnchorsBean extends AnchorDetail {
    }
}
