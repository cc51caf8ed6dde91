/*
 * Shows a list of voice anchors, each row with an avatar, a name and a character text. It tracks
 * the single playing row in playPosition. Tapping a row's avatar area toggles that row between
 * playing and stopped, reports the anchor URL to the listener's onResult (true to start, false to
 * stop), then redraws every row so only the playing row shows the playing mask. Tapping the use
 * text reports the row index through onProgress. Callers supply the list with setItems and the
 * listener with setOnPlayListener before rows are clicked.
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

import com.bl.baseutils.glide.ImageLoader;
import com.bl.baseutils.widget.CircleImageView;
import com.py.app.R;
import com.py.speech.tts.AnchorItem;

import java.util.List;

public class DubbingListAdapter extends RecyclerView.Adapter<DubbingListAdapter.DubbingViewHolder>{
    Context context;
    List<AnchorItem> items;
    /**
     * -1 means no row is playing; any other value is the adapter position whose mask shows the
     * playing state.
     */
    private int playPosition=-1;

    NetCallbacks.ProgressListener onPlayListener;
    /**
     * This only stores the index and does not redraw rows, so the caller must notify the adapter,
     * for example after passing -1 to clear the playing mask.
     */
    public void setPlayPosition(int mPlayPosition){
        this.playPosition=mPlayPosition;
    }
    public DubbingListAdapter(Context context){
        this.context=context;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items!=null?items.size():0;
    }

    public void setOnPlayListener(NetCallbacks.ProgressListener onPlayListener){
        this.onPlayListener=onPlayListener;
    }

    /**
     * This swaps the list reference without notifying, so the caller must refresh the adapter
     * afterwards.
     */
    public void setItems(List<AnchorItem> items) {
        this.items = items;
    }

    @Override
    public DubbingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the layout params on the row's root element
        // are not applied.
        View view= View.inflate(context, R.layout.item_dubbing_list,null);
        return new DubbingViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(DubbingListAdapter.DubbingViewHolder viewHolder, final int position) {
        ImageLoader.with(this.context).centerCrop().load(items.get(position).getDetail().getAnchor().getIcon()).into(viewHolder.headImage);
        viewHolder.nameText.setText(items.get(position).getDetail().getAnchor().getName());
        viewHolder.descText.setText(items.get(position).getDetail().getAnchor().getCharacter());
        // The playing row gets the playing mask and hides the play icon. Every other row shows the
        // icon, which also resets recycled holders that were once the playing row.
        if(playPosition==position){
            viewHolder.maskImage.setBackgroundResource(R.drawable.shape_head_bg_playing);
            viewHolder.playImage.setVisibility(View.GONE);
        }else {
            viewHolder.maskImage.setBackgroundResource(R.drawable.shape_head_bg);
            viewHolder.playImage.setVisibility(View.VISIBLE);

        }

        viewHolder.headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With row 2 playing, tapping row 2 sets -1 and sends false, while tapping row 4
                // sets 4 and sends true. This keeps at most one row playing.
                if(playPosition==position){
                    playPosition=-1;
                    onPlayListener.onResult(items.get(position).getDetail().getAnchor().getUrl(),false);
                }else{
                    playPosition=position;
                    onPlayListener.onResult(items.get(position).getDetail().getAnchor().getUrl(),true);
                }
                // A full refresh is needed because the previously playing row, which can be any
                // row, must lose its mask.
                notifyDataSetChanged();
            }
        });
        viewHolder.useText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The onProgress argument carries the tapped row index; the listener decides what
                // using that anchor means.
                onPlayListener.onProgress(position);
            }
        });

    }

    /**
     * Looks up the row's child views once per inflated row, so each bind reuses them.
     */
    class DubbingViewHolder extends RecyclerView.ViewHolder{
        CircleImageView headImage;
        CircleImageView maskImage;
        TextView nameText;
        TextView descText;
        TextView useText;
        ImageView playImage;
        RelativeLayout headLayout;

        public DubbingViewHolder(View itemView){
            super(itemView);

            headImage=itemView.findViewById(R.id.m_head_iv);
            maskImage=itemView.findViewById(R.id.m_mask_iv);
            nameText=itemView.findViewById(R.id.tv_name);
            descText=itemView.findViewById(R.id.tv_desc);
            useText=itemView.findViewById(R.id.tv_use);
            playImage=itemView.findViewById(R.id.m_play_iv);
            headLayout=itemView.findViewById(R.id.m_head_rl);

        }
    }
}
