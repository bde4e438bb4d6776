/*
 * Converts an AMap search-service LatLonPoint into a map LatLng, copying latitude and longitude
 * unchanged.
 */
package com.calbevik.shipper.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class AMapUtil {

    /**
     * 搜索服务的坐标点转为地图坐标
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
