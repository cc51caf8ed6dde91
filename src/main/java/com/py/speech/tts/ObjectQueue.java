/*
 * Wraps a raw LinkedList as a FIFO queue of untyped objects: enqueue adds at the tail, dequeue
 * removes from the head, and addToFront lets an item jump ahead.
 */
package com.py.speech.tts;

import java.util.LinkedList;

/**
 * 队列对象
 */
public class ObjectQueue {
    private LinkedList items;

    public ObjectQueue()
    {
        this.items = new LinkedList();
    }
    /**
     * 清空队列
     */
    public void clear(){
        this.items.clear();
    }
    /**
     * 入队列
     * @param item 入队元素
     */
    public void enqueue(Object item)
    {
        this.items.addLast(item);
    }

    /**
     * 将对象添加到头部
     */
    public void addToFront(Object item){
        this.items.addFirst(item);
    }

    /**
     * 查看队列大小
     */
    public int size(){
        return this.items.size();
    }
    /**
     * 出队列，队列为空时返回提示文本
     */
    public Object dequeue() {
        // Returns a fixed placeholder string instead of null when empty, so a caller must check
        // isEmpty first to tell it apart from a real item.
        if (!this.isEmpty())
        {
            return this.items.removeFirst();
        }
        return "\u961f\u5217\u4e3a\u7a7a";
    }
    /**
     * 查看第一个元素
     */
    public Object peek()
    {
        // Unlike dequeue, this throws NoSuchElementException when the queue is empty.
        return this.items.getFirst();
    }
    /**
     * 判断队列是否为空
     */
    public boolean isEmpty()
    {
        return this.items.isEmpty();
    }
}
