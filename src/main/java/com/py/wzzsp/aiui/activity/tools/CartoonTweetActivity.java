package com.py.wzzsp.aiui.activity.tools;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.StringUtil;

/**
 * 小说漫画推文: the comic maker. It is the hot column screen (painting style, model, voice, music,
 * video settings; the text is split into storyboards that StoryboardActivity has drawn in the
 * chosen style) over the examples of category "key" (the default category without it), starting
 * from the text "key2" when given.
 */
public class CartoonTweetActivity extends HotColumnActivity {

    @Override
    protected void initView() {
        super.initView();
        getBinding().includeTitle.titleTv.setText("小说漫画推文");
        String text = getIntent().getStringExtra("key2");
        if (StringUtil.isNotEmpty(text)) {
            getBinding().inputEt.setText(text);
        }
    }

    /** RxBus finds only the subscribers this class declares: the parent's refresh, handed on. */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    @Override
    public void onRefresh(RxEvent event) {
        super.onRefresh(event);
    }
}
