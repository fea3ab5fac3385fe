/*
 * Collects every stroke into one Path: onTouchEvent extends it and invalidates, onDraw strokes it
 * with a round 6 px black paint over the white background, getBitmap renders the whole view into a
 * new bitmap, and ClearCanvas empties the path.
 */
package com.example.ft.ireportsmain.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: draws the finger's path in black on white.
 */
public class CaptureSignatureView extends View {
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint();
    private float mX, mY;

    public CaptureSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // getAction is not masked, so events for extra pointers, like ACTION_CANCEL, reach default
        // and are left unhandled.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the line: a curve with the last point as control ends midway to the new
                // point, so from (10,10) to (20,30) it ends at (15,20).
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                break;
            default:
                return false;
        }
        mX = x;
        mY = y;
        invalidate();
        return true;
    }

    // What is on the pad now, background included (the callers save it as JPEG).
    public Bitmap getBitmap() {
        // createBitmap throws on a zero size, so a pad not yet laid out gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    public void ClearCanvas() {
        mPath.reset();
        invalidate();
    }
}
