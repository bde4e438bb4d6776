/*
 * Draws a route on an AMap map. Subclasses set mAMap, startPoint and endPoint, then add start and
 * end markers and polylines through the protected helpers. zoomToSpan fits the camera to the two
 * endpoints. removeFromMap deletes the markers and every polyline tracked in allPolyLines, so the
 * overlay can be cleared and drawn again.
 */
package com.calbevik.shipper.utils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.calbevik.shipper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线覆盖物基类：起终点标记、折线的添加与移除，以及把视野缩放到路线范围
 */
public class MyRouteOverlay {

    /**
     * Must be set before addStartAndEndMarker, which uses it directly; addPolyLine and zoomToSpan
     * return early while it is null.
     */
    protected AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected Marker startMarker;
    protected Marker endMarker;
    private final Context mContext;
    private final List<Polyline> allPolyLines = new ArrayList<>();

    public MyRouteOverlay(Context context) {
        this.mContext = context;
    }

    public float getRouteWidth() {
        return 18F;
    }

    public int getDriveColor() {
        return Color.parseColor("#537edc");
    }

    protected void addStartAndEndMarker() {
        startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point)).title("起点"));
        endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point)).title("终点"));
    }

    protected void addPolyLine(PolylineOptions options) {
        if (options == null || mAMap == null) {
            return;
        }
        // Only lines the map actually returned are tracked, so removeFromMap never meets a null
        // entry.
        Polyline polyline = mAMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    protected LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        // Only the two endpoints are included, not the polyline's points.
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        return b.build();
    }

    /**
     * 移动视野，使整条路线可见
     */
    public void zoomToSpan() {
        if (mAMap == null || startPoint == null || endPoint == null) {
            return;
        }
        // The 50 is the padding in pixels kept between the bounds and the map's edges.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getLatLngBounds(), 50));
    }

    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            // The fields are nulled after removal, so a second removeFromMap call skips the
            // markers.
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        // Emptying the list after removal keeps old lines from being removed again on the next
        // redraw.
        allPolyLines.clear();
    }
}
