package com.miterex.RoyalBikePhotoFrame.Shape.lib.helpers;

import android.view.MotionEvent;

/**
 * Turns touches into sticker moves: one finger drags, two fingers also scale by the change in
 * their distance and turn by the change in the angle of the line between them. Each step is
 * measured from the previous event; a change in finger count starts a new baseline.
 */
public class StickerGestureDetector {

    private final StickerCallback callback;
    private final StickerDrawer drawer = new StickerDrawer();
    private final TouchPoint point = new TouchPoint();
    private Object sticker;
    private int pointers;
    private float lastX, lastY, lastSpan, lastAngle;

    public StickerGestureDetector(StickerCallback callback) {
        this.callback = callback;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Fingers past the second are ignored. With two, the tracked point is their midpoint:
        // (0,0) and (10,0) give (5,0), span 10, angle 0.
        int count = Math.min(event.getPointerCount(), 2);
        float x = event.getX(0), y = event.getY(0), span = 0, angle = 0;
        if (count == 2) {
            float dx = event.getX(1) - x, dy = event.getY(1) - y;
            span = (float) Math.hypot(dx, dy);
            angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            x += dx / 2;
            y += dy / 2;
        }
        point.set(x, y);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                sticker = callback.getStickerAt(point);
                if (sticker == null)
                    return false;
                callback.onStickerDown(sticker, point);
                callback.drawSticker(sticker, drawer);
                break;
            case MotionEvent.ACTION_MOVE:
                if (sticker == null)
                    return false;
                // A step counts only when the finger count matches the previous event. Otherwise
                // this event just becomes the baseline, so a finger landing or lifting causes no
                // jump.
                if (count == pointers) {
                    drawer.x += x - lastX;
                    drawer.y += y - lastY;
                    if (count == 2) {
                        // Fingers spreading from 20 to 30 apart give ratio 1.5. It goes to both
                        // the uniform and per-axis scales, so either mode sees it.
                        float ratio = span / lastSpan;
                        drawer.scale *= ratio;
                        drawer.scaleX *= ratio;
                        drawer.scaleY *= ratio;
                        drawer.angle += angle - lastAngle;
                    }
                    callback.moveSticker(sticker, drawer, point);
                    // Read back, so a refused step leaves the drawer at the sticker's real state.
                    callback.drawSticker(sticker, drawer);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Reports the lift as handled only when it ended a gesture on a sticker.
                boolean held = sticker != null;
                sticker = null;
                return held;
            default:
                return false;
        }
        pointers = count;
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;
        return true;
    }
}
