// Stand-in for Facebook Audience Network's banner AdView (not the real SDK): an empty view of the
// banner's size, since no ad ever fills here.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {

    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
                resolveSize((int) (adSize.height * density), heightMeasureSpec));
    }

    /** No listener can be set on the banner, so the failed load is only logged. */
    public void loadAd() {
        Log.w("AdView", placementId + ": " + AdError.NO_FILL.getErrorMessage());
    }
}
