package com.tbruyelle.rxpermissions3;

// Stand-in for RxPermissions' Permission (com.github.tbruyelle:rxpermissions, which no registry
// here serves): one permission and whether the user granted it.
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
