// Stand-in for Aliyun one-click number auth's AuthUIConfig (vendor AAR, not on any registry): the
// look of the carrier sign-in page, which the stand-in never shows.
package com.mobile.auth.gatewayauth;

/**
 * Unlike the library's config, which has a getter for each option, this one exposes none, so the
 * builder's values are kept but never read.
 */
public class AuthUIConfig {
    private final Builder builder;

    private AuthUIConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private int statusBarColor;
        private int navColor;
        private String navText;
        private int navTextColor;
        private boolean logoHidden;
        private int numberColor;
        private int numberSize;
        private String logBtnText;
        private int logBtnTextColor;

        public Builder setStatusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder setNavColor(int color) {
            navColor = color;
            return this;
        }

        public Builder setNavText(String text) {
            navText = text;
            return this;
        }

        public Builder setNavTextColor(int color) {
            navTextColor = color;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            logoHidden = hidden;
            return this;
        }

        public Builder setNumberColor(int color) {
            numberColor = color;
            return this;
        }

        public Builder setNumberSize(int size) {
            numberSize = size;
            return this;
        }

        public Builder setLogBtnText(String text) {
            logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            logBtnTextColor = color;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
