// Stand-in for the Snowplow Android tracker's Snowplow entry point (v2+ API; only 1.x is served
// here): analytics, so its trackers only keep their settings and send nothing.
package com.snowplowanalytics.snowplow;

import com.snowplowanalytics.snowplow.controller.TrackerController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Snowplow {
    private static final Map<String, TrackerController> TRACKERS = new ConcurrentHashMap<>();

    public static TrackerController getTracker(String namespace) {
        return TRACKERS.computeIfAbsent(namespace, TrackerController::new);
    }
}
