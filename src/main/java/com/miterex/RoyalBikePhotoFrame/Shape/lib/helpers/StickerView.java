/*
 * A transparent drawing view that lets the finger sketch freehand strokes and holds a stack of
 * image stickers painted over them. Touch events build a Path that is committed to an offscreen
 * bitmap on release, then pass to a StickerGestureDetector, which calls back through the
 * StickerCallback methods to find, raise, draw and move stickers. The stickers list is the shared
 * state: its order is the drawing order and its last element is on top. onSizeChanged must run
 * with a positive size before onDraw or a finger release, because both use the bitmap it creates.
 */
package com.miterex.RoyalBikePhotoFrame.Shape.lib.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class StickerView extends View implements StickerCallback {


    public Path path;
    public Paint paint;
    public int color = 0;

    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public Paint bitmapPaint;


    /**
     * Static, so every StickerView writes the same counter, each time setting it to the size of
     * its own list.
     */
    public static int stickerCount = 0;
    public ArrayList stickers = new ArrayList();
    public StickerGestureDetector gestureDetector = new StickerGestureDetector(this);
    public TouchPoint touchPoint = new TouchPoint();

    public boolean enabled = true;

    public int screenWidth;
    public int screenHeight;

    /**
     * Bits 1 and 2 choose the flags that drawStickerState passes to the drawer.
     */
    public int controlFlags = 1;

    /**
     * Only this constructor calls initPaints, after the three-argument one has read the display
     * size.
     */
    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        initPaints();

    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initDisplay(context);
    }

    public void initDisplay(Context context) {

        Resources res = context.getResources();
        this.setBackgroundColor(Color.TRANSPARENT);
        DisplayMetrics dm = res.getDisplayMetrics();
        // In landscape the longer side is the width; otherwise the shorter side is taken as width.
        screenWidth = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.max(dm.widthPixels, dm.heightPixels) : Math.min(dm.widthPixels, dm.heightPixels);
        // Height takes the other side, so a 1080x1920 display gives 1080 by 1920 in portrait and
        // 1920 by 1080 in landscape.
        screenHeight = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.min(dm.widthPixels, dm.heightPixels) : Math.max(dm.widthPixels, dm.heightPixels);

    }

    /**
     * The stroke paint starts at color 0, which is fully transparent, so strokes only show after
     * setColor.
     */
    public void initPaints() {

        this.path = new Path();

        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(10f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);

        this.bitmapPaint = new Paint(Paint.DITHER_FLAG);

    }

    @Override
    public Object getStickerAt(TouchPoint touchPoint) {

        return findStickerAt(touchPoint);

    }

    @Override
    public void onStickerDown(Object sticker, TouchPoint touchPoint) {
        bringToFront((Sticker) sticker, touchPoint);
    }

    @Override
    public void drawSticker(Object sticker, StickerDrawer gc) {
        drawStickerState((Sticker) sticker, gc);
    }

    @Override
    public boolean onStickerTouch(TouchPoint touchPoint, Object sticker) {

        return handleStickerTouch(touchPoint, (Sticker) sticker);
    }

    @Override
    public boolean moveSticker(Object sticker, StickerDrawer gc, TouchPoint touchPoint) {

        return moveSticker((Sticker) sticker, gc, touchPoint);
    }

    /**
     * On an empty list nothing is removed, but the count is still reset and the view redrawn.
     */
    public void removeLast() {

        if (stickers.size() > 0)
            stickers.remove(stickers.size() - 1);
        stickerCount = stickers.size();
        invalidate();

    }

    /**
     * The new sticker goes to the end of the list, so it draws on top, and is placed at the view
     * centre; before layout the width and height are 0, so that centre is 0,0.
     */
    public void addSticker(Context context, Drawable drawable) {

        stickers.add(new DrawableSticker(drawable, context.getResources()));
        ((Sticker) stickers.get(stickers.size() - 1)).place(context, getWidth() / 2, getHeight() / 2);
        stickerCount = stickers.size();
        invalidate();

    }

    /**
     * Removing and re-adding moves the sticker to the end of the list, so onDraw paints it last
     * and findStickerAt reaches it first. The stroke paint turns transparent here, so later
     * strokes stay invisible until setColor runs again.
     */
    public void bringToFront(Sticker sticker, TouchPoint touchPoint) {

        this.touchPoint.set(touchPoint);

        if (sticker != null) {

            paint.setColor(Color.TRANSPARENT);

            stickers.remove(sticker);
            stickers.add(sticker);
            stickerCount = stickers.size();

        }
        invalidate();

    }

    /**
     * The pivot is the sticker centre, and the scale passed is the mean of both factors. With
     * controlFlags 1, bit 2 is clear, so isFlippedX is true and isDeletable false, and bit 1 makes
     * the eighth argument true.
     */
    public void drawStickerState(Sticker sticker, StickerDrawer gc) {

        float pivotX = sticker.getCenterX();
        float pivotY = sticker.getCenterY();

        boolean isFlippedX = (controlFlags & 2) == 0;
        boolean isDeletable = (controlFlags & 2) != 0;

        gc.draw(pivotX, pivotY, isFlippedX, (sticker.getScaleX() + sticker.getScaleY()) / 2, isDeletable, sticker.getScaleX(), sticker.getScaleY(), (controlFlags & 1) != 0, sticker.getRotation());

    }

    public boolean handleStickerTouch(TouchPoint touchPoint, Sticker sticker) {

        return false;
    }

    /**
     * Any Sticker that is not a DrawableSticker throws ClassCastException here; the view redraws
     * only when dragWith reports a change.
     */
    public boolean moveSticker(Sticker sticker, StickerDrawer gc, TouchPoint touchPoint) {

        this.touchPoint.set(touchPoint);

        boolean dragged = ((DrawableSticker) sticker).dragWith(gc);

        if (dragged) {

            invalidate();

        }

        return dragged;
    }


    public Sticker findStickerAt(TouchPoint touchPoint) {

        float x = touchPoint.getX();
        float y = touchPoint.getY();

        int size = this.stickers.size();

        // Topmost sticker first
        for (int i = size - 1; i >= 0; i--) {
            DrawableSticker s = (DrawableSticker) this.stickers.get(i);

            if (s.contains(x, y)) {
                return s;
            }

        }
        stickerCount = stickers.size();
        return null;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bitmap holds the finished strokes; the stroke in progress goes over it, and the
        // stickers over both.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);

        int size = this.stickers.size();

        for (int i = 0; i < size; i++) {
            Sticker s = (Sticker) this.stickers.get(i);

            s.draw(canvas);
        }
        stickerCount = stickers.size();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        if (w > 0 && h > 0) {

            super.onSizeChanged(w, h, oldw, oldh);

            // Each resize gives a new empty bitmap, so committed strokes are not carried over; a
            // zero size keeps the old one.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);

        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Other actions return false at once, with no redraw and without reaching the gesture
        // detector.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {

                this.path.moveTo(x, y);

                break;

            }
            case MotionEvent.ACTION_MOVE: {

                this.path.lineTo(x, y);

                break;

            }
            case MotionEvent.ACTION_UP: {

                this.path.lineTo(x, y);
                // On release the stroke is painted into the bitmap and the path cleared, so from
                // then on onDraw shows it from the bitmap.
                this.bitmapCanvas.drawPath(this.path, this.paint);
                this.path.reset();

                break;

            }
            default:
                return false;
        }

        invalidate();

        return this.gestureDetector.onTouchEvent(event);
    }


    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, leaving the
     * old color in place.
     */
    public void setColor(String colors) {
        invalidate();

        color = Color.parseColor(colors);
        paint.setColor(color);

    }

}
