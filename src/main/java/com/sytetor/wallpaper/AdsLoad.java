/*
 * Keeps one interstitial ad in static fields so that any caller can reach it. The constructor must
 * run before loadFullAds or getFullAds, because both use the field it sets.
 */
package com.sytetor.wallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sytetor.game.appads.AppConstant;

public class AdsLoad {
    public static InterstitialAd interstitial;
    /**
     * Set when a load is requested, and stays true until resetLoadCal clears it.
     */
    public static boolean loadCal = false;
    /**
     * Each construction replaces the shared ad with a new one bound to ctx.
     */
    public AdsLoad(Context ctx){
        interstitial = new InterstitialAd(ctx);
        interstitial.setAdUnitId(AppConstant.FULL_ADS_ID);
    }
    public static void loadFullAds(AdRequest adRequest){
        interstitial.loadAd(adRequest);
        loadCal = true;
    }
    public static InterstitialAd getFullAds(){
        return interstitial;
    }
    public static void setLoadCal(){
        loadCal = true;
    }
    public static void resetLoadCal(){
        loadCal = false;
    }
    public static boolean getLoadCal(){
        return  loadCal;
    }
}
