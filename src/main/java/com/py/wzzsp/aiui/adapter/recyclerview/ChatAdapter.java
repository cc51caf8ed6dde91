/*
 * Shows a two-sided chat list in which each StreamInfo row becomes a right-hand bubble for the
 * "user" role or a left-hand bubble for any other role. Each side has its own avatar image path
 * and the time that path was last set. The setters store the path and time, then rebind every row
 * so Glide reloads the avatars. captureItem scrolls to a row, lays the list out at once and copies
 * that row's bubble layout into a new Bitmap.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bl.baseutils.glide.TimestampKey;
import com.py.app.R;
import com.py.wzzsp.network.bean.StreamInfo;
import com.py.wzzsp.utils.DisplayUtil;
import com.py.wzzsp.widget.BubbleDrawable;

import androidx.annotation.NonNull;

public class ChatAdapter extends BaseListAdapter<StreamInfo>
        implements AdapterCallbacks.BackClickListener, AdapterCallbacks.AIDrawCursesView {

    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder; any
     * value other than TYPE_RIGHT gets a left holder.
     */
    private final static int TYPE_LEFT = 0;
    private final static int TYPE_RIGHT = 1;

    /**
     * Avatar sources passed to Glide's load; while null, the load ends in the side's error icon.
     */
    private String rightImagePath;
    private String leftImagePath;

    /**
     * Times from System.currentTimeMillis, set with each path and used as the Glide signature;
     * they stay 0 until the matching setter runs.
     */
    private long leftTime = 0;
    private long rightTime = 0;

    public ChatAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "user" picks the right side, so "assistant", any other role and a
        // null role all fall through to TYPE_LEFT.
        StreamInfo info = getItem(position);
        String role = info.getRole();
        if ("user".equals(role)) {
            return TYPE_RIGHT;
        } else if ("assistant".equals(role)) {
            return TYPE_LEFT;
        } else {
            return TYPE_LEFT;
        }
    }

    /**
     * Stamping a fresh time makes the next Glide request use a new signature, so a changed picture
     * at the same path is fetched again rather than served from the ALL disk cache;
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setRightImagePath(String rightImagePath) {
        this.rightImagePath = rightImagePath;
        rightTime = System.currentTimeMillis();
        notifyDataSetChanged();
    }

    public void setLeftImagePath(String leftImagePath) {
        this.leftImagePath = leftImagePath;
        leftTime = System.currentTimeMillis();
        notifyDataSetChanged();
    }

    /**
     * Returns null when the list is null, the position is out of range (size 3 rejects 3 and -1),
     * no holder is found, or the holder is neither bubble type.
     */
    public Bitmap captureItem(RecyclerView recyclerView, int postion) {
        if (recyclerView != null && postion >= 0 && postion < recyclerView.getAdapter().getItemCount()) {
            //调用滑到指定ITEM的方法
            recyclerView.scrollToPosition(postion);
            // Lays the list out at once so the row is attached before the holder is looked up.
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY));
            // The measure specs reuse the list's current width and height, so this pass settles
            // the scroll position without changing the list's size.
            recyclerView.layout(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
            // Only rows that are laid out have a holder, which is why scrolling and layout come
            // first.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(postion);
            View contentLayout = null;
            if (viewHolder instanceof RightViewHolder) {
                contentLayout = ((RightViewHolder) viewHolder).contentLayout;
                ((RightViewHolder) viewHolder).contentLayout.setDrawingCacheEnabled(true);
                ((RightViewHolder) viewHolder).contentLayout.buildDrawingCache();
            } else if (viewHolder instanceof LeftViewHolder) {
                contentLayout = ((LeftViewHolder) viewHolder).contentLayout;
                ((LeftViewHolder) viewHolder).contentLayout.setDrawingCacheEnabled(true);
                ((LeftViewHolder) viewHolder).contentLayout.buildDrawingCache();
            }
            if (contentLayout != null) {
                Bitmap drawingCache = contentLayout.getDrawingCache();
                // The cache is copied before caching is turned off, because turning it off drops
                // the cached bitmap the caller would otherwise hold.
                Bitmap b = Bitmap.createBitmap(drawingCache);
                //关闭绘图的缓存
                contentLayout.setDrawingCacheEnabled(false);
                return b;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_RIGHT:
                return new RightViewHolder();
            default:
                return new LeftViewHolder();
        }
    }


    /**
     * Field initializers run after the super constructor returns, so the three lookups happen once
     * the constructor has been given the right-side layout id.
     */
    private final class RightViewHolder extends ItemViewHolder {

        private final TextView contentTv = findViewById(R.id.content_tv);
        private final ImageView headIv = findViewById(R.id.head_iv);
        private final LinearLayout contentLayout = findViewById(R.id.content_ll);

        public RightViewHolder() {
            super(R.layout.item_chat_right_tw);
        }

        @Override
        public void bindView(int position) {
            // A new bubble drawable is built on every bind, with a 3 dp stroke, 8 dp corners and
            // 12/10 dp start/end padding, coloured for the user side.
            BubbleDrawable rightNormalDrawable = new BubbleDrawable(Gravity.RIGHT, DisplayUtil.dp2px(8));
            rightNormalDrawable.setStrokeWidth(DisplayUtil.dp2px(3));
            rightNormalDrawable.setCornerRadius(DisplayUtil.dp2px(8));
            rightNormalDrawable.setPaddingStart(DisplayUtil.dp2px(12));
            rightNormalDrawable.setPaddingEnd(DisplayUtil.dp2px(10));
            rightNormalDrawable.setColor(ChatAdapter.this.getResources().getColor(R.color.c95ec69));
            contentTv.setBackground(rightNormalDrawable);
            contentTv.setText(ChatAdapter.this.getItem(position).getContent());

            // The circle crop and error icon apply to every load, including a null rightImagePath.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .circleCrop()
                    .error(R.mipmap.icon_role_right);
            Glide.with(ChatAdapter.this.getContext())
                    .load(rightImagePath)
                    .apply(options)
                    .signature(new TimestampKey(rightTime))
                    .into(headIv);
        }
    }

    /**
     * Mirrors RightViewHolder, but uses the left layout, the left path and time, and the left
     * icon.
     */
    private final class LeftViewHolder extends ItemViewHolder {

        private final ImageView headIv = findViewById(R.id.head_iv);
        private final TextView contentTv = findViewById(R.id.content_tv);
        private final LinearLayout contentLayout = findViewById(R.id.content_ll);

        public LeftViewHolder() {
            super(R.layout.item_chat_letf_tw);
        }

        @Override
        public void bindView(int position) {
            BubbleDrawable leftNormalDrawable = new BubbleDrawable(Gravity.LEFT, DisplayUtil.dp2px(8));
            leftNormalDrawable.setStrokeWidth(DisplayUtil.dp2px(3));
            leftNormalDrawable.setCornerRadius(DisplayUtil.dp2px(8));
            leftNormalDrawable.setPaddingStart(DisplayUtil.dp2px(12));
            leftNormalDrawable.setPaddingEnd(DisplayUtil.dp2px(10));
            // The only styling difference from the right bubble is the gravity and this fill
            // colour.
            leftNormalDrawable.setColor(ChatAdapter.this.getResources().getColor(R.color.cf4f4f4));
            contentTv.setBackground(leftNormalDrawable);
            contentTv.setText(ChatAdapter.this.getItem(position).getContent());

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .circleCrop()
                    .error(R.mipmap.icon_role_left);
            Glide.with(ChatAdapter.this.getContext())
                    .load(leftImagePath)
                    .apply(options)
                    .signature(new TimestampKey(leftTime))
                    .into(headIv);
        }
    }

    /**
     * Returns the stored path and does not touch the timestamps or the rows.
     */
    public String getRightImagePath() {
        return rightImagePath;
    }

    public String getLeftImagePath() {
        return leftImagePath;
    }

}
