/*
 * On click, resets the ShapeActivity's mask frame and applies mask 42 with its matching button
 * background.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.R;
import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class ShapeMaskClickListener42 implements View.OnClickListener {
    ShapeActivity activity;

    ShapeMaskClickListener42(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.maskFrame.setMask(null);
        // The background index runs three above the mask index, so mask 42 uses shape_btn_45.
        activity.maskBackground.setBackgroundResource(R.drawable.shape_btn_45);
        activity.maskFrame.setMask(R.drawable.masking_shape_42);
    }
}
