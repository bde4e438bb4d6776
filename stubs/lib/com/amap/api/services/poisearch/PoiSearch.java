// Stand-in for the AMap search SDK (the AMap search service is not on this machine): only the members that this app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * Place search by keyword or around a point. The place database is the AMap service, which this
 * machine cannot reach, so every search answers its listener (on the main looper) with
 * CODE_SERVICE_UNREACHABLE and no result.
 */
public class PoiSearch {

    /** Result code of a search whose service could not be reached. */
    private static final int CODE_SERVICE_UNREACHABLE = 1804;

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

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(null, CODE_SERVICE_UNREACHABLE);
            }
        });
    }
}
