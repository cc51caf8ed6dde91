/*
 * Shows effect-type options whose selected flags live on the items themselves. selectItem changes
 * those flags according to the single- or multi-choice mode, and convert draws each row's selected
 * state from its flag. The getters read the flags back as a list, the first match, or a sum of
 * codes.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.VideoVfxTypeBeans;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public class VideoVfxTypeAdapter extends BaseQuickAdapter<VideoVfxTypeBeans.VideoVfxTypeBean, VideoVfxTypeAdapter.VideoVfxTypeViewHolder> {
    /**
     * Starts in single-choice mode; switching it does not clear existing selections or redraw
     * rows.
     */
    boolean singleChoice=true;

    public VideoVfxTypeAdapter() {
        super(R.layout.item_video_second_creation_select);
    }

    public VideoVfxTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull VideoVfxTypeViewHolder holder, VideoVfxTypeBeans.VideoVfxTypeBean item) {
        getItemPosition(item);
        holder.contentView.setText(item.getDesc());
        holder.contentView.setSelected(item.isSelected());
    }

    /**
     * In single-choice mode the list holds at most the first selected item. In multi-choice mode
     * it holds every selected item in list order.
     */
    public ArrayList<VideoVfxTypeBeans.VideoVfxTypeBean> getSelectedItems(){
        ArrayList<VideoVfxTypeBeans.VideoVfxTypeBean> selectedItems = new ArrayList<>();
        if(singleChoice){
            for(int i=0;i<getItemCount();i++){
                if(getItem(i).isSelected()){
                    selectedItems.add(getItem(i));
                    break;
                }
            }
        }else {
            for(int i=0;i<getItemCount();i++){
                if(getItem(i).isSelected()){
                    selectedItems.add(getItem(i));
                }
            }
        }
        return selectedItems;
    }

    /**
     * Adds the integer codes of the selected items. For example, with codes 1, 2 and 4 and the
     * first and last selected, multi-choice gives 5, while single-choice returns only the first
     * match, 1. With nothing selected the result is 0.
     */
    public int getSelectedCodeSum(){
        int selectedCode=0;
        if(singleChoice){
            for(int i=0;i<getItemCount();i++){
                if(getItem(i).isSelected()){
                    selectedCode=getItem(i).getCodeInt();
                    break;
                }
            }
        }else {
            for(int i=0;i<getItemCount();i++){
                if(getItem(i).isSelected()){
                    selectedCode+=getItem(i).getCodeInt();
                }
            }
        }
        return selectedCode;
    }

    /**
     * In single-choice mode every selected item that is not required is cleared. If the target is
     * already a selected optional item, the method returns with nothing changed. Required items
     * stay selected alongside the new choice. In multi-choice mode optional items toggle, and
     * required items are only forced on.
     */
    public void selectItem(int postion){
        if(singleChoice){
            for(int i=0;i<getItemCount();i++){
                if(getItem(i).isSelected()&&!getItem(i).isRequired()){
                    if(i!=postion){
                        getItem(i).setSelected(false);
                        notifyItemChanged(i);
                    }else {
                        return;
                    }
                }
            }
            getItem(postion).setSelected(true);
            notifyItemChanged(postion);
        }else {
            if(getItem(postion).isRequired()){
                getItem(postion).setSelected(true);
            }else{
                getItem(postion).setSelected(!getItem(postion).isSelected());
                notifyItemChanged(postion);
            }
        }
    }

    public VideoVfxTypeBeans.VideoVfxTypeBean getFirstSelected(){
        for(int i=0;i<getItemCount();i++){
            if (getItem(i).isSelected()){
                return getItem(i);
            }
        }
        // Returns null when no item is selected.
        return null;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }


    static class VideoVfxTypeViewHolder extends BaseViewHolder {

        private final TextView contentView = findView(R.id.content_tv);

        public VideoVfxTypeViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
