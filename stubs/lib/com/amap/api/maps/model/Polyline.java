// Stand-in for the AMap 3D map SDK (the map renderer is not on this machine): only the members that this app calls.
package com.amap.api.maps.model;

import java.util.List;

/** A line kept on its map until remove(). */
public class Polyline {
    private final List<Polyline> map;
    private final PolylineOptions options;

    /** Made by AMap.addPolyline, which passes the map's line list. */
    public Polyline(List<Polyline> map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.remove(this);
    }
}
