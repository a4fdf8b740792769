package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miterex.RoyalBikePhotoFrame.R;

/**
 * List adapter that shows one sample text per font asset path.
 */
public class FontListAdapter extends BaseAdapter {
    Context context;
    String[] fonts;

    /**
     * Leaves fonts null, so getCount needs the two-argument constructor or an assigned array
     * first.
     */
    public FontListAdapter() {
        this.context = null;
        this.fonts = null;
    }

    public FontListAdapter(Context context, String[] strArr) {
        this.context = context;
        this.fonts = strArr;
    }

    public int getCount() {
        return this.fonts.length;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return (long) i;
    }

    @SuppressLint("ViewHolder")
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_4, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.tvItem);
        textView.setText(this.fonts[i]);
        // Each entry must be an asset path to a font file. Typeface.createFromAsset throws if the
        // file cannot be found.
        textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fonts[i]));
        // This overwrites the file name set above, so every row shows the same sample text in its
        // own font.
        textView.setText("Text Font");
        return inflate;
    }
}
