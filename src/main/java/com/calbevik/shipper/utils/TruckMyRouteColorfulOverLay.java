/*
 * Draws a truck route on an AMap map as polylines plus start, end and through-point markers,
 * optionally coloring each stretch by its traffic status. addToMap flattens every step's polyline
 * into one point list and gathers the steps' TMC sections in the same order; colorWayUpdate then
 * walks the points, cutting them into pieces whose lengths match each section's distance.
 * addToMap2 instead draws a straight chain through the given through points. removeFromMap removes
 * the base overlay's items and this class's through-point markers, so a redraw starts from an
 * empty marker list.
 */
package com.calbevik.shipper.utils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckStep;
import com.calbevik.shipper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个可以设置线段颜色的路线绘制类
 */

public class TruckMyRouteColorfulOverLay extends MyRouteOverlay {
    private Context mContext;
    /**
     * Flattened route points, rebuilt on each draw; colorWayUpdate measures section lengths along
     * this list, not along the polyline options.
     */
    private List<LatLng> mLatLngsOfPath;
    private PolylineOptions mPolylineOptions;
    /**
     * When false, or when the route has no TMC sections, addToMap draws one polyline in the drive
     * color.
     */
    private boolean isColorfulline = true;
    /**
     * A width of 0 makes both add methods skip drawing the route and its markers.
     */
    private float mWidth = 17F;// 路线宽度
    /**
     * All steps' TMC sections concatenated in step order, so their distances line up with the
     * flattened points.
     */
    private List<TMC> tmcs;
    private TruckPath truckPath;
    /**
     * Markers this overlay added for through points; removeFromMap removes them and empties the
     * list.
     */
    private List<Marker> throughPointMarkerList = new ArrayList<Marker>();
    private List<LatLonPoint> throughPointList;
    /**
     * Remembered so markers created after setThroughPointIconVisibility still get the chosen
     * visibility.
     */
    private boolean throughPointMarkerVisible = true;

    /**
     * 给说一个带颜色线段的上色规则，
     * 可以有针对每一段上色 也可以针对起始点和终点上色
     *
     * @param context
     * @param amap          地图对象
     * @param drivePath     路线
     * @param start         起点
     * @param end           终点
     * @param throughPoints 途经点
     */
    public TruckMyRouteColorfulOverLay(Context context, AMap amap, TruckPath drivePath,
                                       LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        super(context);
        this.mContext = context;
        this.mAMap = amap;
        this.truckPath = drivePath;
        // Start and end are stored as LatLng in the base class fields that getLatLngBounds and the
        // dotted connector lines read.
        startPoint = AMapUtil.convertToLatLng(start);
        endPoint = AMapUtil.convertToLatLng(end);
        this.throughPointList = throughPoints;
    }

    /**
     * 设置是否需要上色
     *
     * @param isColorful 是否需要上色
     */
    public void setIsColorfulline(boolean isColorful) {
        this.isColorfulline = isColorful;
    }

    /**
     * Feeds the width into initPolylineOptions, so setRouteWidth only affects later draws.
     */
    @Override
    public float getRouteWidth() {
        return mWidth;
    }

    public void setRouteWidth(float mWidth) {
        this.mWidth = mWidth;
    }

