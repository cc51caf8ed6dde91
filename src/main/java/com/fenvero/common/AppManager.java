package com.fenvero.common;

/**
 * Process-wide holder of the app's analytics config (the user id, serialised into the tracker's
 * app id) and of the order being paid.
 */
public class AppManager {
    private static volatile AppManager instance;

    private final Config config = new Config();
    private final OrderInfo orderInfo = new OrderInfo();

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public static class Config {
        private String userid;

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

    /** fee stays empty until an order is paid, which this build never reports. */
    public static class OrderInfo {
        private String fee = "";

        public String getFee() {
            return fee;
        }
    }
}
