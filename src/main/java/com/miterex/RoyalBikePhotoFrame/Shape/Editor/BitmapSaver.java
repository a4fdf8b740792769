package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class BitmapSaver {
    /**
     * Writes the bitmap as the lossless PNG name.png. The i and i2 arguments are unused.
     */
    public static boolean saveBitmap(Bitmap bitmap, int i, int i2, String name) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/2131623969/");
        if (!folder.exists()) {
            // The result of mkdirs is not checked; a failure shows up only when the file is
            // opened.
            folder.mkdirs();
        }

        boolean saved = true;
        try {
            File f = new File(folder, name + ".png");
            // The stream is closed also when compressing or flushing throws.
            try (OutputStream outputStream = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        }

        return saved;
    }

}
