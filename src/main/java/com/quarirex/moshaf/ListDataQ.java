/*
 * One verse row for MainActivity's list: its text, verse number, font size and a night flag.
 */
package com.quarirex.moshaf;

public class ListDataQ {
	String title;
	String aya;
	/**
	 * Default 17 equals MainActivity's starting seek value of 3 plus its offset of 14.
	 */
	int sizes = 17;
	/**
	 * MainActivity sets 1 for night mode and 0 for day.
	 */
	int night =0;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getAya() {
		return aya;
	}

	public void setAya(String aya) {
		this.aya = aya;
	}
	
	public int getSizes() {
		return sizes;
	}
	
	public int getNight() {
		return night;
	}
    
	public void setSizes(int sizes) {
		this.sizes = sizes;
	}
	
	public void setNight(int night) {
		this.night = night;
	}
	
}
