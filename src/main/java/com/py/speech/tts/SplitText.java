/*
 * Plain holder for one paragraph split into text pieces, with its position index and a pause given
 * both as a float duration and as a frame count. The class sets no link between the two delay
 * fields.
 */
package com.py.speech.tts;

import java.util.List;

public class SplitText {
    /**
     * 段落 索引
     */
    private int index;
    /**
     * 延迟时长
     */
    private float delay;
    /**
     * 延迟帧数
     */
    private int delayFrame;
    /**
     * 拆分的文本 列表
     */
    private List<String> texts;

    @Override
    public String toString() {
        // Reports the number of texts as the total frame count, so texts must be set before this
        // is called or it throws NullPointerException.
        return "SplitText{" +
                "index=" + index +
                ", delay=" + delay +
                ", total frame=" + texts.size() +
                ", delayFrame=" + delayFrame +
                ", texts=" + texts +
                '}';
    }

    public void setDelay(float delay) {
        this.delay = delay;
    }

    public int getDelayFrame() {
        return delayFrame;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<String> getTexts() {
        return texts;
    }

    public void setDelayFrame(int delayFrame) {
        this.delayFrame = delayFrame;
    }

    public int getIndex() {
        return index;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }

    public float getDelay() {
        return delay;
    }
}
