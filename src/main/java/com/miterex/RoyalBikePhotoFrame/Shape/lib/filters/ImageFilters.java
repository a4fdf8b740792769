package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

/**
 * The filter steps the presets chain. Each returns a new ARGB_8888 bitmap and leaves its input as
 * it was. Colour steps keep each pixel's alpha unless they are about alpha.
 */
public class ImageFilters {

    /** Maps one pixel at (x, y). */
    interface Pixel {
        int map(int x, int y, int rgb);
    }

    /** Maps one colour channel value; shift is 16 for red, 8 for green and 0 for blue. */
    interface Channel {
        int map(int value, int shift);
    }

    /**
     * The result is always ARGB_8888, whatever the input's config.
     */
    static Bitmap apply(Bitmap bitmap, BaseFilter filter) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return Bitmap.createBitmap(filter.filterPixels(KernelFilter.getPixels(bitmap), w, h), w, h, Bitmap.Config.ARGB_8888);
    }

    static Bitmap apply(Bitmap bitmap, final Pixel op) {
        return apply(bitmap, new BaseFilter() {
            @Override
            public int mapPixel(int x, int y, int rgb) {
                return op.map(x, y, rgb);
            }
        });
    }

    /** Runs red, green and blue of rgb through op, clamped to 0..255, keeping alpha. */
    static int rgb(int rgb, Channel op) {
        // Each channel is clamped before shifting, so an out-of-range value from op cannot spill
        // into the neighbouring channel.
        int out = rgb & 0xff000000;
        for (int shift = 16; shift >= 0; shift -= 8)
            out |= KernelFilter.clampByte(op.map((rgb >> shift) & 0xff, shift)) << shift;
        return out;
    }

    static Bitmap channels(Bitmap bitmap, final Channel op) {
        return apply(bitmap, new Pixel() {
            @Override
            public int map(int x, int y, int c) {
                return rgb(c, op);
            }
        });
    }

    /** The value of r, g or b that belongs to the channel at shift. */
    static float pick(int shift, float r, float g, float b) {
        // Any shift other than 16 or 8 gives b.
        return shift == 16 ? r : shift == 8 ? g : b;
    }

    /** Moves the colour of c toward the colour of o by t, keeping c's alpha. */
    static int over(int c, int o, float t) {
        // Only o's colour bits are used; its alpha is dropped.
        return (c & 0xff000000) | (KernelFilter.lerpColor(t, c, o) & 0xffffff);
    }

    static Bitmap contrast(Bitmap bitmap, float contrast, float gain) {
        ContrastFilter filter = new ContrastFilter();
        filter.setContrast(contrast);
        filter.setGain(gain);
        return apply(bitmap, filter);
    }

    /**
     * Tone curve through a Bezier curve from (0, 0) to (1024, 1024) whose inner control points
     * sit on the diagonal raised by low and high (in 1024ths).
     */
    static Bitmap bezier(Bitmap bitmap, float low, float high) {
        // The control points run from the end to the start: (1024, 1024) first, (0, 0) last.
        final int[] points = new BezierCurve(new PointF(1024, 1024), new PointF(2048 / 3f, 2048 / 3f + high),
                new PointF(1024 / 3f, 1024 / 3f + low), new PointF(0, 0)).sampleCurve();
        return apply(bitmap, new CurveFilter() {
            @Override
            protected float curve(float f) {
                // Needs f in 0..1 and at least 1024 samples. For example, f = 0.5 reads index
                // round(511.5) = 512.
                return points[Math.round(f * 1023)] / 1023f;
            }
        });
    }

    /** Sharpens with a strength of amount / 4 (FilterPresets.sharpen is amount 4). */
    public static Bitmap applyAmount(Bitmap bitmap, int amount) {
        // amount 4 gives k = 1: a centre weight of 5 and four sides of -1. The weights sum to 1,
        // so flat areas keep their value.
        float k = amount / 4f;
        return KernelFilter.convolve(bitmap, new float[][]{{0, -k, 0}, {-k, 1 + 4 * k, -k}, {0, -k, 0}});
    }

    public static Bitmap applyBalance(Bitmap bitmap, final int r, final int g, final int b) {
        return channels(bitmap, new Channel() {
            @Override
            public int map(int v, int shift) {
                return v + (int) pick(shift, r, g, b);
            }
        });
    }

    /** A gentle S-curve: shadows down, highlights up. */
    public static Bitmap applyBaseEffect(Bitmap bitmap) {
        // The lower inner point drops 60/1024 and the upper one rises 60/1024.
        return bezier(bitmap, -60, 60);
    }

    public static Bitmap applyBrightness(Bitmap bitmap, final int amount) {
        return channels(bitmap, new Channel() {
            @Override
            public int map(int v, int shift) {
                return v + amount;
            }
        });
    }

    /**
     * Blends a vertical gradient from colorA (top) to colorB (bottom) in overlay mode (dark
     * channels multiplied, light ones screened), amount percent strong, weighted by the gradient's
     * own alpha.
     */
    public static Bitmap applyColorOverlay(Bitmap bitmap, final int colorA, final int colorB, final int amount) {
        final float h = bitmap.getHeight();
        return apply(bitmap, new Pixel() {
            @Override
            public int map(int x, int y, int c) {
                // t runs from 0 on the top row to (h - 1) / h on the bottom row.
                final int o = KernelFilter.lerpColor(y / h, colorA, colorB);
                // For example, amount 50 with gradient alpha 255 gives k = 0.5. Gradient alpha 0
                // leaves the pixel as it was.
                final float k = amount / 100f * (o >>> 24) / 255f;
                return rgb(c, new Channel() {
                    @Override
                    public int map(int v, int shift) {
                        int b = (o >> shift) & 0xff;
                        // For example, v = 100 and b = 200 gives 40000 / 255 = 156. v = 200 and b
                        // = 100 gives 255 - 17050 / 255 = 189.
                        return KernelFilter.lerpChannel(k, v, v < 128 ? 2 * v * b / 255 : 255 - 2 * (255 - v) * (255 - b) / 255);
                    }
                });
            }
        });
    }

    /** Moves each channel toward 255 by its fraction. */
    public static Bitmap applyColorShift(Bitmap bitmap, final float r, final float g, final float b) {
        return channels(bitmap, new Channel() {
            @Override
            public int map(int v, int shift) {
                return KernelFilter.lerpChannel(pick(shift, r, g, b), v, 255);
            }
        });
    }

    /** Lifts the curve around the level point by point * strength levels. */
    public static Bitmap applyCurve(Bitmap bitmap, float point, float strength) {
        // For example, point 2 and strength 1.5 raise both inner points by 48/1024.
        return bezier(bitmap, point * strength * 16, point * strength * 16);
    }

    public static Bitmap applyDetail(Bitmap bitmap) {
        // The weights sum to 2 - 8 * 0.125 = 1, so flat areas keep their value.
        return KernelFilter.convolve(bitmap, new float[][]{{-0.125f, -0.125f, -0.125f}, {-0.125f, 2, -0.125f}, {-0.125f, -0.125f, -0.125f}});
    }

    /** Multiplies the channels by 2^(amount / 20). */
    public static Bitmap applyExposure(Bitmap bitmap, int amount) {
        // amount 20 doubles each channel, 10 multiplies by about 1.41, and negative amounts
        // darken.
        return contrast(bitmap, 1, (float) Math.pow(2, amount / 20.0));
    }

    /** Positive amounts lift the blacks to amount, negative ones crush the shadows; 255 stays. */
    public static Bitmap applyFade(Bitmap bitmap, final int amount) {
        return channels(bitmap, new Channel() {
            @Override
            public int map(int v, int shift) {
                // For example, amount 40 maps 0 to 40 and 255 to 40 + 255 * 215 / 255 = 255. The
                // integer division truncates.
                return amount + v * (255 - amount) / 255;
            }
        });
    }

    /** Adds a blurred copy, amount percent strong (negative amounts darken). */
    public static Bitmap applyGlow(Bitmap bitmap, int amount) {
        // soft is read with bitmap's width as its row length.
        final int[] soft = KernelFilter.getPixels(applySoften(bitmap));
        final int w = bitmap.getWidth();
        final float k = amount / 100f;
        return apply(bitmap, new Pixel() {
            @Override
            public int map(int x, int y, int c) {
                return rgb(c, new Channel() {
                    @Override
                    public int map(int v, int shift) {
                        // For example, amount 15 adds 15% of the blurred value. rgb clamps the sum
                        // at 255.
                        return v + (int) (((soft[x + y * w] >> shift) & 0xff) * k);
                    }
                });
            }
        });
    }

    /** Brightness picks a colour from dark through mid to light; each pixel keeps its alpha. */
    public static Bitmap applyGradientMap(Bitmap bitmap, final int dark, final int mid, final int light) {
        return apply(bitmap, new Pixel() {
            @Override
            public int map(int x, int y, int c) {
                // t runs from 0 to 2. Below 1 it moves from dark toward mid; from 1 up it moves
                // from mid toward light, so an average of 255 gives light.
                float t = KernelFilter.averageChannels(c) / 127.5f;
                return over(c, t < 1 ? KernelFilter.lerpColor(t, dark, mid) : KernelFilter.lerpColor(t - 1, mid, light), 1);
            }
        });
    }

    /** Adds hue degrees, saturation and value (0..1 scale) in HSV. */
    public static Bitmap applyHueShift(Bitmap bitmap, final float hue, final float saturation, final float value) {
        // A single array is shared by all pixels. This works because they are mapped one at a time
        // on one thread.
        final float[] hsv = new float[3];
        return apply(bitmap, new Pixel() {
            @Override
            public int map(int x, int y, int c) {
                Color.RGBToHSV((c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff, hsv);
                // The double modulo keeps the hue in 0..360 for negative shifts. For example, -30
                // becomes 330.
                hsv[0] = ((hsv[0] + hue) % 360 + 360) % 360;
                hsv[1] = Math.max(0, Math.min(1, hsv[1] + saturation));
                hsv[2] = Math.max(0, Math.min(1, hsv[2] + value));
                return Color.HSVToColor(c >>> 24, hsv);
            }
        });
    }

    /** Stretches the levels amount / 500 of the range in from both ends. */
    public static Bitmap applyLevels(Bitmap bitmap, int amount) {
        LevelsFilter filter = new LevelsFilter();
        // For example, amount 50 sets black at 0.1 and white at 0.9.
        filter.setInputBlack(amount / 500f);
        filter.setInputWhite(1 - amount / 500f);
        return apply(bitmap, filter);
    }

    /** Lays the mask's colour over the image, as strong as the mask's alpha. */
    public static Bitmap applyMask(Bitmap bitmap, Bitmap mask) {
        // m is read with bitmap's width, so the mask must be at least as wide and as tall as the
        // bitmap.
        final int[] m = KernelFilter.getPixels(mask);
        final int w = bitmap.getWidth();
        return apply(bitmap, new Pixel() {
            @Override
            public int map(int x, int y, int c) {
                return over(c, m[x + y * w], (m[x + y * w] >>> 24) / 255f);
            }
        });
    }

    /** A vignette: clear black in the middle, up to 3/4 opaque in the corners. */
    public static Bitmap createMask(final int width, final int height) {
        // For example, 300 x 400 gives inner = 100 (a third of the shorter side) and outer = 250
        // (half the diagonal).
        final int inner = Math.min(width, height) / 3;
        final int outer = (int) Math.hypot(width / 2f, height / 2f);
        return apply(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), new Pixel() {
            @Override
            public int map(int x, int y, int c) {
                // The colour bits are 0, so only alpha varies. 192 is the alpha at the outer
                // distance.
                return (int) KernelFilter.interpolateDistance((int) Math.hypot(x - width / 2f, y - height / 2f), 0, 192, inner, outer) << 24;
            }
        });
    }

    public static Bitmap applyOpacity(Bitmap bitmap, final int alpha) {
        return apply(bitmap, new Pixel() {
            @Override
            public int map(int x, int y, int c) {
                return (c & 0xffffff) | alpha << 24;
            }
        });
    }

    /** -100 gives grey, 0 leaves the colour, 100 doubles its distance from grey. */
    public static Bitmap applySaturation(Bitmap bitmap, int amount) {
        // For example, amount 50 gives f = 1.5, so with grey 100 a channel of 140 becomes 160.
        final float f = 1 + amount / 100f;
        return apply(bitmap, new Pixel() {
            @Override
            public int map(int x, int y, int c) {
                final int grey = KernelFilter.averageChannels(c);
                return rgb(c, new Channel() {
                    @Override
                    public int map(int v, int shift) {
                        return grey + (int) ((v - grey) * f);
                    }
                });
            }
        });
    }

    /** Darkens toward black by amount percent. */
    public static Bitmap applyShade(Bitmap bitmap, final int amount) {
        return channels(bitmap, new Channel() {
            @Override
            public int map(int v, int shift) {
                // amount 100 gives black, and 0 leaves the pixel as it was.
                return KernelFilter.lerpChannel(amount / 100f, v, 0);
            }
        });
    }

    public static Bitmap applySoften(Bitmap bitmap) {
        // A box blur. The nine weights sum to 1, so brightness is kept.
        float n = 1 / 9f;
        return KernelFilter.convolve(bitmap, new float[][]{{n, n, n}, {n, n, n}, {n, n, n}});
    }

    public static Bitmap applyStylize(Bitmap bitmap) {
        // The weights sum to 1, so flat areas keep their value.
        return KernelFilter.convolve(bitmap, new float[][]{{-1, -1, 0}, {-1, 1, 1}, {0, 1, 1}});
    }

    /** Monochrome in the given colour: brightness runs from black to color. */
    public static Bitmap applyTint(Bitmap bitmap, final int color) {
        return apply(bitmap, new Pixel() {
            @Override
            public int map(int x, int y, int c) {
                // An average of 0 gives black and 255 gives color. The pixel's alpha is kept.
                return over(c, KernelFilter.lerpColor(KernelFilter.averageChannels(c) / 255f, 0, color), 1);
            }
        });
    }

    /** A little more contrast around mid-grey. */
    public static Bitmap applyTone(Bitmap bitmap) {
        return contrast(bitmap, 1.2f, 1);
    }

    /** The two images (of the same size) mixed half and half. */
    public static Bitmap blend(Bitmap bitmap, Bitmap other) {
        // other must be at least as wide and as tall as bitmap, since it is read with bitmap's
        // width.
        final int[] o = KernelFilter.getPixels(other);
        final int w = bitmap.getWidth();
        return apply(bitmap, new Pixel() {
            @Override
            public int map(int x, int y, int c) {
                return KernelFilter.lerpColor(0.5f, c, o[x + y * w]);
            }
        });
    }
}
