package com.quarirex.moshaf;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Verse rows: the verse text at getSizes() sp and its aya number, in day or night colours.
 */
public class MyQuran extends BaseAdapter {
	ArrayList<ListDataQ> myList;
	LayoutInflater inflater;

	public MyQuran(Context context, ArrayList<ListDataQ> myList) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.aya_row, parent, false);
		}
		ListDataQ ld = myList.get(position);
		TextView title = convertView.findViewById(R.id.title);
		TextView aya = convertView.findViewById(R.id.aya);
		title.setText(ld.getTitle());
		aya.setText(ld.getAya());
		title.setTextSize(ld.getSizes());
		// Night 1: light text on a dark row. Day 0: dark text on a light row.
		int text = ld.getNight() == 1 ? Color.WHITE : Color.BLACK;
		convertView.setBackgroundColor(ld.getNight() == 1 ? Color.BLACK : Color.WHITE);
		title.setTextColor(text);
		aya.setTextColor(text);
		return convertView;
	}
}
