package com.py.wzzsp.network.bean;

/**
 * A style of AI art: its code, name and template picture.
 */
public class TxImgStyleBean {
    private String code;
    private String name;
    private String templateUrl;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }
}
