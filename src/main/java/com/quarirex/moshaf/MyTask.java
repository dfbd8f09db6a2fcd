package com.quarirex.moshaf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Scanner;

/**
 * First-launch load. Reads assets/quran.json (114 chapters, each {id, name, verses: [{id, text}]})
 * into sowar and quran_texts in one transaction, so an interrupted load leaves no sowar row 114.
 * The splash bar moves from 50 to 100, then Liste opens.
 */
public class MyTask extends AsyncTask<Void, Integer, Void> {
	private final Quran activity;

	public MyTask(Quran activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		SQLiteDatabase mydb = activity.openOrCreateDatabase("quran", Quran.MODE_PRIVATE, null);
		mydb.beginTransaction();
		try {
			JSONArray chapters = new JSONArray(new Scanner(activity.getAssets().open("quran.json"),
					"UTF-8").useDelimiter("\\A").next());
			SQLiteStatement sura = mydb.compileStatement("INSERT INTO sowar (id, sura) VALUES (?, ?)");
			SQLiteStatement aya = mydb.compileStatement(
					"INSERT INTO quran_texts (sura, aya, texts) VALUES (?, ?, ?)");
			for (int i = 0; i < chapters.length(); i++) {
				JSONObject chapter = chapters.getJSONObject(i);
				String number = chapter.getString("id");
				// Row id = sura number, which Liste and MainActivity rely on.
				sura.bindString(1, number);
				sura.bindString(2, chapter.getString("name"));
				sura.executeInsert();
				JSONArray verses = chapter.getJSONArray("verses");
				for (int j = 0; j < verses.length(); j++) {
					JSONObject verse = verses.getJSONObject(j);
					aya.bindString(1, number);
					aya.bindString(2, verse.getString("id"));
					aya.bindString(3, verse.getString("text"));
					aya.executeInsert();
				}
				publishProgress(50 + 50 * (i + 1) / chapters.length());
			}
			mydb.setTransactionSuccessful();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			mydb.endTransaction();
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		activity.prgLoading.setProgress(values[0]);
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.prgLoading.setProgress(100);
		activity.startActivity(new Intent(activity.getApplicationContext(), Liste.class));
	}
}
