/*
 * Keeps one working bitmap, shrunk to the size given at construction, and produces filtered
 * versions of it on request. addBitmap must run before applyFilter or loadFilter, since both read
 * the stored bitmap, and clear drops it. applyFilter maps each FilterType to one ImageFilters or
 * FilterPresets call, or a short chain of them, and each call returns a new bitmap. loadFilter
 * runs that work on an AsyncTask, so a strip button gets its preview without blocking the UI
 * thread.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.miterex.RoyalBikePhotoFrame.Shape.Editor.FilterType;

/**
 * Holds one bitmap, fitted within the loader's size, and applies any FilterType to it.
 */
public class FilterLoader {
    private final int width;
    private final int height;
    private Bitmap bitmap;

    /**
     * The context and the second argument are not used.
     */
    public FilterLoader(Context context, int unused, int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Keeps the bitmap scaled down, aspect kept, to fit within width x height. A smaller bitmap is
     * kept at its size.
     */
    public void addBitmap(Bitmap source) {
        // For example, a 4000x3000 source in a 400x400 box gives min(0.1, 0.133) = 0.1, so the
        // result is 400x300. The outer min with 1 stops a small source from being enlarged.
        float scale = Math.min(1f, Math.min((float) width / source.getWidth(), (float) height / source.getHeight()));
        // The last argument turns on bilinear filtering, which smooths the shrunk image.
        bitmap = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), true);
    }

    public void clear() {
        // From here on, applyFilter has no bitmap to work on until addBitmap is called again.
        bitmap = null;
    }

    /**
     * Shows the progress bar, filters the bitmap in the background, then puts the result on the
     * button and hides the bar.
     */
    public void loadFilter(final FilterType type, String name, Context context, final ImageButton button, final ProgressBar progressBar) {
        // This runs on the calling UI thread before the task starts, and onPostExecute, also on
        // the UI thread, hides the bar again.
        progressBar.setVisibility(View.VISIBLE);
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // applyFilter reads the bitmap field once at its start, so a later addBitmap does
                // not change a task that is already running.
                return applyFilter(type);
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                // Each loadFilter call starts its own task with its own button and bar, so calls
                // for different buttons share no view state.
                button.setImageBitmap(result);
                progressBar.setVisibility(View.GONE);
            }
        }.execute();
    }

    /**
     * The filtered copy of the bitmap (Original gives the bitmap itself). Types named after an
     * effect get that effect; the DXeffect types take the numbered presets in order, and the
     * remaining names the presets after those.
     */
    public Bitmap applyFilter(FilterType type) {
        Bitmap b = bitmap;
        switch (type) {
            case Original: return FilterPresets.identityA(b);
            case Sepia: return ImageFilters.applyTint(b, 0xFFF0D0A0);
            case Saturate: return ImageFilters.applySaturation(b, 60);
            case Contrast: return ImageFilters.contrast(b, 1.5f, 1);
            case Sharpen: return FilterPresets.sharpen(b);
            case Blur: return ImageFilters.applySoften(b);
            // An exponent of 0.6 lifts mid-tones while 0 and 255 stay put; for example, 128
            // becomes 255 * 0.502^0.6, about 168.
            case Gama: return ImageFilters.channels(b, new ImageFilters.Channel() {
                @Override
                public int map(int v, int shift) {
                    return (int) (255 * Math.pow(v / 255.0, 0.6));
                }
            });
            case Posterize: return ImageFilters.channels(b, new ImageFilters.Channel() {
                @Override
                public int map(int v, int shift) {
                    // Integer division leaves four levels: 0..63 gives 0, 64..127 gives 85,
                    // 128..191 gives 170, and 192..255 gives 255.
                    return v / 64 * 85;
                }
            });
            case Invert: return ImageFilters.channels(b, new ImageFilters.Channel() {
                @Override
                public int map(int v, int shift) {
                    return 255 - v;
                }
            });
            case Alpha: return ImageFilters.applyOpacity(b, 128);
            case Brighten: return ImageFilters.applyBrightness(b, 40);
            case BoostRed: return ImageFilters.applyBalance(b, 50, 0, 0);
            // An amount of 50 sets input black to 0.1 and input white to 0.9, which stretches that
            // band over the full range.
            case Adjust: return ImageFilters.applyLevels(b, 50);
            case Slumber: return FilterPresets.preset50(b);
            case Perpeta: return FilterPresets.preset51(b);
            case Greenish: return ImageFilters.applyColorShift(b, 0, 0.3f, 0);
            case Expose: return ImageFilters.applyExposure(b, 10);
            case EarlyBird: return FilterPresets.preset52(b);
            // Lomo first darkens the edges with a vignette mask built at the bitmap's own size,
            // then raises saturation by a factor of 1.3.
            case Lomo: return ImageFilters.applySaturation(ImageFilters.applyMask(b, ImageFilters.createMask(b.getWidth(), b.getHeight())), 30);
            case Bluegreen: return ImageFilters.applyColorShift(b, 0, 0.25f, 0.35f);
            // Brightness below mid-grey blends from the dark colour to the mid one, and brightness
            // above it blends from mid to light.
            case Sepia2: return ImageFilters.applyGradientMap(b, 0x201008, 0x9A6B3E, 0xFFF0D0);
            case Pop1: return ImageFilters.applySaturation(ImageFilters.applyTone(b), 50);
            case Pop2: return ImageFilters.applyGlow(ImageFilters.applySaturation(b, 80), 15);
            case RedScale: return ImageFilters.applyGradientMap(b, 0x000000, 0xB00000, 0xFFD0A0);
            case Anna1: return FilterPresets.preset53(b);
            case Anna2: return FilterPresets.preset54(b);
            case EarlyBird2: return FilterPresets.preset55(b);
            // Saturation -100 gives a factor of 0, so each channel becomes the average of the
            // three.
            case Gray: return ImageFilters.applySaturation(b, -100);
            case Toster: return FilterPresets.preset56(b);
            case DXeffect1: return FilterPresets.preset1(b);
            case DXeffect2: return FilterPresets.preset2(b);
            case DXeffect3: return FilterPresets.preset3(b);
            case DXeffect4: return FilterPresets.preset4(b);
            case DXeffect5: return FilterPresets.preset5(b);
            case DXeffect6: return FilterPresets.preset6(b);
            case DXeffect7: return FilterPresets.preset7(b);
            case DXeffect8: return FilterPresets.preset8(b);
            case DXeffect9: return FilterPresets.preset9(b);
            case DXeffect10: return FilterPresets.preset10(b);
            case DXeffect11: return FilterPresets.preset11(b);
            case DXeffect12: return FilterPresets.preset12(b);
            case DXeffect13: return FilterPresets.preset13(b);
            case DXeffect14: return FilterPresets.preset14(b);
            case DXeffect15: return FilterPresets.preset15(b);
            case DXeffect16: return FilterPresets.preset16(b);
            case DXeffect17: return FilterPresets.preset17(b);
            case DXeffect18: return FilterPresets.preset18(b);
            case DXeffect19: return FilterPresets.preset19(b);
            case DXeffect20: return FilterPresets.preset20(b);
            case DXeffect21: return FilterPresets.preset21(b);
            case DXeffect22: return FilterPresets.preset22(b);
            case DXeffect23: return FilterPresets.preset23(b);
            case DXeffect24: return FilterPresets.preset24(b);
            case DXeffect25: return FilterPresets.preset25(b);
            case DXeffect26: return FilterPresets.preset26(b);
            // From here the DXeffect types skip presets: 27 to 34 take every second preset from 30
            // to 44, and 35 to 39 take presets 45 to 49.
            case DXeffect27: return FilterPresets.preset30(b);
            case DXeffect28: return FilterPresets.preset32(b);
            case DXeffect29: return FilterPresets.preset34(b);
            case DXeffect30: return FilterPresets.preset36(b);
            case DXeffect31: return FilterPresets.preset38(b);
            case DXeffect32: return FilterPresets.preset40(b);
            case DXeffect33: return FilterPresets.preset42(b);
            case DXeffect34: return FilterPresets.preset44(b);
            case DXeffect35: return FilterPresets.preset45(b);
            case DXeffect36: return FilterPresets.preset46(b);
            case DXeffect37: return FilterPresets.preset47(b);
            case DXeffect38: return FilterPresets.preset48(b);
            case DXeffect39: return FilterPresets.preset49(b);
        }
        // This is reached only for a FilterType that has no case above, and it returns the stored
        // bitmap itself rather than a copy.
        return b;
    }
}
