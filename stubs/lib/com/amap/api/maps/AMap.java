// Stand-in for the AMap 3D map SDK (the map renderer is not on this machine): only the members that this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** The map of a MapView: keeps the markers and lines drawn on it and where the camera is. */
public class AMap {
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private LatLng cameraTarget;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        // Only the target is kept; AMap also applies the zoom or bounds and redraws.
        cameraTarget = update.target;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }
}
