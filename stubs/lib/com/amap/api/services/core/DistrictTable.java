// Stand-in for the AMap search SDK (the AMap search service is not on this machine): the districts behind the stand-in's place and reverse-geocode answers.
package com.amap.api.services.core;

/**
 * A few districts with AMap's area codes and their centres. The stand-in's reverse geocoding
 * names a point by the nearest of them, so a picked point gets a province, a city, a district and
 * an adCode as AMap would give.
 */
public final class DistrictTable {

    /** province, city, district, adCode, cityCode, latitude, longitude */
    private static final Object[][] DISTRICTS = {
            {"北京市", "北京市", "东城区", "110101", "010", 39.9288, 116.4160},
            {"北京市", "北京市", "朝阳区", "110105", "010", 39.9215, 116.4431},
            {"天津市", "天津市", "和平区", "120101", "022", 39.1172, 117.1952},
            {"天津市", "天津市", "滨海新区", "120116", "022", 39.0032, 117.7109},
            {"河北省", "石家庄市", "长安区", "130102", "0311", 38.0367, 114.5394},
            {"河北省", "石家庄市", "桥西区", "130104", "0311", 38.0041, 114.4610},
            {"河北省", "唐山市", "路北区", "130203", "0315", 39.6251, 118.2010},
    };

    private static final double EARTH_RADIUS_METERS = 6371008.8;

    private DistrictTable() {
    }

    /** The nearest district to the point: {province, city, district, adCode, cityCode}. */
    public static String[] nearest(double latitude, double longitude) {
        // Every point, however far from these seven centres, gets the nearest one's names; AMap's
        // reverse geocoding names the actual district.
        Object[] best = DISTRICTS[0];
        double bestDistance = Double.MAX_VALUE;
        for (Object[] d : DISTRICTS) {
            double distance = distance(latitude, longitude, (Double) d[5], (Double) d[6]);
            if (distance < bestDistance) {
                best = d;
                bestDistance = distance;
            }
        }
        return new String[]{(String) best[0], (String) best[1], (String) best[2], (String) best[3], (String) best[4]};
    }

    /** haversine distance in metres */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dLat = p2 - p1;
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
