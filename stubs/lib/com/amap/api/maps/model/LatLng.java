// Stand-in for the AMap 3D map SDK (the map renderer is not on this machine): only the members that this app calls.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Unlike AMap, no latitude clamping or longitude wrapping.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
