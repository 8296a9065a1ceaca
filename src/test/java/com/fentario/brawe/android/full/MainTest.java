/*
 * Checks that creating the Main activity under Robolectric publishes the activity, its package
 * name and its version name into com.april.NativeInterface's static fields.
 */
package com.fentario.brawe.android.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void startHandsTheActivityAndItsPackageToTheNativeSide() {
        // setup() runs create, start and resume, so the static fields are set by now.
        Main main = Robolectric.buildActivity(Main.class).setup().get();

        assertSame(main, com.april.NativeInterface.activity);
        assertEquals("com.fentario.brawe.android.full", com.april.NativeInterface.packageName);
        assertEquals("2.0.0", com.april.NativeInterface.versionName);
    }
}
