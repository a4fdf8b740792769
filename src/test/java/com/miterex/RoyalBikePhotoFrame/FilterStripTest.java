/*
 * Drives ShapeActivity's filter strip on a two-colour photo. Background work is run inline, and
 * results are delivered by idling the main looper. The test checks how many cells the strip has,
 * that cell 27 has a grey thumbnail, and that every cell except cell 0 changes the photo shown in
 * imgMask.
 */
package com.miterex.RoyalBikePhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FilterStripTest {

    @Test
    public void everyCellButOriginalFiltersThePhoto() {
        // The top half is rgb(200, 60, 30) and the bottom half is rgb(40, 120, 220). Thumbnail
        // pixel (50, 10) lies in the top half, where red and blue differ by 170 before filtering.
        // Equal red and blue there therefore shows that a grey filter was applied.
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 60, 30));
        for (int x = 0; x < 60; x++)
            for (int y = 20; y < 40; y++)
                photo.setPixel(x, y, Color.rgb(40, 120, 220));
        Second_Activity.mainBitmap = photo;
        // Background work runs as soon as it is queued; results still arrive through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShapeActivity shape = Robolectric.buildActivity(ShapeActivity.class).setup().get();

        shape.imgFilter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup strip = (ViewGroup) shape.filterView.getChildAt(0);
        assertEquals(68, strip.getChildCount());
        // Each cell's ImageButton has its own index as its id. Its parent's second child is
        // expected to be hidden.
        ImageButton gray = strip.getChildAt(27).findViewById(27);
        assertEquals(View.GONE, ((ViewGroup) gray.getParent()).getChildAt(1).getVisibility());
        Bitmap thumb = ((BitmapDrawable) gray.getDrawable()).getBitmap();
        assertEquals(Color.red(thumb.getPixel(50, 10)), Color.blue(thumb.getPixel(50, 10)));

        // The cells are clicked from last to first, so cell 0 comes last and must give back a
        // bitmap that matches the original pixel for pixel. Every other cell must differ from it.
        for (int i = 67; i >= 0; i--) {
            strip.getChildAt(i).findViewById(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, shape.filterView.selectedIndex);
            Bitmap shown = ((BitmapDrawable) shape.imgMask.getDrawable()).getBitmap();
            assertNotNull(shown);
            assertEquals("cell " + i, i == 0, shown.sameAs(photo));
        }
    }
}
