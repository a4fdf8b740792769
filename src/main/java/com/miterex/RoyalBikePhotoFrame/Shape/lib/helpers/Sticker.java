package com.miterex.RoyalBikePhotoFrame.Shape.lib.helpers;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A sticker centred at (centerX, centerY), StickerConfig's default size times its scales and
 * turned by angle degrees about its centre.
 */
public abstract class Sticker {

    protected float centerX, centerY, scaleX = 1, scaleY = 1, angle;

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return angle;
    }

    /**
     * Placing resets both scales to 1 and the angle to the configured default, so any earlier
     * gesture on this sticker is discarded.
     */
    public void place(Context context, float x, float y) {
        centerX = x;
        centerY = y;
        scaleX = scaleY = 1;
        angle = StickerConfig.defaultAngle;
    }

    public abstract void draw(Canvas canvas);

    /**
     * Turns the point back by the sticker's angle about its centre, then tests it against the
     * unrotated box.
     */
    public boolean contains(float x, float y) {
        // Undoes the drawing's turn. With angle 90, a point 10 to the right of centre maps to
        // local (0, -10).
        double rad = Math.toRadians(-angle);
        float dx = x - centerX, dy = y - centerY;
        double localX = dx * Math.cos(rad) - dy * Math.sin(rad);
        double localY = dx * Math.sin(rad) + dy * Math.cos(rad);
        return Math.abs(localX) <= StickerConfig.defaultWidth * scaleX / 2
                && Math.abs(localY) <= StickerConfig.defaultHeight * scaleY / 2;
    }

    /**
     * Takes the drawer's centre, its per-axis scales when useScaleXY is set (else its uniform
     * scale) and its angle when useAngle is set. A size under the minimum changes nothing.
     */
    public boolean dragWith(StickerDrawer gc) {
        // The size check runs before any field changes, so a refused step leaves position, scale
        // and angle untouched.
        float sx = gc.useScaleXY ? gc.scaleX : gc.scale;
        float sy = gc.useScaleXY ? gc.scaleY : gc.scale;
        if (StickerConfig.defaultWidth * sx < StickerConfig.minWidth || StickerConfig.defaultHeight * sy < StickerConfig.minHeight)
            return false;
        centerX = gc.x;
        centerY = gc.y;
        scaleX = sx;
        scaleY = sy;
        if (gc.useAngle)
            angle = gc.angle;
        return true;
    }
}
