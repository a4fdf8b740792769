/*
 * Loads ads from the com.facebook.ads library into the current Activity: a 320x50 banner, an
 * interstitial shown as soon as it loads, and a native ad rendered once it loads. getInstance
 * caches one instance per Activity. The banner and native ad both go into the RelativeLayout with
 * id adViewContainer, which the Activity's layout must provide. Each ad unit id comes from a
 * string resource.
 */
package com.miterex.RoyalBikePhotoFrame.extra;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.RelativeLayout;

import com.miterex.RoyalBikePhotoFrame.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

/**
 * Ad helper kept as a single static instance tied to the last Activity passed in.
 */
public class AllFBAdsData {

    /**
     * Holds the last Activity passed to getInstance for as long as this static field keeps the
     * instance.
     */
    public static AllFBAdsData allFBAdsData;
    Activity activity;
    private com.facebook.ads.AdView adView;
    private NativeAd nativeAd;
    InterstitialAd interstitialAd;


    public AllFBAdsData(Activity activity) {
        this.activity = activity;
    }

    public static AllFBAdsData getInstance(Activity activity) {
        // A call with another Activity replaces the instance, so ads go to the screen that asks.
        if (allFBAdsData == null || allFBAdsData.activity != activity) {
            allFBAdsData = new AllFBAdsData(activity);

        }
        return allFBAdsData;
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Looks at the active network only, and a network that is still connecting counts as
        // online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Each call builds and adds a new AdView, so calling it again stacks one more banner in the
     * container.
     */
    public void showFullBannerAd() {
        RelativeLayout adViewContainer = (RelativeLayout) activity.findViewById(R.id.adViewContainer);
        adView = new com.facebook.ads.AdView(activity, activity.getString(R.string.fb_banner), com.facebook.ads.AdSize.BANNER_320_50);
        adViewContainer.addView(adView);
        adView.loadAd();
    }

    public void showFullFbAd() {
        // Each call replaces the stored interstitial; the listener shows it from onAdLoaded, so
        // nothing appears if loading fails.
        interstitialAd = new InterstitialAd(activity, activity.getString(R.string.fb_interstitial));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("errror", ":" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded; show it right away
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        interstitialAd.loadAd();
    }

    public void showNativeFBAd() {

        // The rendered view is 300 high and is added only once loading succeeds; errors are just
        // logged.
        nativeAd = new NativeAd(activity, activity.getString(R.string.fb_native));
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
                Log.e("errror", ":" + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                ((RelativeLayout) activity.findViewById(R.id.adViewContainer)).addView(NativeAdView.render(activity, nativeAd, NativeAdView.Type.HEIGHT_300));
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        nativeAd.loadAd();
    }

}
