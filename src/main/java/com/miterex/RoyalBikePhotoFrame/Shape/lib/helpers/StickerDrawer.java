package com.miterex.RoyalBikePhotoFrame.Shape.lib.helpers;

/**
 * Position, scale and angle of one sticker as handed between StickerView and the gesture
 * detector. The flags say which of the uniform scale, the per-axis scales and the angle apply.
 */
public class StickerDrawer {

    public float x, y, scale, scaleX, scaleY, angle;
    public boolean useScale, useScaleXY, useAngle;

    /**
     * Sets every field, flags included, so values left by an earlier sticker or gesture never
     * carry over into the next read.
     */
    public void draw(float x, float y, boolean useScale, float scale, boolean useScaleXY, float scaleX, float scaleY, boolean useAngle, float angle) {
        this.x = x;
        this.y = y;
        this.useScale = useScale;
        this.scale = scale;
        this.useScaleXY = useScaleXY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.useAngle = useAngle;
        this.angle = angle;
    }
}
