/*
 * Click listener that keeps a ShapeActivity reference and does nothing when clicked, because its
 * onClick is empty.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class ShapeActivityNoOpClickListener implements View.OnClickListener {
    final ShapeActivity activity;

    ShapeActivityNoOpClickListener(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
