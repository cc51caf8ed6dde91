package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * The subtitle-removal routes and how busy each is. As the answer it holds routeStatuses; each
 * route is one of the same shape.
 */
public class RouteStatusesBean {
    private List<RouteStatusesBean> routeStatuses;
    private String route;
    private String name;
    private String statusStr;
    private boolean busy;

    public List<RouteStatusesBean> getRouteStatuses() {
        return routeStatuses;
    }

    public String getRoute() {
        return route;
    }

    public String getName() {
        return name;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public boolean isBusy() {
        return busy;
    }
}
