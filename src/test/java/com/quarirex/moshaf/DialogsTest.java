/*
 * Robolectric tests of the dialogs reached by tapping a verse in the second sura's reader. The DWL
 * menu can close itself, go straight to Download, or open Names, a filterable list of reciters
 * whose choice also leads to Download. Download is replaced by Field on a timer, and Field later
 * closes. ShadowDialog.getLatestDialog tells which dialog was shown last, and idling the main
 * looper for set times fires the delayed steps.
 */
package com.quarirex.moshaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
	/** Taps a verse and returns the dialog that it opens. */
	private static Dialog tapVerse(Activity reader) {
		shadowOf((ListView) reader.findViewById(R.id.listView2)).performItemClick(0);
		Dialog dwl = ShadowDialog.getLatestDialog();
		assertTrue(dwl instanceof DWL);
		assertTrue(dwl.isShowing());
		// The menu cannot be dismissed by back or an outside tap, so only its own options close
		// it.
		assertFalse(shadowOf(dwl).isCancelable());
		return dwl;
	}

	/** Download shows now, Field two seconds later, and no dialog two seconds after that. */
	private static void assertDownloadThenField(Dialog before) {
		Dialog download = ShadowDialog.getLatestDialog();
		assertFalse(before.isShowing());
		assertTrue(download instanceof Download);
		assertTrue(download.isShowing());
		// Running two seconds of the main looper fires the delayed switch from Download to Field.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Dialog field = ShadowDialog.getLatestDialog();
		assertFalse(download.isShowing());
		assertTrue(field instanceof Field);
		assertTrue(field.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(field.isShowing());
		// The latest dialog is still Field, so nothing new opened after it closed.
		assertSame(field, ShadowDialog.getLatestDialog());
	}

	@Test
	public void verseActionsDownloadOrCancel() throws Exception {
		Activity reader = AppRun.openSura(1);
		Dialog dwl = tapVerse(reader);
		dwl.findViewById(R.id.textView4).performClick();
		assertFalse(dwl.isShowing());
		// textView4 only closes the menu and opens no other dialog.
		assertSame(dwl, ShadowDialog.getLatestDialog());

		dwl = tapVerse(reader);
		dwl.findViewById(R.id.textView2).performClick();
		assertDownloadThenField(dwl);
	}

	@Test
	public void recitersAreListedFilteredAndLeadToDownload() throws Exception {
		Dialog dwl = tapVerse(AppRun.openSura(1));
		dwl.findViewById(R.id.textView3).performClick();
		Dialog names = ShadowDialog.getLatestDialog();
		assertFalse(dwl.isShowing());
		assertTrue(names instanceof Names);
		assertTrue(names.isShowing());
		ListView reciters = names.findViewById(R.id.listView1);
		// The unfiltered list holds seven reciters.
		assertEquals(7, reciters.getAdapter().getCount());

		// Filtering runs off the main thread and posts its result back, so the loop sleeps and
		// idles up to 100 times until two names remain.
		reciters.setFilterText("Ali");
		for (int i = 0; i < 100 && reciters.getAdapter().getCount() != 2; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2, reciters.getAdapter().getCount());
		// One name starts with "Ali" and the other holds it as a later word, so the filter matches
		// words inside names too.
		assertEquals("Ali Hajjaj Alsouasi", reciters.getAdapter().getItem(0));
		assertEquals("Mahmood Ali Al-Bana", reciters.getAdapter().getItem(1));

		// Picking the second filtered reciter closes Names and runs the same Download then Field
		// sequence.
		shadowOf(reciters).performItemClick(1);
		assertDownloadThenField(names);
	}
}
