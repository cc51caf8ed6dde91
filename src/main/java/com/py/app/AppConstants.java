package com.py.app;

/**
 * Process-wide values shared by the screens and the network layer.
 */
public class AppConstants {
    /**
     * Set when a ban check is pending; the next handled response clears it.
     */
    public static boolean loggedIn;
    /**
     * The channel the reports carry ("df"); filled from the app channel when empty.
     */
    public static String cachedDeviceToken;
    /**
     * The ad track id, read once and reused.
     */
    public static String cachedBaseUrl;
    public static boolean banned;
    public static String channel;
}
