/*
 * Click handler that dismisses the particular Dialog given to its constructor rather than the
 * activity's dialog field. onClick reads only that dialog and never the stored activity.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.app.Dialog;
import android.view.View;

import com.miterex.RoyalBikePhotoFrame.Second_Activity;

class DismissDialogListener implements View.OnClickListener {
    final Second_Activity activity;
    private final Dialog dialog;

    DismissDialogListener(Second_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
