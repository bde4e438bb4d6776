// Stand-in for the AMap 3D map SDK (the map renderer is not on this machine): only the members that this app calls.
package com.amap.api.maps.model;

/** A marker icon: the drawable resource it is drawn from. */
public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
