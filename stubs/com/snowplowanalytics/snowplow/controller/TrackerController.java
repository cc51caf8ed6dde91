// Stand-in for the Snowplow Android tracker's TrackerController (v2+ API; only 1.x is served here):
// keeps its settings, sends nothing.
package com.snowplowanalytics.snowplow.controller;

public class TrackerController {
    private final String namespace;
    private String appId;

    public TrackerController(String namespace) {
        this.namespace = namespace;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
