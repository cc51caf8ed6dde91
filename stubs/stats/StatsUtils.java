// Stand-in for the analytics SDK's static reporter that PayReporter calls (package as the code
// imports it): analytics, so it records and sends nothing.
package stats;

public final class StatsUtils {
    private StatsUtils() {
    }

    public static void reportEvent(String type, String name, String id, int count, String channel,
            String currency, boolean success, int amount) {
    }

    public static void setEnabled(String appKey, boolean enabled) {
    }
}
