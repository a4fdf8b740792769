/*
 * Static helpers for pixel work: clamping and linear range mapping of ints, interpolating and
 * averaging the channels of packed ARGB ints, reading a Bitmap's pixels, and a convolution that
 * returns a new ARGB_8888 bitmap. CurveFilter and LevelsFilter call clampByte to keep their table
 * values within 0..255.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

import android.graphics.Bitmap;
import android.graphics.Color;

public class KernelFilter
{
    public static float distance(int a, int b){
        // This is the square root of a square, so it gives the absolute difference; distance(10,
        // 4) is 6.
        return (float) Math.sqrt(Math.pow(b - a, 2));
    }

    public static float interpolateDistance(int output, int outMin, int outMax, int min, int max){
        float c;

        output = clamp(output, min, max);
        // With min 0, max 100, outMin 0 and outMax 255, an output of 50 gives 0 + 50 * 2.55 =
        // 127.5. When min equals max the result is NaN.
        c = outMin + ((output - min) * (distance(outMin, outMax) / distance(min, max)));

        return c;

    }

    public static int clamp(int value, int min, int max){
        // If min exceeds max, max wins: clamp(5, 10, 0) returns 0.
        return Math.min(max, Math.max(min, value));
    }



	/**
	 * Convolves the image with the given kernel, leaving the one pixel border empty.
	 * @param image
	 * @param kernel
	 * @return a new ARGB_8888 bitmap with the convolved pixels
	 */
	public static Bitmap convolve(Bitmap image, float[][] kernel) {
		int imageW = image.getWidth();
		int imageH = image.getHeight();

		// Only x and y in 1..size-2 are written, so a 3x3 window at x-1..x+1 stays inside the
		// image. The result array starts as zeros, so the border comes out transparent black.
		int safeW = imageW - 2;
		int safeH = imageH - 2;

        int[] mPixels = new int[imageW * imageH];
        int[] mResultPixels = new int[imageW * imageH];


        image.getPixels(mPixels, 0, imageW, 0, 0, imageW, imageH);

        Bitmap result = Bitmap.createBitmap(imageW, imageH, Bitmap.Config.ARGB_8888);

		int kernelW = kernel.length;
		int kernelH = kernel[0].length;


        for (int x = 1; x <= safeW; x++)
		{
			for (int y = 1; y <= safeH; y++)
            {
                // Gathers the window whose top-left corner is (x-1, y-1). The first kernel index
                // steps along x and the second along y.
                int r[][] = new int[kernelW][kernelH];

                for (int rX = 0; rX < kernelW; rX++) {
                    for (int rY = 0; rY < kernelH; rY++) {
                        r[rX][rY] = mPixels[(x - 1 + rX) + (y - 1 + rY) * imageW];
                    }
                }
                // Each += adds a float product and then truncates the running sum to an int.
                int r_a = 0;
				int r_r = 0;
				int r_g = 0;
				int r_b = 0;
                for (int rX = 0; rX < kernelW; rX++) {
					for (int rY = 0; rY < kernelH; rY++) {
                        int rColor = r[rX][rY];
						// Alpha is convolved too, so a kernel whose weights do not sum to 1 also
						// changes transparency.
						r_a += Color.alpha(rColor) * kernel[rX][rY];
						r_r += Color.red(rColor) * kernel[rX][rY];
						r_g += Color.green(rColor) * kernel[rX][rY];
						r_b += Color.blue(rColor) * kernel[rX][rY];
					}
				}

				// A sharpening sum of 300 is stored as 255, and a sum of -20 as 0.
				if (r_a < 0)
                    r_a = 0;
				else if (r_a > 255)
                    r_a = 255;
                if (r_r < 0)
                    r_r = 0;
                else if (r_r > 255)
                    r_r = 255;
                if (r_g < 0)
                    r_g = 0;
                else if (r_g > 255)
                    r_g = 255;
                if (r_b < 0)
                    r_b = 0;
                else if (r_b > 255)
                    r_b = 255;

                int mColor = Color.argb(r_a, r_r, r_g, r_b);

                mResultPixels[x + y * imageW] = mColor;
			}
		}
        result.setPixels(mResultPixels, 0, imageW, 0, 0, imageW, imageH);

        return result;
	}

    public static int[] getPixels(Bitmap image){
        int[] pixels;

        int imageW = image.getWidth();
        int imageH = image.getHeight();

        pixels = new int[imageW * imageH];

        // Offset 0 and stride imageW put pixel (x, y) at index x + y * imageW, the layout that
        // convolve indexes.
        image.getPixels(pixels, 0, imageW, 0, 0, imageW, imageH);

        return pixels;
    }

    public static int clampByte(int value)
    {
        return clamp(value, 0, 255);
    }

    public static int lerpColor(float t, int rgb1, int rgb2)
    {
        int a1 = (rgb1 >> 24) & 0xff;
        int r1 = (rgb1 >> 16) & 0xff;
        int g1 = (rgb1 >> 8) & 0xff;
        int b1 = rgb1 & 0xff;
        int a2 = (rgb2 >> 24) & 0xff;
        int r2 = (rgb2 >> 16) & 0xff;
        int g2 = (rgb2 >> 8) & 0xff;
        int b2 = rgb2 & 0xff;
        a1 = lerpChannel(t, a1, a2);
        r1 = lerpChannel(t, r1, r2);
        g1 = lerpChannel(t, g1, g2);
        b1 = lerpChannel(t, b1, b2);
        // For t 0.5 between 0xFF000000 and 0xFFFFFFFF, each colour channel gives (int) 127.5 =
        // 127, so the result is 0xFF7F7F7F.
        return ((a1 << 24) | (r1 << 16) | (g1 << 8) | b1);
    }

    public static int lerpChannel(float t, int c1, int c2)
    {
        // The cast truncates toward zero, and t outside 0..1 extrapolates with no clamp.
        return (int) (c1 + (c2 - c1) * t);
    }

    public static int averageChannels(int rgb)
    {
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        // Integer division drops the remainder: 255, 255 and 254 average to 254.
        return (r + g + b) / 3;
    }
}
