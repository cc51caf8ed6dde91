package com.py.wzzsp.network.bean;

import java.io.Serializable;

/**
 * The status ("0" is success) and descinfo of a W-family answer.
 */
public class BaseResult implements Serializable {
    public String status;
    public String descinfo;
}
