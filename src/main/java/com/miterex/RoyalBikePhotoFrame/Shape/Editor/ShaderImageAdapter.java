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

/**
 * Grid adapter that shows one decoded drawable resource per entry of images.
 */
public class ShaderImageAdapter extends BaseAdapter {
    public static String label = "robin";
    Context context;
    int[] images;

    /**
     * Leaves images null, so getCount needs the two-argument constructor or an assigned array
     * first.
     */
    public ShaderImageAdapter() {
        this.context = null;
        this.images = null;
    }

    public ShaderImageAdapter(Context context, int[] iArr) {
        this.context = context;
        this.images = iArr;
    }

    public int getCount() {
        return this.images.length;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return (long) i;
    }

    @SuppressLint("ViewHolder")
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_5, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imgShaderItem);
        imageView.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), this.images[i]));
        return inflate;
    }
}
