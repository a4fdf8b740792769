/*
 * Click listener for a Second_Activity view that holds the activity reference but does nothing
 * when clicked.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.Second_Activity;

class SecondActivityNoOpClickListener implements View.OnClickListener {
    final Second_Activity activity;

    SecondActivityNoOpClickListener(Second_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // no-op
    }
}
