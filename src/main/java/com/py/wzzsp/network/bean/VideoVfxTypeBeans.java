/*
 * Holds two lists of effect type entries, RegulateList and SpecialEffect, both made of nested
 * VideoVfxTypeBean items. Each entry carries a code, a description and three video strings, plus
 * selected and required flags that start false. getCodeInt turns the string code into a number.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

public class VideoVfxTypeBeans {
    private List<VideoVfxTypeBean> RegulateList;
    private List<VideoVfxTypeBean> SpecialEffect;

    public List<VideoVfxTypeBean> getRegulateList() {
        return RegulateList;
    }

    public List<VideoVfxTypeBean> getSpecialEffect() {
        return SpecialEffect;
    }

    public void setRegulateList(List<VideoVfxTypeBean> regulateList) {
        RegulateList = regulateList;
    }

    public void setSpecialEffect(List<VideoVfxTypeBean> specialEffect) {
        SpecialEffect = specialEffect;
    }

    public static class VideoVfxTypeBean {
        private String code;

        private String desc;
        private String video;
        private String new_video;
        private String old_video;
        /**
         * selected and required change only through their setters; no other member here reads or
         * sets them.
         */
        private boolean selected = false;
        private boolean required = false;

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getNew_video() {
            return new_video;
        }

        public void setNew_video(String new_video) {
            this.new_video = new_video;
        }

        public String getOld_video() {
            return old_video;
        }

        public void setOld_video(String old_video) {
            this.old_video = old_video;
        }

        /**
         * Parses code as a decimal int. A null, empty, non-numeric or out-of-range code makes
         * parseInt throw, and the method then returns 0, so a failure cannot be told apart from a
         * real code of "0". For example, "12" gives 12 and "A3" gives 0.
         */
        public int getCodeInt() {
            try {
                return Integer.parseInt(code);
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
