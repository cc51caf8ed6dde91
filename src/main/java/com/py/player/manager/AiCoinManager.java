package com.py.player.manager;

/**
 * The user's AI coins: the count the server last reported, kept with the user. busy marks a
 * paid AI job that has not finished yet.
 */
public class AiCoinManager {

    private static final AiCoinManager sInstance = new AiCoinManager();

    private volatile boolean busy;

    private AiCoinManager() {
    }

    public static AiCoinManager getInstance() {
        return sInstance;
    }

    public int getCoinCount() {
        return UserManager.getInstance().coins;
    }

    public int getBalance() {
        return getCoinCount();
    }

    public void updateCoins(int coins) {
        UserManager.getInstance().coins = coins;
        UserManager.getInstance().save();
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setConsumed(boolean consumed) {
        this.busy = consumed;
    }
}
