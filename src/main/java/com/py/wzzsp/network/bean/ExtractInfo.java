package com.py.wzzsp.network.bean;

/**
 * The speech-recognition service's answer: Response.Data.Result is the recognised text.
 */
public class ExtractInfo {
    public ResponseBean Response;

    public static class ResponseBean {
        public DataBean Data;
    }

    public static class DataBean {
        public String Result;
    }
}
