/*
 * Serializable holder for one image check conclusion string, which is null until set.
 */
package com.py.wzzsp.network.bean;

import java.io.Serializable;

/***
 * 图片审核
 */
public class ImgCensor implements Serializable {

    public ImgCensor() {
    }

    public String conclusion;

}
