/*
 * When clicked, builds two filter loaders on the shape screen: a full one sized to screenSize and
 * a 100 by 100 thumbnail one. Any exception is swallowed. If the second constructor fails,
 * filterFull is already replaced while filterThumb keeps its old value.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.view.View;

import com.miterex.RoyalBikePhotoFrame.Shape.lib.filters.FilterLoader;
import com.miterex.RoyalBikePhotoFrame.ShapeActivity;

class CreateFiltersClickListener implements View.OnClickListener {
    ShapeActivity activity;

    CreateFiltersClickListener(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.filterFull = new FilterLoader(this.activity.getApplicationContext(), 0, this.activity.screenSize.x, this.activity.screenSize.y);
            this.activity.filterThumb = new FilterLoader(this.activity.getApplicationContext(), 0, 100, 100);
        } catch (Exception e) {
        }
    }
}
