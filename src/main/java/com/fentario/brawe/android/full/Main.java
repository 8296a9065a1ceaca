/*
 * Activity whose class initializer loads the "brawe" native library.
 */
package com.fentario.brawe.android.full;

import com.april.Activity;

public class Main extends Activity {
	static {
		// Runs once, before any Main instance is created.
		System.loadLibrary("brawe");
	}
}
