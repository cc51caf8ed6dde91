/*
 * Shows a chat conversation as a RecyclerView list, mapping each StreamInfo's role to an assistant
 * bubble, a user bubble with the user's avatar, or an animated placeholder. Assistant replies are
 * typed out: addMessage queues a text, waits for the item's view holder and calls typeOut. typeOut
 * then posts a runnable every 50 ms that appends one character to that item's content, styles code
 * fenced by ``` as green, copyable text and asks for a scroll to the bottom. The queue, index,
 * typing and sending flags are shared across these calls under the adapter's monitor, and reset or
 * onDetached clears them.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import app.callback.QuestionCallback;
import com.bl.baseutils.glide.ImageLoader;
import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.player.manager.ClipboardHelper;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.StreamInfo;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.TextColorSizeHelper;

import java.util.ArrayList;
import java.util.List;

import listener.AIDrawCursesView;
import listener.BackClickListener;
import com.py.wzzsp.utils.LogUtils.Logger;
import com.py.wzzsp.utils.DisplayUtil;

public class ChatAdapter2 extends BaseListAdapter<StreamInfo> implements BackClickListener, AIDrawCursesView {

    public static final long TYPE_DELAY_MS = 50L;
    /**
     * Role strings map to the first three view types, and any other role falls to -1. pendingTexts
     * holds every text queued since the last reset, and typed entries are not removed, so
     * currentIndex alone marks progress.
     */
    private static final int VIEW_TYPE_ASSISTANT = 0; private static final int VIEW_TYPE_USER = 1; private static final int UNKNOWN_VIEW_TYPE = -1; private List<String> pendingTexts = new ArrayList<>(); private volatile int currentIndex = 0; // 当前正在显示的文本索引
    private volatile boolean typing = false;
    private volatile boolean sending = false;
    /**
     * A queued text equal to this one, or an empty text, is skipped rather than typed again.
     */
    private String lastFinishedText = null; // 记录上一个已打字完成的文本
    // The typing runnable that may run; reset clears it, so a runnable still posted stops.
    private Runnable typingRunnable;
    /**
     * typeOut calls onStart and onStop without a null check, so this must be set before any typing
     * starts.
     */
    TypeAnimListener animListener;
    private QuestionCallback chatListener;

    public ChatAdapter2(@NonNull Context context) {
        super(context);
    }

    /**
     * The scroll itself is left to whatever subscribes to RxBus tag "refresh"; nothing in this
     * adapter scrolls here.
     */
    private void postScrollToBottom() {
        RxBus.get().post("refresh", new RxEvent("SCROLL_BOTTOM"));
    }

    // 打字动画
    final synchronized void typeOut(int position, final TextView textView) {
        // Only one typing chain runs at a time; texts queued meanwhile are reached through
        // advanceMessage instead of a second chain.
        if (typing || pendingTexts.isEmpty()) return;
        typing = true;
        animListener.onStart();
        postDelayed(typingRunnable = new Runnable() {
            int charIndex = 0;
            String currentText = pendingTexts.get(currentIndex);

            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // A runnable whose reference was dropped by reset, or replaced by a later typeOut,
                // stops at its next tick.
                if (this != typingRunnable) {
                    return;
                }
                // For example, with queue ["a","b"] where "a" already finished, the chain skips
                // straight to "b".
                if (StringUtil.isEmpty(currentText) ||
                        currentText.equals(lastFinishedText)) {
                    advanceMessage();
                    postScrollToBottom();
                    return;
                }

                if (charIndex < currentText.length()) {
                    // Each tick appends one character to the item's text so far, so queued texts
                    // pile up in one item. At 50 ms per tick, 200 characters take about 10 s. The
                    // item may have been removed meanwhile, and the view typing began in may now
                    // show another item; that view is then left alone.
                    boolean present = position < getItemCount();
                    String text = present ? getItem(position).getContent() : "";
                    text = text + currentText.charAt(charIndex);
                    int startIndex = text.indexOf("```");
                    // From the first ``` on, the text gets code styling, also when it starts with
                    // ```.
                    if (startIndex >= 0) {
                        // Example: "ab```x```" gives startIndex 2 and endIndex 6, so the styled
                        // code is "```x"; with a single ``` the span runs to the end.
                        int endIndex = text.lastIndexOf("```");

                        endIndex = endIndex == startIndex ? text.length() : endIndex;
                        List<String> contentList = new ArrayList<>();
                        String code = text.substring(startIndex, endIndex);

                        List<TextColorSizeHelper.SpanInfo> spans1 = new ArrayList<>();
                        // The span is 16 dp, green, and tapping it copies the code text to the
                        // clipboard.
                        spans1.add(new TextColorSizeHelper.SpanInfo(code, DisplayUtil.dp2px(getContext(), 16.0F), Color.parseColor("#43B478"), new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ClipboardHelper.getInstance().copyWithPermissionCheck(getContext(), code);
                                showToast("复制成功");
                            }
                        }, false, false));


                        CharSequence spannableString = TextColorSizeHelper.getTextSpan(
                                getContext(), text, spans1
                        );
                        // The view is written only if it still shows this position, while the
                        // item's content is still updated below.
                        if (showsItem()) textView.setText(spannableString);

                    } else if (showsItem()) {
                        textView.setText(text);
                    }

                    // Stores the partial text so a rebind shows the progress so far.
                    if (present) getItem(position).setContent(text);

                    charIndex++;
                    // Each run reschedules itself, so the chain lives until advanceMessage finds
                    // no further text.
                    postDelayed(this, TYPE_DELAY_MS);
                } else {
                    // 当前文本显示完毕
                    lastFinishedText = currentText;
                    advanceMessage();
                }
                postScrollToBottom();
            }

            // The view typing began in is used for another item once it is recycled.
            private boolean showsItem() {
                RecyclerView.ViewHolder holder = getRecyclerView().findContainingViewHolder(textView);
                return holder != null && holder.getBindingAdapterPosition() == position;
            }

            // Runs under the adapter's monitor, the same lock addMessage and typeOut take, so a
            // text appended just before the end check is typed instead of being stranded with
            // typing already false.
            private void advanceMessage() {
                synchronized (ChatAdapter2.this) {
                    if (currentIndex < pendingTexts.size() - 1) {
                        currentIndex++;
                        charIndex = 0;
                        currentText = pendingTexts.get(currentIndex);
                        // The next text keeps appending to the same item at the same position.
                        postDelayed(this, TYPE_DELAY_MS); // 继续下一个文本
                        return;
                    }
                    // 所有文本显示完毕
                    typing = false;
                }
                // When all texts are done and the view still shows the item, its displayed text is
                // copied back as plain text into the item's content.
                if (position < getItemCount() && showsItem())
                    getItem(position).setContent(textView.getText().toString());
                if (chatListener != null)
                    chatListener.onCancel();
                animListener.onStop();
            }
        }, TYPE_DELAY_MS);
    }

    /**
     * Unknown roles get -1, which onCreateViewHolder turns into the animated placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        StreamInfo bean = getItem(position);
        if ("user".equals(bean.getRole())) {
            return VIEW_TYPE_USER;
        } else if ("assistant".equals(bean.getRole())) {
            return VIEW_TYPE_ASSISTANT;
        }
        return UNKNOWN_VIEW_TYPE;
    }


    /**
     * While sending is true, the assistant menu stays hidden and addMessage starts typing even
     * when currentIndex is past 0.
     */
    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public void setAnimListener(TypeAnimListener onTypeAnimotionListener) {
        this.animListener = onTypeAnimotionListener;
    }

    @Override
    public void onDetached() {
        BackClickListener.super.onDetached();
        reset();
    }

    // 加入新文本进队列
    public synchronized void addMessage(String text, int position) {
        pendingTexts.add(text);

        // 如果没在打字且当前没有文本显示，立即开始
        // 或者正在发送之后手动添加一条消息，立即开始
        if (!typing && (currentIndex == 0 || sending)) {
            // The first post scrolls so the item gets a view holder, and the nested post looks
            // that holder up in a later message, after the scroll request.
            getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    getRecyclerView().scrollToPosition(position);
                    getRecyclerView().post(new Runnable() {
                        @Override
                        public void run() {
                            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
                            // Only an assistant holder starts typing; otherwise the text stays
                            // queued until a later call starts a chain.
                            if (viewHolder instanceof LeftTextHolder) {
                                typeOut(position, ((LeftTextHolder) viewHolder).contentView);
                            }
                            boolean isAnim = viewHolder instanceof LeftAnimHolder;
                            boolean isRight = viewHolder instanceof RightTextHolder;
                        }
                    });
                }
            });

        }
    }

    public boolean isTyping() {
        return typing;
    }

    /**
     * A runnable already posted is not removed, but clearing typingRunnable makes it return at its
     * next tick. sending is set to true, which hides the menu and lets the next addMessage start.
     */
    public void reset() {
        pendingTexts.clear();
        currentIndex = 0;
        typing = false;
        typingRunnable = null;
        sending = true;
        lastFinishedText = null;
    }

    public boolean isSending() {
        return sending;
    }

    public void setChatListener(QuestionCallback chatListener) {
        this.chatListener = chatListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both the placeholder role and the -1 type reach the default branch.
        ItemViewHolder holder;
        switch (viewType) {
            case VIEW_TYPE_ASSISTANT:
                holder = new LeftTextHolder();
                break;
            case VIEW_TYPE_USER:
                holder = new RightTextHolder();
                break;
            default:
                holder = new LeftAnimHolder();
                break;
        }
        return holder;
    }

    /**
     * Setting this directly bypasses typeOut's guard, so a false value while a chain runs allows a
     * second chain to start.
     */
    public void setTyping(boolean typing) {
        this.typing = typing;
    }

    final class LeftTextHolder extends ItemViewHolder {
        /**
         * Left package-private so addMessage can hand this TextView to typeOut.
         */
        final TextView contentView; // 用于动态设置内容的TextView
        private final LinearLayout menuView; // 用于存放操作面板

        private LeftTextHolder() {
            super(R.layout.item_chat_letf);
            contentView = findViewById(R.id.content_tv); // 使用final初始化
            menuView = findViewById(R.id.menu_ll);
        }

        @Override
        public void bindView(int position) {
            StreamInfo bean = getItem(position);
            // Styling applies only when ``` appears after the first character; text starting with
            // ``` is shown as is.
            int startIndex = bean.getContent().indexOf("```");
            if (startIndex > 0) {
                int endIndex = bean.getContent().lastIndexOf("```");
                endIndex = endIndex == startIndex ? bean.getContent().length() : endIndex;
                List<String> contentList = new ArrayList<>();
                // Example: "ab```x```" gives startIndex 2 and endIndex 6, so code is "x", and the
                // view shows "abx" with "x" styled.
                String code = bean.getContent().substring(startIndex, endIndex).replaceAll("```", "");

                List<TextColorSizeHelper.SpanInfo> spans1 = new ArrayList<>();
                spans1.add(new TextColorSizeHelper.SpanInfo(code, DisplayUtil.dp2px(getContext(), 16.0F), Color.parseColor("#43B478"), new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d("dddd");
                        ClipboardHelper.getInstance().copyWithPermissionCheck(getContext(), code);
                        showToast("复制成功");
                    }
                }, false, false));

                contentView.setText(TextColorSizeHelper.getTextSpan(
                        getContext(), bean.getContent().replaceAll("```", ""), spans1
                ));
                // LinkMovementMethod lets the ClickableSpan receive taps.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                contentView.setText(bean.getContent());
            }

            // The copy menu shows only when neither sending nor typing is in progress.
            if (!sending && !typing) {
                menuView.setVisibility(View.VISIBLE);
            } else menuView.setVisibility(View.GONE);

            Logger.d(bean.getContent());

        }
    }

    final class RightTextHolder extends ItemViewHolder {
        private final TextView contentView; // 用于动态设置内容的TextView

        private final ImageView headView;

        private RightTextHolder() {
            super(R.layout.item_chat_right);
            contentView = findViewById(R.id.content_tv); // 使用final初始化
            headView = findViewById(R.id.head_iv);
        }

        @Override
        public void bindView(int position) {
            StreamInfo bean = getItem(position);
            contentView.setText(bean.getContent());
            // Every user bubble shows the current user's avatar, with a grey head placeholder
            // until it loads.
            ImageLoader.with(getContext())
                    .placeholder(R.mipmap.icon_head_gray)
                    .load(UserManager.getInstance().avatar)
                    .into(headView);
        }
    }

    final class LeftAnimHolder extends ItemViewHolder {

        private final ImageView animView;
        private final AnimationDrawable animDrawable;

        private LeftAnimHolder() {
            super(R.layout.item_chat_letf_anim);
            animView = findViewById(R.id.anim_iv);
            animDrawable = (AnimationDrawable) animView.getDrawable();
        }


        @Override
        public void bindView(int position) {
            // Stopping and selecting frame 0 first makes a recycled holder restart its animation
            // from the beginning.
            animDrawable.stop();
            animDrawable.selectDrawable(0);
            animDrawable.start();
        }
    }

    /**
     * onStart fires when a typing chain begins and onStop when its queue is used up.
     */
    public interface TypeAnimListener {
        void onStart();

        void onStop();
    }
}
