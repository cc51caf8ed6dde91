package com.py.player.manager;

/**
 * An abstract class, so implementers must subclass it instead of passing a lambda.
 */
public abstract class StringCallback {
    /**
     * 接收字符串
     * @param content 字符串内容
     */
    public abstract void onTextReceived(String content);
}
