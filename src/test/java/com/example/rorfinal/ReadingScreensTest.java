/*
 * Tests the reading screens, namely the abbreviation, notes and literature lists, the
 * light-characteristics pictures and the signal-sound player, checking the content of each. Every
 * screen except the sound player has a back button that leads to main_page and a start button that
 * leads to menu. The sound test registers each raw sound with ShadowMediaPlayer before the screen
 * starts, so the shadow players can be prepared and started.
 */
package com.example.rorfinal;

import static com.example.rorfinal.Screens.click;
import static com.example.rorfinal.Screens.gif;
import static com.example.rorfinal.Screens.next;
import static com.example.rorfinal.Screens.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ListView;

import com.zalnero.rorfinal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

	/**
	 * Checks the row count and the text of one row by its zero-based position. For example, row 5
	 * is the sixth abbreviation, which is why its text begins "06.".
	 */
	private static void assertList(Activity screen, int list, int rows, int row, String text) {
		ListView view = (ListView) screen.findViewById(list);
		assertEquals(rows, view.getAdapter().getCount());
		assertEquals(text, view.getAdapter().getItem(row));
	}

	@Test
	public void abbreviationsListAndButtons() {
		Abbreviation screen = Robolectric.setupActivity(Abbreviation.class);
		assertList(screen, R.id.mainListView, 14, 5, "06. \tN.U.C.\t- Not under Command.");
		click(screen, R.id.btn_abb_back, main_page.class);
		click(screen, R.id.btn_abb_start, menu.class);
	}

	@Test
	public void notesListAndButtons() {
		Notes screen = Robolectric.setupActivity(Notes.class);
		assertList(screen, R.id.noteslistview, 16, 6, "iv)\tFog signal.");
		click(screen, R.id.btn_notes_back, main_page.class);
		click(screen, R.id.btn_notes_start, menu.class);
	}

	@Test
	public void literatureListAndButtons() {
		literature screen = Robolectric.setupActivity(literature.class);
		// The literature list has 75 rows, and row 1 is a heading. Its extra btn_light_char button
		// leads to light_char.
		assertList(screen, R.id.literature_list, 75, 1, "HISTORICAL BACKGROUND");
		click(screen, R.id.btn_light_char, light_char.class);
		click(screen, R.id.btn_literature_back, main_page.class);
		click(screen, R.id.btn_literature_start, menu.class);
	}

	@Test
	public void lightCharacteristicsLoadsItsFivePictures() {
		light_char screen = Robolectric.setupActivity(light_char.class);
		int[] views = { R.id.light_WebView1, R.id.light_WebView2, R.id.light_WebView3, R.id.light_WebView4,
				R.id.light_WebView5 };
		// Web view i + 1 loads pg(i + 1).gif, so index 0 checks light_WebView1 against pg1.
		for (int i = 0; i < views.length; i++) {
			assertEquals(gif("pg" + (i + 1)), url(screen, views[i]));
		}
		click(screen, R.id.btn_light_back, main_page.class);
		click(screen, R.id.btn_light_start, menu.class);
	}

	@Test
	public void eachSoundButtonPlaysItsOwnSoundAndBackReleasesIt() {
		int[] sounds = { R.raw.audio1, R.raw.audio2, R.raw.audio3, R.raw.audio4, R.raw.audio5, R.raw.audio6,
				R.raw.audio7, R.raw.audio8 };
		for (int sound : sounds) {
			// ShadowMediaPlayer can only prepare a data source it has media info for. Each sound
			// is given a 1000 ms duration and no preparation delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source(sound)), new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		signal_sounds screen = Robolectric.setupActivity(signal_sounds.class);
		int[] buttons = { R.id.btn_sig1, R.id.btn_sig2, R.id.btn_sig3, R.id.btn_sig4, R.id.btn_sig5, R.id.btn_sig6,
				R.id.btn_sig7, R.id.btn_sig8 };
		MediaPlayer previous = null;
		// Each tap must leave a new player started on that button's sound, and the previous tap's
		// player must be in END, the state release puts it in, so only one player is alive at a
		// time.
		for (int i = 0; i < buttons.length; i++) {
			screen.findViewById(buttons[i]).performClick();
			ShadowMediaPlayer player = shadowOf(screen.mediaPlayer);
			assertEquals(DataSource.toDataSource(source(sounds[i])), player.getDataSource());
			assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
			if (previous != null) {
				assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
			}
			previous = screen.mediaPlayer;
		}
		// The back button releases the current player and clears the field to null. A later tap
		// creates a new player, and the system back key then releases it after starting main_page.
		click(screen, R.id.btn_signal_back, main_page.class);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
		assertNull(screen.mediaPlayer);
		screen.findViewById(R.id.btn_sig1).performClick();
		previous = screen.mediaPlayer;
		screen.onBackPressed();
		next(screen, main_page.class);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
	}

	private static String source(int sound) {
		// Builds an android.resource URI from the app's package and the raw resource id. It must
		// equal the URI the screen builds for the same sound, or the data-source assertion fails.
		return "android.resource://com.zalnero.rorfinal/" + sound;
	}
}
