/*
 * Tests TestAdapter against the copied ror.db. createDatabase copies only when no copy exists,
 * getCount returns the highest order number while getCount_Test counts rows, the getData methods
 * find rows by number, and the option helpers pick wrong-answer texts. deleteRow edits the copy so
 * later opens see a gap.
 */
package com.example.rorfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestAdapterTest {
	private Context context;
	private TestAdapter adapter;

	@Before
	public void openAsTheScreensDo() {
		context = RuntimeEnvironment.getApplication();
		adapter = new TestAdapter(context).createDatabase().open();
	}

	/** Deletes one row from the copied database, as a database with a gap would be. */
	static void deleteRow(Context context, int category, int orderNo) {
		// Opens read-write, unlike DataBaseHelper's read-only open, so a row can be deleted.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("ror.db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		db.delete("ror_images", "category=? and order_no=?",
				new String[] { String.valueOf(category), String.valueOf(orderNo) });
		db.close();
	}

	@Test
	public void copiesTheShippedFileOnceAndOpensIt() {
		assertTrue(context.getDatabasePath("ror.db").exists());
		assertEquals(40, adapter.getCount_Test(4));
		adapter.close();
		// Although createDatabase runs again after the delete, the count drops from 40 to 39, so
		// an existing copy is not overwritten.
		deleteRow(context, 4, 40);
		new TestAdapter(context).createDatabase();
		adapter.open();
		assertEquals(39, adapter.getCount_Test(4));
	}

	@Test
	public void getCountIsHighestOrderNoAndGetCountTestIsRowCount() {
		assertEquals(16, adapter.getCount(3));
		assertEquals(16, adapter.getCount_Test(3));
		adapter.close();
		// Deleting buoyage mark 5 leaves getCount at 16, the highest order number, while
		// getCount_Test drops to 15. Category 9 has no rows and gives 0.
		deleteRow(context, 3, 5);
		adapter.open();
		assertEquals(16, adapter.getCount(3));
		assertEquals(15, adapter.getCount_Test(3));
		assertEquals(0, adapter.getCount(9));
	}

	@Test
	public void rowsAreFoundByOrderNoAndCatOrderNo() {
		Cursor study = adapter.getData(3, 1);
		assertEquals("Port-hand lateral mark, Region A", study.getString(study.getColumnIndex("title")));
		Cursor test = adapter.getData_Test(4, 3);
		assertEquals("Affirmative.", test.getString(test.getColumnIndex("option1")));
		// A missing number gives an empty cursor rather than null. Night signals end at 212.
		assertEquals(0, adapter.getData(3, 99).getCount());
		assertEquals(0, adapter.getData_Test(3, 99).getCount());
		assertTrue(adapter.Image_exist(2, 212));
		assertFalse(adapter.Image_exist(2, 213));
	}

	@Test
	public void wrongAnswersLeaveOutTheGivenTexts() {
		// The text from get_option_text(1, 2) holds an apostrophe. Passed as a text to leave out,
		// it still gives the option2 text of day row 2.
		String quoted = adapter.get_option_text(1, 2);
		assertTrue(quoted.contains("'"));
		String next = adapter.getData(1, 2, "option2").getString(0);
		assertEquals(next, adapter.get_option_text_bouys(1, 16, 2, quoted, "", ""));
		// Leaving out Red, Green and the red-band text for mark 1 leaves the green-band text.
		assertEquals("Green with one broad red horizontal band",
				adapter.get_option_text_bouys(3, 1, 1, "Red", "Green", "Red with one broad green horizontal band"));
	}

	@Test
	public void flagOptionIsOption1OfTheRowAtOrderNo() {
		// The result is option1 of flag row 15, regardless of the three texts to leave out.
		assertEquals("Man overboard.", adapter.get_option_text_flag(4, 15, 3, "a", "b", "c"));
	}

	@Test
	public void nightSignalsHoldEveryCatOrderNoThatTheTestPicks() {
		// Every Cat_Order_No from 1 to 209 in category 2 must match exactly one row, and the
		// message names the number that fails.
		for (int n = 1; n <= 209; n++) {
			assertEquals("Cat_Order_No " + n, 1, adapter.getData_Test(2, n).getCount());
		}
	}
}
