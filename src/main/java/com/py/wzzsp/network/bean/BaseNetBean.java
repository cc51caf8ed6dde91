package com.py.wzzsp.network.bean;

/**
 * The {code, message, data} envelope of a response, with data read as T (a few commands send
 * their items under list instead).
 */
public class BaseNetBean<T> {
    public int code;
    public String message;
    public T data;
    public T list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public T getList() {
        return list;
    }
}
