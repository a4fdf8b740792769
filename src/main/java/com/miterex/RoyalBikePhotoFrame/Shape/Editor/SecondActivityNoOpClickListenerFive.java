/*
 * Click listener that keeps a Second_Activity reference but ignores every click, because its
 * onClick body is empty.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.Second_Activity;

class SecondActivityNoOpClickListenerFive implements View.OnClickListener {
    final Second_Activity activity;

    SecondActivityNoOpClickListenerFive(Second_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
