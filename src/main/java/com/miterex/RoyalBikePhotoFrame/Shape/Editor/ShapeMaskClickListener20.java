/*
 * On click, resets the ShapeActivity's mask frame and applies mask 20 with its matching button
 * background.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.R;
import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class ShapeMaskClickListener20 implements View.OnClickListener {
    final ShapeActivity activity;

    ShapeMaskClickListener20(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.maskFrame.setMask(null);
        // The background index runs three above the mask index, so mask 20 uses shape_btn_23.
        activity.maskBackground.setBackgroundResource(R.drawable.shape_btn_23);
        activity.maskFrame.setMask(R.drawable.masking_shape_20);
    }
}
