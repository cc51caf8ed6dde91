// Stand-in for the Xiaomi game center SDK's MiAccountInfo (vendor AAR, not on any registry). The
// stand-in never signs anyone in, so none is ever made.
package com.xiaomi.gamecenter.appjoint.entry;

public class MiAccountInfo {
    private String uid;
    private String nickName;
    private String sessionId;
    private String headImg;

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getHeadImg() {
        return headImg;
    }
}
