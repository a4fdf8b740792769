/*
 * On click, resets the ShapeActivity's mask frame and applies mask 13 with its matching button
 * background.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.R;
import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class ShapeMaskClickListener13 implements View.OnClickListener {
    final ShapeActivity activity;

    ShapeMaskClickListener13(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.maskFrame.setMask(null);
        // The background index runs three above the mask index, so mask 13 uses shape_btn_16.
        activity.maskBackground.setBackgroundResource(R.drawable.shape_btn_16);
        activity.maskFrame.setMask(R.drawable.masking_shape_13);
    }
}
