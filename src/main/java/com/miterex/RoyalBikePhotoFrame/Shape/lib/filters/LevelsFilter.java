/*
 * Remaps each RGB channel linearly, so that input black goes to output black and input white to
 * output white, clamped to 0..255, while alpha is kept. applyFilter builds the table, runs
 * mapPixel over every pixel in place and then discards the table. Called outside applyFilter,
 * mapPixel therefore returns pixels unchanged.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

import android.graphics.Rect;

public class LevelsFilter extends RegionFilter
{
	private int[][] table;

	private float inputWhite = 1;
	private float outputWhite = 1;
	private float inputBlack = 0;
	private float outputBlack = 0;

	public int mapPixel(int x, int y, int rgb)
	{
		if (table == null)
			return rgb;
		int r = (rgb >> 16) & 0xff;
		int g = (rgb >> 8) & 0xff;
		int b = rgb & 0xff;
		r = table[0][r];
		g = table[1][g];
		b = table[2][b];
		return (rgb & 0xff000000) | (r << 16) | (g << 8) | b;
	}

	public void setInputBlack(float inputBlack)
	{
		this.inputBlack = inputBlack;
	}

	@Override
	protected int[] applyFilter(int width, int height, int[] pixels, Rect transformedSpace)
	{
		PixelScanner scan = new PixelScanner(pixels, width, height, 0, width);
		int totalPixels = scan.count();
		// With a count of zero the table stays null, and mapPixel leaves every pixel as it was.
		if (totalPixels > 0)
		{
			table = new int[3][256];
			float iblack = inputBlack * 255.0f;
			float iwhite = inputWhite * 255.0f;
			if (iblack == iwhite)
				iwhite += 1;
			for (int c = 0; c < 3; c++)
			{
				for (int i = 0; i < 256; i++)
				{
					// With input black at 0.2 (51) and white at 1 (255), level 153 gives 102 / 204
					// = 0.5, which is stored as 127.
					float v = outputBlack + (outputWhite - outputBlack) * (i - iblack) / (iwhite - iblack);
					table[c][i] = KernelFilter.clampByte((int) (v * 255));
				}
			}
		}
		else
		{
			table = null;
		}

		int index = 0;
		for (int y = 0; y < height; y++)
		{
			index = y * width;
			for (int x = 0; x < width; x++)
			{
				pixels[index] = mapPixel(x, y, pixels[index]);
				index++;
			}
		}

		table = null;

		return pixels;
	}

	public void setInputWhite(float inputWhite)
	{
		this.inputWhite = inputWhite;
	}

	@Override
	public String toString()
	{
		return "Colors/Levels...";
	}
}
