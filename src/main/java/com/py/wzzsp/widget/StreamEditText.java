/*
 * EditText that shows streamed text with a typewriter effect. setTypingText queues chunks in
 * pendingTexts and, when nothing is typing, posts startTyping to the main looper. startTyping
 * schedules one Runnable that, every TYPING_INTERVAL_MS, appends wordCountPerPrint characters of
 * the head chunk to typedText and re-renders the whole accumulated text, as Markdown through
 * Markwon or as plain text with a clickable code span that copies the code. When a chunk runs out
 * the runnable moves to the next queued chunk, or stops and calls onFinish. clearTypingText resets
 * the shared state and cancels the scheduled tick.
 */
package com.py.wzzsp.widget;

import com.py.wzzsp.utils.LogUtils2;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.hwangjr.rxbus.RxBus;
import com.py.app.BaseApplication;
import com.py.player.manager.AppConfig;
import com.py.player.manager.ClipboardHelper;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.TextColorSizeHelper;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.MarkwonTheme;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.py.wzzsp.utils.DisplayUtil;

import host.AIDrawCursesView;

public class StreamEditText extends AppCompatEditText implements AIDrawCursesView {

    /**
     * Queued chunks; the one at typingPosition is being typed, and finishTyping removes it only
     * when another chunk waits behind it. Accessed under this object's monitor in setTypingText,
     * startTyping and finishTyping.
     */
    private final List<String> pendingTexts = new ArrayList<>();
    private volatile int typingPosition = 0;
    private volatile boolean isTyping = false;
    /**
     * When true, setTypingText may start typing even if typingPosition is not 0.
     */
    private volatile boolean sending = false;
    private Markwon markwon = null;
    /**
     * Every character shown so far across chunks; each tick renders all of it, so earlier chunks
     * stay on screen.
     */
    private StringBuilder typedText = new StringBuilder();
    private String finishedText = null;
    /**
     * Characters appended per tick; 5 every 50 ms gives about 100 characters per second.
     */
    private int wordCountPerPrint = 5;
    private OnStreamListener streamListener;
    public static final long TYPING_INTERVAL_MS = 50;
    /**
     * Bound to the main looper so rendering runs on the UI thread whichever thread calls
     * setTypingText.
     */
    Handler handler;
    /**
     * Created once and reposted for each start; clearTypingText drops it so the next start builds
     * one bound to the new head chunk.
     */
    private Runnable typingRunnable;

    public StreamEditText(@NonNull Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        initMarkwon();
    }

