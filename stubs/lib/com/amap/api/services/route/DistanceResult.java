// Stand-in for the AMap search SDK (the AMap route service is not on this machine): only the members that this app calls.
package com.amap.api.services.route;

import java.util.List;

/** One DistanceItem per origin of the query, in the same order. */
public class DistanceResult {
    private final List<DistanceItem> distanceResults;

    DistanceResult(List<DistanceItem> distanceResults) {
        this.distanceResults = distanceResults;
    }

    public List<DistanceItem> getDistanceResults() {
        return distanceResults;
    }
}
