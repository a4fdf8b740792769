/*
 * Exercises StickerView inside ShapeActivity on a white 40 by 40 photo. It checks freehand drawing
 * where no sticker lies, then adds stickers through the sticker dialog. A picked sticker is
 * dragged with one finger, scaled and turned with two, and raised above another by touch. The test
 * ends by checking that Done's capture shows the sticker's pixels.
 */
package com.miterex.RoyalBikePhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.miterex.RoyalBikePhotoFrame.Shape.lib.helpers.Sticker;
import com.miterex.RoyalBikePhotoFrame.Shape.lib.helpers.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    /** Sends one event whose pointers sit at the given x, y pairs. */
    private static void touch(StickerView view, int action, float... xy) {
        // Calls onTouchEvent directly, skipping dispatch, so only the view's own handling is
        // tested.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Opens the sticker dialog, clicks the grid item at the given position and expects the dialog
     * to close. The sticker is taken from the end of view.stickers, where a new pick is expected
     * to sit as the topmost.
     */
    private static Sticker pick(ShapeActivity activity, int item) {
        activity.imgSticker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.stickerDialog.isShowing());
        // The grid is the first child of the dialog's content frame.
        ViewGroup content = (ViewGroup) activity.stickerDialog.findViewById(android.R.id.content);
        ((GridView) content.getChildAt(0)).performItemClick(null, item, item);
        assertFalse(activity.stickerDialog.isShowing());
        StickerView view = activity.stickerView;
        return (Sticker) view.stickers.get(view.stickers.size() - 1);
    }

    @Test
    public void stickersArePickedDraggedScaledRaisedAndCaptured() {
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Second_Activity.mainBitmap = photo;
        ShapeActivity activity = Robolectric.buildActivity(ShapeActivity.class).setup().get();
        StickerView view = activity.stickerView;
        // A non-zero height confirms that layout ran, so the centre values used below are real.
        assertTrue(view.getHeight() > 0);

        // a freehand stroke where no sticker is commits red into the view's bitmap
        view.setColor("#FF0000");
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 60, 10);
        touch(view, MotionEvent.ACTION_UP, 60, 10);
        // (35, 10) is the midpoint of the stroke from (10, 10) to (60, 10).
        assertEquals(Color.RED, view.bitmap.getPixel(35, 10));

        // picking puts the sticker at the view's centre at scale 1
        Sticker first = pick(activity, 0);
        float cx = view.getWidth() / 2, cy = view.getHeight() / 2;
        assertEquals(cx, first.getCenterX(), 0.01);
        assertEquals(cy, first.getCenterY(), 0.01);
        assertEquals(1, first.getScaleX(), 0.001);

        // one finger drags it by the finger's travel
        touch(view, MotionEvent.ACTION_DOWN, cx, cy);
        touch(view, MotionEvent.ACTION_MOVE, cx + 20, cy + 10);
        touch(view, MotionEvent.ACTION_UP, cx + 20, cy + 10);
        float ax = cx + 20, ay = cy + 10;
        assertEquals(ax, first.getCenterX(), 0.01);
        assertEquals(ay, first.getCenterY(), 0.01);

        // two fingers spreading 20 -> 30 apart and turning a quarter scale by 1.5 and turn by 90
        float angle = first.getRotation();
        // The first two-finger event puts the fingers 20 apart on a horizontal line, with their
        // midpoint at (ax, ay). The next puts them 30 apart on a vertical line with the same
        // midpoint. That gives 30 / 20 = 1.5, an angle turn of 0 to 90 degrees, and a centre that
        // does not move.
        touch(view, MotionEvent.ACTION_DOWN, ax - 10, ay);
        touch(view, MotionEvent.ACTION_MOVE, ax - 10, ay, ax + 10, ay);
        touch(view, MotionEvent.ACTION_MOVE, ax, ay - 15, ax, ay + 15);
        touch(view, MotionEvent.ACTION_UP, ax, ay - 15);
        assertEquals(1.5, first.getScaleX(), 0.01);
        assertEquals(1.5, first.getScaleY(), 0.01);
        assertEquals(angle + 90, first.getRotation(), 0.01);
        assertEquals(ax, first.getCenterX(), 0.01);

        // a second sticker lands on top; touching where only the first covers raises it
        Sticker second = pick(activity, 1);
        assertSame(second, view.stickers.get(1));
        // The expected order after this touch shows that (cx + 135, cy + 135) is meant to hit only
        // the first sticker. Touching it must move the first sticker to index 1, the top.
        touch(view, MotionEvent.ACTION_DOWN, cx + 135, cy + 135);
        touch(view, MotionEvent.ACTION_UP, cx + 135, cy + 135);
        assertSame(first, view.stickers.get(1));

        // Done's capture shows the first sticker's colour at its centre
        Bitmap art = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker_1);
        int colour = art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
        activity.imgDone.performClick();
        // The view's own coordinates are shifted by its left and top to find the same spot in
        // finalBitmap.
        assertEquals(colour, ShapeActivity.finalBitmap.getPixel((int) (view.getLeft() + ax), (int) (view.getTop() + ay)));
    }
}
