/* Replacement for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by any reachable
   registry): the result of a permission request. */
package com.tbruyelle.rxpermissions2;

/**
 * One answer: the permission name(s), whether granted, and whether Android advises explaining why
 * the app needs it.
 */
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
