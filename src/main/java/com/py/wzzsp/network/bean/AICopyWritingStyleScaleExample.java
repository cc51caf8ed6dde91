/*
 * Holds one drawing mode's configuration as three lists, each read through a getter that returns
 * the stored list itself. A text sample points to its style and its ratio by id strings rather
 * than by holding the objects.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * The configuration of an AI drawing mode: its styles, picture ratios and prompt samples.
 */
public class AICopyWritingStyleScaleExample {
    /**
     * No setters exist for these lists, so each stays null until the object is filled from
     * outside.
     */
    private List<PaintingStyleBean> styles;
    private List<ResolutionsBean> resolutions;
    private List<TextSamplesBean> textSamples;

    public List<PaintingStyleBean> getStyles() {
        return styles;
    }

    public List<ResolutionsBean> getResolutions() {
        return resolutions;
    }

    public List<TextSamplesBean> getTextSamples() {
        return textSamples;
    }

    /**
     * One picture ratio choice. Only its selection flag can be changed.
     */
    public static class ResolutionsBean {
        private String id;
        private String resolution;
        private String icon;
        /**
         * Starts false. Because the flag lives on the bean, every holder of the same object sees
         * the same selection.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getResolution() {
            return resolution;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A sample prompt (desc) with the style and ratio it goes with.
     */
    public static class TextSamplesBean {
        private String name;
        private String desc;
        /**
         * Both are plain ids kept as strings; nothing here resolves them to the matching style or
         * ratio.
         */
        private String styleId;
        private String resolutionId;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getStyleId() {
            return styleId;
        }

        public String getResolutionId() {
            return resolutionId;
        }
    }
}
