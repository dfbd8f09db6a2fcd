// Stand-in for the ad SDK's banner view, which no reachable registry serves. It shows nothing,
// uses no network and never fills an ad; loadAd only logs that an ad was asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner ad asked for: no fill");
	}
}
