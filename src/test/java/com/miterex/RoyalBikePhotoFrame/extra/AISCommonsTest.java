/*
 * Robolectric tests for the AISCommons helpers, each run against a fresh default Activity built in
 * setUp. One test round-trips bitmaps through drawables and renders a view and a size-less
 * drawable. Another writes bitmaps and copies into the files folder, reads one back through a
 * content Uri, and checks what BitmapSaver writes to external storage. The third checks email
 * validation, the message left when a position is asked for a null view, on-screen offsets inside
 * a padded layout, and the screen size.
 */
package com.miterex.RoyalBikePhotoFrame.extra;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.miterex.RoyalBikePhotoFrame.Shape.Editor.BitmapSaver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AISCommonsTest {
    private Activity activity;
    private AISCommons commons;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so the helpers get a live
        // context with a window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        commons = new AISCommons(activity);
    }

    /**
     * ARGB_8888 keeps the exact color, so getPixel comparisons against Color.RED still hold after
     * a lossless PNG round trip.
     */
    private static Bitmap red(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        return b;
    }

    @Test
    public void convertsBetweenBitmapsDrawablesAndViews() {
        Bitmap bitmap = red(4, 3);
        // assertSame requires the drawable to hand back the very bitmap it wraps, not a redrawn
        // copy.
        assertSame(bitmap, commons.getBitmapFromDrawable(commons.getDrawableFromBitmap(bitmap)));
        // a drawable without an intrinsic size is drawn into a 1 x 1 bitmap
        Bitmap drawn = commons.getBitmapFromDrawable(new ColorDrawable(Color.BLUE));
        assertEquals(1, drawn.getWidth());
        assertEquals(Color.BLUE, drawn.getPixel(0, 0));

        View view = new View(activity);
        view.setBackgroundColor(Color.GREEN);
        // Laying the view out by hand gives it a 6 x 5 size without a parent, so pixel (5, 4) is
        // its bottom-right corner.
        view.layout(0, 0, 6, 5);
        Bitmap shot = commons.getBitmapFromView(view);
        assertEquals(6, shot.getWidth());
        assertEquals(Color.GREEN, shot.getPixel(5, 4));
    }

    @Test
    public void savesCopiesAndServesFiles() throws Exception {
        File file = new File(activity.getFilesDir(), "a.png");
        commons.saveBitmapAtLocation(red(5, 5), Bitmap.CompressFormat.PNG, 100, file);
        assertEquals(Color.RED, BitmapFactory.decodeFile(file.getPath()).getPixel(2, 2));

        String temp = commons.saveTemporaryBitmap(red(3, 2), "temp.png");
        // The returned value must be the absolute path inside the files folder, since the next
        // line decodes straight from it.
        assertEquals(new File(activity.getFilesDir(), "temp.png").getAbsolutePath(), temp);
        assertEquals(3, BitmapFactory.decodeFile(temp).getWidth());

        File copy = new File(activity.getFilesDir(), "copy.png");
        commons.copyFile(file, copy);
        assertEquals(file.length(), copy.length());

        Uri uri = commons.getContentUri("shared.png", red(7, 7));
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName(), uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertEquals(7, BitmapFactory.decodeStream(in).getWidth());
        }

        assertTrue(BitmapSaver.saveBitmap(red(2, 2), 0, 0, "saved"));
        // The expected path joins external storage, that numeric folder and the name plus .png.
        File saved = new File(Environment.getExternalStorageDirectory() + "/2131623969/saved.png");
        assertEquals(2, BitmapFactory.decodeFile(saved.getPath()).getHeight());
    }

    @Test
    public void checksEmailsPositionsAndScreen() {
        assertTrue(commons.isEmailValid("jane.doe@mail.example.com"));
        assertFalse(commons.isEmailValid("jane@example"));
        // A domain without a dot and a seven-letter top-level part are both rejected.
        assertFalse(commons.isEmailValid("jane@example.toolong"));

        assertNull(commons.getXYPosition(null));
        // The null case reports through the static AISCommons.message field instead of throwing.
        assertEquals("view is null.", AISCommons.message);
        RelativeLayout layout = new RelativeLayout(activity);
        activity.setContentView(layout);
        LinearLayout inner = new LinearLayout(activity);
        View child = new View(activity);
        inner.addView(child, 10, 10);
        commons.addViewAtPosition(layout, inner, 30, 40);
        // Padding is set after the child is added, so the child sits at (5, 7) inside inner and
        // inner at (30, 40) in layout, giving the expected offsets of 35 and 47 from layout's own
        // position.
        inner.setPadding(5, 7, 0, 0);
        View decor = activity.getWindow().getDecorView();
        // Measuring and laying out the decor at 320 x 470 gives every view its place before any
        // position is read.
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 320, 470);
        int[] inLayout = commons.getXYPosition(layout);
        int[] xy = commons.getXYPosition(child);
        assertEquals(inLayout[0] + 35, xy[0]);
        assertEquals(inLayout[1] + 47, xy[1]);

        // 320 x 470 is Robolectric's default display, the same size the decor was laid out at
        // above.
        assertArrayEquals(new int[]{320, 470}, commons.getScreenSizeInPixels());
    }
}
