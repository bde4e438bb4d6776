// Stand-in for the AMap search SDK (the AMap route service is not on this machine): only the members that this app calls.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class TruckStep {
    private final List<LatLonPoint> polyline;
    private final List<TMC> tmcs;

    public TruckStep(List<LatLonPoint> polyline, List<TMC> tmcs) {
        this.polyline = polyline;
        this.tmcs = tmcs;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public List<TMC> getTMCs() {
        return tmcs;
    }
}
