// Stand-in for the AMap search SDK (the AMap route service is not on this machine): only the members that this app calls.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** (Spelt as the app names it.) */
public class TruckRouteRestult {
    private final List<TruckPath> paths;
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;

    public TruckRouteRestult(List<TruckPath> paths, LatLonPoint startPos, LatLonPoint targetPos) {
        this.paths = paths;
        this.startPos = startPos;
        this.targetPos = targetPos;
    }

    public List<TruckPath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }
}
