/*
 * Click handler that restarts Second_Activity: it launches a new instance with CLEAR_TOP and then
 * finishes the current one.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.content.Intent;
import android.view.View;

import com.miterex.RoyalBikePhotoFrame.Second_Activity;

class RelaunchActivityListener implements View.OnClickListener {
    final Second_Activity activity;

    RelaunchActivityListener(Second_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Second_Activity.class);
        // If a Second_Activity already exists in the task, CLEAR_TOP removes every activity above
        // it instead of piling up more copies.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
