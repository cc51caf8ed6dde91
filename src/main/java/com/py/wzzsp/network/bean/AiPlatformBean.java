package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * A platform a text can be written for, with its tags.
 */
public class AiPlatformBean {
    private String plateName;
    private String iconUrl;
    private List<String> tags;

    public String getPlateName() {
        return plateName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getTags() {
        return tags;
    }
}
