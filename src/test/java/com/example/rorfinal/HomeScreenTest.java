/*
 * Checks that each of main_page's five buttons starts its own screen, and that back on main_page
 * starts MainActivity instead of only closing. All clicks go to one instance, and each started
 * intent is read from the queue in turn.
 */
package com.example.rorfinal;

import static com.example.rorfinal.Screens.click;
import static com.example.rorfinal.Screens.next;

import com.zalnero.rorfinal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	@Test
	public void eachButtonStartsItsScreenAndBackStartsLauncher() {
		main_page home = Robolectric.setupActivity(main_page.class);
		click(home, R.id.btn_main_start, menu.class);
		click(home, R.id.btn_main_abb, Abbreviation.class);
		click(home, R.id.btn_main_start_notes, Notes.class);
		click(home, R.id.btn_main_start_lite, literature.class);
		click(home, R.id.btn_main_start_sound, signal_sounds.class);
		home.onBackPressed();
		next(home, MainActivity.class);
	}
}
