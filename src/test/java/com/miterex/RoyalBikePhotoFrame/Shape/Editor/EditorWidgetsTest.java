/*
 * Checks two editor widgets against a bare Activity: LoadingDialog's show, message and dismiss
 * cycle, and the count and image view of ShaderImageAdapter.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miterex.RoyalBikePhotoFrame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class EditorWidgetsTest {
    /**
     * A field initializer, and JUnit makes a new test instance for each test method, so each test
     * gets its own freshly set-up Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void loadingDialogShowsItsMessageAndCloses() {
        LoadingDialog loading = new LoadingDialog(activity);
        loading.show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The message is set after show, so the dialog's text view must update in place and be
        // visible.
        loading.setMessage("Saving");
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.txtLoading);
        assertEquals("Saving", text.getText().toString());
        assertEquals(TextView.VISIBLE, text.getVisibility());
        loading.dismiss();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shaderAdapterShowsOneImagePerEntry() {
        FrameLayout parent = new FrameLayout(activity);
        ShaderImageAdapter images = new ShaderImageAdapter(activity, new int[]{R.drawable.sticker_1, R.drawable.sticker_2});
        assertEquals(2, images.getCount());
        // getView is called with a null convertView, so the adapter has to inflate a new item
        // layout.
        ImageView image = (ImageView) images.getView(1, null, parent).findViewById(R.id.imgShaderItem);
        // Pins the shown bitmap of the second entry to 96 pixels wide. A change to the resource or
        // its scaling makes this fail.
        assertEquals(96, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
