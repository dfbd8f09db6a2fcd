/*
 * Lists every sura name stored in the sowar table and opens MainActivity for the tapped one. Rows
 * are read once in onCreate into myList, which an adapter then shows. A bottom banner ad is
 * requested at start, and each tap also requests an interstitial that is shown whenever it
 * finishes loading, separately from the screen change.
 */
package com.quarirex.moshaf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Liste extends Activity {
	private SQLiteDatabase mydb;
	ArrayList<ListData> myList = new ArrayList<ListData>();
	private ListView lvDetail;
	private InterstitialAd interstitial;
	private AdRequest adRequest;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liste);
		// Same database name that Quran creates its tables in, so this screen depends on Quran
		// having run first.
		mydb = openOrCreateDatabase("quran", MODE_PRIVATE, null);
		lvDetail = findViewById(R.id.listView1);
		Cursor cursor4 = mydb.rawQuery("SELECT * FROM sowar", null);
		// An empty table leaves myList empty and the list blank.
		if (cursor4.moveToFirst()) {
			do {
				ListData ld = new ListData();
				ld.setTitle(cursor4.getString(cursor4
						.getColumnIndex("sura")).toString());
				myList.add(ld);

			} while (cursor4.moveToNext());
		}
		cursor4.close();

		MyBaseAdapter myadapter = new MyBaseAdapter(this, myList);

		lvDetail.setAdapter(myadapter);
		interstitial = new InterstitialAd(Liste.this);
		interstitial.setAdUnitId(getResources().getString(R.string.inter_ad_unit_id));
		AdView mAdView = findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		
		mAdView.loadAd(adRequest);
		lvDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions are zero-based while sura numbers start at 1, so the third row
				// (position 2) sends "3" as a string extra.
				int suraNumber = position + 1;
				
				interstitial.loadAd(adRequest);
				// The listener is set again on every tap, replacing the previous one, and shows
				// the ad as soon as it has loaded.
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						interstitial.show();
			
					}
				});
				Intent mainIntent = new Intent(Liste.this, MainActivity.class);
				String str_number = String.valueOf(suraNumber);
				mainIntent.putExtra("sura",
						str_number);
				startActivity(mainIntent);
				

			}
		});

	}

	@Override
	protected void onDestroy() {
		mydb.close();
		super.onDestroy();
	}
	/**
	 * Background task that repeats the onCreate query, appending rows to the same myList and
	 * setting a new adapter on the list.
	 */
	private class LoadApplications extends AsyncTask<Void, String, Void> {
		private ProgressDialog progress = null;
		

		@Override
		protected Void doInBackground(Void... params) {
			Cursor cursor4 = mydb
					.rawQuery("SELECT * FROM sowar", null);
			if (cursor4.moveToFirst()) {
				do {
					ListData ld = new ListData();
					ld.setTitle(cursor4.getString(cursor4
							.getColumnIndex("sura")).toString());
					myList.add(ld);

				} while (cursor4.moveToNext());
			}

			MyBaseAdapter myadapter = new MyBaseAdapter(Liste.this, myList);

			lvDetail.setAdapter(myadapter);
			
			return null;
		}

		protected void onProgressUpdate(Integer... progress) {
			
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
		}
	}


}
