/*
 * When clicked, clears the shape screen's current mask. It then sets masking_shape_2 as the
 * background and applies masking_shape_1 as the new mask, in that order.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.R;
import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class MaskingShape1ClickListener implements View.OnClickListener {
    final ShapeActivity activity;

    MaskingShape1ClickListener(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.maskFrame.setMask(null);
        activity.maskBackground.setBackgroundResource(R.drawable.masking_shape_2);
        activity.maskFrame.setMask(R.drawable.masking_shape_1);
    }
}
