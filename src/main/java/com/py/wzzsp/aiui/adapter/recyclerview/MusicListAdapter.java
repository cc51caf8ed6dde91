/*
 * Shows background music items as rows with a name, a size in megabytes and a play or pause icon,
 * and tracks which single row is in the playing state. The list comes in through setItems. Each
 * row click flips playingPosition and redraws the whole list, so at most one row shows the pause
 * icon.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import app.callback.NetCallbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.widget.CircleImageView;
import com.py.app.R;
import com.py.wzzsp.network.bean.BgMusics;

import java.util.ArrayList;
import java.util.List;

public class MusicListAdapter extends RecyclerView.Adapter {
    NetCallbacks.ProgressListener playListener;
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setItems is called. setItems does not notify
     * the adapter, so the caller must refresh it after replacing the list.
     */
    List<BgMusics.ItemsBean.ItemBean> items = new ArrayList<>();
    /**
     * -1 means no row is playing. Example: with row 3 playing, tapping row 3 sets -1; tapping row
     * 5 sets 5, and row 3 returns to the play icon on redraw.
     */
    int playingPosition = -1;

    public MusicListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list passed to setItems counts as empty.
        return items != null ? items.size() : 0;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicViewHolder musicViewHolder = (MusicViewHolder) holder;
        musicViewHolder.nameView.setText(items.get(position).getName());
        // The size is shown as given with an "M" suffix, so 3.5 becomes "3.5M".
        musicViewHolder.descView.setText(items.get(position).getSize() + "M");

        // These are reset on every bind so a recycled row never keeps these overlays.
        musicViewHolder.playIcon.setVisibility(View.GONE);
        musicViewHolder.maskImage.setVisibility(View.GONE);

        if (playingPosition == position) {
            musicViewHolder.headImage.setImageResource(R.mipmap.icon_pause);
        } else {
            musicViewHolder.headImage.setImageResource(R.mipmap.icon_play);
        }

        // The listener captures the position at bind time. notifyDataSetChanged rebinds every
        // visible row, so the listeners are renewed after each toggle.
        musicViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playingPosition = playingPosition == position ? -1 : position;
                MusicListAdapter.this.notifyDataSetChanged();
            }
        });
        musicViewHolder.useView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root's layout_ attributes from the item
        // layout are not applied.
        View view = View.inflate(context, R.layout.item_dubbing_list, null);
        MusicViewHolder viewHolder = new MusicViewHolder(view);
        return viewHolder;
    }


    public void setPlayListener(NetCallbacks.ProgressListener playListener) {
        this.playListener = playListener;
    }

    class MusicViewHolder extends RecyclerView.ViewHolder {
        CircleImageView headImage;
        TextView nameView;
        TextView descView;
        TextView useView;
        ImageView playIcon;
        RelativeLayout headLayout;
        CircleImageView maskImage;

        public MusicViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.m_head_iv);
            maskImage = itemView.findViewById(R.id.m_mask_iv);
            nameView = itemView.findViewById(R.id.tv_name);
            descView = itemView.findViewById(R.id.tv_desc);
            useView = itemView.findViewById(R.id.tv_use);
            playIcon = itemView.findViewById(R.id.m_play_iv);
            headLayout = itemView.findViewById(R.id.m_head_rl);
        }
    }

    public void setItems(List<BgMusics.ItemsBean.ItemBean> items) {
        this.items = items;
    }
}
