/*
 * Draws a drawable as a sticker: the canvas is moved to the sticker's centre, turned and scaled,
 * and the drawable is stretched over the default-size box centred on the origin.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.lib.helpers;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Sticker that paints a drawable stretched over its box.
 */
public class DrawableSticker extends Sticker {

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable, Resources res) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        int halfW = StickerConfig.defaultWidth / 2, halfH = StickerConfig.defaultHeight / 2;
        // save and restore keep this translate, rotate and scale from reaching anything drawn
        // after this sticker.
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(angle);
        canvas.scale(scaleX, scaleY);
        drawable.setBounds(-halfW, -halfH, halfW, halfH);
        drawable.draw(canvas);
        canvas.restore();
    }
}
