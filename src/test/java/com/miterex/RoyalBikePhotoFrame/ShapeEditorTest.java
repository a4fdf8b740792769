/*
 * Tests of ShapeActivity, each starting on a 40 by 40 red photo. Views are rendered into bitmaps
 * to compare their pixels, and touch sequences are sent through dispatchTouchEvent to check the
 * photo's transform. Navigation is read from started intents, and Done is checked against the
 * captured finalBitmap.
 */
package com.miterex.RoyalBikePhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeEditorTest {

    private ShapeActivity shape;

    @Before
    public void setUp() {
        // Must be set before the activity is built, since ShapeActivity reads this static field.
        Second_Activity.mainBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Second_Activity.mainBitmap.eraseColor(Color.RED);
        shape = Robolectric.setupActivity(ShapeActivity.class);
        // Idling runs work posted during setup, so every test starts from a laid-out screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws either the view or the given drawable stretched to the view's size. Both results have
     * the same dimensions, so sameAs compares them pixel for pixel.
     */
    private static Bitmap render(View view, Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (drawable == null) {
            view.draw(canvas);
        } else {
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Builds one event with a pointer per x, y pair, with pointer ids 0 to n−1. It goes through
     * dispatchTouchEvent, so any touch listener set on the view sees it.
     */
    private static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void shapeButtonSetsBackgroundAndCut() {
        shape.imgShapeStar.performClick();
        // The star button must make the background render exactly like a_masking_star2, and give
        // the frame the alpha of a_masking_star.
        assertTrue(render(shape.maskBackground, shape.getDrawable(R.drawable.a_masking_star2))
                .sameAs(render(shape.maskBackground, null)));
        // The opaque photo keeps exactly the star's alpha once it is cut out.
        assertTrue(render(shape.maskFrame, shape.getDrawable(R.drawable.a_masking_star)).extractAlpha()
                .sameAs(render(shape.maskFrame, null).extractAlpha()));
    }

    @Test
    public void photoMovesWithOneFingerAndScalesAndTurnsWithTwo() {
        View photo = shape.imgMask;
        // One finger moving from (10, 10) to (40, 30) must translate the photo by (30, 20).
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 40, 30);
        touch(photo, MotionEvent.ACTION_UP, 40, 30);
        assertEquals(30, photo.getTranslationX(), 0.01);
        assertEquals(20, photo.getTranslationY(), 0.01);

        touch(photo, MotionEvent.ACTION_DOWN, 0, 0);
        // Pointer 1 goes down 10 away from pointer 0, then moves to (0, 20), 20 away. That is a
        // span ratio of 2 and a line angle turning from 0 to 90 degrees. Pointer 0 stays at (0,
        // 0), and translation X is expected to stay at 30.
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 10, 0);
        touch(photo, MotionEvent.ACTION_MOVE, 0, 0, 0, 20);
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(2, photo.getScaleY(), 0.01);
        assertEquals(90, photo.getRotation(), 0.01);
        assertEquals(30, photo.getTranslationX(), 0.01);
    }

    @Test
    public void stripsSwapAndDoneAndCloseNavigate() {
        shape.imgFilter.performClick();
        assertEquals(View.GONE, shape.hscShape.getVisibility());
        shape.imgShape.performClick();
        assertEquals(View.VISIBLE, shape.hscShape.getVisibility());
        assertEquals(View.GONE, shape.filterView.getVisibility());

        // Done must capture rel_mainnew exactly into finalBitmap and start Third_Activity. Close
        // must start Second_Activity.
        shape.imgDone.performClick();
        assertTrue(render(shape.rel_mainnew, null).sameAs(ShapeActivity.finalBitmap));
        assertEquals(Third_Activity.class.getName(), shadowOf(shape).getNextStartedActivity().getComponent().getClassName());
        shape.imgClose.performClick();
        assertEquals(Second_Activity.class.getName(), shadowOf(shape).getNextStartedActivity().getComponent().getClassName());
    }
}
