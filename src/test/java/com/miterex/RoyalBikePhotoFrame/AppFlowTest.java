/*
 * Robolectric tests that walk the app's screens. Photos picked from the gallery or the camera
 * reach Second_Activity through its static mainBitmap. A photo saved from Third_Activity opens in
 * FullScreenViewActivity, whose share, home and delete buttons are then checked. Each step is
 * observed by popping started intents from the activity's shadow with getNextStartedActivity. Each
 * pop removes that intent, so every check sees only what the step before it started.
 */
package com.miterex.RoyalBikePhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.miterex.RoyalBikePhotoFrame.MyArt.FullScreenViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * A 6 by 4 solid image. Asserting width 6 and the colour at (5, 3), the bottom-right pixel,
     * shows that the whole picture arrived at full size.
     */
    private static Bitmap picture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Clicks Gallery, pops the pick intent and answers it with RESULT_OK and the given Uri. A
     * color of 0 is used as the marker for "decoding must fail, so no new screen starts". All real
     * colours passed in are opaque, so none of them is 0.
     */
    private static void pickFromGallery(MainActivity main, Uri data, int color) {
        ShadowActivity shadow = shadowOf(main);
        main.findViewById(R.id.btnGallery).performClick();
        // Popping the pick intent here means the next getNextStartedActivity call sees only what
        // the result handler started.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(data));
        if (color == 0) {
            assertNull(shadow.getNextStartedActivity());
            return;
        }
        assertEquals(Second_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(6, Second_Activity.mainBitmap.getWidth());
        assertEquals(color, Second_Activity.mainBitmap.getPixel(5, 3));
    }

    @Test
    public void galleryPickReachesSecondActivityAndBadPicksStay() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The PNG is written in the app's files directory and handed over as a FileProvider
        // content Uri, using the package name as the authority. This mimics a gallery app
        // returning a content Uri instead of a file path.
        File file = new File(main.getFilesDir(), "picked.png");
        OutputStream png = new FileOutputStream(file);
        picture(Color.RED).compress(Bitmap.CompressFormat.PNG, 100, png);
        png.close();
        pickFromGallery(main, FileProvider.getUriForFile(main, main.getPackageName(), file), Color.RED);

        main.findViewById(R.id.btnGallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick with null data must start nothing and show the "No image picked" toast.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("No image picked", ShadowToast.getTextOfLatestToast());

        // A file with a .png name but text bytes inside. The picture cannot be decoded, so
        // MainActivity must stay on screen.
        File text = new File(main.getFilesDir(), "notes.png");
        OutputStream out = new FileOutputStream(text);
        out.write("not a picture".getBytes());
        out.close();
        pickFromGallery(main, FileProvider.getUriForFile(main, main.getPackageName(), text), 0);
    }

    @Test
    public void cameraPhotoIsWrittenThroughTheProviderAndReadBack() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnCamera).performClick();
        Intent capture = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The test plays the camera. It writes a blue PNG through the content resolver to the
        // EXTRA_OUTPUT Uri, then returns RESULT_OK with null data. MainActivity must therefore
        // read the photo from the Uri it chose itself, not from the result intent.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        OutputStream out = main.getContentResolver().openOutputStream(output);
        picture(Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(Second_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Color.BLUE, Second_Activity.mainBitmap.getPixel(5, 3));
    }

    @Test
    public void savedPhotoOpensFullScreenThatSharesGoesHomeAndDeletes() {
        // Set before the activity starts, because onCreate reads this static field.
        ShapeActivity.finalBitmap = picture(Color.GREEN);
        Third_Activity third = Robolectric.setupActivity(Third_Activity.class);
        third.findViewById(R.id.btnSave).performClick();
        Intent view = shadowOf(third).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(0, view.getIntExtra("position", -1));
        // The saved path is taken from the viewer intent and decoded back. This checks that the
        // saved image keeps its 6 by 4 size and its green colour.
        File file = new File(view.getStringArrayExtra("filepath")[0]);
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(6, saved.getWidth());
        assertEquals(4, saved.getHeight());
        assertEquals(Color.GREEN, saved.getPixel(5, 3));

        FullScreenViewActivity full = Robolectric.buildActivity(FullScreenViewActivity.class, view).setup().get();
        full.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));

        full.findViewById(R.id.home).performClick();
        Intent home = shadowOf(full).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home must start MainActivity in a fresh task and finish the viewer.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(full.isFinishing());

        // A new viewer is built because the previous one is already finishing.
        full = Robolectric.buildActivity(FullScreenViewActivity.class, view).setup().get();
        full.findViewById(R.id.btnDelete).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Cancelling must keep the file. Idling the main looper runs any posted work before the
        // file is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(file.exists());
        full.findViewById(R.id.btnDelete).performClick();
        // Confirming must delete the file and finish the viewer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertTrue(full.isFinishing());
    }
}
