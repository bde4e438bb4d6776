// Stand-in for the AMap location SDK (AMap's location service is not on this machine; this reads the device's own location): only the members that this app calls.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.amap.api.services.core.DistrictTable;

/**
 * After startLocation, reports the device's newest known location (from the device's location
 * providers, with the address of its district as AMap's reverse geocoding names it, when the option
 * asks for it) to the listener on the main looper, again every interval until stopLocation; without the location permission or
 * without any known location it reports an error code instead. A client can only be made once
 * the user has been shown and has agreed to the privacy terms (updatePrivacyShow / Agree).
 */
public class AMapLocationClient {

    /** no location permission */
    private static final int ERROR_NO_PERMISSION = 12;
    /** the device knows no location yet */
    private static final int ERROR_NO_LOCATION = 13;

    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private Location lastReported;
    private final Runnable tick = this::tick;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("location used before the privacy terms were shown and agreed");
        }
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(tick);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    private void tick() {
        if (!started) {
            return;
        }
        AMapLocation location = locate();
        // The distance filter applies in every mode here; AMap applies it only in device-sensors
        // mode.
        boolean moved = lastReported == null || option.deviceModeDistanceFilter <= 0
                || lastReported.distanceTo(location) >= option.deviceModeDistanceFilter;
        if (location.getErrorCode() != 0 || moved) {
            if (location.getErrorCode() == 0) {
                lastReported = location;
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
        if (started) {
            handler.postDelayed(tick, Math.max(1000, option.interval));
        }
    }

    private AMapLocation locate() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(ERROR_NO_PERMISSION, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        // Only cached last-known fixes are read and no fresh fix is requested; AMap actively
        // locates by network and GPS.
        for (String provider : manager.getProviders(true)) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                newest = known;
            }
        }
        if (newest == null) {
            return new AMapLocation(ERROR_NO_LOCATION, "定位失败，设备还没有可用的位置");
        }
        AMapLocation location = new AMapLocation(newest);
        if (option.needAddress) {
            location.setDistrict(DistrictTable.nearest(newest.getLatitude(), newest.getLongitude()));
        }
        return location;
    }
}
