package com.py.wzzsp.network.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * A request body, serialised as it is: the envelope (cmd, base, param), the base fields of the
 * device and user, the writing parameters and the sign-in fields. Fields left null are left out.
 */
public class ParamsInfos implements Serializable {
    // envelope
    public String cmd;
    public ParamsInfos base;
    public ParamsInfos param;

    // base
    public String sha1;
    public String userid;
    public String deviceid;
    public String timestamp;
    public String sid;
    public String osid;
    public String lg;
    public String df;
    public String version;
    public String ua;
    public String ap;
    public String pid;
    public String apiVersion;
    public String appId;
    public boolean newFormat;

    // writing
    public String content;
    public String system;
    public String appid;
    public boolean isNewFormat;
    public String promptId;
    public List<String> conditions;
    public HashMap<String, String> conditionsMap;
    public String changeType;
    public boolean isSecProduce;
    public int intensity;

    // sign-in
    public String authtype;
    public String authname;
    public String authpassword;
    public String authunionid;
    public String name;
    public String sex;
    public String photo;
    public String qq;
    public String telephone;
    public String weixin;
    public String email;
}
