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
        float scale = Math.min(1f, Math.min((float) width / source.getWidth(), (float) height / source.getHeight()));
        bitmap = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), true);
    }

    public void clear() {
        bitmap = null;
    }

    /**
     * Shows the progress bar, filters the bitmap in the background, then puts the result on the
     * button and hides the bar.
     */
    public void loadFilter(final FilterType type, String name, Context context, final ImageButton button, final ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return applyFilter(type);
            }

            @Override
            protected void onPostExecute(Bitmap result) {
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
        return switch (type) {
            case Original -> FilterPresets.identityA(b);
            case Sepia -> ImageFilters.applyTint(b, 0xFFF0D0A0);
            case Saturate -> ImageFilters.applySaturation(b, 60);
            case Contrast -> ImageFilters.contrast(b, 1, 1.5f);
            case Sharpen -> FilterPresets.sharpen(b);
            case Blur -> ImageFilters.applySoften(b);
            case Gama -> ImageFilters.channels(b, (v, shift) -> (int) (255 * Math.pow(v / 255.0, 0.6)));
            case Posterize -> ImageFilters.channels(b, (v, shift) -> v / 64 * 85);
            case Invert -> ImageFilters.channels(b, (v, shift) -> 255 - v);
            case Alpha -> ImageFilters.applyOpacity(b, 128);
            case Brighten -> ImageFilters.applyBrightness(b, 40);
            case BoostRed -> ImageFilters.applyBalance(b, 50, 0, 0);
            case Adjust -> ImageFilters.applyLevels(b, 50);
            case Slumber -> FilterPresets.preset50(b);
            case Perpeta -> FilterPresets.preset51(b);
            case Greenish -> ImageFilters.applyColorShift(b, 0, 0.3f, 0);
            case Expose -> ImageFilters.applyExposure(b, 10);
            case EarlyBird -> FilterPresets.preset52(b);
            case Lomo -> ImageFilters.applySaturation(ImageFilters.applyMask(b, ImageFilters.createMask(b.getWidth(), b.getHeight())), 30);
            case Bluegreen -> ImageFilters.applyColorShift(b, 0, 0.25f, 0.35f);
            case Sepia2 -> ImageFilters.applyGradientMap(b, 0x201008, 0x9A6B3E, 0xFFF0D0);
            case Pop1 -> ImageFilters.applySaturation(ImageFilters.applyTone(b), 50);
            case Pop2 -> ImageFilters.applyGlow(ImageFilters.applySaturation(b, 80), 15);
            case RedScale -> ImageFilters.applyGradientMap(b, 0x000000, 0xB00000, 0xFFD0A0);
            case Anna1 -> FilterPresets.preset53(b);
            case Anna2 -> FilterPresets.preset54(b);
            case EarlyBird2 -> FilterPresets.preset55(b);
            case Gray -> ImageFilters.applySaturation(b, -100);
            case Toster -> FilterPresets.preset56(b);
            case DXeffect1 -> FilterPresets.preset1(b);
            case DXeffect2 -> FilterPresets.preset2(b);
            case DXeffect3 -> FilterPresets.preset3(b);
            case DXeffect4 -> FilterPresets.preset4(b);
            case DXeffect5 -> FilterPresets.preset5(b);
            case DXeffect6 -> FilterPresets.preset6(b);
            case DXeffect7 -> FilterPresets.preset7(b);
            case DXeffect8 -> FilterPresets.preset8(b);
            case DXeffect9 -> FilterPresets.preset9(b);
            case DXeffect10 -> FilterPresets.preset10(b);
            case DXeffect11 -> FilterPresets.preset11(b);
            case DXeffect12 -> FilterPresets.preset12(b);
            case DXeffect13 -> FilterPresets.preset13(b);
            case DXeffect14 -> FilterPresets.preset14(b);
            case DXeffect15 -> FilterPresets.preset15(b);
            case DXeffect16 -> FilterPresets.preset16(b);
            case DXeffect17 -> FilterPresets.preset17(b);
            case DXeffect18 -> FilterPresets.preset18(b);
            case DXeffect19 -> FilterPresets.preset19(b);
            case DXeffect20 -> FilterPresets.preset20(b);
            case DXeffect21 -> FilterPresets.preset21(b);
            case DXeffect22 -> FilterPresets.preset22(b);
            case DXeffect23 -> FilterPresets.preset23(b);
            case DXeffect24 -> FilterPresets.preset24(b);
            case DXeffect25 -> FilterPresets.preset25(b);
            case DXeffect26 -> FilterPresets.preset26(b);
            case DXeffect27 -> FilterPresets.preset30(b);
            case DXeffect28 -> FilterPresets.preset32(b);
            case DXeffect29 -> FilterPresets.preset34(b);
            case DXeffect30 -> FilterPresets.preset36(b);
            case DXeffect31 -> FilterPresets.preset38(b);
            case DXeffect32 -> FilterPresets.preset40(b);
            case DXeffect33 -> FilterPresets.preset42(b);
            case DXeffect34 -> FilterPresets.preset44(b);
            case DXeffect35 -> FilterPresets.preset45(b);
            case DXeffect36 -> FilterPresets.preset46(b);
            case DXeffect37 -> FilterPresets.preset47(b);
            case DXeffect38 -> FilterPresets.preset48(b);
            case DXeffect39 -> FilterPresets.preset49(b);
        };
    }
}
