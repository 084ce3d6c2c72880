/*
 * Handles the whole touch sequence itself while moving is allowed, deciding on each move whether
 * the press has become a drag. Positions are set with setX/setY relative to the parent and clamped
 * by moveTo; every finished drag and every setScreenWidth call writes the current position to
 * PrefsHelper.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;

import app.storage.PrefsHelper;

/**
 * The floating button's view: it follows the finger while dragged (kept inside its parent and
 * not above or left of minX/minY), a tap without a drag is a click, and the place it is dropped
 * at is saved ("attachButtonRawX"/"attachButtonRawY") for the next screen that shows it.
 */
public class DraggableButton extends AppCompatImageButton {

    private final int touchSlop;
    /**
     * Lower limits for x and y; a drag never places the button left of minX or above minY.
     */
    private final int minX;
    private final int minY;
    /**
     * When false, touches go to the normal button handling and the button cannot be dragged.
     */
    private boolean canMove = true;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DraggableButton(Context context) {
        this(context, 0, 0);
    }

    /**
     * minX and minY are in the same units as getX()/getY().
     */
    public DraggableButton(Context context, int minX, int minY) {
        super(context);
        this.minX = minX;
        this.minY = minY;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    /** Moves the button to the right edge of a screen of that width. */
    public void setScreenWidth(int screenWidth) {
        // Example: screen 1080 px, button 150 px wide gives x 930; never below minX. Before layout
        // the width is 0, so x equals the screen width.
        float x = Math.max(minX, screenWidth - getWidth());
        setX(x);
        savePosition();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canMove) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the button's own coordinates shift as it
                // moves under the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // A move becomes a drag only past the touch slop; the pressed state is cleared so
                // the button stops looking tapped.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    // The new place is the position at the press plus the finger's total travel.
                    moveTo(startX + dx, startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (dragging) {
                    savePosition();
                } else {
                    // A press that never became a drag counts as a click.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture neither clicks nor saves, even if the button was already
                // moved.
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x, float y) {
        // Without a parent view there is no upper limit.
        float maxX = Float.MAX_VALUE;
        float maxY = Float.MAX_VALUE;
        if (getParent() instanceof View) {
            View parent = (ViewGroup) getParent();
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
        // The minimum is applied last, so if the parent is smaller than the button, minX and minY
        // win.
        setX(Math.max(minX, Math.min(x, maxX)));
        setY(Math.max(minY, Math.min(y, maxY)));
    }

    private void savePosition() {
        // Saves the view-relative x and y under these keys.
        PrefsHelper.putFloat("attachButtonRawX", getX());
        PrefsHelper.putFloat("attachButtonRawY", getY());
    }
}
