/*
 * Holds one money-making tip entry: text fields, an icon, a QR code value, an app id, an order
 * number, a hot value and a validity flag. Each field has a getter and a setter. No constructor is
 * declared, so the default no-argument one builds the object and the setters fill it.
 */
package com.py.wzzsp.network.bean;

/**
 * Description: 赚钱攻略
 */
public class MakeMoneyStrategyBean {

    private String desc;
    private String hotvalue;
    private String icon;
    private String id;
    private String name;
    /**
     * order_num, hotvalue and valid are all strings, so they compare as text unless callers parse
     * them; as text, "10" sorts before "2".
     */
    private String order_num;
    /**
     * Kept as an opaque string; this class neither checks nor decodes it.
     */
    private String qrcode;
    private String show_text;
    private String tips_text;
    private String valid;
    private String appid;

    public String getAppid() {
        return appid;
    }

    public String getDesc() {
        return desc;
    }

    public String getHotvalue() {
        return hotvalue;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getShow_text() {
        return show_text;
    }

    public String getTips_text() {
        return tips_text;
    }

    public String getValid() {
        return valid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHotvalue(String hotvalue) {
        this.hotvalue = hotvalue;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }

    public void setTips_text(String tips_text) {
        this.tips_text = tips_text;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
