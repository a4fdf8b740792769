package com.miterex.RoyalBikePhotoFrame.Shape.lib.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.miterex.RoyalBikePhotoFrame.R;
import com.miterex.RoyalBikePhotoFrame.Shape.Editor.FilterConfig;
import com.miterex.RoyalBikePhotoFrame.Shape.Editor.FilterType;

import java.util.ArrayList;

/**
 * A horizontal strip of filter thumbnails, one per entry in FilterConfig.effects.
 */
public class FilterView16 extends HorizontalScrollView {
    public Bitmap filterBitmap;
    public Context context;
    public FilterLoader loader;
    public FilterSelectionListener lockedListener;
    public Bitmap mainBitmap;
    public int selectedIndex = 0;
    public ArrayList filterList = null;
    public long startTime = System.currentTimeMillis();

    public FilterView16(Context context) {
        super(context);
    }

    public FilterView16(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FilterView16(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setOnItemLockedListener(FilterSelectionListener filterSelectionListener) {
        this.lockedListener = filterSelectionListener;
    }

    /**
     * Replaces any previous content and rebuilds every thumbnail. filterTypeArr must have at least
     * FilterConfig.effects.length entries, or indexing it throws. lockedListener must be set
     * beforehand, since it is called unconditionally at the end.
     */
    public void populate(Context context, FilterLoader filterLoader, Bitmap bitmap, Bitmap bitmap2, ArrayList arrayList, Point point, FilterType[] filterTypeArr) {
        this.context = context;
        this.loader = filterLoader;
        this.mainBitmap = bitmap;
        this.filterList = arrayList;
        this.filterBitmap = bitmap2;
        this.selectedIndex = 0;
        // HorizontalScrollView accepts only one direct child, so the old row is removed before a
        // new LinearLayout is added.
        removeAllViews();
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayout);
        // Each item is one seventh of point.x wide, with a height of 0.57 times that width,
        // truncated. For example, 1080 / 7 = 154 wide and (int) 87.78 = 87 high.
        int i = point.x / 7;
        for (int i2 = 0; i2 <= FilterConfig.effects.length - 1; i2++) {
            RelativeLayout relativeLayout = (RelativeLayout) View.inflate(getContext(), R.layout.item_2, null);
            relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(i, (int) (i * 0.57d)));
            ImageButton imageButton2 = (ImageButton) relativeLayout.findViewById(R.id.ibItem);
            ProgressBar progressBar2 = (ProgressBar) relativeLayout.findViewById(R.id.pbItem);
            // The button's id is its index in the loop, and its tag carries the matching
            // FilterType for the click handler.
            imageButton2.setId(i2);
            imageButton2.setOnClickListener(new ItemClickListener(this));
            imageButton2.setImageBitmap(bitmap);
            imageButton2.setTag(filterTypeArr[i2]);
            filterLoader.loadFilter(filterTypeArr[i2], "", context, imageButton2, progressBar2);
            linearLayout.addView(relativeLayout);
        }
        this.selectedIndex = 0;
        // Reports index 0 as the selection once the row is built, even when the row was populated
        // before.
        this.lockedListener.onFilterSelected(this.selectedIndex);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

}
