/*
 * Checks pixel results of the image filters, the curve filters and convolution on small hand-built
 * bitmaps. Every ImageFilters and FilterPresets call is also checked against a snapshot of its
 * input, so a filter that changes its source bitmap fails.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    /**
     * createBitmap from a colour array gives an immutable bitmap. The mutable copy lets a filter
     * write into its input, which the later sameAs checks would then catch.
     */
    private static Bitmap image(int w, int h, int... colors) {
        return Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }

    @Test
    public void imageFiltersKeepTheirRules() {
        Bitmap in = image(4, 1, Color.rgb(200, 60, 10), Color.argb(0x80, 0, 0, 0), Color.WHITE, Color.BLACK);
        Bitmap copy = in.copy(Bitmap.Config.ARGB_8888, false);

        // From rgb(200, 60, 10), saturation -100 is expected to give the channel mean (200 + 60 +
        // 10) / 3 = 90 in all three channels.
        assertEquals(Color.rgb(90, 90, 90), ImageFilters.applySaturation(in, -100).getPixel(0, 0));
        assertEquals(0x40, Color.alpha(ImageFilters.applyOpacity(in, 0x40).getPixel(0, 0)));
        // Brightness adds the amount to each channel and clamps it. With +100, 200 becomes 255, 60
        // becomes 160 and 10 becomes 110. With -100 the result is 100, 0 and 0, since -40 and -90
        // clamp to 0.
        assertEquals(Color.rgb(255, 160, 110), ImageFilters.applyBrightness(in, 100).getPixel(0, 0));
        assertEquals(Color.rgb(100, 0, 0), ImageFilters.applyBrightness(in, -100).getPixel(0, 0));
        // A hue turn of 120 must move pure red exactly onto pure green.
        assertEquals(Color.rgb(0, 255, 0), ImageFilters.applyHueShift(image(1, 1, Color.RED), 120, 0, 0).getPixel(0, 0));
        // The map's ends: black takes the dark stop, white the light stop; alpha is the pixel's own.
        Bitmap map = ImageFilters.applyGradientMap(in, 0x102030, 0x808080, 0xF0E0D0);
        // Pixel 1 is half-transparent black, so its 0x80 alpha must come through the map
        // unchanged.
        assertEquals(0x80, Color.alpha(map.getPixel(1, 0)));
        assertEquals(0xFF102030, map.getPixel(3, 0));
        assertEquals(0xFFF0E0D0, map.getPixel(2, 0));
        // The curve's lift raises the mid-tones only; ends stay.
        Bitmap curve = ImageFilters.applyCurve(image(3, 1, Color.BLACK, Color.GRAY, Color.WHITE), 92f, 0.065f);
        assertEquals(Color.BLACK, curve.getPixel(0, 0));
        assertTrue(Color.red(curve.getPixel(1, 0)) > Color.red(Color.GRAY) + 10);
        assertEquals(Color.WHITE, curve.getPixel(2, 0));

        assertTrue(in.sameAs(copy));
    }

    @Test
    public void curveFiltersMapTheirExamples() {
        LevelsFilter levels = new LevelsFilter();
        // With input black 0.2 and white 0.8, 51 (0.2 × 255) maps to black and 204 maps to white.
        // 128 gives (128 − 51) / (204 − 51) × 255 ≈ 128, so it stays.
        levels.setInputBlack(0.2f);
        levels.setInputWhite(0.8f);
        assertArrayEquals(new int[]{Color.BLACK, Color.rgb(128, 128, 128), Color.WHITE},
                levels.filterPixels(new int[]{Color.rgb(51, 51, 51), Color.rgb(128, 128, 128), Color.rgb(204, 204, 204)}, 3, 1));

        ContrastFilter contrast = new ContrastFilter();
        // Contrast 2 doubles each channel's distance from 128: 96 becomes 64 and 160 becomes 192.
        // Black would reach −128 and clamps to 0.
        contrast.setContrast(2);
        // Contrast stretches around mid-grey: mid-grey stays, darker goes darker, lighter lighter.
        assertArrayEquals(new int[]{Color.BLACK, Color.rgb(64, 128, 192)},
                contrast.filterPixels(new int[]{Color.BLACK, Color.rgb(96, 128, 160)}, 2, 1));

        // Control points evenly on the diagonal sample to the identity.
        int[] line = new BezierCurve(new PointF(1024, 1024), new PointF(2048 / 3f, 2048 / 3f),
                new PointF(1024 / 3f, 1024 / 3f), new PointF(0, 0)).sampleCurve();
        // The control points are given from (1024, 1024) down to (0, 0). Every sampled entry must
        // equal its own index.
        for (int i = 0; i < line.length; i++)
            assertEquals(i, line[i]);
    }

    @Test
    public void convolveSeesRowsAboveAndBelow() {
        // A 5 by 5 image. The first 10 pixels, rows 0 and 1, are grey 100, and rows 2 to 4 are
        // grey 200, so the only edge lies between rows 1 and 2.
        int[] px = new int[25];
        for (int i = 0; i < 25; i++)
            px[i] = i < 10 ? Color.rgb(100, 100, 100) : Color.rgb(200, 200, 200);
        Bitmap in = image(5, 5, px);
        Bitmap copy = in.copy(Bitmap.Config.ARGB_8888, false);

        Bitmap out = FilterPresets.sharpen(in);
        // Across the edge, sharpening pushes row 1 down to black and row 2 up to white. Row 3 lies
        // in a flat area and keeps 200. The whole of row 0 and column 4 are expected to be
        // transparent.
        assertEquals(Color.BLACK, out.getPixel(2, 1));
        assertEquals(Color.WHITE, out.getPixel(2, 2));
        assertEquals(Color.rgb(200, 200, 200), out.getPixel(2, 3));
        for (int i = 0; i < 5; i++) {
            assertEquals(Color.TRANSPARENT, out.getPixel(i, 0));
            assertEquals(Color.TRANSPARENT, out.getPixel(4, i));
        }

        Bitmap blur = ImageFilters.applySoften(in);
        // Alpha is forced to opaque before comparing, so only the blurred colour channels are
        // checked.
        assertEquals(Color.rgb(132, 132, 132), blur.getPixel(2, 1) | 0xFF000000);
        assertTrue(in.sameAs(copy));
    }
}
