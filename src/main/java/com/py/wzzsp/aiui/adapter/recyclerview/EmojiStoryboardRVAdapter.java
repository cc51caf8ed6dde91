package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Intent;

import com.py.app.R;
import com.py.wzzsp.aiui.activity.tools.PreviewActivity;
import com.py.wzzsp.network.bean.StoryboardBean;
import com.py.wzzsp.utils.StringUtil;

import java.util.ArrayList;

/**
 * 表情包分镜列表: the storyboard rows, each with its matched emoji picture always shown. Child
 * clicks: del_iv clears the picture, image_iv picks one, iv previews it.
 */
public class EmojiStoryboardRVAdapter extends StoryboardRVAdapter {

    public EmojiStoryboardRVAdapter() {
        super(R.layout.item_emoji_storyboard_list);
    }

    @Override
    protected boolean showsPicture() {
        return true;
    }

    /** Adds an empty row below the selected one. */
    public void insertItem(int position) {
        addData(position + 1, new StoryboardBean());
        notifyItemRangeChanged(position + 1, getData().size() - position - 1);
    }

    /** Clears the row's emoji, so that AI matching fills it again. */
    public void deleteItem(int position) {
        getItem(position).setPicUrl("");
        notifyItemChanged(position);
    }

    public void preview(int position) {
        String picUrl = getItem(position).getPicUrl();
        if (StringUtil.isEmpty(picUrl)) {
            return;
        }
        ArrayList<String> previews = new ArrayList<>();
        previews.add(picUrl);
        Intent intent = new Intent(getContext(), PreviewActivity.class);
        intent.putStringArrayListExtra("previews", previews);
        getContext().startActivity(intent);
    }
}
