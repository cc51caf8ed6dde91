/*
 * Read-only title and picture pair; nothing in this class assigns either field.
 */
package com.py.wzzsp.network.bean;

public class SendBottomBean {
    private String sendBottomTitle;
    private String sendBottomPic;

    public String getSendBottomTitle() {
        return sendBottomTitle;
    }

    public String getSendBottomPic() {
        return sendBottomPic;
    }
}
