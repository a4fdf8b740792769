/*
 * Passes every touch on the attached view to the activity's touchDetector and returns its result.
 * If the detector returns false for the initial down event, Android stops delivering the rest of
 * that gesture to this view.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.miterex.RoyalBikePhotoFrame.Second_Activity;

class TouchForwardListener implements View.OnTouchListener {
    final Second_Activity activity;

    TouchForwardListener(Second_Activity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.touchDetector.onTouchEvent(motionEvent);
    }
}