    /**
     * Builds the whole route in one pass: points and TMCs are collected first, then markers, then
     * either colored pieces or a single polyline; any exception is printed and swallowed.
     */
    public void addToMap() {
        // A fresh options object each call keeps a second draw from appending onto the previous
        // call's points.
        initPolylineOptions();
        try {
            if (mAMap == null) {
                return;
            }
            if (mWidth != 0 && truckPath != null) {
                mLatLngsOfPath = new ArrayList<LatLng>();
                tmcs = new ArrayList<>();
                List<TruckStep> steps = truckPath.getSteps();
                for (int i = 0; i < steps.size(); i++) {
                    TruckStep step = steps.get(i);
                    List<LatLonPoint> latlons = step.getPolyline();
                    List<TMC> stepTmpc = step.getTMCs();
                    // Per-step TMC lists are appended in step order; a null list from a step would
                    // throw and end the draw through the catch.
                    tmcs.addAll(stepTmpc);
                    for (int j = 0; j < latlons.size(); j++) {
                        mPolylineOptions.add(convertToLatLng(latlons.get(j)));
                        mLatLngsOfPath.add(convertToLatLng(latlons.get(j)));
                    }
                }

                // Old start and end markers are removed first so redraws do not stack duplicate
                // markers.
                if (startMarker != null) {

                    startMarker.remove();

                    startMarker = null;
                }
                if (endMarker != null) {
                    endMarker.remove();
                    endMarker = null;
                }
                addStartAndEndMarker();
                addThroughPointMarker();
                if (isColorfulline && tmcs.size() > 0) {
                    colorWayUpdate(tmcs);
                } else {
                    showPolyline();
                }
            }


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the through-point list itself as the route: no TMC coloring and no through-point
     * markers; a null list throws and is swallowed by the catch.
     */
    public void addToMap2() {
        initPolylineOptions();
        try {
            if (mAMap == null) {
                return;
            }
            if (mWidth != 0) {
                mLatLngsOfPath = new ArrayList<LatLng>();
                for (int i = 0; i < throughPointList.size(); i++) {
                    mPolylineOptions.add(convertToLatLng(throughPointList.get(i)));
                    mLatLngsOfPath.add(convertToLatLng(throughPointList.get(i)));

                }
                if (startMarker != null) {

                    startMarker.remove();

                    startMarker = null;
                }
                if (endMarker != null) {
                    endMarker.remove();
                    endMarker = null;
                }
                addStartAndEndMarker();
                showPolyline();
            }


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initPolylineOptions() {
        mPolylineOptions = null;
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(getDriveColor()).width(getRouteWidth());
    }

    private void showPolyline() {
        addPolyLine(mPolylineOptions);
    }

    /**
     * Walks the path accumulating distance; when the running total passes the current section's
     * distance, the segment is cut at the exact spot, the piece drawn in that section's color, and
     * the cut point starts the next piece. Example with one section of 100 m and points A, B, C
     * where A to B is 60 m and B to C is 80 m: at C the total is 140, so the cut lies 80 - 40 = 40
     * m from B, and A, B, cut is drawn.
     */
    private void colorWayUpdate(List<TMC> tmcSection) {
        if (mAMap == null) {
            return;
        }
        if (mLatLngsOfPath != null && mLatLngsOfPath.size() > 0) {
            if (tmcSection != null && tmcSection.size() > 0) {

                // Starting from point 0 makes the first step measure 0 m, so the first point
                // simply opens the first piece.
                LatLng nextPoint = mLatLngsOfPath.get(0);
                LatLng nowPoint;
                int count = 0;
                double WallDistance = 0;
                ArrayList<LatLng> lineList = new ArrayList<LatLng>();
                // Dotted connectors join the marker positions to the ends of the path, since the
                // route geometry need not start or end exactly at them.
                addPolyLine(new PolylineOptions().add(startPoint, nextPoint).setDottedLine(true));
                addPolyLine(new PolylineOptions().add(mLatLngsOfPath.get(mLatLngsOfPath.size() - 1), endPoint).setDottedLine(true));
                for (int i = 0; i < mLatLngsOfPath.size(); i++) {
                    if (count >= tmcSection.size()) {
                        break;
                    }
                    TMC tmc = tmcSection.get(count);
                    nowPoint = mLatLngsOfPath.get(i);
                    int dis = calculateDistance(nextPoint, nowPoint);
                    WallDistance += dis;
                    // Overshoots of up to 1 m are accepted without cutting, which keeps
                    // integer-meter rounding from forcing a tiny extra cut.
                    if (WallDistance > tmc.getDistance() + 1) {
                        LatLng nextPoint1 = getPointForDis(nextPoint, nowPoint, dis - (WallDistance - tmc.getDistance()));
                        lineList.add(nextPoint1);
                        nextPoint = nextPoint1;
                        // Re-runs the same index so the rest of the split segment, from the cut
                        // point to nowPoint, counts toward the next section.
                        i--;
                    } else {
                        lineList.add(nowPoint);
                        nextPoint = nowPoint;
                    }
                    // A section also closes at the last point even when its distance is not
                    // reached, so the final points are always drawn.
                    if (WallDistance >= tmc.getDistance() || i == mLatLngsOfPath.size() - 1) {
                        WallDistance = 0;
                        // If the last section closes before the path ends, the remaining points
                        // join this piece and get its color.
                        if (count == tmcSection.size() - 1 && i < mLatLngsOfPath.size() - 1) {
                            for (int j = i + 1; j < mLatLngsOfPath.size(); j++) {
                                lineList.add(mLatLngsOfPath.get(j));
                            }
                        }
                        count++;

                        // Unrecognized statuses fall through to a fixed default color.
                        if (tmc.getStatus().equals("畅通")) {
                            addPolyLine(new PolylineOptions().addAll(lineList).
                                    width(mWidth).color(Color.parseColor("#00B37A")));
                        } else if (tmc.getStatus().equals("缓行")) {
                            addPolyLine(new PolylineOptions().addAll(lineList).
                                    width(mWidth).color(Color.YELLOW));
                        } else if (tmc.getStatus().equals("拥堵")) {
                            addPolyLine(new PolylineOptions().addAll(lineList).
                                    width(mWidth).color(Color.RED));
                        }else if(tmc.getStatus().equals("严重拥堵")){
                            addPolyLine(new PolylineOptions().addAll(lineList).
                                    width(mWidth).color(Color.parseColor("#990033")));
                        } else {
                            addPolyLine(new PolylineOptions().addAll(lineList).
                                    width(mWidth).color(Color.parseColor("#537edc")));
                        }
                        // The piece's end point opens the next piece so adjacent colored lines
                        // join without a gap.
                        lineList.clear();
                        lineList.add(nextPoint);

                    }
                    if (i == mLatLngsOfPath.size() - 1) {
                        addPolyLine(new PolylineOptions().add(nowPoint, endPoint).setDottedLine(true));
                    }
                }
            }
        }

    }


    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * The bounds cover start, end and through points only, not the intermediate path points.
     */
    @Override
    protected LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        if (throughPointList != null && throughPointList.size() > 0) {
            for (int i = 0; i < throughPointList.size(); i++) {
                b.include(new LatLng(throughPointList.get(i).getLatitude(),
                        throughPointList.get(i).getLongitude()));
            }
        }
        return b.build();
    }

    /**
     * 设置途径点地标是否可见。
     *
     * @param visible
     */
    public void setThroughPointIconVisibility(boolean visible) {
        try {
            // The flag is stored before the empty check so it still applies to markers added
            // later.
            throughPointMarkerVisible = visible;
            if (throughPointMarkerList == null || throughPointMarkerList.size() <= 0) {
                return;
            }
            for (int i = 0; i < throughPointMarkerList.size(); i++) {
                Marker marker = throughPointMarkerList.get(i);
                marker.setVisible(visible);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void addThroughPointMarker() {
        if (throughPointList == null || throughPointList.size() <= 0) {
            return;
        }
        for (int i = 0; i < throughPointList.size(); i++) {
            LatLonPoint latLonPoint = throughPointList.get(i);
            // Null entries get no marker, so the marker list can be shorter than the point list.
            if (latLonPoint != null) {

                throughPointMarkerList.add(mAMap.addMarker((new MarkerOptions())
                        .position(new LatLng(latLonPoint.getLatitude(),
                                latLonPoint.getLongitude())).visible(throughPointMarkerVisible)
                        .icon(getThroughPointBitDes()).title("途经点")));
            }
        }
    }

    private BitmapDescriptor getThroughPointBitDes() {
        return BitmapDescriptorFactory
                .fromResource(R.drawable.ic_amap_through);
    }

    private void addLimitMarker(TruckStep truckStep,LatLng latLng){

    }


    /**
     * 两坐标点之间的距离
     *
     * @param lon1
     * @param lat1
     * @param lon2
     * @param lat2
     * @return 米
     */
    public static int calculateDistance(double lon1, double lat1, double lon2, double lat2) {
        // Each angle is multiplied by pi/180 before sin and cos; the three chord components are
        // differences of the two points' unit-sphere vectors.
        double x1 = lon1 * 0.01745329251994329;
        double y1 = lat1 * 0.01745329251994329;
        double x2 = lon2 * 0.01745329251994329;
        double y2 = 0.01745329251994329 * lat2;
        double sinX1 = Math.sin(x1);
        double sinY1 = Math.sin(y1);
        double cosX1 = Math.cos(x1);
        double cosY1 = Math.cos(y1);
        double sinX2 = Math.sin(x2);
        double sinY2 = Math.sin(y2);
        double cosX2 = Math.cos(x2);
        double cosY2 = Math.cos(y2);
        // 两点在单位球面上的弦向量
        double[] chord = {cosX1 * cosY1 - cosX2 * cosY2, cosY1 * sinX1 - cosY2 * sinX2, sinY1 - sinY2};
        // 由弦长换算大圆弧长，系数为地球直径（米）
        return (int) (Math.asin(Math.sqrt(chord[0] * chord[0] + chord[1] * chord[1] + chord[2] * chord[2]) / 2.0) * 1.27420015798544E07);
    }

    /**
     * 两点间距离
     *
     * @param start 起点
     * @param end   终点
     * @return 米
     */
    public static int calculateDistance(LatLng start, LatLng end) {
        // Argument order is longitude first, matching the four-value overload.
        return calculateDistance(start.longitude, start.latitude, end.longitude, end.latitude);
    }

    /**
     * @param fPoint 起点坐标
     * @param sPoint 终点坐标
     * @param dis    两点之间距离 单位米
     * @return 距离起点dis米的坐标
     */
    public static LatLng getPointForDis(LatLng fPoint, LatLng sPoint, double dis) {
        // Linear interpolation on raw latitude and longitude by the ratio of dis to the rounded
        // meter distance. Example: from (0,0) to (0,2) with dis equal to half the distance, rate
        // is 0.5 and the result is (0,1).
        double rate = dis / calculateDistance(fPoint, sPoint);
        double xdis = sPoint.latitude - fPoint.latitude;
        double ydis = sPoint.longitude - fPoint.longitude;
        double xres = fPoint.latitude + xdis * rate;
        double yres = fPoint.longitude + ydis * rate;
        return new LatLng(xres, yres);
    }


    @Override
    public void removeFromMap() {
        try {
            // The base class clears its own items first; through-point markers are handled here
            // because only this class tracks them.
            super.removeFromMap();

            if (throughPointMarkerList == null || throughPointMarkerList.size() <= 0) {
                return;
            }

            for (int i = 0; i < throughPointMarkerList.size(); i++) {
                throughPointMarkerList.get(i).remove();
            }
            // Emptying the list keeps a later removal from touching markers that are already
            // removed.
            throughPointMarkerList.clear();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

}
