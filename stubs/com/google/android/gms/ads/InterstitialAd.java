// Stand-in for the ad SDK's interstitial, which no reachable registry serves. It uses no network
// and never fills an ad: its listener is never called and show has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial ad asked for: no fill");
	}

	public void show() {
	}
}
