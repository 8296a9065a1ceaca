package com.lanrorex;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class NativeInterface {

    // tag string for logcat
    public static final String LOG_TAG = "cags";
    // html stuff to parse play store website for version number
    public static String rootWeb = "https://play.google.com/store/apps/details?id=";
    public static final String htmlTagsVersion = "itemprop=\"softwareVersion\"> ";
    public static final String htmlTagsWrapped = "  </div> </div>";
    public static final String packageNotPublishedIdentifier = "We're sorry, the requested URL was not found on this server.";
    public static final String versionRegex = "\\s*[\\.0-9]*\\s*";
    // stores the new version, "" means no update available
    public static String updateVersion = "";
    public static boolean forceFullVersion = false;

    /**
     * Returns the first non-empty value of ANDROID_ID, Build.DEVICE, Build.MODEL and
     * Build.PRODUCT, in that order, else the fixed fallback.
     */
    public static String getUniqueHardwareId() {
        // [0] holds the current candidate, [1] the fallback if every source is empty
        String[] uniqueHardwareId = { "", "android_unique_hardware_id" };

        // The loop runs at most once; it only lets each step break out as soon as a value is
        // found.
        while(true) {
            try {
                uniqueHardwareId[0] = Settings.Secure.getString(com.april.NativeInterface.activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch(Throwable e) {
                // ignore it
            } finally {
                if(uniqueHardwareId[0] != null && !uniqueHardwareId[0].equals(""))
                    break;
            }

            try {
                uniqueHardwareId[0] = Build.DEVICE;
            } catch(Throwable e) {
                // ignore it
            } finally {
                if(uniqueHardwareId[0] != null && !uniqueHardwareId[0].equals(""))
                    break;
            }

            try {
                uniqueHardwareId[0] = Build.MODEL;
            } catch(Throwable e) {
                // ignore it
            } finally {
                if(uniqueHardwareId[0] != null && !uniqueHardwareId[0].equals(""))
                    break;
            }

            try {
                uniqueHardwareId[0] = Build.PRODUCT;
            } catch(Throwable e) {
                // ignore it
            } finally {
                if(uniqueHardwareId[0] != null && !uniqueHardwareId[0].equals(""))
                    break;
            }

            break;
        }

        return (uniqueHardwareId[0] == null || uniqueHardwareId[0].equals("")) ? uniqueHardwareId[1] : uniqueHardwareId[0];
    }

    public static void openUrl(String url) {
        com.april.NativeInterface.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Returns at once; the result lands in updateVersion later from a background thread, and
     * nothing is set if any step fails.
     */
    public static void checkForUpdates() {
        // only check if the package is offically published, i.e. it has a version name != ""
        // if the version name is not some kind of number or with dots, dont try it
        if(!com.april.NativeInterface.versionName.equals("") && com.april.NativeInterface.versionName.matches(versionRegex)) {

            // create new thread to support web traffic
            new Thread(new Runnable() {

                public void run() {
                    try {
                        URL u = new URI(rootWeb + com.april.NativeInterface.activity.getPackageName()).toURL();
                        HttpURLConnection c = (HttpURLConnection) u.openConnection();
                        try {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(c.getInputStream()));
                            String str = null;
                            // parse the document
                            for(String line; (line = reader.readLine()) != null;) {
                                // found the right line, get the version
                                if(line.contains(htmlTagsVersion)) {
                                    // Keeps the text after the last tag in the line and cuts it at
                                    // the closing markup; a later matching line overwrites an
                                    // earlier one.
                                    str = line.substring(line.lastIndexOf(htmlTagsVersion) + htmlTagsVersion.length());
                                    str = str.split(htmlTagsWrapped)[0];
                                }
                            }

                            // versionRegex also matches an empty or blank string, which parses to
                            // no number and ends in the NumberFormatException below.
                            if(str != null && str.matches(versionRegex)) {
                                if(!com.april.NativeInterface.versionName.equals(str)) {
                                    // Integer.parseInt rejects surrounding whitespace, which
                                    // versionRegex allows, so the scraped text is trimmed first.
                                    str = str.trim();
                                    try {
                                        // Versions compare part by part as numbers, a missing part
                                        // counting as 0, e.g. "1.9.1" < "1.10" marks an update.
                                        String[] currParts = com.april.NativeInterface.versionName.split("\\.");
                                        String[] newParts = str.split("\\.");
                                        int currVersion = 0, newVersion = 0;
                                        for(int i = 0; i < Math.max(currParts.length, newParts.length) && currVersion == newVersion; i++) {
                                            currVersion = i < currParts.length ? Integer.parseInt(currParts[i]) : 0;
                                            newVersion = i < newParts.length ? Integer.parseInt(newParts[i]) : 0;
                                        }

                                        // Only a strictly newer version is stored; otherwise
                                        // updateVersion keeps its previous value.
                                        if(currVersion < newVersion)
                                            updateVersion = str;

                                    } catch(NumberFormatException e) {
                                        // version could not be read as a number, keep the current state
                                    }
                                }
                            }
                        } finally {
                            // Runs even when reading throws, so the connection is always released.
                            c.disconnect();
                        }
                    } catch(URISyntaxException e) {
                        // This should never happen
                        Log.e(LOG_TAG, e.toString());
                    } catch(MalformedURLException e) {
                        // This should never happen
                        Log.e(LOG_TAG, e.toString());
                    } catch(IOException e) {
                        // could not create a request to download the url which makes this test worthless
                        Log.e(LOG_TAG, e.toString());
                    }
                }

            }).start();
        }
    }

    /** get install time */
    public static long getInstallTime() {
        try {
            // Milliseconds since the epoch of the first install, or 0 if the package lookup fails.
            return com.april.NativeInterface.activity.getPackageManager().getPackageInfo(com.april.NativeInterface.packageName, 0).firstInstallTime;
        } catch(PackageManager.NameNotFoundException e) {
            // this should never happen on a running app
            return 0;
        }
    }
}
