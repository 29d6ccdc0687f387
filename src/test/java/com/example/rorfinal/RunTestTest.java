/*
 * Tests run_test. One test checks the options of the first question. Others check how right and
 * wrong taps move the quiz, and the three ways it ends, each reported to test_summary as an action
 * code: 0 after the last picture, 1 on time-out and 2 on back. The rest check the time limit for
 * each key and the rules Select_Random_Image_No follows when picking a picture.
 */
package com.example.rorfinal;

import static com.example.rorfinal.Screens.next;
import static com.example.rorfinal.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RunTestTest {

	static Button[] buttons(run_test test) {
		return new Button[] { test.btn_option1, test.btn_option2, test.btn_option3, test.btn_option4 };
	}

	/**
	 * Also checks that test.value is passed on, which the summary later hands back to the chooser
	 * as its key.
	 */
	static Intent summary(run_test test, int action) {
		Intent summary = next(test, test_summary.class);
		assertEquals(action, summary.getIntExtra("action", -1));
		assertEquals(test.value, summary.getIntExtra("value", -1));
		return summary;
	}

	@Test
	public void firstQuestionHasTheAnswerAndThreeDifferentWrongOnes() {
		run_test test = start(run_test.class, 3);
		Set<String> texts = new HashSet<String>();
		for (Button button : buttons(test)) {
			texts.add(button.getText().toString());
		}
		// Four distinct texts mean three wrong answers that differ from each other and from the
		// answer. The check for "1. " alone rules out an empty option.
		assertEquals(4, texts.size());
		assertTrue(texts.contains("1. " + test.answer_text));
		assertFalse(texts.contains("1. "));
		assertEquals("1. " + test.answer_text, buttons(test)[test.answer].getText().toString());
	}

	@Test
	public void rightTapsStepThroughOptionsThenPictures() {
		run_test test = start(run_test.class, 1);
		int picture = test.order_no;
		// For key 1 each picture asks four options. A right tap raises option_no and shows
		// "picture/option" in the header, for example "7/3" on the third option of picture 7.
		for (int option = 2; option <= 4; option++) {
			buttons(test)[test.answer].performClick();
			assertEquals(option, test.option_no);
			assertEquals(picture + "/" + option, test.text1.getText().toString());
			assertEquals(option + ". " + test.answer_text, buttons(test)[test.answer].getText().toString());
		}
		// The fourth right tap resets option_no to 1 and moves to the next picture. Correct_Ans
		// has then counted all four right taps.
		buttons(test)[test.answer].performClick();
		assertEquals(1, test.option_no);
		assertEquals(3, test.Test_Curr_Count);
		assertEquals(4, test.Correct_Ans);
	}

	@Test
	public void wrongTapSoundsTheTone() {
		run_test test = start(run_test.class, 1);
		// (answer + 1) % 4 always picks a button other than the right one, with 3 wrapping to 0. A
		// wrong tap plays one tone and leaves option_no and the score unchanged.
		buttons(test)[(test.answer + 1) % 4].performClick();
		assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
		assertEquals(1, test.option_no);
		assertEquals(0, test.Correct_Ans);
	}

	@Test
	public void testEndsOnTimeOutOnBackAndAfterTheLastPicture() {
		// Key 2 has a 120-second limit: nothing starts after 119 seconds, and two more seconds
		// pass the limit and start the summary with action 1.
		run_test timed = start(run_test.class, 2);
		ShadowLooper.idleMainLooper(119, TimeUnit.SECONDS);
		assertEquals(null, org.robolectric.Shadows.shadowOf(timed).getNextStartedActivity());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		summary(timed, 1);
		assertTrue(timed.isFinishing());

		run_test interrupted = start(run_test.class, 1);
		// One right tap, then back: the summary gets action 2 and an image_count of 1.
		buttons(interrupted)[interrupted.answer].performClick();
		interrupted.onBackPressed();
		assertEquals(1, summary(interrupted, 2).getIntExtra("image_count", -1));
		assertTrue(interrupted.isFinishing());

		// With key 4 each right tap moves on to a new picture, so eight taps show eight different
		// pictures and end the quiz with action 0.
		run_test finished = start(run_test.class, 4);
		Set<Integer> pictures = new HashSet<Integer>();
		for (int picture = 1; picture <= 8; picture++) {
			pictures.add(finished.order_no);
			buttons(finished)[finished.answer].performClick();
		}
		assertEquals(8, pictures.size());
		assertEquals(8, summary(finished, 0).getIntExtra("image_count", -1));
		assertTrue(finished.isFinishing());
	}

	@Test
	public void timeLimitFollowsTheCategory() {
		// Each row pairs a key with the limit in seconds that timer_text must show before any time
		// passes.
		int[][] limits = { { 1, 120 }, { 2, 120 }, { 3, 90 }, { 4, 60 } };
		for (int[] limit : limits) {
			run_test test = start(run_test.class, limit[0]);
			assertEquals("seconds remaining: " + limit[1], test.timer_text.getText().toString());
		}
	}

	@Test
	public void pickRulesMoveOffZeroWrapPastCountAndShiftNightPicks() {
		run_test test = start(run_test.class, 2);
		// With no picks taken and a count of 16, pick 0 moves to 1, and pick 37 is brought down by
		// 16 twice to 5.
		test.test_image_List = new int[8];
		test.Test_Curr_Count = 5;
		assertEquals(1, test.Select_Random_Image_No(1, 16, 0));
		assertEquals(5, test.Select_Random_Image_No(1, 16, 37));
		// 15 and 16 are both taken, so pick 15 steps to 16 and then wraps to 1.
		test.test_image_List = new int[] { 15, 16, 0, 0, 0, 0, 0, 0 };
		assertEquals(1, test.Select_Random_Image_No(1, 16, 15));
		// With key 2 and a count of 212, the same pick of 10 comes back shifted by 60, 120, 150, 0
		// and then again by 60, 120, 150 on successive calls, so the shift repeats every four
		// calls.
		int[] offsets = { 60, 120, 150, 0, 60, 120, 150 };
		test.test_image_List = new int[8];
		test.Test_Curr_Count = 2;
		for (int offset : offsets) {
			assertEquals(10 + offset, test.Select_Random_Image_No(2, 212, 10));
		}
	}
}
