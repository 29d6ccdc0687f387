/*
 * Shared Robolectric helpers for the screen tests. start builds a screen with a "key" extra, the
 * way the choosers send it, and click and next read the intent a screen started and check its
 * target class. Reading an intent removes it from the shadow's queue, so checks must follow the
 * order of the clicks.
 */
package com.example.rorfinal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens as the app does and reads where they lead. */
final class Screens {
	private Screens() {
	}

	/**
	 * setup takes the activity through create, start and resume, so views and timers set up in
	 * those callbacks are ready.
	 */
	static <T extends Activity> T start(Class<T> screen, int key) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("key", key);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Clicks the view and returns the intent that it started, checking its screen. */
	static Intent click(Activity activity, int id, Class<?> expected) {
		activity.findViewById(id).performClick();
		return next(activity, expected);
	}

	static Intent next(Activity activity, Class<?> expected) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// next is null when nothing was started. getComponent then throws NullPointerException,
		// which fails the test.
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	static void clickLeadsWithKey(Activity activity, int id, Class<?> expected, int key) {
		// The default of -1 makes a missing key fail the comparison, since the keys checked are 1
		// to 4.
		assertEquals(key, click(activity, id, expected).getIntExtra("key", -1));
	}

	static String url(Activity activity, int webView) {
		return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
	}

	static String gif(String name) {
		// Matches the URL a WebView uses for a GIF in the drawable resources; for example,
		// gif("pg1") ends in drawable/pg1.gif.
		return "file:///android_res/drawable/" + name + ".gif";
	}
}
