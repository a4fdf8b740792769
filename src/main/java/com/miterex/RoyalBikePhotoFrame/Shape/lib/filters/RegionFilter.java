package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

import android.graphics.Rect;

/**
 * A filter that works on the whole image at once, for example to build tables from it first.
 */
public abstract class RegionFilter extends BaseFilter
{
    @Override
    public int[] filterPixels(int[] pixels, int width, int height)
    {
        // The region always spans the whole image, so a subclass reached through this path never
        // gets a sub-rectangle.
        return applyFilter(width, height, pixels, new Rect(0, 0, width, height));
    }

    protected abstract int[] applyFilter(int width, int height, int[] pixels, Rect transformedSpace);
}
