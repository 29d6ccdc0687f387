/*
 * Checks that the launcher's button starts main_page, reading the started intent from
 * Robolectric's shadow of the activity.
 */
package com.example.rorfinal;

import static com.example.rorfinal.Screens.click;

import com.zalnero.rorfinal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startButtonOpensHomeScreen() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		click(activity, R.id.btn, main_page.class);
	}
}
