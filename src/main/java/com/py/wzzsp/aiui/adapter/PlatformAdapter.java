/*
 * Lists AiPlatformBean entries as selectable cards showing name, icon and the first three tags.
 * Selection state lives in a position-keyed map that the caller replaces through setSelectedMap.
 * getView reads that map on every bind to choose between the highlighted and plain background and
 * check icon. The platform list is also set from outside, and rows reuse views through a
 * ViewHolder tag.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.py.app.R;
import com.py.wzzsp.network.bean.AiPlatformBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlatformAdapter extends BaseAdapter {
    Context context;
    List<AiPlatformBean> platforms = new ArrayList<>();
    String tagsText;
    public int selectedIndex = 0;
    /**
     * Maps a row position to its selected flag, and a missing key counts as unselected. Keys are
     * positions, so the map has to match the current order of platforms.
     */
    HashMap<Integer, Boolean> selectedMap = new HashMap<>();
    public PlatformAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // platforms starts as an empty list, but setPlatforms can store null, and this guard then
        // reports zero rows.
        return platforms == null ? 0 : platforms.size();
    }

    @Override
    public Object getItem(int position) {
        return platforms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_plat_form, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The null check avoids unboxing a missing Boolean. For example, with {2=true, 3=false}
        // only row 2 gets the highlighted background and selected icon, while row 3 and every
        // other row get the plain style.
        if (selectedMap.get(position) != null && selectedMap.get(position)) {
            holder.rootLayout.setBackgroundResource(R.drawable.rect_ecf0ff_r2652ff_8);
            holder.selectIcon.setImageResource(R.mipmap.icon_plat_selected);
        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.rect_ecf0ff_8);
            holder.selectIcon.setImageResource(R.mipmap.icon_plat_unselected);
        }

        holder.nameText.setText(platforms.get(position).getPlateName());
        Glide.with(context).load(platforms.get(position).getIconUrl()).into(holder.iconImage);

        // Joins exactly tags 0 to 2 with '、', so each platform needs at least three tags or get
        // throws, and later tags are ignored: [a, b, c, d] gives 'a、b、c'.
        tagsText = platforms.get(position).getTags().get(0) + "、" + platforms.get(position).getTags().get(1) + "、" + platforms.get(position).getTags().get(2);
        holder.descText.setText(tagsText);

        return convertView;
    }
    static class ViewHolder {
        TextView nameText;
        TextView descText;
        ImageView iconImage;
        ImageView selectIcon;

        LinearLayout rootLayout;
        ViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.m_name_tv);
            descText = (TextView) view.findViewById(R.id.m_text_tv);
            iconImage = (ImageView) view.findViewById(R.id.m_pic_iv);
            selectIcon = (ImageView) view.findViewById(R.id.m_select_pic);
            rootLayout = (LinearLayout) view.findViewById(R.id.m_root_ll);
        }
    }

    /**
     * Keeps the caller's map by reference, so the caller's later edits show on the next
     * notifyDataSetChanged.
     */
    public void setSelectedMap(HashMap<Integer, Boolean> selectedMap) {
        this.selectedMap = selectedMap;
    }
    public void setPlatforms(List<AiPlatformBean> platforms) {
        this.platforms = platforms;
    }
}
