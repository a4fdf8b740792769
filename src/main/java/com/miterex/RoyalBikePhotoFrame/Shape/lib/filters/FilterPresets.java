/*
 * Collects static recipes that turn an Android Bitmap into a styled Bitmap by chaining
 * ImageFilters operations, plus one-line wrappers around single ImageFilters calls. Each preset is
 * one nested expression that runs from the inside out: the innermost call gets the input bitmap,
 * and each outer call receives the bitmap the inner call returned. Some presets reuse other
 * presets (preset17 runs preset23, preset56 runs preset26) or this class's own wrappers. Those
 * wrappers forward their arguments unchanged, so the output matches calling ImageFilters directly.
 * The class declares no fields.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

import android.graphics.Bitmap;

public class FilterPresets {

    /**
     * Returns the very Bitmap object it is given, with no copy and no pixel change. identityB and
     * identityC do exactly the same.
     */
    public static Bitmap identityA(Bitmap bitmap) {
        return bitmap;
    }

    public static Bitmap identityB(Bitmap bitmap) {
        return bitmap;
    }

    public static Bitmap identityC(Bitmap bitmap) {
        return bitmap;
    }

    public static Bitmap preset1(Bitmap bitmap) {
        // Runs from the inside out: a curve with 92f and 0.065f comes first, then a balance that
        // adds 14 only to the b argument, a hue shift of 8, saturation 11, amount 1 and finally
        // exposure 2.
        return ImageFilters.applyExposure(ImageFilters.applyAmount(ImageFilters.applySaturation(ImageFilters.applyHueShift(ImageFilters.applyBalance(ImageFilters.applyCurve(bitmap, 92f, 0.065f), 0, 0, 14), 8, 0.0f, 0.0f), 11), 1), 2);
    }

    public static Bitmap preset2(Bitmap bitmap) {
        // Saturation 80 runs first, then a curve with 0.0045f, a balance of (-60, -32, 44) and a
        // second curve with 0.01124f. Every applyCurve call in this class passes 92f as its first
        // number and varies only the second.
        return ImageFilters.applyCurve(ImageFilters.applyBalance(ImageFilters.applyCurve(ImageFilters.applySaturation(bitmap, 80), 92f, 0.0045f), -60, -32, 44), 92f, 0.01124f);
    }

    public static Bitmap preset3(Bitmap bitmap) {
        // The steps are glow 10, saturation 12, a color overlay that passes one color for both
        // color arguments at 30, balance (0, 0, 30), saturation -11, balance (13, 18, -7), hue
        // shift -10f with 0.01f, balance (0, 20, 0) and opacity 191. The unqualified calls go
        // through this class's wrappers.
        return ImageFilters.applyOpacity(ImageFilters.applyBalance(ImageFilters.applyHueShift(ImageFilters.applyBalance(applySaturation(applyBalance(ImageFilters.applyColorOverlay(applySaturation(applyGlow(bitmap, 10), 12), -2045081, -2045081, 30), 0, 0, 30), -11), 13, 18, -7), -10f, 0.01f, 0.0f), 0, 20, 0), 191);
    }

    public static Bitmap preset4(Bitmap bitmap) {
        ImageFilters.applyColorOverlay(bitmap, -8126209, -8126209, 51);
        // The chain starts from a color overlay at 26 on the input, followed by glow 10,
        // saturation -11, balance (-7, 9, 21) and a hue shift of 8f.
        return ImageFilters.applyHueShift(ImageFilters.applyBalance(applySaturation(applyGlow(ImageFilters.applyColorOverlay(bitmap, -598611, -598611, 26), 10), -11), -7, 9, 21), 8f, 0.0f, 0.0f);
    }

    public static Bitmap preset5(Bitmap bitmap) {
        // Fade -30 is applied first, then a curve with 0.0012f, balance (30, 15, 21), saturation
        // 25, balance (0, 0, 8) and opacity 191.
        return ImageFilters.applyOpacity(ImageFilters.applyBalance(applySaturation(ImageFilters.applyBalance(ImageFilters.applyCurve(ImageFilters.applyFade(bitmap, -30), 92f, 0.0012f), 30, 15, 21), 25), 0, 0, 8), 191);
    }

    public static Bitmap preset6(Bitmap bitmap) {
        return ImageFilters.applyHueShift(applySaturation(applyGlow(ImageFilters.applyCurve(ImageFilters.applyBalance(bitmap, 20, 5, 8), 92f, 0.0016f), 5), 10), 2f, 0.09f, 0.0f);
    }

    public static Bitmap preset7(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applyBalance(applyFade(ImageFilters.applyColorOverlay(ImageFilters.applyCurve(applySaturation(applyGlow(bitmap, 10), 10), 92f, 0.0084f), -1188450, -1188450, 26), -26), 0, -22, 0), 102);
    }

    public static Bitmap preset8(Bitmap bitmap) {
        ImageFilters.applyBalance(bitmap, 0, 0, 25);
        return ImageFilters.applyOpacity(ImageFilters.applyBalance(applySaturation(applyGlow(bitmap, 11), 10), 0, 15, 6), 102);
    }

    public static Bitmap preset9(Bitmap bitmap) {
        return ImageFilters.applyOpacity(applySaturation(applyGlow(ImageFilters.applyColorOverlay(ImageFilters.applyColorOverlay(ImageFilters.applyBalance(ImageFilters.applyCurve(applyFade(bitmap, -50), 92f, 0.006f), 20, 20, 30), -15389859, -15389859, 26), -14087591, -33792, 26), 24), 36), 0);
    }

    public static Bitmap preset10(Bitmap bitmap) {
        // Gives a single-color overlay at 77, then saturation 30 and opacity 153. preset11 to
        // preset13 use the same overlay-then-opacity-153 shape.
        return ImageFilters.applyOpacity(applySaturation(ImageFilters.applyColorOverlay(bitmap, -36352, -36352, 77), 30), 153);
    }

    public static Bitmap preset11(Bitmap bitmap) {
        // Unlike preset10, this overlay passes two different values as its two color arguments.
        // Saturation is 25 here instead of 30.
        return ImageFilters.applyOpacity(applySaturation(ImageFilters.applyColorOverlay(bitmap, -16121678, -65536, 77), 25), 153);
    }

    public static Bitmap preset12(Bitmap bitmap) {
        return ImageFilters.applyOpacity(applySaturation(applyGlow(ImageFilters.applyColorOverlay(bitmap, -2031591, -16752613, 77), 10), 10), 153);
    }

    public static Bitmap preset13(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applyColorOverlay(ImageFilters.applyColorOverlay(bitmap, -11031134, -11031134, 38), -16769745, -11029119, 26), 153);
    }

    public static Bitmap preset14(Bitmap bitmap) {
        // Unlike preset10 to preset13, saturation 29 runs after the opacity 153 step instead of
        // before it.
        return applySaturation(ImageFilters.applyOpacity(applyGlow(ImageFilters.applyColorOverlay(bitmap, -7074810, -7074810, 63), 21), 153), 29);
    }

    public static Bitmap preset15(Bitmap bitmap) {
        // preset15 and preset16 share the color shift (0.0f, 0.5f, 0.0f) as their last step. They
        // differ only in the step before it: saturation -10 here, fade -10 in preset16.
        return ImageFilters.applyColorShift(applySaturation(bitmap, -10), 0.0f, 0.5f, 0.0f);
    }

    public static Bitmap preset16(Bitmap bitmap) {
        return ImageFilters.applyColorShift(applyFade(bitmap, -10), 0.0f, 0.5f, 0.0f);
    }

    public static Bitmap preset17(Bitmap bitmap) {
        // Saturation 40 runs first, then brightness -40, then preset23 (the tone filter), and
        // finally a color shift whose first factor is 0.4f.
        return ImageFilters.applyColorShift(preset23(applyBrightness(applySaturation(bitmap, 40), -40)), 0.4f, 0.0f, 0.0f);
    }

    public static Bitmap preset18(Bitmap bitmap) {
        // Each hex string is parsed in base 16 into an int color for applyGradientMap. preset19 to
        // preset21 follow the same pattern with other strings.
        return ImageFilters.applyGradientMap(bitmap, Integer.parseInt("002066", 16), Integer.parseInt("3A6A82", 16), Integer.parseInt("FFFFFF", 16));
    }

    public static Bitmap preset19(Bitmap bitmap) {
        return ImageFilters.applyGradientMap(bitmap, Integer.parseInt("ff00cc", 16), Integer.parseInt("ffff33", 16), Integer.parseInt("ffff00", 16));
    }

    public static Bitmap preset20(Bitmap bitmap) {
        return ImageFilters.applyGradientMap(bitmap, Integer.parseInt("0000ff", 16), Integer.parseInt("ff0033", 16), Integer.parseInt("ff6600", 16));
    }

    public static Bitmap preset21(Bitmap bitmap) {
        return ImageFilters.applyGradientMap(bitmap, Integer.parseInt("000000", 16), Integer.parseInt("ea190a", 16), Integer.parseInt("ffff00", 16));
    }

    public static Bitmap preset22(Bitmap bitmap) {
        // A mask sized to the input's width and height is built by createMask and applied first.
        // The result is softened, given detail, passed through a curve with 0.086f and then the
        // tone filter, and last receives a color overlay at 100.
        return ImageFilters.applyColorOverlay(ImageFilters.applyTone(ImageFilters.applyCurve(ImageFilters.applyDetail(ImageFilters.applySoften(ImageFilters.applyMask(bitmap, ImageFilters.createMask(bitmap.getWidth(), bitmap.getHeight())))), 92f, 0.086f)), -7829368, -16777216, 100);
    }

    public static Bitmap preset23(Bitmap bitmap) {
        return ImageFilters.applyTone(bitmap);
    }

    public static Bitmap preset24(Bitmap bitmap) {
        return ImageFilters.applyStylize(bitmap);
    }

    public static Bitmap preset25(Bitmap bitmap) {
        return ImageFilters.applyLevels(bitmap, 50);
    }

    public static Bitmap preset26(Bitmap bitmap) {
        return ImageFilters.applyColorShift(bitmap, 0.0f, 0.0f, 0.7f);
    }

    public static Bitmap sharpen(Bitmap bitmap) {
        // Convolves with a 3x3 kernel whose weights sum to 1: the centre is 5, the four edge
        // neighbours are -1 each (5 - 4 = 1), and the corners are 0. preset42 uses it in the
        // middle of its chain.
        return KernelFilter.convolve(bitmap, new float[][]{new float[]{0.0f, -1.0f, 0.0f}, new float[]{-1.0f, 5.0f, -1.0f}, new float[]{0.0f, -1.0f, 0.0f}});
    }

    public static Bitmap applyAmount(Bitmap bitmap, int amount) {
        // This method and the other single-call wrappers (applyBalance, applyBrightness,
        // applySaturation, applyExposure, applyTint, applyShade, applyGlow, applyFade) forward
        // their arguments to the ImageFilters method of the same name. Each returns that method's
        // result unchanged.
        return ImageFilters.applyAmount(bitmap, amount);
    }

    public static Bitmap applyBalance(Bitmap bitmap, int r, int g, int b) {
        return ImageFilters.applyBalance(bitmap, r, g, b);
    }

    public static Bitmap preset30(Bitmap bitmap) {
        // Saturation 40 runs first, then brightness -70, and amount 2 last.
        return ImageFilters.applyAmount(ImageFilters.applyBrightness(ImageFilters.applySaturation(bitmap, 40), -70), 2);
    }

    public static Bitmap applyBrightness(Bitmap bitmap, int amount) {
        return ImageFilters.applyBrightness(bitmap, amount);
    }

    public static Bitmap preset32(Bitmap bitmap) {
        return ImageFilters.applySaturation(ImageFilters.applyAmount(ImageFilters.applyTone(bitmap), 2), 40);
    }

    public static Bitmap applySaturation(Bitmap bitmap, int amount) {
        return ImageFilters.applySaturation(bitmap, amount);
    }

    public static Bitmap preset34(Bitmap bitmap) {
        return ImageFilters.applyBrightness(ImageFilters.applyFade(bitmap, 40), -40);
    }

    public static Bitmap applyExposure(Bitmap bitmap, int amount) {
        return ImageFilters.applyExposure(bitmap, amount);
    }

    public static Bitmap preset36(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applyFade(ImageFilters.applySaturation(ImageFilters.applyBalance(bitmap, -50, -50, -80), 10), -30), 125);
    }

    public static Bitmap applyTint(Bitmap bitmap, int color) {
        return ImageFilters.applyTint(bitmap, color);
    }

    public static Bitmap preset38(Bitmap bitmap) {
        // The steps are glow 20, saturation 50 and balance (-100, -40, 0), followed by an overlay
        // at 76 whose first color argument is 0.
        return ImageFilters.applyColorOverlay(ImageFilters.applyBalance(ImageFilters.applySaturation(ImageFilters.applyGlow(bitmap, 20), 50), -100, -40, 0), 0, -8912641, 76);
    }

    public static Bitmap applyShade(Bitmap bitmap, int amount) {
        return ImageFilters.applyShade(bitmap, amount);
    }

    public static Bitmap preset40(Bitmap bitmap) {
        // Balance (-50, -50, 30) runs first, then an overlay at 76 with 0 as its first color
        // argument, balance (0, 0, 30) and saturation 30.
        return ImageFilters.applySaturation(ImageFilters.applyBalance(ImageFilters.applyColorOverlay(ImageFilters.applyBalance(bitmap, -50, -50, 30), 0, -16777216, 76), 0, 0, 30), 30);
    }

    public static Bitmap applyGlow(Bitmap bitmap, int amount) {
        return ImageFilters.applyGlow(bitmap, amount);
    }

    public static Bitmap preset42(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applyAmount(sharpen(ImageFilters.applyBalance(ImageFilters.applyFade(bitmap, 2), -20, -20, 5)), 1), 191);
    }

    public static Bitmap applyFade(Bitmap bitmap, int amount) {
        return ImageFilters.applyFade(bitmap, amount);
    }

    public static Bitmap preset44(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applyBalance(ImageFilters.applyHueShift(bitmap, 30f, 0.016667f, 0.0f), 15, -11, -10), 191);
    }

    public static Bitmap preset45(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applyBalance(bitmap, 20, 17, -15), 191);
    }

    public static Bitmap preset46(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applyTone(ImageFilters.applyExposure(ImageFilters.applySaturation(ImageFilters.applyBalance(ImageFilters.applyColorOverlay(bitmap, -35136, 0, 26), -9, -11, 15), 75), 10)), 191);
    }

    public static Bitmap preset47(Bitmap bitmap) {
        return ImageFilters.applyExposure(ImageFilters.applyHueShift(ImageFilters.applySaturation(bitmap, 40), -29f, 0.0f, 0.0f), 5);
    }

    public static Bitmap preset48(Bitmap bitmap) {
        // applyBaseEffect (preset50 on its own) runs before balance (-6, 15, 21), saturation 50, a
        // hue shift of 25f and exposure 6.
        return ImageFilters.applyExposure(ImageFilters.applyHueShift(ImageFilters.applySaturation(ImageFilters.applyBalance(ImageFilters.applyBaseEffect(bitmap), -6, 15, 21), 50), 25f, 0.0f, 0.0f), 6);
    }

    public static Bitmap preset49(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applyAmount(ImageFilters.applySaturation(ImageFilters.applyBalance(ImageFilters.applyExposure(ImageFilters.applyFade(bitmap, 7), 2), -4, 30, 10), 10), 1), 191);
    }

    public static Bitmap preset50(Bitmap bitmap) {
        return ImageFilters.applyBaseEffect(bitmap);
    }

    public static Bitmap preset51(Bitmap bitmap) {
        // Filters the same input along two branches and passes both results to blend, left branch
        // first. The left branch gets saturation 60 and then brightness -20. The right branch gets
        // fade -50.
        return ImageFilters.blend(ImageFilters.applyBrightness(ImageFilters.applySaturation(bitmap, 60), -20), ImageFilters.applyFade(bitmap, -50));
    }

    public static Bitmap preset52(Bitmap bitmap) {
        // Starts from applyBaseEffect, then applies saturation 13, balance (4, -21, 8), glow 10,
        // saturation 8, balance (-4, -21, -30), a hue shift of 44f with 0.056111f, saturation 26
        // and opacity 191.
        return ImageFilters.applyOpacity(ImageFilters.applySaturation(ImageFilters.applyHueShift(ImageFilters.applyBalance(ImageFilters.applySaturation(ImageFilters.applyGlow(ImageFilters.applyBalance(ImageFilters.applySaturation(ImageFilters.applyBaseEffect(bitmap), 13), 4, -21, 8), 10), 8), -4, -21, -30), 44f, 0.056111f, 0.0f), 26), 191);
    }

    public static Bitmap preset53(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applyBalance(bitmap, 0, 0, -52), 191);
    }

    public static Bitmap preset54(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applyBalance(ImageFilters.applyHueShift(bitmap, 8f, 0.023f, 0.0f), 27, -26, 5), 191);
    }

    public static Bitmap preset55(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applySaturation(ImageFilters.applyGlow(ImageFilters.applyHueShift(bitmap, 9f, 0.019f, 0.0f), -8), 10), 191);
    }

    public static Bitmap preset56(Bitmap bitmap) {
        // Reuses preset26, so the color shift (0.0f, 0.0f, 0.7f) runs between balance (-68, 25,
        // -25) and brightness -50, before opacity 191.
        return ImageFilters.applyOpacity(ImageFilters.applyBrightness(preset26(ImageFilters.applyBalance(bitmap, -68, 25, -25)), -50), 191);
    }

    public static Bitmap preset57(Bitmap bitmap) {
        return ImageFilters.applyHueShift(ImageFilters.applyBalance(bitmap, 56, 0, -27), 7f, 0.011f, 0.0f);
    }

    public static Bitmap preset58(Bitmap bitmap) {
        return ImageFilters.applyOpacity(ImageFilters.applyAmount(ImageFilters.applyHueShift(bitmap, 14f, 0.024f, 0.0f), 1), 191);
    }

    public static Bitmap preset59(Bitmap bitmap) {
        ImageFilters.applyCurve(bitmap, 92f, 1.13f);
        return ImageFilters.applyHueShift(ImageFilters.applyBalance(bitmap, -6, 14, 7), 7f, 0.0f, 0.0f);
    }

    public static Bitmap preset60(Bitmap bitmap) {
        return ImageFilters.applyBalance(ImageFilters.applyCurve(ImageFilters.applyColorOverlay(bitmap, -15728, 0, 25), 92f, 0.09f), 0, 15, 0);
    }

    public static Bitmap preset61(Bitmap bitmap) {
        // Glow 15 runs first, then saturation 50, the same 0.065f curve that preset1 starts with,
        // and a hue shift of 30f.
        return ImageFilters.applyHueShift(ImageFilters.applyCurve(ImageFilters.applySaturation(ImageFilters.applyGlow(bitmap, 15), 50), 92f, 0.065f), 30f, 0.0f, 0.0f);
    }
}
