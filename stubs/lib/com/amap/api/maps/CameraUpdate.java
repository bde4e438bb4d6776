// Stand-in for the AMap 3D map SDK (the map renderer is not on this machine): only the members that this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/** Where moveCamera puts the map: a centre and zoom, or a box to show whole. */
public class CameraUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
