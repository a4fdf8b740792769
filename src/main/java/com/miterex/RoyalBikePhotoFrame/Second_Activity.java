/*
 * Second screen: shows the bitmap MainActivity left in mainBitmap and offers a button that opens
 * ShapeActivity, which reads the same static field.
 */
package com.miterex.RoyalBikePhotoFrame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the picked photo and opens the shape editor on it.
 */
public class Second_Activity extends Activity {

    /**
     * Static so that ShapeActivity reads the photo picked in MainActivity.
     */
    public static Bitmap mainBitmap;
    public Dialog dialog;
    public GestureDetector touchDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which return null until
        // then.
        setContentView(R.layout.activity_second);

        touchDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener());
        ((ImageView) findViewById(R.id.imgMain)).setImageBitmap(mainBitmap);

        findViewById(R.id.btnShape).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent carries no extras, so ShapeActivity reads the photo from mainBitmap,
                // and the field must still hold it at that point.
                startActivity(new Intent(Second_Activity.this, ShapeActivity.class));
            }
        });
    }
}
