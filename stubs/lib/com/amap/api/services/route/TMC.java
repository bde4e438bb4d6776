// Stand-in for the AMap search SDK (the AMap route service is not on this machine): only the members that this app calls.
package com.amap.api.services.route;

/** A stretch of a step with its traffic status ("畅通", "缓行", "拥堵", ...); distance in metres. */
public class TMC {
    private final int distance;
    private final String status;

    public TMC(int distance, String status) {
        this.distance = distance;
        this.status = status;
    }

    public int getDistance() {
        return distance;
    }

    public String getStatus() {
        return status;
    }
}
