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
		// Contrast 1 with gain 1 leaves values unchanged. Gain scales from black; contrast
		// stretches around mid-grey, so contrast 2 sends 0.25 to 0 and 0.75 to 1.
		return (gain * f - 0.5f) * contrast + 0.5f;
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
