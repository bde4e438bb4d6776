/*
 * Maps a Throwable from a request to an ApiException carrying one of the numeric codes declared
 * here plus the throwable's own message, so callers can branch on the kind of failure by code.
 */
package com.calbevik.shipper.core.http.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * @description 自定义异常
 */
public class CustomException {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;

    /**
     * Checks run in order: parse failures give 1001, the three connection-level exceptions all
     * give 1002, and anything else, including HTTP errors, falls through to 1000.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {

            return new ApiException(PARSE_ERROR, e.getMessage());
        } else if (e instanceof ConnectException) {
            return new ApiException(NETWORK_ERROR, e.getMessage());
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            return new ApiException(NETWORK_ERROR, e.getMessage());
        } else {
            return new ApiException(UNKNOWN, e.getMessage());
        }
    }
}
