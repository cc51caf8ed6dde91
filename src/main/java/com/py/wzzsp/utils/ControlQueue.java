/*
 * A first-in, first-out queue of arbitrary objects built on a LinkedList.
 */
package com.py.wzzsp.utils;

import java.util.LinkedList;

/**
 * 数据队列
 */
public class ControlQueue {

    private LinkedList list = new LinkedList();

    /**
     * 队列是否为空
     */
    public boolean QueueEmpty() {
        return list.isEmpty();
    }

    /**
     * 队列的长度
     */
    public int QueueLength() {
        return list.size();
    }

    /**
     * 获取最上面的一个数据
     */
    public Object QueuePeek() {
        // Throws NoSuchElementException when the queue is empty, because LinkedList.getFirst does.
        return list.getFirst();
    }

    /**
     * 从队列里面取出一个数据
     */
    public Object deQueue() {
        // On an empty queue a marker string is returned instead of throwing, so callers must tell
        // it apart from real items.
        if (!list.isEmpty()) {
            return list.removeFirst();
        }
        return "队列为空";
    }

    /**
     * 往队列里面添加一个数据
     */
    public void enQueue(Object object) {
        list.addLast(object);
    }

    /**
     * 清空队列
     */
    public void clear() {
        list.clear();
    }
}
