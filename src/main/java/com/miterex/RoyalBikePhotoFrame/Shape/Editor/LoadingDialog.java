/*
 * Non-cancelable, translucent loading dialog with a frame animation. The constructor builds the
 * whole dialog at once. show starts the animation and opens the window only if it is not already
 * open, setMessage reveals and sets the caption, and dismiss stops the animation before closing.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.miterex.RoyalBikePhotoFrame.R;

public class LoadingDialog {
    private AnimationDrawable animation;
    private Activity activity;
    private Dialog dialog;
    private ImageView imageView;
    private TextView loadingText;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        this.setupDialog();
    }

    /**
     * Needs layout item_8 to hold an ImageView itemProcess whose drawable is an AnimationDrawable,
     * or the cast in this method fails at construction time.
     */
    @SuppressLint({"InflateParams", "ResourceType"})
    private void setupDialog() {
        // Sizes the window to wrap its content.
        this.dialog = new Dialog(this.activity, android.R.style.Theme_Translucent);
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // On Android, requesting a window feature must come before setContentView, which is why
        // this call comes before the content view is set.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(this.activity.getLayoutInflater().inflate(R.layout.item_8, null));
        // The back key and outside touches cannot close the dialog, so the owning code must always
        // call dismiss.
        this.dialog.setCancelable(false);
        this.imageView = ((ImageView) this.dialog.findViewById(R.id.itemProcess));
        this.loadingText = ((TextView) this.dialog.findViewById(R.id.txtLoading));
        this.animation = (AnimationDrawable) this.imageView.getDrawable();
        // Sends the drawable's frame invalidations to the image view so that each new frame gets
        // redrawn.
        this.animation.setCallback(this.imageView);
        // The second argument restarts the animation from its first frame.
        this.animation.setVisible(true, true);
    }

    /**
     * The isShowing check makes repeat calls harmless: a second show while the dialog is open
     * neither restarts the animation nor shows the dialog again.
     */
    public void show() {
        if (this.animation != null && !this.dialog.isShowing()) {
            this.animation.start();
            this.dialog.show();
        }
    }

    public void setMessage(String message) {
        if (this.loadingText != null) {
            // Makes the message visible, since it may start hidden.
            this.loadingText.setVisibility(View.VISIBLE);
            this.loadingText.setText(message);
        }
    }

    public void dismiss() {
        if (this.animation != null) {
            this.animation.stop();
        }
        this.dialog.dismiss();
    }
}
