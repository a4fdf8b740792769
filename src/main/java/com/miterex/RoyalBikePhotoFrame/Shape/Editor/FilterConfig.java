/*
 * Shared static settings for the photo filters. The two parallel arrays map a list position to a
 * display name and to its FilterType, and an optional preview bitmap can be held for use
 * elsewhere.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.graphics.Bitmap;

public class FilterConfig {
    /**
     * Starts as null and stays null until some caller assigns it, so any reader must handle the
     * empty case.
     */
    public static Bitmap previewBitmap = null;
    /**
     * Both size fields are public, mutable and start at 3, so any class can change them and the
     * change is seen everywhere.
     */
    public static int sampleSize = 3;
    public static int thumbSize = 3;
    /**
     * Display labels kept index-aligned with effects: index 0 is Original in both arrays, index 28
     * is Toster and index 29 is DXeffect1. Both arrays hold 68 entries. This array is not final,
     * so replacing or reordering it without doing the same to effects would pair labels with the
     * wrong filters.
     */
    public static String[] effectNames = new String[]{"Original", "Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gama", "Posterize", "Invert", "Alpha", "Brighten", "BoostRed", "Adjust", "Slumber", "Perpeta", "Greenish", "Expose", "EarlyBird", "Lomo", "Bluegreen", "Sepia2", "Pop1", "Pop2", "RedScale", "Anna1", "Anna2", "EarlyBird2", "Gray", "Toster", "DXeffect1", "DXeffect2", "DXeffect3", "DXeffect4", "DXeffect5", "DXeffect6", "DXeffect7", "DXeffect8", "DXeffect9", "DXeffect10", "DXeffect11", "DXeffect12", "DXeffect13", "DXeffect14", "DXeffect15", "DXeffect16", "DXeffect17", "DXeffect18", "DXeffect19", "DXeffect20", "DXeffect21", "DXeffect22", "DXeffect23", "DXeffect24", "DXeffect25", "DXeffect26", "DXeffect27", "DXeffect28", "DXeffect29", "DXeffect30", "DXeffect31", "DXeffect32", "DXeffect33", "DXeffect34", "DXeffect35", "DXeffect36", "DXeffect37", "DXeffect38", "DXeffect39"};
    /**
     * Filter chosen for each position, in the same order as effectNames. Adding a filter means
     * appending it to both arrays at the same index.
     */
    public static final FilterType[] effects = new FilterType[]{FilterType.Original, FilterType.Sepia, FilterType.Saturate, FilterType.Contrast, FilterType.Sharpen, FilterType.Blur, FilterType.Gama, FilterType.Posterize, FilterType.Invert, FilterType.Alpha, FilterType.Brighten, FilterType.BoostRed, FilterType.Adjust, FilterType.Slumber, FilterType.Perpeta, FilterType.Greenish, FilterType.Expose, FilterType.EarlyBird, FilterType.Lomo, FilterType.Bluegreen, FilterType.Sepia2, FilterType.Pop1, FilterType.Pop2, FilterType.RedScale, FilterType.Anna1, FilterType.Anna2, FilterType.EarlyBird2, FilterType.Gray, FilterType.Toster, FilterType.DXeffect1, FilterType.DXeffect2, FilterType.DXeffect3, FilterType.DXeffect4, FilterType.DXeffect5, FilterType.DXeffect6, FilterType.DXeffect7, FilterType.DXeffect8, FilterType.DXeffect9, FilterType.DXeffect10, FilterType.DXeffect11, FilterType.DXeffect12, FilterType.DXeffect13, FilterType.DXeffect14, FilterType.DXeffect15, FilterType.DXeffect16, FilterType.DXeffect17, FilterType.DXeffect18, FilterType.DXeffect19, FilterType.DXeffect20, FilterType.DXeffect21, FilterType.DXeffect22, FilterType.DXeffect23, FilterType.DXeffect24, FilterType.DXeffect25, FilterType.DXeffect26, FilterType.DXeffect27, FilterType.DXeffect28, FilterType.DXeffect29, FilterType.DXeffect30, FilterType.DXeffect31, FilterType.DXeffect32, FilterType.DXeffect33, FilterType.DXeffect34, FilterType.DXeffect35, FilterType.DXeffect36, FilterType.DXeffect37, FilterType.DXeffect38, FilterType.DXeffect39};
}
