/*
 * Turns article text into synthesized speech audio and reports progress through a
 * SynthesisListener, with subclasses doing the per-frame synthesis. startTask fills in the task,
 * cleans and normalizes the text, loads a silence clip, resets every counter, calls
 * onSynthesizeStart and then the first synthesizeFrame. Text is cut into chunks around pause
 * markers written as "[N秒]", and frames are written as numbered files under the temp path.
 * onFrameFinished decides how the final ".synthesizer.mp3" is reached and signals completion, and
 * saveMixedFile encrypts that file into the voice data directory. The listener must be set before
 * these callbacks run, since most calls to it are not null-checked.
 */
package com.py.speech.tts;

import android.content.Context;

import com.bl.baseutils.utils.AppUtils;
import com.py.player.manager.MediaPlayerHelper;
import com.py.player.manager.TaskExecutor;
import com.py.wzzsp.utils.Base64DES;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.ControlQueue;
import com.py.wzzsp.utils.EmojiFilter;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseTtsSynthesizer {
    public static final int STATUS_CODE = 10000;
    public static final int ERROR_CODE = 10001;
    public static int DEFAULT_CHUNK_SIZE = 300;
    /**
     * Static, so it is shared by all instances; startTask resets it to 0.
     */
    public static int lastErrorCode = 0;
    /**
     * Together with processedLength, scales positions into a percentage in calcProgress.
     */
    public int totalLength; //总长长度
    public int processedLength; //已处理的长度
    /**
     * Pause values still to be matched by splitNextChunk; startTask replaces it with a new, empty
     * queue for each task.
     */
    ControlQueue timeQueue;
    /**
     * Set by stopSynthesis and cleared by startTask; while it is set, synthesizeNext does nothing.
     */
    public boolean isCancelled; //标记是否已取消合成
    protected SynthesisListener listener;
    protected Context context;
    /**
     * Holds the cleaned article text, not a file path; its length is the divisor in calcProgress.
     */
    protected String mixPath; //待合成文本
    protected String rawText; //过滤后的文本
    protected AnchorManager mediaManager;
    protected AnchorItem anchorItem;
    public int writtenCount;
    public int stepCount;
    /**
     * Set to 3 by startTask; in streaming mode it caps how many times synthesizeNext may run.
     */
    public int maxRetry;
    protected boolean isEnabled = true;
    public boolean isFinished;
    protected int frameCount = 0; //要合成的音频数量
    protected int frameIndex = 0;
    protected int textOffset = 0;
    protected int textPointer;
    public int silenceLength;
    public int completedCount;
    /**
     * When true, startTask keeps the temp directory, initTask counts the files already in it, and
     * onFrameFinished only reports status.
     */
    public boolean hasSilence = false;
    String voiceName;
    /**
     * In streaming mode synthesizeNext is retry-limited and onFrameFinished does not send
     * onState(1).
     */
    public boolean isStreaming = false;
    public boolean useMp3 = true;
    public boolean usePcm = false;
    public String taskId = "";
    public int pendingCount = 0;
    protected List<SplitText> segments = new ArrayList<>();
    public boolean mixSaved = false;
    public SongInfo task;
    /**
     * Loaded from delay.mp3 by prepareSilence and written once per repetition by writeSilence.
     */
    byte[] silenceData; //静音段数据
    public int segmentCount;
    boolean hasError = false;
    int segmentIndex = -1;
    boolean finished = false;

    /**
     * 结果回调接口
     * 用于返回合成过程的状态和数据
     */
    public interface SynthesisListener {
        void onTaskUpdate(SongInfo task, int status) throws IOException;

        void onStart();

        /**
         * Within this class it is called only from stopSynthesis, after the cancel flag is set.
         */
        void onComplete();

        void onFile(int index, String filePath);

        /**
         * Called with (0, "") when the final file is ready, or when a frame finishes in silence
         * mode.
         */
        void onStatus(int code, String message);

        void onSegmentStart(int progress);

        void onProgress(int progress);

        void onFrame(int total, int index);

        void onError(String message);

        /**
         * Sent 1 once the frames are collected and 2 after saveMixedFile runs.
         */
        void onState(int status);
    }

    /**
     * 构造方法
     *
     * @param content 上下文
     */
    public BaseTtsSynthesizer(Context content) {
        // The voice id is read once here, so a later change to the setting affects only new
        // instances; getRawPath depends on voiceName.
        this.context = content;
        mediaManager = AnchorManager.getInstance();
        anchorItem = mediaManager.findAnchorById(CommonSetting.instance().getVoicePersonId());
        voiceName = CommonSetting.instance().getVoicePersonId();
    }

    private void synthesizeNext() {
        // Streaming mode allows at most maxRetry calls after startTask resets stepCount to 0; with
        // maxRetry 3, a fourth call is ignored.
        if (isStreaming) {
            if (!isCancelled && stepCount < maxRetry) {
                stepCount = stepCount + 1;
                synthesizeFrame();
            }
        } else {
            if (!isCancelled) {
                synthesizeFrame();
            }

        }
    }

    /**
     * Sizes the buffer to the file length and fills it with a single read. If opening or reading
     * fails, the trace is printed and the array is still returned, left zero where nothing was
     * read.
     */
    public static byte[] readFileBytes(File src) {
//音频文件转换成byte数组
        byte[] result = new byte[(int) src.length()];
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(src);
            int readResult = fis.read(result);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void checkTaskDone(HashMap<String, Object> params, String p_taskId) {
        // Completion is signalled only when the id taken from the frame's params equals the
        // current taskId and the final file already exists.
        if (p_taskId.equals(taskId)) {
            if (FileUtil.isExist(getSynthesizedPath())) {
                notifyComplete();
            }
        }
    }

    private void prepareSilence() {
        silenceData = readFileBytes(new File(CommonConfig.getSignPath() + "delay.mp3"));
    }


    /**
     * For example, "a \t\n  b" becomes "a b".
     */
    public static String collapseWhitespace(String s) {
        Pattern p = Pattern.compile("\\s+");
        Matcher m = p.matcher(s);
        return m.replaceAll(" ");
    }

    /**
     * Line breaks, no-break spaces and ideographic spaces become plain spaces, the literal "|&|"
     * is removed, runs of whitespace collapse to one space, and emoji are filtered last. An
     * exception keeps whatever replacements were already done.
     */
    public static String cleanText(String text) {
        try {
            text = text.replaceAll("\n", " ");
            text = text.replaceAll("\r\n", " ");
            text = text.replaceAll("\u00A0", " ");
            text = text.replaceAll("\u3000", " ");
            text = text.replaceAll("\\|&\\|", "");
            text = collapseWhitespace(text);
        } catch (Exception e) {

        }
        return EmojiFilter.filterEmoji(text);
    }

    public String getLrcPath() {
        return CommonConfig.getVoiceDataPath() + "lrc.lrc";
    }

    /**
     * 初始任务
     *
     * @param info
     */
    public void initTask(SongInfo info) {
        // Every task is stamped with play count 1, the current voice name, a generated file name
        // and the current time.
        task = info;
        task.playCount = 1;
        task.title = CommonSetting.instance().getVoicePersonName();
        task.fileName = AppUtils.generateFileName();
        task.updateTime = String.valueOf(AppUtils.getCurrentTime());
        if (hasSilence) {
            try {
                List<File> tmps = FileUtil.readfile(CommonConfig.getTmpPath());
                pendingCount = tmps.size() > 0 ? tmps.size() : 0;
                // The final synthesized file is not counted as pending. For example, 4 files with
                // that file present gives pendingCount 3, and the result is clamped at 0.
                if (FileUtil.isExist(getSynthesizedPath())) {
                    pendingCount--;
                    if (pendingCount < 0) {
                        pendingCount = 0;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            pendingCount = 0;
        }


    }

    /**
     * 任务开始前（再用startTask方法执行后会调用该方法）
     */
    public abstract void onSynthesizeStart();

    public abstract void onSynthesizeFinish();

    /**
     * 确保临时目录存在并删除歌词文件
     */
    public void clearTmpDir() {
        // The lrc file is deleted so lyrics from an earlier task are not reused.
        File tmpDir = new File(CommonConfig.getTmpPath());
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        FileUtil.deleteFileFromPath(getLrcPath());

    }


    /**
     * 分割文本段
     *
     * @param srcText 源文本
     * @param len     每段最大字数
     * @return 分割后的文本段数量
     */
    protected int splitIntoSegmentsEmoji(String srcText, int len) {
        // Works like splitIntoSegments but uses splitLongText2. The pause of a punctuation-only
        // piece is merged into the previous segment only when i ≥ 2.
        srcText = EmojiFilter.filterEmoji(srcText);
        String pattern = "(\\[(\\d+(.\\d+)?)秒\\])+";
        // 创建Pattern对象
        Pattern r = Pattern.compile(pattern);
        segments.clear();
        // 现在创建matcher对象
        Matcher m = r.matcher(srcText);
        // The pieces between marker groups line up with the matches: texts[i] is the text before
        // the i-th group.
        String texts[] = srcText.split(pattern);
        int i = 0;
        int segLength = 0;
        while (m.find()) {
            SplitText segText = new SplitText();
            segText.setIndex(i);
            float t = 0;
            // Splitting "[1秒][0.5秒]" on the bracket and 秒 characters leaves empty strings plus "1"
            // and "0.5", which sum to t = 1.5.
            String times[] = m.group().split("[秒\\[\\]]");
            for (String time : times) {
                if (!StringUtil.isEmpty(time)) {
                    t += Float.parseFloat(time);
                }
            }
            int isEm = StringUtil.isEmpty(normalizePunctuation(texts[i], true).replace(",", "").trim()) ? 1 : 0;
            if (isEm == 0) {
                List<String> p_texts = StringUtil.splitLongText2(texts[i], len);
                if (!p_texts.isEmpty()) {
                    segText.setTexts(p_texts);
                    segText.setDelay(t);
                    this.segments.add(segText);
                    segLength += segText.getTexts().size();
                    // delayFrame is the running chunk count through this segment, so its pause
                    // follows that frame. For example, segments of 2 and 3 chunks get delayFrame
                    // values of 2 and 5.
                    segText.setDelayFrame(segLength);
                }
            } else {
                if (i - 1 > 0) {
                    SplitText segText1 = this.segments.get(this.segments.size() - 1);
                    segText1.setDelay(segText1.getDelay() + t);
                }
            }
            i++;
        }
        // Text after the last marker becomes a segment with no pause. "你好[1秒]" splits to just
        // ["你好"], so i equals texts.length and no extra segment is added.
        if (i < texts.length) {
            SplitText segText = new SplitText();
            segText.setDelay(0F);
            segText.setTexts(StringUtil.splitLongText2(texts[i], len));
            segText.setIndex(i);
            this.segments.add(segText);
            segLength += segText.getTexts().size();
        }

        // The return value is the total number of chunks across all segments, not the number of
        // segments.
        return segLength;
    }

    public String getSynthesizedPath() {
        return CommonConfig.getTmpPath() + ".synthesizer.mp3";
    }

    /**
     * 合成完成，记录时长并通知
     */
    public void notifyComplete() {
        // Duration is measured in milliseconds from the final file before the listener is told the
        // task finished.
        task.duration = MediaPlayerHelper.getDurationMillis(getSynthesizedPath());
        listener.onStatus(0, "");
    }

    /**
     * 收集有效的分段文件并通知
     */
    public void mergeFrames() {
        // Checks each frame file from .0.mp3 to .(frameCount-1).mp3 for non-zero size, then moves
        // the listener to state 1.
        ArrayList<String> mp3s = new ArrayList<>();
        for (int i = 0; i < frameCount; i++) {
            //跳过空文件
            if (FileUtil.getFileSize(context, CommonConfig.getTmpPath() + "." + i + ".mp3") > 0) {
                mp3s.add(CommonConfig.getTmpPath() + "." + i + ".mp3");
            }
        }
        listener.onState(1);
    }

    public abstract void onTaskBegin();


    /**
     * 标准化标点符合
     *
     * @param text 要处理的文本
     * @return 处理后的文本
     */
    public String normalizePunctuation(String text, boolean isNoSpace) {
        // Full-width and ASCII punctuation become commas, "*" becomes 乘, ☺ and double quotes are
        // dropped, and Utils.filter runs last. If an exception occurs, the text as replaced so far
        // is returned.
        try {
            text = text.replaceAll("\n", ",");
            // The replacement is written "\\$" because a bare $ in replaceAll's replacement string
            // refers to a capture group.
            text = text.replaceAll("＄", "\\$");
            text = text.replaceAll("｀", ",");
            text = text.replaceAll("～", ",");
            text = text.replaceAll("！", ",");
            text = text.replaceAll("@", ",");
            text = text.replaceAll("＃", ",");
            text = text.replaceAll("……", ",");
            text = text.replaceAll("&", ",");
            text = text.replaceAll("＊", ",");
            text = text.replaceAll("（", ",");
            text = text.replaceAll("）", ",");
            text = text.replaceAll("[：]", ",");
            text = text.replaceAll("？", ",");
            text = text.replaceAll("／", ",");
            text = text.replaceAll("｜", ",");
            text = text.replaceAll("[《]", ",");
            text = text.replaceAll("[》]", ",");
            text = text.replaceAll("[；]", ",");
            text = text.replaceAll("[。]", ",");

            text = text.replaceAll("~", ",");
            text = text.replaceAll("!", ",");
            text = text.replaceAll("@", ",");
            text = text.replaceAll("#", ",");
            text = text.replaceAll("&", ",");
            // The caret is escaped because on its own it would be a regex start anchor, not the
            // character.
            text = text.replaceAll("\\^", ",");
            text = text.replaceAll("[:]", ",");
            text = text.replaceAll("[*]", "乘");
            text = text.replaceAll("[(]", ",");
            text = text.replaceAll("[)]", ",");
            text = text.replaceAll("[|]", ",");
            text = text.replaceAll("[<]", ",");
            text = text.replaceAll("[>]", ",");
            text = text.replaceAll("[;]", ",");

            text = text.replaceAll("：", ",");
            text = text.replaceAll("\\：", ",");
            text = text.replaceAll("\\”", ",");
            text = text.replaceAll("\\“", ",");

            text = text.replaceAll("☺", "");
            text = text.replaceAll("\"", "");
            text = Utils.filter(text);


        } catch (Exception e) {

        }
        return text;
    }

    /**
     * 刷新任务时间
     */
    public void resetTaskState() {
        if (task != null) {
            task.updateTime = String.valueOf(AppUtils.getCurrentTime());
        }

    }

    /**
     * 加密保存合成文件
     */
    public void saveMixedFile() {
        // Nothing is saved and no state is sent when no task has been started.
        if (task == null) {
            return;
        }
        // The file is named after the task's updateTime in the voice data directory, and the
        // encrypted copy's path is stored in task.createTime.
        String sourcePath = String.format("%s%sraw", CommonConfig.getVoiceDataPath(), task.updateTime);
        String cachePath = getSynthesizedPath();
        if (FileUtil.isExist(cachePath)) {
            Base64DES.encodeToFile(cachePath, sourcePath + ".mykj");
            task.createTime = sourcePath + ".mykj";
        }
        // State 2 is sent even when there was no final file to encrypt.
        listener.onState(2);
    }

    /**
     * 分割文本段
     *
     * @param srcText 源文本
     * @param len     每段最大字数
     * @return 分割后的文本段数量
     */
    protected int splitIntoSegments(String srcText, int len) {
        //表情过滤
        srcText = EmojiFilter.filterEmoji(srcText);
        // Example: "你好[1秒]，[2秒]" splits to ["你好", "，"]. "你好" becomes a segment with delay 1, the
        // lone "，" normalizes to an empty string, so its 2 seconds raise that segment's delay to
        // 3, and no trailing segment remains.
        String pattern = "(\\[(\\d+(.\\d+)?)秒\\])+";
        // 创建Pattern对象
        Pattern r = Pattern.compile(pattern);
        segments.clear();
        // 现在创建matcher对象
        Matcher m = r.matcher(srcText);
        String texts[] = srcText.split(pattern);
        int i = 0;
        int segLength = 0;
        while (m.find()) {
            SplitText segText = new SplitText();
            segText.setIndex(i);
            float t = 0;
            String times[] = m.group().split("[秒\\[\\]]");
            for (String time : times) {
                if (!StringUtil.isEmpty(time)) {
                    t += Float.parseFloat(time);
                }
            }
            // Text that is only punctuation makes no segment. Its pause is added to the last
            // segment instead, if there is one.
            int isEm = (i >= texts.length || StringUtil.isEmpty(normalizePunctuation(texts[i], true).replace(",", "").trim())) ? 1 : 0;
            if (isEm == 0) {
                List<String> p_texts = StringUtil.splitLongText(texts[i], len);
                if (!p_texts.isEmpty()) {
                    segText.setTexts(p_texts);
                    segText.setDelay(t);
                    this.segments.add(segText);
                    segLength += segText.getTexts().size();
                    segText.setDelayFrame(segLength);
                }
            } else {
                if (!this.segments.isEmpty()) {
                    SplitText segText1 = this.segments.get(this.segments.size() - 1);
                    segText1.setDelay(segText1.getDelay() + t);
                }
            }
            i++;
        }
        if (i < texts.length) {
            SplitText segText = new SplitText();
            segText.setDelay(0F);
            segText.setTexts(StringUtil.splitLongText(texts[i], len));
            segText.setIndex(i);
            this.segments.add(segText);
            segLength += segText.getTexts().size();
        }

        return segLength;
    }

    /**
     * 开始合成任务
     *
     * @param info 任务信息
     */
    public void startTask(SongInfo info) {
        // initTask must run before prepareText reads info.content. Clearing the temp directory is
        // skipped in silence mode so earlier frames are kept.
        initTask(info);
        if (!hasSilence) {
            clearTmpDir();
        }
        prepareText(info.content);
        // The queue, the silence data and the zeroed counters must all be ready before
        // onSynthesizeStart and the first synthesizeFrame, which runs on the calling thread.
        timeQueue = new ControlQueue();
        prepareSilence();
        processedLength = 0;
        totalLength = 0;
        silenceLength = 0;
        lastErrorCode = 0;
        frameIndex = 0;
        writtenCount = 0;
        textPointer = 0;
        completedCount = 0;
        textOffset = 0;
        segmentCount = 0;
        isFinished = false;
        stepCount = 0;
        maxRetry = 3;
        finished = false;
        isCancelled = false;
        onSynthesizeStart();
        synthesizeFrame();
    }

    /**
     * 从指针处截取最长的文本段
     *
     * @param text        文本段
     * @param pointer     文本段起始位置
     * @param oneRequestN 一次请求的服务器最长字数
     * @return 截取长度
     */
    public int splitNextChunk(String text, int pointer, int oneRequestN) {
        // If more text remains than one request allows, the chunk ends at the position
        // StringUtil.getLastDotLocation finds in that window; otherwise it is the rest of the
        // text. The length is then clamped to the limit.
        long maxP = (text.length() - pointer > oneRequestN) ?
                StringUtil.getLastDotLocation(text.substring(pointer, pointer + oneRequestN))
                : text.length() - pointer;
        if (maxP > oneRequestN) {
            maxP = oneRequestN;
        }
        String chunk = text.substring(pointer, (int) maxP + pointer);
        // A chunk that fills the whole limit is cut back to its last space so no word is split.
        // For example, with a limit of 10, "hello worl" becomes "hello" and maxP becomes 5.
        if (chunk.contains(" ") && chunk.length() == oneRequestN && chunk.lastIndexOf(" ") > 0) {
            chunk = chunk.substring(0, chunk.lastIndexOf(" "));
            maxP = chunk.length();
        }
        // When the queue is empty it is refilled with every pause value in the whole text, in
        // order of appearance.
        if (timeQueue.QueueEmpty()) {
            Matcher matcher = Utils.getTimesNumber(text);
            while (matcher.find()) {
                timeQueue.enQueue(matcher.group(1));
            }
        }
        int sum = 0;
        // Pause markers at the start of the chunk that match the queue head are skipped. Each one
        // is t.length() + 3 characters, so "[1.5秒]" adds 6 to sum.
        while (timeQueue.QueueLength() > 0) {
            if (!timeQueue.QueueEmpty()) {
                String t = (String) timeQueue.QueuePeek();
                if (chunk.startsWith("[" + t + "秒]")) {
                    chunk = chunk.substring(t.length() + 3);
                    sum += t.length() + 3;
                    timeQueue.deQueue();
                } else {
                    break;
                }
            }
        }
        int end = 0;
        // While a pause is still queued, the chunk stops at that marker, with sum added to cover
        // any skipped prefix. An end of 0 falls back to maxP. For example, for "ab[2秒]cd" from 0
        // this returns 2; from 2 the marker is skipped, the queue empties and 6 is returned.
        if (!timeQueue.QueueEmpty()) {
            String t = (String) timeQueue.QueuePeek();
            if (chunk.contains("[" + t + "秒]")) {
                end = chunk.indexOf("[" + t + "秒]") + sum;
            } else {
                end = chunk.length() + sum;
            }
        }

        if (end == 0) {
            return (int) maxP;
        } else {
            return end;
        }
    }

    /**
     * 转换数字位置到百分比
     */
    public int calcProgress(int position) {
        // Maps position onto the share of text not yet processed and adds the share already done.
        // For example, with a length of 200, total 100, processed 50 and position 40, the result
        // is 40 × 0.25 + 25 = 35.
        int length = mixPath.length();
        double portion = (totalLength - processedLength) * 1.0 / length;
        return (int) (position * portion + processedLength * 1.0 / mixPath.length() * 100.0);
    }

    public String getRawPath() {
        // Voice ids containing "bd_" produce raw PCM, and all other voices produce MP3.
        if (voiceName.contains("bd_")) {
            return CommonConfig.getVoiceDataPath() + "raw.pcm";
        } else {
            return CommonConfig.getVoiceDataPath() + "raw.mp3";
        }
    }

    public String getMixPath() {
        return CommonConfig.getVoiceDataPath() + "mix.pcm";
    }

    public abstract void onSynthesizeError();

    public abstract void synthesizeFrame();

    public abstract void onFrameReady();

    protected String getTmpMp3Path(int index) {
        return CommonConfig.getTmpPath() + "." + index + ".mp3";
    }

    protected String getTmpPcmPath(int index) {
        return CommonConfig.getTmpPath() + "." + index + ".pcm";
    }

    public void stopSynthesis() {
        // Cancel is set before the subclass hook runs, so any synthesizeNext queued afterwards
        // does nothing.
        isCancelled = true;
        onTaskBegin();
        isFinished = false;
        if (listener != null) {
            listener.onStart();
        }
    }

    public void clearSynthesizedFile() {
        File tmpDir = new File(CommonConfig.getTmpPath());
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        FileUtil.deleteFileFromPath(getSynthesizedPath());
    }

    /**
     * Writes silenceData audioDataSize times. When no stream is passed, it opens the final file
     * (replacing its contents) and closes it at the end; a stream that is passed in stays open for
     * the caller.
     */
    protected void writeSilence(FileOutputStream fos, int audioDataSize) {
        FileOutputStream opened = null;
        for (int i = 0; i < audioDataSize; i++) {
            try {
                if (fos == null) {
                    fos = new FileOutputStream(getSynthesizedPath());
                    opened = fos;
                }
                fos.write(silenceData);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (opened != null) {
            try {
                opened.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The parameter shadows the field. More than one segment requires the task id check, while a
     * single segment is copied from .0.mp3 to the final path and completes at once.
     */
    public void onFrameFinished(HashMap<String, Object> params, int segmentIndex) {
        if (this.hasSilence) {
            listener.onStatus(0, "");
        } else if (segmentIndex > 1) {
            if (!this.isStreaming) {
                listener.onState(1);
            }
            checkTaskDone(params, (String) params.get("taskId"));
        } else {
            //当只分割出一个碎片时
            FileUtil.copyFile(CommonConfig.getTmpPath() + ".0.mp3", getSynthesizedPath());
            if (!this.isStreaming) {
                listener.onState(1);
            }
            notifyComplete();
        }
    }

    /**
     * 解析待合成文本
     *
     * @param article
     */
    public void prepareText(String article) {
        //去除表情
        mixPath = cleanText(article);
        //普通标点转成特定符合
        rawText = normalizePunctuation(mixPath, true);
    }


    /**
     * Set the listener before startTask, since the completion and state callbacks use it without a
     * null check.
     */
    public final void setListener(SynthesisListener listener) {
        this.listener = listener;
    }

    /**
     * 启动异步合成
     */
    public void startSynthesisAsync() {
        // Runs synthesizeNext on the shared executor, so startTask must already have reset the
        // counters and set maxRetry.
        TaskExecutor.getInstance().execute(() -> synthesizeNext());
    }
}
