/*
 * Tests the static helpers of com.lanrorex.NativeInterface against a Main activity rebuilt before
 * each test: hardware id fallbacks, opening a URL, install time and the update check. The update
 * check runs against a local StorePage that serves chosen package versions, and only a strictly
 * newer published version may end up in updateVersion.
 */
package com.lanrorex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.fentario.brawe.android.full.Main;

import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import store.StorePage;

@RunWith(RobolectricTestRunner.class)
public class NativeInterfaceTest {

    private Main main;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(Main.class).setup().get();
        // updateVersion is static and outlives a test, so it is cleared here; a 2.1.0 stored
        // earlier would otherwise fail the later no-update asserts.
        NativeInterface.updateVersion = "";
    }

    @Test
    public void hardwareIdIsTheFirstNonEmptySourceElseTheFallback() {
        Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", NativeInterface.getUniqueHardwareId());

        // An empty ANDROID_ID counts as missing, so the id falls through to the device name.
        Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        ShadowBuild.setDevice("brawe-device");
        assertEquals("brawe-device", NativeInterface.getUniqueHardwareId());

        // With device, model and product all empty, the fixed fallback string is returned.
        ShadowBuild.setDevice("");
        ShadowBuild.setModel("");
        ShadowBuild.setProduct("");
        assertEquals("android_unique_hardware_id", NativeInterface.getUniqueHardwareId());
    }

    @Test
    public void openUrlStartsAViewOfThatUrl() {
        NativeInterface.openUrl("https://example.com/brawe");

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/brawe"), started.getData());
    }

    @Test
    public void installTimeIsThePackagesFirstInstallTimeElseZero() {
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).firstInstallTime = 1700000000000L;
        assertEquals(1700000000000L, NativeInterface.getInstallTime());

        // A package name the package manager does not know gives 0 rather than an exception; the
        // next test's rebuilt Main restores packageName.
        com.april.NativeInterface.packageName = "com.not.installed";
        assertEquals(0, NativeInterface.getInstallTime());
    }

    @Test
    public void aNewerVersionOnTheStoreIsStored() throws Exception {
        checkForUpdatesAgainst(Map.of(main.getPackageName(), "2.1.0"));

        assertEquals("2.1.0", NativeInterface.updateVersion);
    }

    @Test
    public void noUpdateIsStoredForTheSameAnOlderAnUnreadableOrAnUnlistedVersion() throws Exception {
        // Each version is also the assert message, and each must leave updateVersion empty: equal,
        // two older ones, and text that is no version.
        for(String version : new String[] { "2.0.0", "1.9.0", "1.10.0", "Varies with device" }) {
            checkForUpdatesAgainst(Map.of(main.getPackageName(), version));
            assertEquals(version, "", NativeInterface.updateVersion);
        }

        checkForUpdatesAgainst(Map.of("com.other.game", "9.9.9"));
        assertEquals("", NativeInterface.updateVersion);
    }

    /** Points the app's update check at a stand-in store and waits, bounded, for its thread. */
    private static void checkForUpdatesAgainst(Map<String, String> published) throws Exception {
        try(StorePage store = new StorePage(published)) {
            NativeInterface.rootWeb = store.rootWeb();
            // Taking a snapshot of live threads first lets the loop join only the threads the
            // check started, each for up to ten seconds, so the assert does not race the download.
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            NativeInterface.checkForUpdates();
            for(Thread thread : Thread.getAllStackTraces().keySet())
                if(!before.contains(thread))
                    thread.join(10000);
        }
    }
}
