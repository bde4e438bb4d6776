// Stand-in for the AMap location SDK (AMap's location service is not on this machine; this reads the device's own location): only the members that this app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
