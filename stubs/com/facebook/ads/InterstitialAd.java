// Stand-in for Facebook Audience Network's InterstitialAd (not the real SDK): no ad ever fills,
// so a load reports its failure to the listener.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Called inside loadAd; the SDK calls back later.
            listener.onError(this, AdError.NO_FILL);
        }
    }

    /** Nothing is ever loaded, so there is nothing to display. */
    public void show() {
        Log.w("InterstitialAd", placementId + ": no ad loaded to show");
    }
}
