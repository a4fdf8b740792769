package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

/**
 * Receives the index of the filter picked in a FilterView16 strip.
 */
public interface FilterSelectionListener {
    void onFilterSelected(int position);
}
