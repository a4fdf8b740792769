package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

/**
 * Receives the index of the filter picked in a FilterView strip.
 */
public interface FilterSelectionListener {
    /**
     * position is the cell's index in the strip, which is also its index into FilterConfig.effects
     * and into the filterTypes given to populate.
     */
    void onFilterSelected(int position);
}
