// Stand-in for the AMap 3D map SDK (the map renderer is not on this machine): only the members that this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, null);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        // Padding is ignored here, unlike AMap.
        return new CameraUpdate(centre, Float.NaN, bounds);
    }
}
