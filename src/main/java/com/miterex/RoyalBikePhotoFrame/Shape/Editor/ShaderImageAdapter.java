/*
 * Adapter for a grid or list of shader thumbnails. Each entry in images is a drawable resource id,
 * and it is decoded into a bitmap and shown in the image view of a newly inflated item_5 row.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.Editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.miterex.RoyalBikePhotoFrame.R;

public class ShaderImageAdapter extends BaseAdapter {
    /**
     * Public, static and mutable, so its value is shared by all instances and can be changed from
     * anywhere.
     */
    public static String label = "robin";
    Context context;
    int[] images;

    /**
     * Leaves images null, and getCount dereferences images, so this instance must not be attached
     * to a view.
     */
    public ShaderImageAdapter() {
        this.context = null;
        this.images = null;
    }

    public ShaderImageAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    public int getCount() {
        return this.images.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Ignores convertView and decodes the full resource bitmap on every call, with no scaling or
     * caching, so large images cost memory and time for each visible row.
     */
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_5, parent, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imgShaderItem);
        imageView.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), this.images[position]));
        return itemView;
    }
}
