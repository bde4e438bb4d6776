// Stand-in for the AMap location SDK (AMap's location service is not on this machine; this reads the device's own location): only the members that this app calls.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationPurpose {
        /**
         * AMap also has SignIn and Sport.
         */
        Transport
    }

    public enum AMapLocationMode {
        /**
         * AMap also has Battery_Saving and Device_Sensors.
         */
        Hight_Accuracy
    }

    long interval = 2000;
    float deviceModeDistanceFilter;
    boolean needAddress = true;

    /** The device's own providers are read whatever the purpose. */
    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose locationPurpose) {
        return this;
    }

    /** The device's own providers are read whatever the mode. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    /** milliseconds between two reports */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** metres the device must move before the next report; 0 reports on every interval */
    public AMapLocationClientOption setDeviceModeDistanceFilter(float deviceModeDistanceFilter) {
        this.deviceModeDistanceFilter = deviceModeDistanceFilter;
        return this;
    }

    /** The device's own providers decide which sensors they use. */
    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        return this;
    }

    /** Whether a report carries the address (province, city, street ...) of the place. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }
}
