/*
 * Shows a list of Mp3Info rows, each with a title, the artist or else the create time, a formatted
 * duration, a play/pause cover and a choice icon. Two positions, playingPosition and
 * selectedPosition, decide which row shows the pause cover and which shows the chosen icon. Clicks
 * on a row or its cover update these positions, pass the song's URL and a flag to the
 * ProgressListener, then redraw every row. Set songs and the listener before rows can be clicked.
 */
package com.py.wzzsp.aiui.extract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.utils.AppUtils;
import com.bl.baseutils.widget.CircleImageView;
import com.py.app.R;
import com.py.wzzsp.network.bean.Mp3Info;
import com.py.wzzsp.utils.StringUtil;

import java.util.List;

import app.callback.ProgressListener;

public class AudioListAdapter extends BaseAdapter {
    Context context;
    List<Mp3Info> songs;
    /**
     * -1 means no row is chosen; getSelectedPosition reports this value.
     */
    int selectedPosition = -1;
    ProgressListener playListener;
    /**
     * -1 means no row shows the pause cover.
     */
    int playingPosition = -1;

    public AudioListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not reached before setSongs.
        return songs == null ? 0 : songs.size();
    }

    @Override
    public Object getItem(int position) {
        return songs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_audio, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Tapping the cover toggles playback of this item
        holder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap on the playing row's cover sends true and clears playingPosition; a
                // tap on any other row's cover (say row 3 while row 2 plays) moves playingPosition
                // to 3 and sends false.
                if (playingPosition == position) {
                    playListener.onResult(songs.get(position).getUrl(), true);
                    playingPosition = -1;
                } else {
                    playingPosition = position;
                    playListener.onResult(songs.get(position).getUrl(), false);
                }
                notifyDataSetChanged();
            }
        });
        holder.titleText.setText(songs.get(position).getFileName());
        // An empty artist falls back to the create time in the same text view.
        if (StringUtil.isEmpty(songs.get(position).getArtist())) {
            holder.artistText.setText(songs.get(position).getCreateTime());
        } else {
            holder.artistText.setText(songs.get(position).getArtist());
        }
        holder.durationText.setText(AppUtils.formatDuration(songs.get(position).getDuration()));
        // Only the row equal to playingPosition shows the pause cover; every other row shows play.
        if (playingPosition != -1) {
            if (position == playingPosition) {
                holder.headImage.setImageResource(R.mipmap.cover_pause);
            } else {
                holder.headImage.setImageResource(R.mipmap.cover_play);
            }
        } else {
            holder.headImage.setImageResource(R.mipmap.cover_play);
        }

        if (position == selectedPosition) {
            holder.choiceIcon.setImageResource(R.mipmap.icon_choose);
        } else {
            holder.choiceIcon.setImageResource(R.mipmap.icon_unchoose);
        }

        // A row tap always sends false, so tapping the playing row again does not clear playback
        // the way the cover tap does.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playingPosition = position;
                selectedPosition = position;
                playListener.onResult(songs.get(position).getUrl(), false);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        CircleImageView headImage;
        TextView titleText;
        TextView artistText;
        TextView durationText;
        LinearLayout choiceLayout;
        ImageView choiceIcon;
        LinearLayout rootLayout;

        ViewHolder(View view) {
            headImage = view.findViewById(R.id.m_head_iv);
            titleText = view.findViewById(R.id.m_title_tv);
            artistText = view.findViewById(R.id.m_artist_tv);
            durationText = view.findViewById(R.id.m_duration_tv);
            choiceIcon = view.findViewById(R.id.m_choice_iv);
            choiceLayout = view.findViewById(R.id.m_choice_ll);
            rootLayout = view.findViewById(R.id.m_root_ll);
        }
    }

    /**
     * Does not call notifyDataSetChanged; the caller must refresh the list after replacing it.
     */
    public void setSongs(List<Mp3Info> songs) {
        this.songs = songs;
    }

    public void setOnPlayListener(ProgressListener listener) {
        this.playListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
