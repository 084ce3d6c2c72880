/*
 * Floats a DraggableButton inside a parent ViewGroup. Each side of the button is 12% of the screen
 * width. Its position comes from stored preferences, or from the arguments of the second
 * constructor. show adds the button to the parent and sets its position after 50 ms. remove
 * detaches it and sets it to null, after which the null-checked methods do nothing.
 */
package com.drarodor.framework.common.widget;

import android.view.View;
import android.view.ViewGroup;

import app.storage.PrefsHelper;
import app.util2.ScreenUtils;

import com.drarodor.framework.common.base.BaseApplication;

import java.util.Random;

public class FloatingButton {
    /**
     * Public and static, so a change affects the size of buttons created after it.
     */
    public static float SIZE_RATIO = 0.12f;

    private DraggableButton button;
    private ViewGroup parent;
    private int width;
    private int height;
    private float positionX;
    private float positionY;

    public FloatingButton(ViewGroup parent) {
        this.width = (int) (ScreenUtils.screenWidth * SIZE_RATIO);
        this.height = (int) (ScreenUtils.screenWidth * SIZE_RATIO);
        this.button = new DraggableButton(BaseApplication.getAppContext());
        this.parent = parent;
        loadPosition();
    }

    private void loadPosition() {
        // With nothing stored, the button sits one button width from the right edge and 40% down
        // the screen; for example, a 1080x1920 screen gives x 950.4 and y 768.
        positionX = PrefsHelper.getFloat("attachButtonRawX", ScreenUtils.screenWidth * (1 - SIZE_RATIO));
        positionY = PrefsHelper.getFloat("attachButtonRawY", ScreenUtils.screenHeight * 0.4f);
    }

    public void remove() {
        if (button != null && parent != null) {
            parent.removeView(button);
            button = null;
        }
    }

    public void adjustToScreen() {
        if (button != null) {
            button.setScreenWidth(ScreenUtils.screenWidth);
        }
    }

    public void refreshPosition() {
        if (button == null) {
            return;
        }
        // Rereads the stored position, so any position saved since construction is applied.
        loadPosition();
        button.setX(positionX);
        button.setY(positionY);
    }

    public FloatingButton setClickListener(View.OnClickListener listener) {
        if (button != null) {
            button.setOnClickListener(listener);
        }
        return this;
    }

    public FloatingButton setIcon(int iconRes) {
        if (button != null) {
            button.setBackgroundResource(iconRes);
        }
        return this;
    }

    public void show() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        button.setLayoutParams(layoutParams);
        // A random index from 0 to the child count, the range addView accepts.
        int randomIndex = new Random().nextInt(parent.getChildCount() + 1);
        if (randomIndex > parent.getChildCount()) {
            randomIndex = parent.getChildCount();
        }
        parent.addView(button, randomIndex);
        //延迟设置位置信息
        parent.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The null check covers a remove call made during the 50 ms delay.
                if(button != null) {
                    button.setX(positionX);
                    button.setY(positionY);
                }
            }
        }, 50);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        // Applies the new size by running show again with new layout params.
        this.show();
    }

    /**
     * Uses the given x and y instead of stored preferences; minX, minY and canMove are handed to
     * the DraggableButton.
     */
    public FloatingButton(ViewGroup parent, float x, float y, int minX, int minY, boolean canMove) {
        this.width = (int) (ScreenUtils.screenWidth * SIZE_RATIO);
        this.height = (int) (ScreenUtils.screenWidth * SIZE_RATIO);
        this.button = new DraggableButton(BaseApplication.getAppContext(), minX, minY);
        this.button.setCanMove(canMove);
        this.parent = parent;
        this.positionX = x;
        this.positionY = y;
    }
}
