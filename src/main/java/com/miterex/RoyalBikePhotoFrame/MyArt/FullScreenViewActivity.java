/*
 * Shows one image from a list of file paths full screen and offers back, home, share and delete
 * actions on it. onCreate reads the path list and index from the launching intent, decodes that
 * file and wires up the buttons. Every later action works on filepath[position]. Deleting goes
 * through a Yes/No dialog, and its Yes handler removes the file and closes the screen. Home starts
 * the main screen as a fresh task and closes this one.
 */
package com.miterex.RoyalBikePhotoFrame.MyArt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.miterex.RoyalBikePhotoFrame.MainActivity;
import com.miterex.RoyalBikePhotoFrame.R;

import java.io.File;
import java.io.IOException;

public class FullScreenViewActivity extends Activity implements
        View.OnClickListener {

    private ImageView img;
    /**
     * Image paths from the intent extra "filepath". position indexes into this array, and both are
     * assigned only in onCreate.
     */
    private String[] filepath;
    private int position;
    private Context mContext;
    /**
     * Public and static, so it outlives this activity and holds the most recently decoded bitmap
     * for any class that reads it. It is null when decoding failed.
     */
    public static Bitmap bmp;
    ImageView btnShare;
    private ImageView btnDelete;
    private ImageView  btnSetWallpaper;

    private ImageView  share;
    private ImageView home;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen_view);
        // This must run after setContentView, because it looks up ivBack in the inflated layout.
        backButton();


        img = (ImageView) findViewById(R.id.iv_image);

        home = (ImageView) findViewById(R.id.home);
        home.setOnClickListener(this);


        btnDelete = (ImageView) findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(new DeleteButtonClickListener());

        share = (ImageView) findViewById(R.id.share);
        share.setOnClickListener(this);


        Intent i = getIntent();

        // getExtras() must not be null. If "position" is absent, getInt yields 0. The index must
        // lie inside filepath, or the decode below throws.
        position = i.getExtras().getInt("position");

        filepath = i.getStringArrayExtra("filepath");

        // decodeFile returns null for a missing or undecodable file, which leaves the view blank
        // instead of crashing.
        bmp = BitmapFactory.decodeFile(filepath[position]);

        img.setImageBitmap(bmp);

        // the wallpaper button is never looked up, so it may be absent
        if (btnSetWallpaper != null) {
            btnSetWallpaper.setOnClickListener(this);
        }

    }
    public void backButton() {
        ImageView backButton = (ImageView) findViewById(R.id.ivBack);
        backButton.setOnClickListener(new BackButtonClickListener());
    }
    @Override
    public void onBackPressed() {
        // Back only closes this screen, the same as the on-screen back arrow.
        FullScreenViewActivity.this.finish();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        Intent shareIntent;
        // The share intent is built on every click, even for home. It points at the current file
        // through a file Uri.
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filepath[position])));

        int id = v.getId();
        // A click from any other view that uses this listener matches neither case and does
        // nothing.
        switch (id) {
            case R.id.home:{

                Intent backHome = new Intent(this, MainActivity.class);

                // NEW_TASK together with CLEAR_TASK removes every activity in the task.
                // MainActivity becomes the new root, so back will not return here.
                backHome.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);

                backHome.putExtra("ToHome", true);

                startActivity(backHome);
                finish();
            }
            break;
            case R.id.share:

                // A chooser is shown so the user picks the receiving app for the image each time.
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                break;
        }

    }


    /**
     * Closes the screen when the ivBack arrow is tapped.
     */
    class BackButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            FullScreenViewActivity.this.finish();
        }
    }
    class DeleteButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Every tap hands the click to the confirming listener, which asks before deleting.
            new DeleteConfirmClickListener().onClick(v);
        }

        public void deleteTmpFile(int pos){
            File file = new File(filepath[position]);
            if (file.exists())
            {
                file.delete();
                deleteFileFromMediaStore(mContext.getContentResolver(), file);
                this.notifyAll();
            }
            Toast.makeText(mContext, "Delete Successfully..", Toast.LENGTH_SHORT).show();
        }

        /**
         * Removes the media index row whose DATA column equals the file's canonical path, using
         * the absolute path if canonicalisation throws. If no row matched and the two paths differ
         * (for example, through a symbolic link), it retries with the absolute path, so either
         * form of the path is caught.
         */
        public void deleteFileFromMediaStore(final ContentResolver contentResolver, final File file)
        {
            String canonicalPath;
            try {
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                canonicalPath = file.getAbsolutePath();
            }
            final Uri uri = MediaStore.Files.getContentUri("external");
            final int result = contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[] { canonicalPath });
            if (result == 0 && !canonicalPath.equals(file.getAbsolutePath()))
            {
                contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[] { file.getAbsolutePath() });
            }
        }
        class DeleteConfirmClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener dialogClickListener = new DeleteDialogClickListener();
                // The dialog is built on the activity rather than an application context, because
                // showing it needs the activity's window.
                AlertDialog.Builder builder = new AlertDialog.Builder(FullScreenViewActivity.this);
                builder.setMessage("Delete this Photo?")
                        .setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener)
                        .show();

            }

            /**
             * Yes deletes the file if it still exists and then closes the screen, whether or not a
             * file was removed. No does nothing, and the dialog simply closes.
             */
            class DeleteDialogClickListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            File file = new File(filepath[position]);
                            if (file.exists()) {
                                file.delete();
                            }
                            FullScreenViewActivity.this.finish();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:

                            break;
                    }
                }
            }
        }
    }

}
