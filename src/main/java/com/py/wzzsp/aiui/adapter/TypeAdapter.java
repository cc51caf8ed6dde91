/*
 * Renders TextBean entries as rows with an icon and title, plus a right-hand slot that shows
 * either the bean's text or, when StringUtil.isEmpty reports that text as empty, an image instead.
 * The list is null until setItems is called, and until then the adapter reports zero rows. Each
 * row is inflated once and then rebound through a ViewHolder kept in the view's tag.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.StringUtil;

import java.util.List;

public class TypeAdapter extends BaseAdapter {
    Context context;

    private List<TextBean> items;

    public TypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_type, null);
            holder = new ViewHolder();
            holder.picIv = (ImageView) view.findViewById(R.id.m_pic_iv);
            holder.nameTv = (TextView) view.findViewById(R.id.m_name_tv);
            holder.rightTv = (TextView) view.findViewById(R.id.right_tv);
            holder.rightIv = (ImageView) view.findViewById(R.id.right_iv);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        TextBean bean = items.get(position);
        holder.picIv.setImageResource(bean.imgId);
        holder.nameTv.setText(bean.title);
        // Exactly one of the two right-side views is visible per row; both are set on every bind
        // so a recycled row never keeps the other state.
        if (StringUtil.isEmpty(bean.text)) {
            holder.rightIv.setVisibility(View.VISIBLE);
            // GONE rather than INVISIBLE, so the hidden view takes no space in the row.
            holder.rightTv.setVisibility(View.GONE);
        } else {
            holder.rightIv.setVisibility(View.GONE);
            holder.rightTv.setVisibility(View.VISIBLE);
            holder.rightTv.setText(bean.text);
        }
        return view;
    }

    /**
     * Only the list reference is stored; no redraw is triggered here.
     */
    public void setItems(List<TextBean> items) {
        this.items = items;
    }


    private static class ViewHolder {
        ImageView picIv, rightIv;
        TextView  rightTv;
        TextView  nameTv;
    }
}