    public StreamEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        initMarkwon();
    }

    public StreamEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
        initMarkwon();
    }

    private void notifyScrollBottom() {
        // Posted after every tick so a subscriber on "refresh" can keep the newest text in view.
        RxBus.get().post("refresh", new RxEvent("SCROLL_BOTTOM"));
    }


    private void initMarkwon() {
        markwon = Markwon.builder(BaseApplication.getInstance()).usePlugin(new AbstractMarkwonPlugin() {
            @Override
            public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
                // A heading break height of zero means Markwon draws no break line under headings.
                builder.headingBreakHeight(0);
            }
        }).build();


    }


    /**
     * Both callbacks default to no-ops; this class only invokes onFinish, on the main thread, once
     * the last queued chunk is typed.
     */
    public interface OnStreamListener {

        default void onStart() {

        }


        default void onFinish() {

        }
    }


    public int getWordCountPerPrint() {
        return wordCountPerPrint;
    }

    public void setOnStreamListener(OnStreamListener chatListener) {
        this.streamListener = chatListener;
    }

    public void setSend(boolean send) {
        this.sending = send;
    }

    public void setTyping(boolean typing) {
        this.isTyping = typing;
    }


    /**
     * The chunk is queued under the lock from any thread; startTyping is posted only when nothing
     * is typing, otherwise the running runnable picks the chunk up when the current one ends.
     */
    public synchronized void setTypingText(String text) {
        pendingTexts.add(text);
        LogUtils2.Logger.log("setTypingText  text = " + text);
        LogUtils2.Logger.log("setTypingText  size = " + pendingTexts.size());
        if (!isTyping && (typingPosition == 0 || sending)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    startTyping(StreamEditText.this);
                }
            });
        }
    }

    public void setWordCountPerPrint(int wordCountPerPrint) {
        this.wordCountPerPrint = wordCountPerPrint;
    }


    public boolean isTyping() {
        return isTyping;
    }

    /**
     * Resets all typing state so the next setTypingText starts from empty text; removing callbacks
     * stops an already scheduled tick.
     */
    public void clearTypingText() {
        LogUtils2.Logger.log("clearTypingText");
        pendingTexts.clear();
        typingPosition = 0;
        isTyping = false;
        sending = false;
        finishedText = null;
        handler.removeCallbacks(typingRunnable);
        typingRunnable = null;
        typedText.setLength(0);
    }

    public boolean isSending() {
        return sending;
    }


    // 每隔 TYPING_INTERVAL_MS 追加 wordCountPerPrint 个字符，模拟逐字输出
    private synchronized void startTyping(final TextView textView) {
        // setTypingText can post several startTyping calls before the first runs; only one with a
        // non-empty queue proceeds.
        if (isTyping || pendingTexts.isEmpty()) {
            return;
        }

        isTyping = true;
        LogUtils2.Logger.log("isTyping = " + isTyping + "  mTypingPosition = " + typingPosition + "  size==" + pendingTexts.size());
        // An existing runnable is reposted as is, keeping its index and currentText; a new one
        // takes the head chunk when it is created.
        if (typingRunnable == null) {
            typingRunnable = new Runnable() {
                int index = 0;
                String currentText = pendingTexts.get(typingPosition);

                @Override
                @SuppressLint("SetTextI18n")
                public void run() {
                    LogUtils2.Logger.log("currentIndex = " + index + ";length = " + currentText.length() + " size==" + pendingTexts.size());
                    // A chunk StringUtil.isEmpty reports as empty goes straight to finishTyping
                    // without rendering.
                    if (StringUtil.isEmpty(currentText)) {
                        LogUtils2.Logger.log("TypingFinish = 111111111");
                        finishTyping();
                    } else {
                        if (index < currentText.length()) {
                            // With a 12-character chunk and 5 per tick, ticks append [0,5), [5,10)
                            // and [10,12); the fourth tick sees index 15 and finishes.
                            int last = Math.min(index + wordCountPerPrint, currentText.length());
                            StringBuilder append = typedText.append(currentText.substring(index, last));
                            String content = append.toString();
                            if (!AppConfig.getInstance().isMarkdown()) {
                                // Plain mode styles from the first triple backtick up to the start
                                // of the last one; with only one fence the span runs to the end,
                                // e.g. "a```b" styles "```b".
                                int codeStartIndex = content.indexOf("```");
                                if (codeStartIndex >= 0) {
                                    int codeEndIndex = content.lastIndexOf("```");
                                    if (codeStartIndex == codeEndIndex) {
                                        codeEndIndex = content.length();
                                    }
                                    ArrayList<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();
                                    String code = content.substring(codeStartIndex, codeEndIndex);
                                    // The span text is 16 dp converted to px in a fixed color;
                                    // clicking copies the code including its opening backticks.
                                    spanInfos.add(new TextColorSizeHelper.SpanInfo(code, DisplayUtil.toPx(getContext(), 16f), Color.parseColor("#43B478"), new ClickableSpan() {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            ClipboardHelper.getInstance().copyWithPermissionCheck(getContext(), code);
                                            showToast("复制成功");
                                        }
                                    }, false, false));
                                    LogUtils2.Logger.log("setText = 11111111111");
                                    textView.setText(TextColorSizeHelper.getTextSpan(getContext(), content, spanInfos));
                                } else {
                                    LogUtils2.Logger.log("setText = 22222222222");
                                    textView.setText(content);
                                }
                            } else {
                                LogUtils2.Logger.log("setText = 333333");
                                // Markwon renders the full accumulated text each tick, so partial
                                // syntax is re-rendered as more arrives.
                                markwon.setMarkdown(textView, content);
                            }

                            index += wordCountPerPrint;
                            // Reschedules itself; the chain stops only in finishTyping or when
                            // clearTypingText removes the callback.
                            handler.postDelayed(this, TYPING_INTERVAL_MS);
                        } else {
                            finishedText = currentText;
                            LogUtils2.Logger.log("TypingFinish = 222222222");
                            finishTyping();
                        }
                    }
                    // Sent on every tick, including the one that finishes.
                    notifyScrollBottom();
                }

                private void finishTyping() {
                    LogUtils2.Logger.log("TypingFinish   mTypingPosition = " + typingPosition + ";mTypingTexts.size() = " + pendingTexts.size());
                    synchronized (StreamEditText.this) {
                        // With another chunk queued, the finished head is removed and the next
                        // takes its index; typedText is kept so the new text appends, and isTyping
                        // stays true so no second chain starts.
                        if (pendingTexts.size() > 1) {
                            index = 0;
                            pendingTexts.remove(typingPosition);
                            currentText = pendingTexts.get(typingPosition);
                            handler.postDelayed(this, TYPING_INTERVAL_MS);
                            return;
                        }
                        // The last chunk stays queued with index at its end, so the next started
                        // tick finishes at once, removes it and moves to the new chunk.
                        isTyping = false;
                    }
                    LogUtils2.Logger.log("finish");
                    if (streamListener != null) {
                        streamListener.onFinish();
                    }
                }
            };
        }
        // The first tick runs one interval after the start.
        handler.postDelayed(typingRunnable, TYPING_INTERVAL_MS);
    }
}
