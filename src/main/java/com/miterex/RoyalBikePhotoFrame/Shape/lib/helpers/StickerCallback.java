package com.miterex.RoyalBikePhotoFrame.Shape.lib.helpers;

/**
 * What StickerGestureDetector asks of the view holding the stickers.
 */
public interface StickerCallback {

    /**
     * Null means no sticker is under the point; the detector then ignores moves until the next
     * down.
     */
    Object getStickerAt(TouchPoint touchPoint);

    void onStickerDown(Object sticker, TouchPoint touchPoint);

    /** Fills gc with the sticker's current position, scale and angle. */
    void drawSticker(Object sticker, StickerDrawer gc);

    boolean onStickerTouch(TouchPoint touchPoint, Object sticker);

    /** Applies gc's position, scale and angle to the sticker; false when it was refused. */
    boolean moveSticker(Object sticker, StickerDrawer gc, TouchPoint touchPoint);
}
