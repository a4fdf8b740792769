package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

import android.graphics.PointF;

/**
 * BezierCurve is a cubic Bezier curve through four control points,
 * sampled into a look-up table.
 */
public class BezierCurve
{
    private PointF controlPoint0;
    private PointF controlPoint1;
    private PointF controlPoint2;
    private PointF controlPoint3;

    private int samples = 1024;

    /**
     * Constructor.
     * Initialize with 4 points that will be plotted into a smooth and flowing
     * curve.
     *
     * @param p0, the first point to fit
     * @param p1, the second point to fit
     * @param p2, the third point to fit
     * @param p3, the forth point to fit
     */
    public BezierCurve(PointF p0, PointF p1, PointF p2, PointF p3)
    {
        this.controlPoint0 = p0;
        this.controlPoint1 = p1;
        this.controlPoint2 = p2;
        this.controlPoint3 = p3;
    }

    /**
     * Gets a point on the curve at any requested position.
     *
     * @param f, any float [0, 1] to plot at any given position on the curve.
     * @return PointF, a point containing the x, and y coordinate
     */
    private PointF pointAt(float f)
    {
        float x = xAt(f);
        float y = yAt(f);

        PointF point = new PointF();
        point.x = x;
        point.y = y;

        return point;
    }

    private void plotPoint(float f, int[] plottedPoints)
    {
         // f / samples runs from 0 up to 1023/1024, so time 1 itself is never sampled.
         PointF point = pointAt(f / samples);

         int x = Math.round(point.x);
         // The rounded x is used as an index into an array of length samples. It must fall in [0,
         // samples), or the store throws. When several times round to the same x, the later one
         // wins. Indices never hit stay 0.
         plottedPoints[x] = Math.round(point.y);

    }

    /**
     * Gets the x-coordinate of the curve at a specified time.
     *
     * @param time, any float value [0, 1] to calculate the x-coordinate of the
     * curve.
     * @return float, x-coordinate at the requested time
     */
    private float xAt(float time)
    {
        float x = 0;
        x = (controlPoint0.x * weight0(time) +
                controlPoint1.x * weight1(time) +
                controlPoint2.x * weight2(time) +
                controlPoint3.x * weight3(time) );

        return x;
    }

    /**
     * Gets the y-coordinate of the curve at a specified time.
     *
     * @param time, any float value [0, 1] to calculate the y-coordinate of the
     * curve.
     * @return float, y-coordinate at the requested time
     */
    private float yAt(float time)
    {
        float y = 0;

        y = (controlPoint0.y * weight0(time) +
                controlPoint1.y * weight1(time) +
                controlPoint2.y * weight2(time) +
                controlPoint3.y * weight3(time));

        return y;
    }

    private float weight0(float time)
    {
        // Time 1 weights controlPoint0 fully, while time 0 weights controlPoint3 fully. The curve
        // therefore runs from controlPoint3 toward controlPoint0 as time increases.
        return time * time * time;
    }

    private float weight1(float time)
    {
        return 3 * time * time * (1 - time);
    }

    private float weight2(float time)
    {
        return 3 * time * (1 - time) * (1 - time);
    }

    private float weight3(float time)
    {
        return (1 - time) * (1 - time) * (1 - time);
    }


    /*
     * Plot points on the curve, the number of points to plot is determined by
     * samples.
     * @return, an integer array of all plotted points across the range that the
     * curve was specified to display.
     */

    public int[] sampleCurve()
    {
        // One slot per sample. For a full table the curve x values must span 0 to samples - 1.
        int[] curvePoints = new int[samples];

        for (int f = 0; f < samples; f ++)
        {
            plotPoint(f, curvePoints);
        }
        return curvePoints;
    }
}
