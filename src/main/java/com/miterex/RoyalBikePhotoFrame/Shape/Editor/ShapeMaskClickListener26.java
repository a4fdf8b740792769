/*
 * On click, resets the ShapeActivity's mask frame and applies mask 26 with button background
 * shape_btn_29.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.R;
import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class ShapeMaskClickListener26 implements View.OnClickListener {
    ShapeActivity activity;

    ShapeMaskClickListener26(ShapeActivity activity) {
        this.activity = activity;
    }

    /**
     * This constructor leaves activity null, so onClick needs an instance built with the other
     * constructor.
     */
    ShapeMaskClickListener26() {
    }

    @Override
    public void onClick(View v) {
        activity.maskFrame.setMask(null);
        activity.maskBackground.setBackgroundResource(R.drawable.shape_btn_29);
        activity.maskFrame.setMask(R.drawable.masking_shape_26);
    }
}
