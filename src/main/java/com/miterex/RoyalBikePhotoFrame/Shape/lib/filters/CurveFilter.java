/*
 * Maps each colour channel of a pixel through a 256-entry table built from the overridable curve,
 * keeping alpha as it is. filterPixels builds the table on first use, or again after tablesBuilt
 * is cleared, and then hands the pixels to the base filter.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

public abstract class CurveFilter extends BaseFilter
{
	protected int[] redTable;
	protected int[] greenTable;
	protected int[] blueTable;
	protected boolean tablesBuilt = false;

	public CurveFilter()
	{
		indexedColorSupported = true;
	}

	/**
	 * Subclasses override this. The default sends every level to 0, so the table would be all
	 * black.
	 */
	protected float curve(float f)
	{
		return 0;
	}

	@Override
	public int mapPixel(int x, int y, int rgb)
	{
		int r = (rgb >> 16) & 0xff;
		int g = (rgb >> 8) & 0xff;
		int b = rgb & 0xff;
		r = redTable[r];
		g = greenTable[g];
		b = blueTable[b];

		return (rgb & 0xff000000) | (r << 16) | (g << 8) | b;
	}

	protected void buildTables()
	{
		tablesBuilt = true;
		// One array serves all three channels, so changing one table changes them all.
		redTable = blueTable = greenTable = buildLookupTable();
	}

	@Override
	public int[] filterPixels(int[] pixels, int width, int height)
	{
		if(!tablesBuilt)
			buildTables();
		int[] output = super.filterPixels(pixels, width, height);

		return output;
	}

	protected int[] buildLookupTable()
	{
		int[] lookup = new int[256];
		for (int i = 0; i < 256; i++)
			lookup[i] = KernelFilter.clampByte((int) (255 * curve(i / 255.0f)));
		return lookup;
	}
}
