/*
 * On click, resets the ShapeActivity's mask frame and applies mask 43 with its matching button
 * background.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.R;
import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class ShapeMaskClickListener43 implements View.OnClickListener {
    final ShapeActivity activity;

    ShapeMaskClickListener43(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.maskFrame.setMask(null);
        // The background index runs three above the mask index, so mask 43 uses shape_btn_46.
        activity.maskBackground.setBackgroundResource(R.drawable.shape_btn_46);
        activity.maskFrame.setMask(R.drawable.masking_shape_43);
    }
}
