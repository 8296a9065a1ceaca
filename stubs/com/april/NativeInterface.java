package com.april;

/**
 * Stand-in for the april framework's Java side of the native bridge: only the state that the
 * project's code reads. The real framework is not part of this project; see README.
 */
public class NativeInterface {

    // the running activity, set when it is created
    public static android.app.Activity activity;
    // the app's package name
    public static String packageName = "";
    // the installed package's version name, "" until it is known
    public static String versionName = "";
}
