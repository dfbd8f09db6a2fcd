/*
 * Tests the splash start-up against the "quran" database. On a first launch MyTask fills it and
 * Liste opens. On a later launch, a database that holds sowar row 114 is left as it is, while one
 * without that row is emptied and fully reloaded. Each launch is driven through AppRun, which
 * starts whatever activity the app starts next.
 */
package com.quarirex.moshaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuranTest {
	private static SQLiteDatabase db() {
		// This is the database the app opens; mode 0 is MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().openOrCreateDatabase("quran", 0, null);
	}

	private static long count(String sql) {
		return DatabaseUtils.longForQuery(db(), sql, null);
	}

	/**
	 * Sura numbers in quran_texts are stored as strings, so they are compared quoted. The sowar id
	 * is an integer primary key.
	 */
	private static void assertLoaded() {
		assertEquals(114, count("SELECT COUNT(*) FROM sowar"));
		assertEquals(6236, count("SELECT COUNT(*) FROM quran_texts"));
		assertEquals(7, count("SELECT COUNT(*) FROM quran_texts WHERE sura='1'"));
		assertEquals(286, count("SELECT COUNT(*) FROM quran_texts WHERE sura='2'"));
		assertEquals(6, count("SELECT COUNT(*) FROM quran_texts WHERE sura='114'"));
		assertEquals("البقرة", DatabaseUtils.stringForQuery(db(), "SELECT sura FROM sowar WHERE id=2", null));
	}

	@Test
	public void firstLaunchLoadsTheTextAndOpensTheList() throws Exception {
		Activity splash = AppRun.launch();
		assertTrue(splash instanceof Quran);
		Activity list = AppRun.follow();
		// The bar is already at 100 when the list starts.
		assertEquals(100, ((ProgressBar) splash.findViewById(R.id.prgLoading)).getProgress());
		assertTrue(list instanceof Liste);
		assertEquals(114, ((ListView) list.findViewById(R.id.listView1)).getAdapter().getCount());
		assertLoaded();
	}

	@Test
	public void laterLaunchKeepsAFullLoadAndReloadsAPartialOne() throws Exception {
		SQLiteDatabase db = db();
		// These match the app's tables, so the launch finds an existing database.
		db.execSQL("CREATE TABLE quran_texts (id INTEGER PRIMARY KEY AUTOINCREMENT,sura varchar,aya varchar,texts varchar)");
		db.execSQL("CREATE TABLE sowar (id INTEGER PRIMARY KEY AUTOINCREMENT,sura varchar)");
		// Row 114 alone, with no verses, marks the load as finished.
		db.execSQL("INSERT INTO sowar (id, sura) VALUES (114, 'kept')");
		Activity splash = AppRun.launch();
		ProgressBar bar = splash.findViewById(R.id.prgLoading);
		assertEquals(50, bar.getProgress());
		// Back is ignored while the splash waits, so it does not finish.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		// After 900 ms nothing has started yet, so the splash holds longer than that before
		// opening the list.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(AppRun.follow() instanceof Liste);
		assertEquals(100, bar.getProgress());
		// Still one row, so no reload happened.
		assertEquals(1, count("SELECT COUNT(*) FROM sowar"));

		// Without row 114 but with leftover rows, the next launch must drop those rows and load
		// everything.
		db.execSQL("DELETE FROM sowar WHERE id=114");
		db.execSQL("INSERT INTO sowar (id, sura) VALUES (1, 'partial')");
		db.execSQL("INSERT INTO quran_texts (sura, aya, texts) VALUES ('1', '1', 'partial')");
		AppRun.launch();
		assertTrue(AppRun.follow() instanceof Liste);
		assertLoaded();
		assertEquals(0, count("SELECT COUNT(*) FROM sowar WHERE sura='partial'"));
	}
}
