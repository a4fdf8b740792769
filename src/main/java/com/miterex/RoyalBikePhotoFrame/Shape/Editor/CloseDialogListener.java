/*
 * Click handler that dismisses whatever dialog Second_Activity's dialog field holds at click time,
 * so that field must be set before any click.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.Second_Activity;

class CloseDialogListener implements View.OnClickListener {
    final Second_Activity activity;

    CloseDialogListener(Second_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
