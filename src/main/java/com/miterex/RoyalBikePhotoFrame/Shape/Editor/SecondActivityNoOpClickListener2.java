/*
 * Second click listener for a Second_Activity view; it keeps the activity reference and ignores
 * every click.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.Second_Activity;

class SecondActivityNoOpClickListener2 implements View.OnClickListener {
    final Second_Activity activity;

    SecondActivityNoOpClickListener2(Second_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // no-op
    }
}
