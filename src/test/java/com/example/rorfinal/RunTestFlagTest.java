/*
 * Tests the flag quiz started with key 4. The question text must match one of the flag name forms,
 * and the right button must show the answer prefixed "1. ". Seven right taps must give seven
 * different questions and start test_summary with action 0 and image_count 8. The quiz timer must
 * start nothing once the quiz is over.
 */
package com.example.rorfinal;

import static com.example.rorfinal.Screens.next;
import static com.example.rorfinal.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RunTestFlagTest {

	@Test
	public void showsAFlagQuestionAndReachesItsSummary() {
		Run_test_flag test = start(Run_test_flag.class, 4);
		Button[] buttons = { test.btn_option1, test.btn_option2, test.btn_option3, test.btn_option4 };
		assertTrue(test.text1.getText().toString().matches("Flag [A-Z]|Numeral pennant \\d|.*(substitute|pennant)"));
		assertEquals("1. " + test.answer_text, buttons[test.answer].getText().toString());
		Set<Integer> questions = new HashSet<Integer>();
		// Seven right taps end the quiz, although the summary then reports an image_count of 8.
		for (int question = 1; question < 8; question++) {
			questions.add(test.order_no);
			buttons[test.answer].performClick();
		}
		assertEquals(7, questions.size());
		Intent summary = next(test, test_summary.class);
		assertEquals(0, summary.getIntExtra("action", -1));
		assertEquals(8, summary.getIntExtra("image_count", -1));
		assertTrue(test.isFinishing());
		// Runs the main looper past 60 seconds. No further screen may start, so the time-out must
		// not fire after the quiz has already ended.
		ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
		assertNull(shadowOf(test).getNextStartedActivity());
	}

	@Test
	public void aTakenPickStepsUpAndWrapsPastTheCount() {
		Run_test_flag test = start(Run_test_flag.class, 4);
		// Marks the flag picks already taken. As the expected values show, a taken pick moves up
		// by one and wraps past the count of 40 to 1, and a pick past the count is reduced by it.
		// Traced: 39 → 40 → 1 → 2; 45 → 5 → 6; 40 → 1 → 2.
		test.test_image_List_flag = new int[] { 1, 5, 39, 40, 0, 0, 0, 0 };
		assertEquals(2, test.Select_Random_Image_No(4, 40, 39));
		assertEquals(6, test.Select_Random_Image_No(4, 40, 45));
		assertEquals(2, test.Select_Random_Image_No(4, 40, 40));
	}
}
