/*
 * Click handler for the shape activity: it clears the mask on maskFrame, gives maskBackground a
 * new background drawable, and then applies mask drawable 48.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.R;
import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class ApplyMaskShape48Listener implements View.OnClickListener {
    final ShapeActivity activity;

    ApplyMaskShape48Listener(ShapeActivity shapeActivity) {
        this.activity = shapeActivity;
    }

    public void onClick(View view) {
        this.activity.maskFrame.setMask(null);
        // The button drawable number runs three above the mask number, so mask 48 pairs with
        // shape_btn_51.
        this.activity.maskBackground.setBackgroundResource(R.drawable.shape_btn_51);
        this.activity.maskFrame.setMask(R.drawable.masking_shape_48);
    }
}
