/*
 * Shows the verses of one sura, chosen by the "sura" string extra, in a full-screen list and lets
 * the user change text size and switch between day and night modes. Every change re-queries
 * quran_texts for that sura, rebuilds myList with the current size and night flag, and sets a
 * fresh MyQuran adapter, so size and mode live in progres and modenight rather than in the list
 * items. Tapping any verse opens the DWL dialog.
 */
package com.quarirex.moshaf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class MainActivity extends Activity {
	private SQLiteDatabase mydb;
	/**
	 * Shared by the initial load and every listener; each reload clears it before refilling it.
	 */
	ArrayList<ListDataQ> myList = new ArrayList<ListDataQ>();
    private int modenight = 0;
	private ListView lvDetail;
	private ImageView ivIcon;
	private ImageView imageView2;
	private ImageView imageView3;
	private ImageView imageView4;
	private SeekBar seekBar1;
	/**
	 * Seek bar value from 0 to 30; text size is this plus 14, so the default 3 gives 17.
	 */
	private int progres = 3;
	private AdRequest adRequest;

	private String sura = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		setContentView(R.layout.activity_main);
		lvDetail = findViewById(R.id.listView2);
		ivIcon = findViewById(R.id.imgbasm);
		seekBar1=findViewById(R.id.seekBar1);
		imageView2=findViewById(R.id.imageView2);
		imageView3=findViewById(R.id.imageView3);
		imageView4=findViewById(R.id.imageView4);		
		seekBar1.setVisibility(View.GONE);
		mydb = openOrCreateDatabase("quran", MODE_PRIVATE, null);
		Intent myIntent = getIntent(); // gets the previously created intent
		// The launching intent must carry extras with a "sura" key, as Liste supplies; the value
		// is the sura number as text, such as "3".
		sura = myIntent.getExtras().getString("sura");
		
		lvDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				 DWL cdd=new DWL(MainActivity.this);                    
	                cdd.show();
	                cdd.setCancelable(false);

			}
		});
		// With a maximum of 30 the text size ranges from 14 to 44.
		seekBar1.setMax(30);
		imageView2.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The bar starts hidden, so the first tap shows it and the next one hides it again.
			if(seekBar1.getVisibility()==View.GONE) {
			seekBar1.setVisibility(View.VISIBLE);
			} else {
				seekBar1.setVisibility(View.GONE);
			}
		}
	});
		
		imageView3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				imageView3.setImageResource(R.drawable.night_on);
				imageView4.setImageResource(R.drawable.day_off);
				// Stored so that later size changes keep night mode.
				modenight=1;
				myList.clear();
				Cursor cursor4 = mydb
						.rawQuery(
								"SELECT * FROM quran_texts  WHERE sura=? ",
								new String[] { sura });
				if (cursor4.moveToFirst()) {
					do {
						ListDataQ ld = new ListDataQ();
						ld.setTitle(cursor4.getString(
								cursor4.getColumnIndex("texts")).toString());
						ld.setAya(cursor4.getString(cursor4.getColumnIndex("aya"))
								.toString());
						// Uses the last stored seek value, so switching mode keeps the current
						// size.
						ld.setSizes(progres+14);
						ld.setNight(modenight);
						myList.add(ld);

					} while (cursor4.moveToNext());
				}
				cursor4.close();

				MyQuran myadapter = new MyQuran(MainActivity.this, myList);

				lvDetail.setAdapter(myadapter);
			}
		});
		imageView4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				imageView3.setImageResource(R.drawable.night_off);
				imageView4.setImageResource(R.drawable.day_on);
				// Day mode; the reload is the same as for night apart from the flag.
				modenight=0;
				myList.clear();
				Cursor cursor4 = mydb
						.rawQuery(
								"SELECT * FROM quran_texts  WHERE sura=? ",
								new String[] { sura });
				if (cursor4.moveToFirst()) {
					do {
						ListDataQ ld = new ListDataQ();
						ld.setTitle(cursor4.getString(
								cursor4.getColumnIndex("texts")).toString());
						ld.setAya(cursor4.getString(cursor4.getColumnIndex("aya"))
								.toString());
						ld.setSizes(progres+14);
						ld.setNight(modenight);
						myList.add(ld);

					} while (cursor4.moveToNext());
				}
				cursor4.close();

				MyQuran myadapter = new MyQuran(MainActivity.this, myList);

				lvDetail.setAdapter(myadapter);

			}
		});
		seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				myList.clear();
				Cursor cursor4 = mydb
						.rawQuery(
								"SELECT * FROM quran_texts  WHERE sura=? ",
								new String[] { sura });
				if (cursor4.moveToFirst()) {
					do {
						ListDataQ ld = new ListDataQ();
						ld.setTitle(cursor4.getString(
								cursor4.getColumnIndex("texts")).toString());
						ld.setAya(cursor4.getString(cursor4.getColumnIndex("aya"))
								.toString());
						// Each move reloads the whole sura; moving the bar from 3 to 10 gives size
						// 24.
						ld.setSizes(progress+14);
						// Assigned inside the row loop, so the new value is kept only when the
						// sura has at least one row.
						progres=progress;
						ld.setNight(modenight);
						myList.add(ld);

					} while (cursor4.moveToNext());
				}
				cursor4.close();

				MyQuran myadapter = new MyQuran(MainActivity.this, myList);

				lvDetail.setAdapter(myadapter);

			}
		});
	
			// The icon is hidden only for sura "1" and shown for any other.
			if (sura.equalsIgnoreCase("1")) {
				ivIcon.setVisibility(View.GONE);
			} else {
				ivIcon.setVisibility(View.VISIBLE);

			}
	
		myList.clear();
		Cursor cursor4 = mydb
				.rawQuery(
						"SELECT * FROM quran_texts  WHERE sura=? ",
						new String[] { sura });
		if (cursor4.moveToFirst()) {
			do {
				ListDataQ ld = new ListDataQ();
				ld.setTitle(cursor4.getString(
						cursor4.getColumnIndex("texts")).toString());
				ld.setAya(cursor4.getString(cursor4.getColumnIndex("aya"))
						.toString());
				// The initial load sets no size, so each item keeps the default 17, which equals
				// progres 3 plus 14.
				ld.setNight(modenight);
				myList.add(ld);

			} while (cursor4.moveToNext());
		}
		cursor4.close();

		MyQuran myadapter = new MyQuran(MainActivity.this, myList);

		lvDetail.setAdapter(myadapter);
		

	}

	@Override
	protected void onDestroy() {
		mydb.close();
		super.onDestroy();
	}
}
