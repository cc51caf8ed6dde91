package com.py.wzzsp.aiui.adapter.recyclerview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.StoryboardBean;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.StringUtil;

import java.util.List;

/**
 * 分镜列表: one editable row per storyboard frame (its screen words), with its picture. A tap on a
 * row selects it (StoryboardBean.selected, at most one); the screen's menu then edits around the
 * selected row. Child clicks: del_iv clears the picture, image_iv picks one, iv removes the row.
 */
public class StoryboardRVAdapter extends BaseQuickAdapter<StoryboardBean, BaseViewHolder> {

    public StoryboardRVAdapter() {
        this(R.layout.item_storyboard_list);
    }

    protected StoryboardRVAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.del_iv, R.id.image_iv, R.id.iv);
    }

    public void setDataList(List<StoryboardBean> list) {
        setNewData(list);
    }

    /**
     * -1 when no row is selected.
     */
    public int getSelectedPosition() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).selected) {
                return i;
            }
        }
        return -1;
    }

    public void selectItem(int position) {
        int last = getSelectedPosition();
        if (last >= 0) {
            getData().get(last).selected = false;
            notifyItemChanged(last);
        }
        if (position != last && position >= 0 && position < getData().size()) {
            getData().get(position).selected = true;
            notifyItemChanged(position);
        }
    }

    /** Removes the row; the rows after it are renumbered. */
    public void removeItem(int position) {
        if (position < 0 || position >= getData().size()) {
            return;
        }
        getData().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getData().size() - position);
    }

    public void removeStoryboard(int position) {
        removeItem(position);
    }

    /**
     * 向上合并: the selected row's words, prompt and roles are appended to the row above it, which
     * stays selected.
     */
    public void mergeStoryboard(int position) {
        if (position <= 0 || position >= getData().size()) {
            return;
        }
        join(getData().get(position - 1), getData().get(position));
        getData().get(position - 1).selected = true;
        notifyItemChanged(position - 1);
        removeItem(position);
    }

    /**
     * 向下合并: the row below is appended to the selected row.
     */
    public void refreshStoryboard(int position) {
        if (position < 0 || position >= getData().size() - 1) {
            return;
        }
        join(getData().get(position), getData().get(position + 1));
        notifyItemChanged(position);
        removeItem(position + 1);
    }

    private static void join(StoryboardBean into, StoryboardBean from) {
        into.setScreenWords(concat(into.getScreenWords(), from.getScreenWords()));
        into.setScreenPrompt(concat(into.getScreenPrompt(), from.getScreenPrompt()));
        into.setRoleDesc(concat(into.getRoleDesc(), from.getRoleDesc()));
        if (from.getRoleDesclist() != null) {
            if (into.getRoleDesclist() == null) {
                into.setRoleDesclist(from.getRoleDesclist());
            } else {
                into.getRoleDesclist().addAll(from.getRoleDesclist());
            }
        }
        if (StringUtil.isEmpty(into.getPicUrl())) {
            into.setPicUrl(from.getPicUrl());
        }
    }

    private static String concat(String a, String b) {
        if (StringUtil.isEmpty(b)) return a;
        if (StringUtil.isEmpty(a)) return b;
        return a + b;
    }

    /** Whether each row shows its own picture slot. */
    protected boolean showsPicture() {
        return CommonSetting.instance().getIsPaintingSettingsLocal();
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        holder.itemView.setOnClickListener(v -> selectItem(holder.getBindingAdapterPosition()));
        EditText content = holder.getView(R.id.tv_content);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher stays on a recycled holder, so it writes to whatever row it shows now.
                int position = holder.getBindingAdapterPosition();
                if (position >= 0 && position < getData().size() && content.hasFocus()) {
                    getData().get(position).setScreenWords(s.toString());
                }
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoryboardBean item) {
        int position = getItemPosition(item);
        holder.setText(R.id.tv_index, String.valueOf(position + 1));
        holder.setText(R.id.tv_content, item.getScreenWords());
        holder.itemView.setBackgroundResource(item.selected ? R.drawable.rect_white_5_stroke_blue : R.drawable.rect_white_5_stroke_gray);
        holder.setGone(R.id.local_image_fl, !showsPicture());
        boolean hasPic = StringUtil.isNotEmpty(item.getPicUrl());
        holder.setGone(R.id.del_iv, !hasPic);
        ImageView image = holder.getView(R.id.image_iv);
        if (hasPic) {
            Glide.with(getContext()).load(item.getPicUrl()).into(image);
        } else {
            Glide.with(getContext()).clear(image);
            image.setImageResource(R.mipmap.default_image2);
        }
    }
}
