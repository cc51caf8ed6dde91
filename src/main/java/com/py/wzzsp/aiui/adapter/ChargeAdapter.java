/*
 * Fills a list of membership purchase options, one row per ChargeInfo, showing the term label, the
 * promotion price and a per-day price whose numeric part is colored. The caller supplies the list
 * with setCharges and picks the highlighted row through selectedPosition. getView reads both on
 * every bind, so a change to either shows only once the list redraws its rows. Row views are
 * reused through a holder kept in each view's tag.
 */
package com.py.wzzsp.aiui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.py.app.R;
import com.py.wzzsp.manager.bean.ChargeInfo;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.util.List;

public class ChargeAdapter extends BaseAdapter {
    /**
     * Index of the row drawn with the selected background; it starts at 0, the first option.
     */
    public int selectedPosition = 0;

    Context context;
    /**
     * Stays null until setCharges is called; getCount then reports 0, while getItem and getView
     * assume the list is set.
     */
    List<ChargeInfo> charges;

    public ChargeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return charges == null ? 0 : charges.size();
    }

    @Override
    public Object getItem(int position) {
        return charges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChargeViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_vip2, null);
            holder = new ChargeViewHolder();
            holder.layout = convertView.findViewById(R.id.vip_item_layout);
            holder.timeView = convertView.findViewById(R.id.m_time_tv);
            holder.priceView = convertView.findViewById(R.id.m_price_tv);
            holder.dailyPriceView = convertView.findViewById(R.id.daily_price_tv);
            holder.unitView = convertView.findViewById(R.id.m_unit_tv);
            holder.superDiscountView = convertView.findViewById(R.id.show_super_discount);
            // The tag keeps the holder, so a recycled view skips the findViewById lookups on later
            // binds.
            convertView.setTag(holder);
        } else {
            holder = (ChargeViewHolder) convertView.getTag();
        }

        // Only the first row gets the discount badge; INVISIBLE rather than GONE keeps the badge's
        // space so every row keeps the same layout.
        if (position == 0) {
            holder.superDiscountView.setVisibility(View.VISIBLE);
        } else {
            holder.superDiscountView.setVisibility(View.INVISIBLE);
        }

        if (selectedPosition == position) {
            holder.layout.setBackgroundResource(R.drawable.rect_eff4ff_stroke_21235d_r17);
        } else {
            holder.layout.setBackgroundResource(R.drawable.rect_ffffff_stroke_e5e5e5_r17);
        }
        // Quantity is parsed as an int, so a non-numeric value throws. A quantity of 360 or more
        // always shows the lifetime label, even when there is a title. Otherwise an empty title
        // falls back to the quantity plus the months suffix, so quantity "3" gives "3个月".
        if(StringUtil.isEmpty(charges.get(position).getTitle())){
            if (Integer.parseInt(charges.get(position).getQuantity()) >= 360) {
                holder.timeView.setText("终身会员");
            } else {
                holder.timeView.setText(charges.get(position).getQuantity()  + "个月");
            }
        }else {
            if (Integer.parseInt(charges.get(position).getQuantity()) >= 360) {
                holder.timeView.setText("终身会员");
            } else {
                holder.timeView.setText(charges.get(position).getTitle());
            }
        }

        holder.priceView.setText(Utils.setFormat("#.##", charges.get(position).getPromotionPrice()));

        ChargeInfo charge = charges.get(position);
        float price = Float.parseFloat(charge.getPromotionPrice());
        float priceDaily;
        // The checks run in order, so a productId holding both "month" and "year" divides by 30.
        // For example, price 36 with "month" gives 1.2 per day before formatting. Ids that match
        // none of the three show a fixed 0.01.
        if (charge.productId.contains("month")) {
            priceDaily = price / 30;
        } else if (charge.productId.contains("quarter")) {
            priceDaily = price / 90;
        } else if (charge.productId.contains("year")) {
            priceDaily = price / 365;
        } else {
            priceDaily = (float) 0.01;
        }

        String priceStr = Utils.setFormat("#.##", String.valueOf(priceDaily)) + "元/天";
        int index = priceStr.indexOf("元/天");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF3333"));
        SpannableStringBuilder spannableString = new SpannableStringBuilder(priceStr);
        // The span ends one character past the start of the unit suffix. For "1.2元/天" the index is
        // 3, so characters 0 to 4, "1.2元", are colored and "/天" keeps the default color.
        spannableString.setSpan(colorSpan, 0, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.dailyPriceView.setText(spannableString);
        return convertView;
    }

    public void setCharges(List<ChargeInfo> charges) {
        this.charges = charges;
    }

    private static class ChargeViewHolder {
        ConstraintLayout layout;
        TextView timeView;
        TextView priceView;
        TextView dailyPriceView;
        TextView unitView;
        ImageView superDiscountView;
    }
}
