package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

/**
 * Filter which adjusts the contrast and gain of an image
 */
public class ContrastFilter extends CurveFilter
{
	private float contrast = 1;
	private float gain = 1;
    public static String tag = "y";
	
	@Override
	protected float curve(float f)
	{
		// Contrast 1 with gain 1 leaves values unchanged. Contrast 2 sends 0.5 to 1.0, which is
		// 255.
		return (contrast * f - 0.5f) * gain + 0.5f;
	}
	
	public void setContrast(float contrast)
	{
		this.contrast = contrast;
		// Forces the lookup table to be rebuilt on the next filterPixels call.
		tablesBuilt = false;
	}
	
	public void setGain(float gain)
	{
		this.gain = gain;
		tablesBuilt = false;
	}
	
	@Override
	public String toString()
	{
		return "Colors/Contrast...";
	}
}
