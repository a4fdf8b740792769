/*
 * On click, resets the ShapeActivity's mask frame and applies mask 41 with its matching button
 * background.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.R;
import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class ShapeMaskClickListener41 implements View.OnClickListener {
    final ShapeActivity activity;

    ShapeMaskClickListener41(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.maskFrame.setMask(null);
        // The background index runs three above the mask index, so mask 41 uses shape_btn_44.
        activity.maskBackground.setBackgroundResource(R.drawable.shape_btn_44);
        activity.maskFrame.setMask(R.drawable.masking_shape_41);
    }
}
