// Stand-in for the AMap search SDK (the AMap search service is not on this machine): only the members that this app calls.
package com.amap.api.services.core;

/** A place found by a POI search. */
public class PoiItem {
    private final String cityName;
    private final String title;
    private final LatLonPoint latLonPoint;
    private final String adCode;

    public PoiItem(String cityName, String title, LatLonPoint latLonPoint, String adCode) {
        this.cityName = cityName;
        this.title = title;
        this.latLonPoint = latLonPoint;
        this.adCode = adCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTitle() {
        return title;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** the area code of the place's district */
    public String getAdCode() {
        return adCode;
    }
}
