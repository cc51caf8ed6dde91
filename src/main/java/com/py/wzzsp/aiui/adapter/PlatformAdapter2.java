/*
 * Binds AI platform entries to recycler rows that show the entry's name and an icon loaded by
 * Glide from the entry's URL. Item storage and view holder plumbing come from BaseListAdapter and
 * BaseRecyclerAdapter; this class only picks the row layout and fills it.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.py.app.R;
import com.py.wzzsp.aiui.adapter.recyclerview.BaseListAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.BaseRecyclerAdapter;
import com.py.wzzsp.network.bean.AiPlatformBean;

import androidx.annotation.NonNull;

public class PlatformAdapter2 extends BaseListAdapter<AiPlatformBean> {
    public PlatformAdapter2(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlatformViewHolder();
    }

    private final class PlatformViewHolder extends ItemViewHolder{
        /**
         * Field initializers run after super(R.layout.adapter_plat_rv) returns, so these lookups
         * happen only after the holder's constructor chain has taken the layout id.
         */
        ImageView picView = findViewById(R.id.m_pic_iv);
        TextView nameView = findViewById(R.id.m_name_tv);
        AiPlatformBean platform;
        public PlatformViewHolder() {
            super(R.layout.adapter_plat_rv);
        }

        @Override
        public void bindView(int position) {
            platform = PlatformAdapter2.this.getItem(position);
            // Glide loads the icon asynchronously into picView, scoped to the adapter's context,
            // while the name is set right away.
            Glide.with(PlatformAdapter2.this.getContext()).load(platform.getIconUrl()).into(picView);
            nameView.setText(platform.getPlateName());
        }
    }

}
