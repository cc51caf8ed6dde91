package com.py.wzzsp.network.bean;

/**
 * A message of a chat: who wrote it ("user" or "assistant") and what.
 */
public class StreamInfo {
    private String role;
    private String content;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
