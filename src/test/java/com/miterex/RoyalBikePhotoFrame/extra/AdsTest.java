/*
 * Robolectric tests for the app's ad holder and its share text. The first checks that
 * AllFBAdsData.getInstance returns the same object for the same activity, that each activity's
 * banner goes into that activity's own adViewContainer, and that interstitial and native load
 * failures reach listeners that log under the tag errror. The second checks that the store link
 * ends with the package id and that the share text ends with that link.
 */
package com.miterex.RoyalBikePhotoFrame.extra;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.miterex.RoyalBikePhotoFrame.MainActivity;
import com.miterex.RoyalBikePhotoFrame.MyArt.LibConst;
import com.miterex.RoyalBikePhotoFrame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerLandsInItsContainerAndFailuresReachTheListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        container.setId(R.id.adViewContainer);
        activity.setContentView(container);
        // Clearing the static instance first makes getInstance build one for this activity instead
        // of reusing one left by another test.
        AllFBAdsData.allFBAdsData = null;
        AllFBAdsData ads = AllFBAdsData.getInstance(activity);
        assertSame(ads, AllFBAdsData.getInstance(activity));

        ads.showFullBannerAd();
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        // A later screen gets its own banner, not one more in the first screen.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout nextContainer = new RelativeLayout(next);
        nextContainer.setId(R.id.adViewContainer);
        next.setContentView(nextContainer);
        AllFBAdsData.getInstance(next).showFullBannerAd();
        assertEquals(1, nextContainer.getChildCount());
        assertEquals(1, container.getChildCount());

        ShadowLog.clear();
        ads.showFullFbAd();
        ads.showNativeFBAd();
        // Running the main looper delivers failure callbacks posted to it, so both errors are
        // logged before they are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, ShadowLog.getLogsForTag("errror").size());
    }

    @Test
    public void shareTextNamesTheAppsStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(LibConst.APP_URL.endsWith("?id=" + main.getPackageName()));
        assertTrue(LibConst.SHARE_APP.endsWith(LibConst.APP_URL));
    }
}
