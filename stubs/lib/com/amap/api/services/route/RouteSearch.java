// Stand-in for the AMap search SDK (the AMap route service is not on this machine): only the members that this app calls.
package com.amap.api.services.route;

/** The app only implements the truck-route listener; it never starts a route search. */
public class RouteSearch {

    public interface OnTruckRouteSearchListener {
        void onTruckRouteSearched(TruckRouteRestult result, int errorCode);
    }
}
