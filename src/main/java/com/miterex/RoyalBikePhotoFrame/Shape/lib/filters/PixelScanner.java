package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

/**
 * A width x height region of a pixel array whose rows start at offset + y * stride.
 */
public class PixelScanner
{
    private final int[] pixels;
    private final int width;
    private final int height;
    private final int offset;
    private final int stride;

    public PixelScanner(int[] pixels, int width, int height, int offset, int stride)
    {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.stride = stride;
    }

    /**
     * Number of the region's pixels that lie inside the array.
     */
    public int count()
    {
        int n = 0;
        for (int y = 0; y < height; y++)
            n += KernelFilter.clamp(pixels.length - (offset + y * stride), 0, width);
        return n;
    }
}
