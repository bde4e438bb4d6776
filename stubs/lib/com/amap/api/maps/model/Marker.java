// Stand-in for the AMap 3D map SDK (the map renderer is not on this machine): only the members that this app calls.
package com.amap.api.maps.model;

import java.util.List;

/** A marker kept on its map until remove(). */
public class Marker {
    private final List<Marker> map;
    private final MarkerOptions options;

    /** Made by AMap.addMarker, which passes the map's marker list. */
    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
    }

    public void remove() {
        map.remove(this);
    }
}
