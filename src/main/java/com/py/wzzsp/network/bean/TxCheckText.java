/*
 * Response holder for a text check, with label, keywords, score, suggestion and return code
 * fields, where Response nests another instance of the same type.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

public class TxCheckText {
    public String BizType;
    public String DataId;
    public String Label;
    public List<String> Keywords;
    public int Score;
    public TxCheckText Response;
    public String RequestId;
    public String SubLabel;
    public String Suggestion;

    public int retcode;
    public String retmsg;

}
