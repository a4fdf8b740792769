package com.miterex.RoyalBikePhotoFrame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Applies the activity's selectedFilter to the full-size photo in the background and shows the
 * result in imgMask.
 */
public class FilterTask extends AsyncTask<Void, Void, Bitmap> {
    ShapeActivity activity;

    public FilterTask(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // Runs on a worker thread and reads filterFull and selectedFilter from the activity when
        // the task starts, not when it was created.
        return activity.filterFull.applyFilter(activity.selectedFilter);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // Runs on the UI thread, so it may touch the view.
        activity.imgMask.setImageBitmap(result);
    }
}
