package com.miterex.RoyalBikePhotoFrame.Shape.lib.helpers;

/**
 * Position of the current touch, as last reported by the gesture detector.
 */
public class TouchPoint {

    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * The detector reuses one instance, so a caller keeping a position must copy it with
     * set(TouchPoint).
     */
    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void set(TouchPoint other) {
        set(other.x, other.y);
    }
}
