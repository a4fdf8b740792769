/*
 * Shows the static ShapeActivity.finalBitmap as soon as the activity is created. The Save button
 * writes that same bitmap through AISCommons and, if the save gives back a file, opens
 * FullScreenViewActivity on that one file.
 */
package com.miterex.RoyalBikePhotoFrame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.miterex.RoyalBikePhotoFrame.MyArt.FullScreenViewActivity;
import com.miterex.RoyalBikePhotoFrame.extra.AISCommons;

import java.io.File;

/**
 * Shows the composition captured by ShapeActivity and saves it to the gallery.
 */
public class Third_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);

        ((ImageView) findViewById(R.id.imgFinal)).setImageBitmap(ShapeActivity.finalBitmap);

        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static bitmap is read again at click time, so the file holds whatever
                // ShapeActivity.finalBitmap refers to then. A null result is treated as a failed
                // save: a toast is shown and the viewer is not opened.
                File file = new AISCommons(Third_Activity.this).saveBitmapToGallery(ShapeActivity.finalBitmap);
                if (file == null) {
                    Toast.makeText(Third_Activity.this, "Could not save the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Third_Activity.this, FullScreenViewActivity.class);
                // The viewer gets an array of paths plus a start index. A one-element array with
                // position 0 makes it open only the file just saved. AppFlowTest reads both extras
                // back under these same keys.
                intent.putExtra("filepath", new String[]{file.getAbsolutePath()});
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });
    }
}
