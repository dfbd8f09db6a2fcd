/*
 * Holds one sura title read from the sowar table for the list in Liste.
 */
package com.quarirex.moshaf;

public class ListData {
	String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
