/*
 * Holds one entry as ten strings: an image URL, platform, prompt words, sort number, style name,
 * styles text, template, type id and validity flag. MarketStyleAndBgsResult.DataBean uses this one
 * class for both its bgs list and its styles list. No constructor is declared, so the default one
 * builds the object and the setters fill it.
 */
package com.py.wzzsp.network.bean;

public class MarketStyleAndBgsBean {

    private String bg_url;
    private String id;
    private String platform;
    private String prompt_words;
    /**
     * sort_no is text, so sorting on it as a string puts "10" before "9"; parse it to get numeric
     * order.
     */
    private String sort_no;
    private String style_name;
    private String styles;
    private String template;
    private String type_id;
    /**
     * A string flag; this class gives it no meaning and does not check it.
     */
    private String valid;

    public String getBg_url() {
        return bg_url;
    }

    public String getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPrompt_words() {
        return prompt_words;
    }

    public String getSort_no() {
        return sort_no;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getStyles() {
        return styles;
    }

    public String getTemplate() {
        return template;
    }

    public String getType_id() {
        return type_id;
    }

    public String getValid() {
        return valid;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPrompt_words(String prompt_words) {
        this.prompt_words = prompt_words;
    }

    public void setSort_no(String sort_no) {
        this.sort_no = sort_no;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public void setStyles(String styles) {
        this.styles = styles;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
