/*
 * Feeds a ListView with one row per entry of the caller's list. Each row is inflated from sura_row
 * and cast directly to a TextView, so that layout's root must be a TextView.
 */
package com.quarirex.moshaf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Sura list rows: each shows the sura name of one ListData.
 */
public class MyBaseAdapter extends BaseAdapter {
	/**
	 * Holds the caller's list itself, not a copy, so the count and rows follow later changes to
	 * it.
	 */
	ArrayList<ListData> myList;
	LayoutInflater inflater;

	public MyBaseAdapter(Context context, ArrayList<ListData> myList) {
		this.myList = myList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		return myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Only inflated when there is no recycled row. Passing false lets the ListView attach
			// the row itself.
			convertView = inflater.inflate(R.layout.sura_row, parent, false);
		}
		((TextView) convertView).setText(myList.get(position).getTitle());
		return convertView;
	}
}
