/*
 * When clicked, clears the shape screen's current mask. It then sets shape_btn_14 as the
 * background and applies masking_shape_11 as the new mask, in that order.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.R;
import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class ShapeButton14ClickListener implements View.OnClickListener {
    final ShapeActivity activity;

    ShapeButton14ClickListener(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.maskFrame.setMask(null);
        activity.maskBackground.setBackgroundResource(R.drawable.shape_btn_14);
        activity.maskFrame.setMask(R.drawable.masking_shape_11);
    }
}
