/*
 * When clicked, clears the shape screen's current mask. It then sets shape_btn_12 as the
 * background and applies masking_shape_9 as the new mask, in that order.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.R;
import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class ShapeButton12ClickListener implements View.OnClickListener {
    final ShapeActivity activity;

    ShapeButton12ClickListener(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.maskFrame.setMask(null);
        activity.maskBackground.setBackgroundResource(R.drawable.shape_btn_12);
        activity.maskFrame.setMask(R.drawable.masking_shape_9);
    }
}
