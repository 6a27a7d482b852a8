/*
 * Shows the digg layout, and onDigg opens the AppConstant.APP_MARKET_DIGG link with an ACTION_VIEW
 * intent. If no installed activity can handle the link, the click does nothing.
 */
package com.sytetor.game.appads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sytetor.wallpaper.natureflowers.R;

public class DiggActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.digg);
	}

	public void onDigg(View v) {
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri
				.parse(AppConstant.APP_MARKET_DIGG));
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException ex) {
		}
	}
}
