/*
 * Shows a horizontally scrolling strip with one thumbnail button for each entry of
 * FilterConfig.effects. populate stores the loader, bitmaps and names, and clears previous
 * children. It then inflates one item layout per effect into a single horizontal LinearLayout and
 * hands each button and its progress bar to FilterLoader.loadFilter. Each button's click handler
 * is an ItemClickListener built with this view. populate ends by reporting index 0 to the
 * FilterSelectionListener.
 */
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

public class FilterView extends HorizontalScrollView {
    public Bitmap filterBitmap;
    public Context context;
    public FilterLoader loader;
    public FilterSelectionListener selectionListener;
    public Bitmap mainBitmap;
    /**
     * The index of the current filter. populate sets it to 0 both before and after building the
     * items.
     */
    public int selectedIndex = 0;
    /**
     * The names list passed to populate. It stays null until populate runs.
     */
    public ArrayList filterList = null;
    /**
     * Set once, at construction, to the wall-clock time in milliseconds. populate does not reset
     * it.
     */
    public long startTime = System.currentTimeMillis();

    public FilterView(Context context) {
        super(context);
    }

    public FilterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FilterView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setOnFilterSelectedListener(FilterSelectionListener filterSelectionListener) {
        this.selectionListener = filterSelectionListener;
    }

    /**
     * Replaces any previous content and rebuilds every thumbnail. filterTypes must have at least
     * FilterConfig.effects.length entries, or indexing it throws. selectionListener must be set
     * beforehand, since it is called unconditionally at the end.
     */
    public void populate(Context context, FilterLoader filterLoader, Bitmap thumbnail, Bitmap filterBitmap, ArrayList names, Point screenSize, FilterType[] filterTypes) {
        this.context = context;
        this.loader = filterLoader;
        this.mainBitmap = thumbnail;
        this.filterList = names;
        this.filterBitmap = filterBitmap;
        this.selectedIndex = 0;
        // Clearing first stops a repeated populate call from adding a second LinearLayout, which a
        // HorizontalScrollView rejects because it allows only one direct child.
        removeAllViews();
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayout);
        // Each item is one seventh of screenSize.x wide, with a height of 0.57 times that width,
        // truncated. For example, 1080 / 7 = 154 wide and (int) 87.78 = 87 high.
        int itemWidth = screenSize.x / 7;
        for (int index = 0; index <= FilterConfig.effects.length - 1; index++) {
            RelativeLayout relativeLayout = (RelativeLayout) View.inflate(getContext(), R.layout.item_2, null);
            relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, (int) (itemWidth * 0.57d)));
            ImageButton imageButton = (ImageButton) relativeLayout.findViewById(R.id.ibItem);
            ProgressBar progressBar = (ProgressBar) relativeLayout.findViewById(R.id.pbItem);
            // The button's id becomes the filter index and its tag becomes the FilterType, so both
            // can be read from the clicked view.
            imageButton.setId(index);
            imageButton.setOnClickListener(new ItemClickListener(this));
            // Each button starts with the unfiltered thumbnail. loadFilter then receives it
            // together with its progress bar and an empty string argument.
            imageButton.setImageBitmap(thumbnail);
            imageButton.setTag(filterTypes[index]);
            filterLoader.loadFilter(filterTypes[index], "", context, imageButton, progressBar);
            linearLayout.addView(relativeLayout);
        }
        this.selectedIndex = 0;
        this.selectionListener.onFilterSelected(this.selectedIndex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
