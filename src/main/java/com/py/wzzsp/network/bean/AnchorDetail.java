package com.py.wzzsp.network.bean;

/**
 * One voice of speech synthesis. price is "length limit,price" pairs joined by "|"; type is the
 * comma-separated voice categories; vaild "1" marks a voice in service.
 */
public class AnchorDetail {
    private AnchorBean anchor;

    public AnchorBean getAnchor() {
        return anchor;
    }

    public static class AnchorBean {
        private String id;
        private String name;
        private String type;
        private String icon;
        private String url;
        private String price;
        private String vaild;
        private String character;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public String getPrice() {
            return price;
        }

        public String getVaild() {
            return vaild;
        }

        public String getCharacter() {
            return character;
        }
    }
}
