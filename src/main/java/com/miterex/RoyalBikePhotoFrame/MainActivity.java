/*
 * Lets the user take or pick a photo, decodes it at full size from a content Uri and passes it on
 * through a static field. Each button starts an AISCommons request tagged GALLERY or CAMERA.
 * onActivityResult uses that code to choose where the image comes from, decodes it, and sets
 * Second_Activity.mainBitmap before starting Second_Activity, so the next screen finds the bitmap
 * already in place.
 */
package com.miterex.RoyalBikePhotoFrame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.miterex.RoyalBikePhotoFrame.extra.AISCommons;

import java.io.InputStream;

/**
 * Launcher: picks a photo from the gallery or the camera and hands it to Second_Activity.
 */
public class MainActivity extends Activity {

    /**
     * LibConst reads this when it loads, so it is set first thing in onCreate.
     */
    public static Context context;

    /**
     * These request codes come back to onActivityResult, where only CAMERA is tested, so any other
     * code reads its Uri from the returned Intent's data.
     */
    static final int GALLERY = 1;
    static final int CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btnGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AISCommons(MainActivity.this).getImageFromGallery(GALLERY);
            }
        });

        findViewById(R.id.btnCamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AISCommons(MainActivity.this).getImageFromCamera(CAMERA);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        // A cancelled pick, meaning any result other than RESULT_OK, leaves bitmap null and ends
        // in the toast below.
        if (resultCode == RESULT_OK) {
            try {
                // The camera writes to the Uri AISCommons handed out; the gallery returns its own.
                Uri uri = requestCode == CAMERA ? new AISCommons(this).getContentUriForCamera() : data.getData();
                InputStream in = getContentResolver().openInputStream(uri);
                // decodeStream returns null for data it cannot decode, and that also ends in the
                // toast below.
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                // A failure to open or read the Uri leaves bitmap null, so the user sees the toast
                // instead of a crash.
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            Toast.makeText(this, "No image picked", Toast.LENGTH_SHORT).show();
            return;
        }
        // The field has to be set before the start, because Second_Activity reads it in its own
        // onCreate.
        Second_Activity.mainBitmap = bitmap;
        startActivity(new Intent(this, Second_Activity.class));
    }
}
