package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

/**
 * A filter that maps each pixel on its own.
 */
public abstract class BaseFilter
{
    protected boolean indexedColorSupported;

    public abstract int mapPixel(int x, int y, int rgb);

    /**
     * Maps every pixel of a tightly packed image in place and returns the same array.
     */
    public int[] filterPixels(int[] pixels, int width, int height)
    {
        // Row-major, left to right. pixels needs at least width * height entries, or indexing
        // throws.
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                pixels[x + y * width] = mapPixel(x, y, pixels[x + y * width]);
        return pixels;
    }
}
