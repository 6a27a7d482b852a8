/*
 * A splash screen that waits 1.5 seconds, shows the shared full-screen ad only if AdsLoad's flag
 * asks for one and the ad is loaded, then always finishes.
 */
package com.sytetor.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.sytetor.wallpaper.natureflowers.R;

public class Loading extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);
		new Handler().postDelayed(new Runnable(){
			@Override
			public void run() {
				// The flag is cleared only when the ad is actually shown, so a request made before
				// the ad loads stays set.
				if (AdsLoad.getLoadCal() && AdsLoad.getFullAds().isLoaded()) {
					AdsLoad.getFullAds().show();
					AdsLoad.resetLoadCal();
				}
				finish();
			}
		}, 1500);
	}
}
