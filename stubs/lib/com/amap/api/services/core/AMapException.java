// Stand-in for the AMap search SDK (the AMap search service is not on this machine): only the members that this app calls.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** The result code of a search that succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
