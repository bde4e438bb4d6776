// Stand-in for the AMap search SDK (the AMap route service is not on this machine): only the members that this app calls.
package com.amap.api.services.route;

/** The distance from one origin to the destination, in metres. */
public class DistanceItem {
    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
