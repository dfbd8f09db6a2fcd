// Stand-in for the ad SDK's listener, which no reachable registry serves. The stand-in ads never
// load, so onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
