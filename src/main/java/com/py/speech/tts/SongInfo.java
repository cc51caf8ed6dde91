/*
 * Serializable record for one synthesized audio track and its lyric file, with helpers that build
 * file paths from CommonConfig directories and format the stored duration. Both text formatters
 * treat duration as milliseconds, dividing by 1000 before splitting it into minutes and hours.
 */
package com.py.speech.tts;

import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.utils.CommonConfig;

import java.io.Serializable;

public class SongInfo implements Serializable {
    private static final long serialVersionUID = 3178760972923313283L;

    /**
     * 歌曲名
     */
    public String title;
    //附加标记
    public String tag;
    //xxx.mp3
    public String mp3Name;
    //xxx
    public String fileName;
    //xxx.lrc
    public String lrcName;
    //xxx(歌词）
    public String lyricText;
    //歌手
    public String author;
    //专辑
    public String album;
    //流派
    public String genre;
    //创作者
    public String composer;
    public double duration;
    //封面地址
    public String coverUrl;
    //封面保存地址
    public String coverPath;
    //播放次数
    public int playCount = 0;
    //是否隐藏
    public boolean hidden = false;
    //服务器图片资源
    public String sourceUrl;
    //是否已下载
    public boolean downloaded = false;
    //是否是本地音乐
    public boolean local = false;
    //数据库主键
    public int id;
    //文件大小
    public int size;

    public int sampleRate;

    public int channels;

    public boolean selected;

    public String createTime;

    public String updateTime;

    // 合成的文本
    public String content;

    public String getLrcFileName(){
        //歌词名  xxx.lrc
        String lrc = String.format("%s.lrc", fileName);
        // lrcName wins when set: fileName "a" with lrcName "b" gives "b.lrc", while a null or
        // empty lrcName gives "a.lrc".
        if (lrcName != null && !lrcName.isEmpty()) {
            lrc = String.format("%s.lrc", lrcName);
        }
        return lrc;
    }

    /**
     * @return 四舍五入后的时长
     */
    public Long getDuration() {
        // Rounds half up to the nearest whole unit with no unit conversion, e.g. 2500.5 gives
        // 2501, boxed into a Long.
        return Math.round(duration);
    }

    public String getWorksFilePath(){
        // Directory and file name are joined with nothing inserted between them.
        return String.format("%s%s", CommonConfig.getWorksPath(),mp3Name);
    }

    public String getExportFilePath(){
        return String.format("%s%s", CommonConfig.getExportMp3Path(),mp3Name);
    }

    public String getLrcFilePath(){
        return String.format("%s%s",CommonConfig.getWorksPath(),getLrcFileName());
    }

    public String getDurationText() {
        long B = (long) duration;
        long bithdayH, bithdayM, bithdayS;
        bithdayS = B / 1000;
        bithdayM = 0;
        bithdayH = 0;
        // Worked case: 125000 gives 125 seconds, which is above 60, so it becomes 2 minutes and 5
        // seconds and picks the minutes-and-seconds branch below.
        if (bithdayS > 60) {
            bithdayM = bithdayS / ((long) 60);
            bithdayS = bithdayS % 60;
        }
        if (bithdayM > 60) {
            bithdayH = bithdayM / ((long) 60);
            bithdayM = bithdayM % 60;
        }
        String result = "";
        // The three checks exclude each other, and each appends fixed text labels to the numbers.
        // A combination that none of them matches leaves the result empty.
        if (bithdayH == 0 && bithdayM == 0 && bithdayS != 0) {
            result = bithdayS + "\u79d2";
        }
        if (bithdayH == 0 && bithdayM != 0 && bithdayS != 0) {
            result = bithdayM + "\u5206 " + bithdayS + "\u79d2";
        }
        if (bithdayH != 0 && bithdayM != 0 && bithdayS != 0) {
            result = bithdayH + "\u65f6" + bithdayM + "\u5206 " + bithdayS + "\u79d2";
        }
        return result;
    }

    public String getDurationClock(){
        // Fractional seconds are truncated: 3725500 becomes 3725 seconds, which splits into 5
        // seconds and 62 minutes, and so into minute 2 and hour 1.
        int duration = (int) (this.duration / 1000.00);
        if (duration <= 0) {
            return "00:00:00";
        }

        int second = 0;
        int minute = 0;
        int hour = 0;

        second = duration % 60;

        duration = (int) (duration / 60.00);
        minute = duration % 60;

        hour = (int)(duration / 60.00);

        String secondStr = "";
        String minuteStr = "";
        String hourStr = "";

        // Each part is zero-padded to two digits; an hour count of 100 or more stays wider.
        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = String.valueOf(second);
        }

        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = String.valueOf(minute);
        }

        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = String.valueOf(hour);
        }

        // The layout comes from the du_format string resource, filled with hour, minute and second
        // in that order, e.g. "01", "02", "05".
        return String.format(BaseApplication.getInstance().getString(R.string.du_format), hourStr, minuteStr, secondStr);
    }

}
