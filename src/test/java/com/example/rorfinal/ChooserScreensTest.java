/*
 * Robolectric tests for the screens that pick a category and a mode, checking which screen each
 * tap starts and the integer "key" extra it carries. As the tests trace it, day signals travel as
 * key 1, night signals as 2, buoyage as 3 and flags as 4. The summary test checks that
 * test_summary reads the action, value and image_count extras and leads back to the chooser that
 * matches the value.
 */
package com.example.rorfinal;

import static com.example.rorfinal.Screens.click;
import static com.example.rorfinal.Screens.clickLeadsWithKey;
import static com.example.rorfinal.Screens.gif;
import static com.example.rorfinal.Screens.next;
import static com.example.rorfinal.Screens.start;
import static com.example.rorfinal.Screens.url;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.zalnero.rorfinal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChooserScreensTest {

	@Test
	public void menuLeadsToEachChooser() {
		// On menu, btn_day hands key 1 to action, btn_bouys opens region_a with no key checked,
		// and btn_flag hands key 4 to action3.
		menu screen = Robolectric.setupActivity(menu.class);
		clickLeadsWithKey(screen, R.id.btn_day, action.class, 1);
		click(screen, R.id.btn_bouys, region_a.class);
		clickLeadsWithKey(screen, R.id.btn_flag, action3.class, 4);
		// Back on menu starts main_page, so the back key is checked through the queue of started
		// intents, the same way as a click.
		screen.onBackPressed();
		next(screen, main_page.class);
	}

	@Test
	public void dayAndNightPicturesStartStudyAndTest() {
		// Each picture sends a fixed key: the day pictures send 1 and the night pictures send 2,
		// to study for the study pictures and to run_test for the test pictures.
		action screen = start(action.class, 1);
		clickLeadsWithKey(screen, R.id.img_day_study, study.class, 1);
		clickLeadsWithKey(screen, R.id.img_night_study, study.class, 2);
		clickLeadsWithKey(screen, R.id.img_day_test, run_test.class, 1);
		clickLeadsWithKey(screen, R.id.img_night_test, run_test.class, 2);
		screen.onBackPressed();
		next(screen, menu.class);
	}

	@Test
	public void regionsShowTheirPicturesAndLeadToBuoyage() {
		// Each region screen loads two GIFs from the drawable resources into its web views.
		// region_a's next button opens region_b, and region_b's next button hands key 3 to
		// action2.
		region_a a = Robolectric.setupActivity(region_a.class);
		assertEquals(gif("region_a_day"), url(a, R.id.region_a_day_webview));
		assertEquals(gif("region_a_night"), url(a, R.id.region_a_night_webview));
		click(a, R.id.btn_regon_a_next, region_b.class);
		region_b b = Robolectric.setupActivity(region_b.class);
		assertEquals(gif("region_b_day"), url(b, R.id.region_b_day_webview));
		assertEquals(gif("region_b_night"), url(b, R.id.region_b_night_webview));
		clickLeadsWithKey(b, R.id.btn_regon_b_next, action2.class, 3);
	}

	@Test
	public void buoyageAndFlagChoosersPassTheirKeyOn() {
		action2 buoys = start(action2.class, 3);
		clickLeadsWithKey(buoys, R.id.bouys_study_img, study.class, 3);
		clickLeadsWithKey(buoys, R.id.bouys_selftest_img, run_test.class, 3);
		// With key 4 the same self-test picture on action2 opens Run_test_flag instead of
		// run_test, so the target depends on the incoming key, and the key is passed on unchanged.
		clickLeadsWithKey(start(action2.class, 4), R.id.bouys_selftest_img, Run_test_flag.class, 4);
		action3 flags = start(action3.class, 4);
		clickLeadsWithKey(flags, R.id.flag_study_img, study.class, 4);
		clickLeadsWithKey(flags, R.id.flag_selftest_img, run_test.class, 4);
		flags.onBackPressed();
		next(flags, menu.class);
	}

	@Test
	public void summaryTellsHowTheTestEndedAndLeadsBack() {
		// Rows pair with action codes 0, 1 and 2: every question answered, time ran out, and the
		// user left. The last two rows quote the image_count of 6, while the first row names no
		// count.
		String[][] expected = { { "Congratulation!", " You Answered All Questions." },
				{ "Sorry Time's up!", " You Answered 6 Questions." },
				{ "User interrupted!", " You Answered 6 Questions." } };
		// The value picks the screen btn_ok returns to: 1 leads to action, 3 to action2 and 4 to
		// action3, each receiving that value as its key.
		int[] values = { 1, 3, 4 };
		Class<?>[] menus = { action.class, action2.class, action3.class };
		for (int action = 0; action < 3; action++) {
			test_summary screen = summary(action, values[action]);
			assertEquals(expected[action][0], ((TextView) screen.findViewById(R.id.sum_mess_lable)).getText().toString());
			assertEquals(expected[action][1], ((TextView) screen.findViewById(R.id.sum_info_lable)).getText().toString());
			Intent back = click(screen, R.id.btn_ok, menus[action]);
			assertEquals(values[action], back.getIntExtra("key", -1));
		}
	}

	/**
	 * Builds test_summary with the three extras a finished test sends, bypassing the quiz itself.
	 */
	private static test_summary summary(int action, int value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), test_summary.class);
		intent.putExtra("image_count", 6);
		intent.putExtra("action", action);
		intent.putExtra("value", value);
		return Robolectric.buildActivity(test_summary.class, intent).setup().get();
	}
}
