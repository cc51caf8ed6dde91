/*
 * Holds per-user quota values as strings and formats the duration ones for display. The image
 * count getters return the stored text unchanged, while each formatted duration getter parses its
 * field as a whole number of seconds and shows whole minutes, or the remaining seconds when under
 * a minute. Raw underscore-named getters and setters expose the same strings unformatted. hasOil
 * reports whether either of the two oil quotas is above zero and, unlike the formatters, swallows
 * parse failures.
 */
package com.py.wzzsp.network.bean;

public class UserPolicyInfo {
    private String month_aiimg_num;
    private String month_video_duration;
    private String remain_aiimg_num;
    private String remain_vip_aiimg_num;
    private String remain_video_duration;
    private String remain_vip_video_duration;
    private String remain_oil_video_duration;
    private String remain_oil_aiimg_num;

    private String able_remain_aiimg_num;
    private String able_remain_video_duration;

    public String getMonthAiImgNum() {
        return month_aiimg_num;
    }

    /**
     * The field must hold a decimal integer, or parseInt throws NumberFormatException. For 125,
     * min is 2 and the result is "2分钟", dropping the 5 leftover seconds. For 45, min is 0 and the
     * result is "45秒". For -30, integer division truncates toward zero, so min is 0 and the result
     * is "-30秒".
     */
    public String getMonthVideoDuration() {
        int min = Integer.parseInt(month_video_duration) / 60;
        int sec = Integer.parseInt(month_video_duration) % 60;
        if (min < 1) {
            return String.format("%s秒", sec);
        }
        return String.format("%s分钟", min);
    }

    public String getRemainAiImgNum() {
        return remain_aiimg_num;
    }

    public String getRemainVipAiImgNum() {
        return remain_vip_aiimg_num;
    }

    /**
     * Same seconds-to-text rule as getMonthVideoDuration, applied to remain_video_duration;
     * getRemain_video_duration returns the raw string instead.
     */
    public String getRemainVideoDuration() {
        int min = Integer.parseInt(remain_video_duration) / 60;
        int sec = Integer.parseInt(remain_video_duration) % 60;
        if (min < 1) {
            return String.format("%s秒", sec);
        }
        return String.format("%s分钟", min);
    }

    /**
     * Same seconds-to-text rule, applied to the VIP remaining duration.
     */
    public String getRemainVipVideoDuration() {
        int min = Integer.parseInt(remain_vip_video_duration) / 60;
        int sec = Integer.parseInt(remain_vip_video_duration) % 60;
        if (min < 1) {
            return String.format("%s秒", sec);
        }
        return String.format("%s分钟", min);
    }

    /**
     * Same seconds-to-text rule, applied to the oil remaining duration; a value that is not an
     * integer throws here, while hasOil just returns false.
     */
    public String getRemainOilVideoDuration() {
        int min = Integer.parseInt(remain_oil_video_duration) / 60;
        int sec = Integer.parseInt(remain_oil_video_duration) % 60;
        if (min < 1) {
            return String.format("%s秒", sec);
        }
        return String.format("%s分钟", min);
    }

    public String getRemainOilAiImgNum() {
        return remain_oil_aiimg_num;
    }

    /**
     * The underscore-named getters and setters from here on read and write the raw strings with no
     * parsing.
     */
    public String getRemain_aiimg_num() {
        return remain_aiimg_num;
    }

    public String getRemain_vip_aiimg_num() {
        return remain_vip_aiimg_num;
    }

    public String getRemain_video_duration() {
        return remain_video_duration;
    }

    public String getRemain_vip_video_duration() {
        return remain_vip_video_duration;
    }

    public String getRemain_oil_video_duration() {
        return remain_oil_video_duration;
    }

    public String getAble_remain_aiimg_num() {
        return able_remain_aiimg_num;
    }

    public String getAble_remain_video_duration() {
        return able_remain_video_duration;
    }

    public void setRemain_aiimg_num(String remain_aiimg_num) {
        this.remain_aiimg_num = remain_aiimg_num;
    }

    public void setRemain_vip_aiimg_num(String remain_vip_aiimg_num) {
        this.remain_vip_aiimg_num = remain_vip_aiimg_num;
    }

    public void setRemain_video_duration(String remain_video_duration) {
        this.remain_video_duration = remain_video_duration;
    }

    public void setRemain_vip_video_duration(String remain_vip_video_duration) {
        this.remain_vip_video_duration = remain_vip_video_duration;
    }

    public void setRemain_oil_video_duration(String remain_oil_video_duration) {
        this.remain_oil_video_duration = remain_oil_video_duration;
    }

    public void setRemain_oil_aiimg_num(String remain_oil_aiimg_num) {
        this.remain_oil_aiimg_num = remain_oil_aiimg_num;
    }

    public void setAble_remain_aiimg_num(String able_remain_aiimg_num) {
        this.able_remain_aiimg_num = able_remain_aiimg_num;
    }

    public void setAble_remain_video_duration(String able_remain_video_duration) {
        this.able_remain_video_duration = able_remain_video_duration;
    }

    public String getAbleRemainAiImgNum() {
        return able_remain_aiimg_num;
    }

    /**
     * Same seconds-to-text rule, applied to able_remain_video_duration; for 60 it gives "1分钟".
     */
    public String getAbleRemainVideoDuration() {
        int min = Integer.parseInt(able_remain_video_duration) / 60;
        int sec = Integer.parseInt(able_remain_video_duration) % 60;
        if (min < 1) {
            return String.format("%s秒", sec);
        }
        return String.format("%s分钟", min);
    }

    public void setRemainAiImgNum(String num) {
        this.remain_aiimg_num = num;
    }

    public void setRemainVideoDuration(String duration) {
        this.remain_video_duration = duration;
    }

    /**
     * The video value is parsed first, and the image value is parsed only when the video value is
     * not above zero. Any parse failure, including null, leaves the result false even if the other
     * value is positive. For example, "0" and "3" give true, and "x" and "3" give false.
     */
    public boolean hasOil() {
        boolean flag = false;
        try {
            if (Integer.parseInt(remain_oil_video_duration) > 0 || Integer.parseInt(remain_oil_aiimg_num) > 0) {
                flag = true;
            }
        } catch (Exception e) {
        }
        return flag;
    }
}
