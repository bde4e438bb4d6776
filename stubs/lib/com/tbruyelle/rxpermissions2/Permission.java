// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by Maven Central): only the members that this app calls.
package com.tbruyelle.rxpermissions2;

/** The state of one permission after a request. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
