// Stand-in for the AMap search SDK (the AMap search service is not on this machine): only the members that this app calls.
package com.amap.api.services.poisearch;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.DistrictTable;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Place search by keyword or around a point. The place database is the AMap service, which this
 * machine lacks, so a search answers (on the main looper, CODE_AMAP_SUCCESS) with one plain place
 * built from the query: at the bound's centre, or for a keyword without a bound at the device's
 * newest known location (none known: no place); titled by the keyword (or, around a point, by its
 * district), in the query's city (or the point's), with the adCode of the point's district.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.context = context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> pois = new ArrayList<>();
        // The bound's radius and the query's category are not used here; the AMap service keeps
        // its places within the radius and to the category.
        LatLonPoint point = bound != null ? bound.center : deviceLocation();
        // pageSize only decides whether the one place is given; the AMap service returns up to
        // pageSize places per page.
        if (point != null && query.pageSize > 0) {
            String[] district = DistrictTable.nearest(point.getLatitude(), point.getLongitude());
            boolean keyword = query.query != null && !query.query.isEmpty();
            String city = query.city != null && !query.city.isEmpty() ? query.city : district[1];
            pois.add(new PoiItem(city, keyword ? query.query : district[2], point, district[3]));
        }
        PoiResult result = new PoiResult(pois);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** the newest location that the device's providers know, or null */
    private LatLonPoint deviceLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                newest = known;
            }
        }
        return newest == null ? null : new LatLonPoint(newest.getLatitude(), newest.getLongitude());
    }
}
