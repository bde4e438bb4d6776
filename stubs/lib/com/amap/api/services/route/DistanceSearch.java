// Stand-in for the AMap search SDK (the AMap route service is not on this machine): only the members that this app calls.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Distances from the query's origins to its destination. The road network is the AMap service,
 * which this machine lacks, so every type is answered with the straight-line (great-circle)
 * distance, through the listener on the main looper.
 */
public class DistanceSearch {

    public static final int TYPE_DRIVING_DISTANCE = 1;

    private static final double EARTH_RADIUS_METERS = 6371008.8;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = Collections.emptyList();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;
        private String extensions;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) throws AMapException {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        for (LatLonPoint origin : query.origins) {
            items.add(new DistanceItem((float) distance(origin, query.destination)));
        }
        DistanceResult result = new DistanceResult(items);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDistanceSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** haversine distance in metres */
    static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
