package com.miterex.RoyalBikePhotoFrame.MyTouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the view; two fingers pinch to scale it and turn it.
 */
public class MultiTouchListener implements View.OnTouchListener {

    /**
     * Values from the previous event. The step deltas are measured against them.
     */
    private float lastX, lastY, lastSpan, lastAngle;
    private int lastCount;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int count = event.getPointerCount();
        // The touch points are mapped through the view's own matrix into its parent's space, so
        // they stay put while the view moves, scales and turns under them.
        float[] p = new float[4];
        // Only the first two pointers are read. With one finger, p[2] and p[3] stay 0, so span and
        // angle are measured to the origin and go unused.
        for (int i = 0; i < Math.min(count, 2); i++) {
            p[2 * i] = event.getX(i);
            p[2 * i + 1] = event.getY(i);
        }
        view.getMatrix().mapPoints(p);
        float span = (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
        float angle = (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));

        // A finger going down or up only re-anchors, so the next move goes on from there.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && count == lastCount) {
            if (count == 1) {
                view.setTranslationX(view.getTranslationX() + p[0] - lastX);
                view.setTranslationY(view.getTranslationY() + p[1] - lastY);
            } else {
                // The scale is multiplied by the ratio of spans. For example, a span going from
                // 200 to 220 scales by 1.1.
                view.setScaleX(view.getScaleX() * span / lastSpan);
                view.setScaleY(view.getScaleY() * span / lastSpan);
                view.setRotation(view.getRotation() + angle - lastAngle);
            }
        }
        lastCount = count;
        lastX = p[0];
        lastY = p[1];
        lastSpan = span;
        lastAngle = angle;
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }
}
