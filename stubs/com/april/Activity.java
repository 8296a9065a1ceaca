package com.april;

import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the april framework's activity: on create it hands itself, its package name and
 * its installed version name to NativeInterface, where the native side reads them. See README.
 */
public class Activity extends android.app.Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeInterface.activity = this;
        NativeInterface.packageName = getPackageName();
        try {
            NativeInterface.versionName = getPackageManager().getPackageInfo(NativeInterface.packageName, 0).versionName;
        } catch(PackageManager.NameNotFoundException e) {
            // not installed: the version stays unknown
        }
    }
}
