/*
 * Shows the free preview screen and leads the user to the system live wallpaper picker, putting an
 * interstitial ad in front of the first request when one has loaded. onCreate builds one ad
 * request, loads it into this activity's own interstitial and into the shared AdsLoad one, then
 * starts Loading. onSetWallpaper either shows the ad and sets showAds, so that onResume continues
 * to the picker once the user is back, or opens the picker at once. The picker's result closes the
 * screen, and the other buttons open store pages.
 */
package com.sytetor.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sytetor.game.appads.AppConstant;
import com.sytetor.game.appads.DiggActivity;
import com.sytetor.wallpaper.natureflowers.R;

public class WPPreviewFree extends Activity {

	private InterstitialAd interstitial;
	/**
	 * True from the moment the ad is shown until onResume opens the picker and clears it.
	 */
	private boolean showAds = false;
	@Override
	@SuppressLint("InlinedApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_free);
		// The same request is reused for both interstitial loads below.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("TEST_DEVICE_ID").build();
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AppConstant.FULL_ADS_ID);
		interstitial.loadAd(adRequest);
		ImageView imgBanner = findViewById(R.id.bannerView);
		imgBanner.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri
						.parse(AppConstant.APP_MARKET_DIGG));
				// If no app can open the store URI, the tap is silently ignored.
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException ex) {
				}
			}
		});
		Intent loadingIMG = new Intent(this, Loading.class);
		startActivity(loadingIMG);
		// Constructing AdsLoad sets its static interstitial, which loadFullAds needs, so these two
		// calls must stay in this order.
		new AdsLoad(getApplicationContext());
		AdsLoad.loadFullAds(adRequest);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onStart()
	 */
	public void onStart() {
		super.onStart();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	protected void onPause() {
		super.onPause();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	protected void onResume() {
		super.onResume();
		// Runs the picker once when this screen resumes after the shown ad, then clears the flag.
		if(showAds){
			onSetWallpaperNext();
			showAds=false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onStop()
	 */
	public void onStop() {
		super.onStop();
		System.gc();
	}

	@Override
	public void onBackPressed() {
		// DiggActivity is started before the default back handling finishes this screen.
		Intent backMainApp = new Intent(this, DiggActivity.class);
		startActivity(backMainApp);
		super.onBackPressed();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		System.gc();
		finish();
	}
	/**
	 * ******************************************** This method going to market
	 * app ********************************************
	 */
	public void onMarketSytetor(View v) {
		/** Loading market page for developer application */
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://search?q=pub:Example+Studio"));
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException ex) {
		}
	}
	
	public void displayInterstitial() {
	    // If Ads are loaded, show Interstitial else show nothing.
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	 }

	/**
	 * A loaded interstitial shows on the first tap; the picker opens
	 * from onResume. Other taps open the picker directly.
	 */
	@SuppressLint("InlinedApi")
	public void onSetWallpaper(View v) {
		// For a first tap with a loaded ad, showAds is false and isLoaded is true, so the ad
		// shows. A tap with no ad loaded goes straight to the picker.
		if(!showAds && interstitial.isLoaded()){
			displayInterstitial();
			showAds=true;
		}else{
			onSetWallpaperNext();
		}		
	}
	@SuppressLint("InlinedApi")
	public void onSetWallpaperNext(){
		Intent intent = new Intent();
		// From API 16 the intent names this app's WPService directly. Older versions only open the
		// general chooser and show the text_show_free toast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(AppConstant.APP_PKGNAME, WPService.class.getCanonicalName()));
		} else {
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			Toast.makeText(this, R.string.text_show_free, Toast.LENGTH_LONG).show();
		}
		try {
			// The request code 0 is never checked, because onActivityResult reacts the same way to
			// any result.
			startActivityForResult(intent, 0);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(
					this,
					"Please find another way to choose live wallpaper !",
					Toast.LENGTH_LONG).show();
		}
	}	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Whatever the picker returns, including a cancel, the preview closes.
		finish();
	}

	/**
	 * ******************************************** This method going to market
	 * page of this app for rating ********************************************
	 */
	public void onVoteAppFree(View v) {
		/** Loading market page for application to vote */
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri
				.parse(AppConstant.APP_MARKET_LINK));
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException ex) {
		}
	}

}
