/*
 * Shared constants: the interstitial ad unit id, two store URIs, and the package name for the
 * wallpaper service component.
 */
package com.sytetor.game.appads;

public interface AppConstant {
	  final String FULL_ADS_ID = "ca-app-pub-0000000000000000/0000000000";
	  final String APP_MARKET_LINK = "market://details?id=com.sytetor.wallpaper.natureflowers";
	  final String APP_MARKET_DIGG = "market://details?id=com.sytetor.game.popstar2017";
	  final String APP_PKGNAME = "com.sytetor.wallpaper.natureflowers";
}
