/*
 * Shows a list of title strings with one highlighted by a white rounded background and the
 * selected text color. Tapping any row makes it the selected one and redraws every row.
 * selectedPosition starts at 0, so the first title is highlighted before any tap.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.py.app.R;

import java.util.List;

import androidx.annotation.RequiresApi;

public class TitleAdapter extends RecyclerView.Adapter {
    Context context;
    List<String> titles;
    /**
     * The default is 0; there is no value that means nothing is selected.
     */
    int selectedPosition;
    public TitleAdapter(Context context){
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return titles!=null?titles.size():0;
    }

    @SuppressLint("RecyclerView")
    @RequiresApi(api = 23)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TitleViewHolder titleViewHolder=(TitleViewHolder)holder;
        String title=titles.get(position);
        titleViewHolder.titleText.setText(title);
        // Unselected rows clear the background and reset the color, so recycled holders do not
        // keep the highlight.
        if(selectedPosition==position){
            titleViewHolder.titleText.setBackgroundResource(R.drawable.rect_white_5);
            titleViewHolder.titleText.setTextColor(context.getColor(R.color.title_color_select1));
        }else{
            titleViewHolder.titleText.setBackground(null);
            titleViewHolder.titleText.setTextColor(context.getColor(R.color.title_color));

        }

        titleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition=position;
                // A full refresh is needed because the previously selected row is not tracked
                // separately and must lose its highlight.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= View.inflate(context, R.layout.item_ai_title,null);
        return new TitleViewHolder(view);
    }

    /**
     * Stores the list without notifying, so the caller refreshes the adapter afterwards.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    /**
     * Holds the single title text view, found once per inflated row.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder{
        TextView titleText;

        public TitleViewHolder(View itemView){
            super(itemView);

            titleText=itemView.findViewById(R.id.tv);
        }
    }

}
