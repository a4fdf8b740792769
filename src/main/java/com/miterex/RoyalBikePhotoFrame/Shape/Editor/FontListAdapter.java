/*
 * Adapter for a list of font samples. Each entry in fonts is an asset path. Every row is inflated
 * from item_4, and its text view is drawn in the typeface loaded from that asset.
 */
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

public class FontListAdapter extends BaseAdapter {
    Context context;
    String[] fonts;

    /**
     * Leaves fonts null, and getCount dereferences fonts, so this instance must not be attached to
     * a list.
     */
    public FontListAdapter() {
        this.context = null;
        this.fonts = null;
    }

    public FontListAdapter(Context context, String[] fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    public int getCount() {
        return this.fonts.length;
    }

    /**
     * Returns no item, so callers must use the position and the fonts array themselves.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Ignores convertView and inflates a new row and loads a new Typeface from assets on every
     * call, so scrolling repeats this work for each row shown.
     */
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_4, parent, false);
        TextView textView = (TextView) itemView.findViewById(R.id.tvItem);
        textView.setText(this.fonts[position]);
        textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fonts[position]));
        // Replaces the font path set two lines above, so each row shows the same label "Text Font"
        // in its own font.
        textView.setText("Text Font");
        return itemView;
    }
}
