/*
 * Turns a list of bill-history records into ListView rows, reusing row views through a holder kept
 * in each view's tag. setBills supplies the list, and getCount reports zero until it does. getView
 * reads each record's numeric type code to choose the fee text and the type label, then fills in
 * the description, the trade number and the time. A tap on the feedback label opens the
 * feedback-type screen directly. A tap on the type label hands the row position to the listener
 * given to setBillClickListener.
 */
package com.py.wzzsp.aiui.adapter;

import app.callback.NetCallbacks;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.aiui.activity.mine.FeedBackTypeActivity;
import com.py.wzzsp.network.bean.Bills;

import java.util.List;

public class BillHistoryAdapter extends BaseAdapter {

    Context context;
    /**
     * Stored exactly as passed to setBills and null until then; getCount treats null as an empty
     * list.
     */
    List<Bills.HistoryBean> bills;
    /**
     * billClickListener receives the row position when a type label is tapped.
     */
    NetCallbacks.ItemClickListener feedbackClickListener,billClickListener;

    public BillHistoryAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        if (bills==null)
            return 0;
        return bills.size();
    }

    /**
     * Builds an explicit intent from the adapter's context, so no intent filter is involved.
     */
    private void openFeedbackActivity(View view){
        Intent intent=new Intent();
        intent.setClass(context, FeedBackTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Object getItem(int i) {
        // The ListView asks only for positions below getCount, so bills is non-null whenever this
        // runs.
        return bills.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order rather than the records
        // themselves.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BillViewHolder holder=null;
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.adapter_bill,null);
            holder = new BillViewHolder();
            holder.descText=(TextView) view.findViewById(R.id.desc);
            holder.tradeText=(TextView) view.findViewById(R.id.trade);
            holder.coinsText=(TextView) view.findViewById(R.id.coins);
            holder.typeText=(TextView) view.findViewById(R.id.type_tv);
            // Captures the label's original colors and background before any invoice styling
            // touches this view, so every later bind can restore them.
            holder.typeDefaultColors=holder.typeText.getTextColors();
            holder.typeDefaultBackground=holder.typeText.getBackground();
            holder.tipText=(TextView) view.findViewById(R.id.m_tip_tv);
            holder.feedText=(TextView) view.findViewById(R.id.feed_tv);
            view.setTag(holder);
        }else{
            holder = (BillViewHolder)view.getTag();
        }
        // The type arrives as a string; a value that is not numeric throws NumberFormatException
        // and aborts the bind.
        int type = Integer.parseInt(bills.get(i).getType());
        // Type 15 hides the fee, so a reused row must be made visible again first.
        holder.coinsText.setVisibility(View.VISIBLE);
        // A recycled row may come from an invoice type, which restyles the type label.
        holder.typeText.setTextColor(holder.typeDefaultColors);
        holder.typeText.setBackground(holder.typeDefaultBackground);

        // Any code not listed, for example 7, falls to default: the bare fee with "客服更新". Type 18
        // with fee "12.5" shows "12.5元".
        switch (type){
            default:
                holder.coinsText.setText(bills.get(i).getFee());
                holder.typeText.setText("客服更新");
                break;
            case 18:
                holder.coinsText.setText(bills.get(i).getFee()+"元");
                holder.typeText.setText("真人配音");
                break;
            case 12:
            case 13:
            case 14:
                holder.coinsText.setText(bills.get(i).getFee()+"元");
                holder.typeText.setText("开发票");
                holder.typeText.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.white));

                holder.typeText.setBackgroundResource(R.drawable.rect_theme_7);
                // The invoice state replaces the label. A state outside "0" to "3", or a null one,
                // keeps the "开发票" text set just above, but still with the invoice colors.
                if("1".equals(bills.get(i).getState()))
                    holder.typeText.setText("审核中");
                else if("2".equals(bills.get(i).getState()))
                    holder.typeText.setText("已驳回");
                else if("3".equals(bills.get(i).getState()))
                    holder.typeText.setText("已开票");
                else if("0".equals(bills.get(i).getState()))
                    holder.typeText.setText("开发票");
                break;
            case 15:
                // Only the fee is hidden; the type label keeps its default style for this row.
                holder.coinsText.setVisibility(View.GONE);
                holder.typeText.setText("会员导出");
                break;
        }
        holder.descText.setText(bills.get(i).getDescription());
        // The trade number and the time go on two lines of one TextView, split by the newline.
        holder.tradeText.setText("流水号:"+bills.get(i).getTradeno()+"\n"+bills.get(i).getTime());

        // Both listeners are replaced on every bind, so a reused row reports its current position,
        // not the one it had before.
        holder.feedText.setOnClickListener(view1 -> {
            openFeedbackActivity(view1);
        });
        // The type label ("开发票" on paid orders) hands the row to the page, which opens the invoice.
        holder.typeText.setOnClickListener(view1 -> billClickListener.onItemsClick(i));
        return view;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setBills(List<Bills.HistoryBean> bills) {
        this.bills = bills;
    }

    /**
     * Caches the row's views so findViewById runs once per inflated row, along with the type
     * label's original styling.
     */
    private static class BillViewHolder{
        TextView typeText,tradeText,descText,coinsText,tipText,feedText;
        android.content.res.ColorStateList typeDefaultColors;
        android.graphics.drawable.Drawable typeDefaultBackground;
    }

    public void setFeedbackClickListener(NetCallbacks.ItemClickListener listener) {
        this.feedbackClickListener=listener;
    }

    /**
     * Must be set before any type label can be tapped, since getView calls it directly.
     */
    public void setBillClickListener(NetCallbacks.ItemClickListener listener) {
        this.billClickListener=listener;
    }
}
