package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

import android.view.View;

/**
 * Click handler of one strip cell. The cell's button id is its index, set by FilterView.populate.
 */
public class ItemClickListener implements View.OnClickListener {
    FilterView view;

    public ItemClickListener(FilterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.selectedIndex = v.getId();
        // Reported on every click, including a repeat click on the cell already selected.
        view.selectionListener.onFilterSelected(view.selectedIndex);
    }
}
