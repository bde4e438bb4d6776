package com.calbevik.shipper;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's host answers android.net.InetAddresses.isNumericAddress with true for a host name too, so the
 * Aliyun OSS client refuses its https endpoint oss-cn-beijing.aliyuncs.com as "https://ip". As on a device: true
 * only for an IPv4 or IPv6 literal.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        // Four dot-separated groups of one to three digits count as IPv4, and any colon counts as
        // IPv6. A host name like oss-cn-beijing.aliyuncs.com matches neither.
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
