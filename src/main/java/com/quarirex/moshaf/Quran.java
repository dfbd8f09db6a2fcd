/*
 * Splash screen that makes sure the local quran database has its two tables and decides whether
 * they need filling. A row with id 114 in sowar counts as complete data: then after one second the
 * bar jumps to 100 and Liste starts. Otherwise both tables are emptied and MyTask is run with this
 * activity.
 */
package com.quarirex.moshaf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ProgressBar;

public class Quran extends Activity {
	private SQLiteDatabase mydb;
	ProgressBar prgLoading;
	private CountDownTimer timer;
	/**
	 * The bar starts at half of its 100 maximum.
	 */
	int progress = 50;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		prgLoading = findViewById(R.id.prgLoading);
		prgLoading.setMax(100);
		prgLoading.setProgress(progress);
		mydb = openOrCreateDatabase("quran", MODE_PRIVATE, null);
		mydb.execSQL("CREATE TABLE IF NOT EXISTS quran_texts (id INTEGER PRIMARY KEY AUTOINCREMENT,sura varchar,aya varchar,texts varchar);");
		mydb.execSQL("CREATE TABLE IF NOT EXISTS sowar (id INTEGER PRIMARY KEY AUTOINCREMENT,sura varchar);");
		Cursor cursor4 = mydb
				.rawQuery("SELECT * FROM sowar WHERE id='114'  LIMIT 1", null);
		if (cursor4.moveToFirst()) {
			do {
				timer = new CountDownTimer(1000, 1000) {
					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						timer.cancel();
						prgLoading.setProgress(100);
						Intent intent = new Intent(getApplicationContext(),
								Liste.class);
						startActivity(intent);
					}
				}.start();

			} while (cursor4.moveToNext());

		} else {
			
			// Clearing first means MyTask always starts from empty tables, even when some rows are
			// already present.
			mydb.execSQL("DELETE FROM quran_texts");
			mydb.execSQL("DELETE FROM sowar ");
			MyTask myTask = new MyTask(Quran.this);
			myTask.execute();
		}
		cursor4.close();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Empty body, so the back key does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	

}
