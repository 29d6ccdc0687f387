/*
 * Tests study's paging for each key. Key 1 opens on item 1 of 16 on white with prev disabled.
 * Entries missing from the database are skipped in both directions. Key 2 shows 212 items in light
 * text on black. Key 3 labels each buoyage option and disables next at the sixteenth mark. Key 4
 * opens on a logo before the first flag.
 */
package com.example.rorfinal;

import static com.example.rorfinal.Screens.gif;
import static com.example.rorfinal.Screens.start;
import static com.example.rorfinal.Screens.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.zalnero.rorfinal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {

	@Test
	public void daySignalsPageForwardAndBack() {
		study screen = start(study.class, 1);
		// The header shows the item number over the count for the key, here 16.
		assertEquals("1/16", screen.text1.getText().toString());
		assertEquals("1. Vessel at anchor, seen ahead.", screen.op1.getText().toString());
		assertEquals(gif("dayimage1"), url(screen, R.id.ror_image));
		assertFalse(screen.btn_prev.isEnabled());
		screen.btn_next.performClick();
		assertEquals("2/16", screen.text1.getText().toString());
		assertTrue(screen.btn_prev.isEnabled());
		screen.btn_prev.performClick();
		assertEquals("1/16", screen.text1.getText().toString());
		assertFalse(screen.btn_prev.isEnabled());
		assertEquals(Color.WHITE, ((ColorDrawable) screen.std.getBackground()).getColor());
	}

	@Test
	public void missingEntriesAreSkippedBothWays() {
		// Copies ror.db first, so deleteRow has a file to change; study then reads the copy with
		// the gap.
		new TestAdapter(RuntimeEnvironment.getApplication()).createDatabase();
		// With day item 2 removed, next from 1 jumps to 3 and prev from 3 returns to 1.
		TestAdapterTest.deleteRow(RuntimeEnvironment.getApplication(), 1, 2);
		study screen = start(study.class, 1);
		screen.btn_next.performClick();
		assertEquals("3/16", screen.text1.getText().toString());
		screen.btn_prev.performClick();
		assertEquals("1/16", screen.text1.getText().toString());
		// Once item 1 is also gone, prev from 3 finds no entry below it. The screen stays on 3 and
		// disables prev.
		TestAdapterTest.deleteRow(RuntimeEnvironment.getApplication(), 1, 1);
		screen.btn_next.performClick();
		screen.btn_prev.performClick();
		assertEquals("3/16", screen.text1.getText().toString());
		assertFalse(screen.btn_prev.isEnabled());
	}

	@Test
	public void nightSignalsShowLightTextOnBlack() {
		study screen = start(study.class, 2);
		assertEquals("1/212", screen.text1.getText().toString());
		assertEquals(Color.BLACK, ((ColorDrawable) screen.std.getBackground()).getColor());
		assertEquals(Color.WHITE, screen.op1.getCurrentTextColor());
		// The next button's background on the night screen is opaque and nearly white.
		assertEquals(0xFFF8F8FF, ((ColorDrawable) screen.btn_next.getBackground()).getColor());
	}

	@Test
	public void buoyageLabelsEachOptionAndStopsAtTheLastMark() {
		study screen = start(study.class, 3);
		assertEquals("Port-hand lateral mark, Region A", screen.text1.getText().toString());
		assertEquals("Colour  : Red", screen.op1.getText().toString());
		assertEquals("Topmark : Single red can", screen.op2.getText().toString());
		assertEquals("Light   : Red", screen.op3.getText().toString());
		// Fifteen taps move from mark 1 to mark 16, the last, where next is disabled.
		for (int i = 1; i < 16; i++) {
			screen.btn_next.performClick();
		}
		assertEquals("Emergency wreck marking buoy", screen.text1.getText().toString());
		assertFalse(screen.btn_next.isEnabled());
	}

	@Test
	public void flagsOpenOnTheLogoAndNextShowsTheFirstFlag() {
		study screen = start(study.class, 4);
		// Key 4 opens on bplogo2 with an empty title. The first next shows Flag A with the GIF
		// flag0, using only op1 and hiding op2.
		assertEquals("", screen.text1.getText().toString());
		assertEquals(gif("bplogo2"), url(screen, R.id.ror_image));
		screen.btn_next.performClick();
		assertEquals("Flag A", screen.text1.getText().toString());
		assertEquals("1. I have a diver down; keep well clear at slow speed.", screen.op1.getText().toString());
		assertEquals(View.GONE, screen.op2.getVisibility());
		assertEquals(gif("flag0"), url(screen, R.id.ror_image));
	}
}
