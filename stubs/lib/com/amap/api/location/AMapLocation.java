// Stand-in for the AMap location SDK (AMap's location service is not on this machine; this reads the device's own location): only the members that this app calls.
package com.amap.api.location;

import android.location.Location;

/** A location report: errorCode 0 with the position (and address when asked), or an error code and text. */
public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    /** AMap's own city and area codes */
    private String cityCode = "";
    private String adCode = "";
    private String address = "";
    /**
     * Road, street, number, POI and AOI stay empty in this stub, unlike AMap, which can fill them
     * when the address is asked for.
     */
    private String road = "";
    private String street = "";
    private String streetNum = "";
    private String poiName = "";
    private String aoiName = "";

    AMapLocation(Location deviceLocation) {
        super(deviceLocation);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** Takes the address fields from the reverse geocoding: {province, city, district, adCode, cityCode}. */
    void setDistrict(String[] d) {
        country = "中国";
        province = d[0];
        city = d[1];
        district = d[2];
        adCode = d[3];
        cityCode = d[4];
        address = province + (city.equals(province) ? "" : city) + district;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** The device reports GPS coordinates. */
    public String getCoordType() {
        return "WGS84";
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getRoad() {
        return road;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getDescription() {
        return errorCode == 0 ? address : errorInfo;
    }
}
