/*
 * Renders text cards with one shared style and can snapshot a single card as a bitmap. Each item
 * supplies only its title. setBean stores one TextBean whose background, alpha, font, spacing and
 * optional rotated watermark bindView applies to every card. setSize fixes each card's size and
 * turns on the padding from that style. Both are read at bind time, so they should be set before
 * the list is bound or refreshed. getItemBitmap scrolls the list to a card, waits, then draws that
 * card's content layout into a bitmap.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.RotateTextView;

import androidx.annotation.NonNull;
import com.py.wzzsp.utils.LogUtils.Logger;

/**
 * description：For（图文加水印）
 */
public class GraphicPictureAdapter extends BaseListAdapter<TextBean> {
    /**
     * -1 means no size has been set; bindView then keeps the layout's own size and skips the
     * padding.
     */
    private int itemWidth=-1,itemHeight=-1;
    /**
     * Style shared by all cards; null means a default background and default text settings.
     */
    private TextBean bean;

    public GraphicPictureAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns null for a null list, for an index outside the item count, or for a card that still
     * has no bound holder after the wait.
     */
    public Bitmap getItemBitmap(RecyclerView mRecycler, int index) {
        if (mRecycler == null) {
           return null;
        }
        if (index < 0 || index >= mRecycler.getAdapter().getItemCount()) {
            return null;
        }
        //不调用smoothScrollToPosition只能获取到显示范围内的数据，这个是没有绑定过的，可以使用scrollToPosition，区别就是，scrollToPosition滑动的时候没有动画效果
        mRecycler.smoothScrollToPosition(index);

        //休眠时间一定要大于滚动的时间，不然没有滚到指定位置永远都是空
        try {
            // Blocks whichever thread calls this method for 500 ms.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        PictureViewHolder  holder= (PictureViewHolder) mRecycler.findViewHolderForAdapterPosition(index);
        if (null == holder) {
            return null;
        }
        View view= holder.contentLayout;
        // The drawing cache is turned on only for this snapshot and is turned off again once the
        // bitmap is made.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
    public TextBean getBean() {
        return bean;
    }
    public void setSize(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    public void setBean(TextBean bean) {
        this.bean = bean;
        Logger.log(GsonUtils.beanToJson(bean));
    }
    @Override
    @NonNull
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureViewHolder();
    }

    private final class PictureViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final ConstraintLayout contentLayout;
        private final TextView textView;
        private final RotateTextView watermarkView;
        private final ImageView bgImage;
        public PictureViewHolder() {
            super(R.layout.item_graphic_picture);
            contentLayout=findViewById(R.id.content_cl);
            textView=findViewById(R.id.text_tv);
            watermarkView=findViewById(R.id.watermark_rtv);
            bgImage=findViewById(R.id.bg_iv);
        }

        @Override
        public void bindView(int position) {
            TextBean bean = getItem(position);
            textView.setText(bean.title);
            // Sets a 16 sp default, which the style's font size replaces when a style is present.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(16));
            if (itemWidth != -1) {
                ViewGroup.LayoutParams  params = contentLayout.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                contentLayout.setLayoutParams(params);

                if (GraphicPictureAdapter.this.bean != null) {
                    // Left, top and right padding come from the style in dp; the bottom padding is
                    // always 0.
                    textView.setPadding(Utils.dip2px(GraphicPictureAdapter.this.bean.left),Utils.dip2px(GraphicPictureAdapter.this.bean.top),
                            Utils.dip2px(GraphicPictureAdapter.this.bean.right),0);
                }

            }
            if (GraphicPictureAdapter.this.bean!= null) {
                // Background source order: a resource id other than -1 wins, then a non-blank URL,
                // then a non-blank color string; with none of these, no image is loaded. Disk
                // caching is off in each case, and the URL load also skips the memory cache.
                if (GraphicPictureAdapter.this.bean.imgId != -1) {
                    Glide.with(getContext()).load(GraphicPictureAdapter.this.bean.imgId).diskCacheStrategy(DiskCacheStrategy.NONE).into(bgImage);
                } else if (StringUtil.isNotBlank(GraphicPictureAdapter.this.bean.imgUrl)) {
                    Glide.with(getContext()).load(GraphicPictureAdapter.this.bean.imgUrl).error(GraphicPictureAdapter.this.bean.imgId).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(bgImage);
                } else if (StringUtil.isNotBlank(GraphicPictureAdapter.this.bean.colorStr)) {
                    Glide.with(getContext()).load(new ColorDrawable(Color.parseColor(GraphicPictureAdapter.this.bean.colorStr))).diskCacheStrategy(DiskCacheStrategy.NONE).into(bgImage);
                }
                bgImage.setAlpha(GraphicPictureAdapter.this.bean.alpha);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(GraphicPictureAdapter.this.bean.fontSize));
                if (StringUtil.isNotEmpty(GraphicPictureAdapter.this.bean.fontColorStr)){
                    textView.setTextColor(Color.parseColor(GraphicPictureAdapter.this.bean.fontColorStr));
                }
                if (GraphicPictureAdapter.this.bean.fontInterval != -1) {
                    // Letter spacing is in em, so a fontInterval of 25 gives 0.5 em; a value of -1
                    // leaves the current spacing.
                    textView.setLetterSpacing(GraphicPictureAdapter.this.bean.fontInterval / 50.0f);
                }
                if (GraphicPictureAdapter.this.bean.lineInterval != -1) {
                    // lineInterval is added as extra pixels with a multiplier of 1, so a value of
                    // 10 adds 10 px between lines.
                    textView.setLineSpacing(GraphicPictureAdapter.this.bean.lineInterval,1.0f);
                }
                // The typeface is loaded only when the path is set and the file exists, so a
                // missing font file leaves the current typeface in place.
                if (StringUtil.isNotEmpty(GraphicPictureAdapter.this.bean.fontPath)&&FileUtil.isExist(GraphicPictureAdapter.this.bean.fontPath)){
                    Typeface typeface = Typeface.createFromFile(GraphicPictureAdapter.this.bean.fontPath);
                    textView.setTypeface(typeface);
                }
                if (GraphicPictureAdapter.this.bean.mTextBean != null) {
                    watermarkView.setText(GraphicPictureAdapter.this.bean.mTextBean.text);
                    // The watermark is drawn at 315 degrees and sized twice the card height wide
                    // by one card height high, for example 800 by 400 px for a 400 px card.
                    watermarkView.setAngle(315);
                    watermarkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(GraphicPictureAdapter.this.bean.mTextBean.fontSize));
                    ConstraintLayout.LayoutParams  wParams = (ConstraintLayout.LayoutParams) watermarkView.getLayoutParams();
                    wParams.width = itemHeight*2;
                    wParams.height = itemHeight;

                    watermarkView.setLayoutParams(wParams);
                    if (GraphicPictureAdapter.this.bean.mTextBean.fontInterval != -1) {
                        watermarkView.setLetterSpacing(GraphicPictureAdapter.this.bean.mTextBean.fontInterval / 50.0f);
                    }
                    if (GraphicPictureAdapter.this.bean.mTextBean.lineInterval != -1) {
                        watermarkView.setLineSpacing(GraphicPictureAdapter.this.bean.mTextBean.lineInterval,1.0f);
                    }
                }
            } else {
                // Without a style, the card gets a plain color background at full opacity.
                bgImage.setBackgroundResource(R.color.backgroud7);
                bgImage.setAlpha(1.0f);
            }

            // These logs report sizes from the last layout pass, not from the settings just
            // applied.
            Logger.log("mTv.getMeasuredHeight() = " + textView.getMeasuredHeight());
            Logger.log("mTv.getMeasuredWidth() = " + textView.getMeasuredWidth());
            Logger.log("mTv.getLineHeight() = " + textView.getLineHeight());
            // Rough line count from sizes, for example a measured height of 96 px with 24 px lines
            // logs 4.
            Logger.log( "LineCount = " + textView.getMeasuredHeight() / textView.getLineHeight());
            if (textView.getLayout() != null) {
                Logger.log("mTv.getLayout().getLineCount() = " + textView.getLayout().getLineCount());
                Logger.log("mTv.getLayout().getHeight() = " + textView.getLayout().getHeight());
            }
            Logger.log("mBgIv.getMeasuredHeight() = " + bgImage.getMeasuredHeight());
            Logger.log("mBgIv.getMeasuredWidth() = " + bgImage.getMeasuredWidth());

        }
    }



}
