package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

import android.view.View;

/**
 * Click handler of one strip cell. The cell's button id is its index, set by FilterView16.populate.
 */
public class ItemClickListener implements View.OnClickListener {
    FilterView16 view;

    public ItemClickListener(FilterView16 view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.selectedIndex = v.getId();
        view.lockedListener.onFilterSelected(view.selectedIndex);
    }
}
