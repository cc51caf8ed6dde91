package com.py.wzzsp.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A filled-in example of a writing form: which field (promptIndex) gets content, and for a choice
 * field (type 1) which option (infoIndex); a whole example lists those in examples.
 */
public class ExampleBean implements Serializable {
    public String title;
    public String subtitle;
    public String content;
    public String size;
    public String target;
    public String mark;
    public int promptIndex;
    public int type;
    public int infoIndex;
    /** For a tool's example entry: the field values it fills in. */
    public List<ExampleBean> examples;
}
