// Stand-in for Facebook Audience Network's NativeAd (not the real SDK): no ad ever fills,
// so a load reports its failure to the listener.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Called inside loadAd, not later.
            listener.onError(this, AdError.NO_FILL);
        }
    }
}
