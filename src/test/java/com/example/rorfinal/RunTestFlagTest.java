package com.example.rorfinal;

import static com.example.rorfinal.Screens.next;
import static com.example.rorfinal.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunTestFlagTest {

	@Test
	public void showsAFlagQuestionAndReachesItsSummary() {
		Run_test_flag test = start(Run_test_flag.class, 4);
		Button[] buttons = { test.btn_option1, test.btn_option2, test.btn_option3, test.btn_option4 };
		assertTrue(test.text1.getText().toString().matches("Flag [A-Z]|Numeral pennant \\d|.*(substitute|pennant)"));
		assertEquals("1. " + test.answer_text, buttons[test.answer].getText().toString());
		for (int question = 1; question < 8; question++) {
			buttons[test.answer].performClick();
		}
		Intent summary = next(test, test_summary.class);
		assertEquals(0, summary.getIntExtra("action", -1));
		assertEquals(8, summary.getIntExtra("image_count", -1));
	}
}
