/*
 * Robolectric tests of reading. The sura list shows all 114 names, asks for a banner ad, and on a
 * tap starts MainActivity with the sura number while asking for an interstitial. The reader hides
 * the opening image for the first sura only. It shows each verse at 17 sp by default, resizes the
 * rows from a hidden slider, and switches night and day colours and icons without losing the size.
 * Reflection on the reader's database checks that every cursor from resizing is closed.
 */
package com.quarirex.moshaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	/**
	 * Joins all messages logged under the "Ads" tag, so tests can check which ad kinds were asked
	 * for.
	 */
	private static String adLog() {
		StringBuilder all = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			all.append(item.msg).append('\n');
		}
		return all.toString();
	}

	@Test
	public void listShowsSuraNamesAndOpensTheTappedSura() throws Exception {
		AppRun.launch();
		Activity liste = AppRun.follow();
		ListView list = liste.findViewById(R.id.listView1);
		ListAdapter rows = list.getAdapter();
		assertEquals(114, rows.getCount());
		// A null convertView gives a fresh row, here the first and the last sura names.
		assertEquals("الفاتحة", ((TextView) rows.getView(0, null, list)).getText().toString());
		assertEquals("الناس", ((TextView) rows.getView(113, null, list)).getText().toString());
		assertTrue(adLog().contains("banner"));

		shadowOf(list).performItemClick(1);
		Intent next = shadowOf(liste).peekNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Position 1 sends the string "2": the sura number is the position plus one.
		assertEquals("2", next.getStringExtra("sura"));
		assertTrue(adLog().contains("interstitial"));
	}

	/** Checks every verse row: its number, its text size in sp and its night or day colours. */
	private static void assertRows(Activity reader, int count, int sp, boolean night) {
		ListView list = reader.findViewById(R.id.listView2);
		// getTextSize reports pixels, so the expected sp size is converted with the activity's
		// display metrics.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
				reader.getResources().getDisplayMetrics());
		assertEquals(count, list.getAdapter().getCount());
		for (int i = 0; i < count; i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView text = row.findViewById(R.id.title);
			// Verse numbers run from 1 in row order.
			assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.aya)).getText().toString());
			assertTrue(text.getText().length() > 0);
			assertEquals(px, text.getTextSize(), 0.01);
			assertEquals(night ? Color.WHITE : Color.BLACK, text.getCurrentTextColor());
			assertEquals(night ? Color.BLACK : Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());
		}
	}

	private static void assertIcon(Activity reader, int view, int drawable) {
		ImageView icon = reader.findViewById(view);
		// Compares the resource id the image was created from, not the pixels.
		assertEquals(drawable, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	/** Has the reader's database keep each cursor that it opens from now on. */
	private static List<Cursor> keepCursors(Activity reader) throws Exception {
		// Reads the reader's private mydb and replaces SQLiteDatabase's internal cursor factory.
		// Every cursor opened afterwards is then recorded.
		Field mydb = MainActivity.class.getDeclaredField("mydb");
		Field factory = SQLiteDatabase.class.getDeclaredField("mCursorFactory");
		mydb.setAccessible(true);
		factory.setAccessible(true);
		List<Cursor> cursors = new ArrayList<Cursor>();
		factory.set(mydb.get(reader), (SQLiteDatabase.CursorFactory) (db, driver, table, query) -> {
			Cursor cursor = new SQLiteCursor(driver, table, query);
			cursors.add(cursor);
			return cursor;
		});
		return cursors;
	}

	@Test
	public void readerShowsTheSuraAndKeepsSizeThroughNightAndDay() throws Exception {
		Activity first = AppRun.openSura(0);
		// The opening image is hidden for the first sura and shown for the second.
		assertEquals(View.GONE, first.findViewById(R.id.imgbasm).getVisibility());
		assertRows(first, 7, 17, false);
		// The first reader is closed before the second opens.
		first.finish();

		Activity reader = AppRun.openSura(1);
		assertEquals(View.VISIBLE, reader.findViewById(R.id.imgbasm).getVisibility());
		assertRows(reader, 286, 17, false);

		SeekBar slider = reader.findViewById(R.id.seekBar1);
		assertEquals(View.GONE, slider.getVisibility());
		reader.findViewById(R.id.imageView2).performClick();
		assertEquals(View.VISIBLE, slider.getVisibility());
		assertEquals(30, slider.getMax());
		List<Cursor> cursors = keepCursors(reader);
		// Progress 4 to 10 is seven changes, each opening one cursor and closing it.
		for (int step = 4; step <= 10; step++) {
			slider.setProgress(step);
		}
		assertEquals(7, cursors.size());
		for (Cursor cursor : cursors) {
			assertTrue(cursor.isClosed());
		}
		// After progress 10 every row is 24 sp.
		assertRows(reader, 286, 24, false);
		// The same icon hides the slider again.
		reader.findViewById(R.id.imageView2).performClick();
		assertEquals(View.GONE, slider.getVisibility());

		// Night mode swaps both icons and gives white text on black rows, keeping 24 sp.
		reader.findViewById(R.id.imageView3).performClick();
		assertIcon(reader, R.id.imageView3, R.drawable.night_on);
		assertIcon(reader, R.id.imageView4, R.drawable.day_off);
		assertRows(reader, 286, 24, true);

		// Day mode restores the icons and colours, with the size still kept.
		reader.findViewById(R.id.imageView4).performClick();
		assertIcon(reader, R.id.imageView3, R.drawable.night_off);
		assertIcon(reader, R.id.imageView4, R.drawable.day_on);
		assertRows(reader, 286, 24, false);
	}
}
