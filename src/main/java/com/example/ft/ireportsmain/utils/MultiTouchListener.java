/*
 * Drags a view by keeping, from ACTION_DOWN onward, the offset between the raw touch point and the
 * view's position, and applying it on each ACTION_MOVE.
 */
package com.example.ft.ireportsmain.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a marker view be dragged with one finger.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float dX, dY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a view at x 200 touched at raw x 250 gives dX -50, so moving the finger
                // to 300 sets x to 250.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.setX(event.getRawX() + dX);
                view.setY(event.getRawY() + dY);
                break;
        }
        return true;
    }
}
