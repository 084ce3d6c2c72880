// Stand-in for com.tbruyelle:rxpermissions (not served): Permission, the answer for one requested
// runtime permission. Written from this project's callers.
package com.tbruyelle.rxpermissions2;

public final class Permission {

    public final String name;

    public final boolean granted;

    /** False when the user denied and chose not to be asked again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
