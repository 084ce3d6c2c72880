// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview, not served by the registry): called members only.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** One button of a row's swipe menu: title, colours, icon and width. */
public class SwipeMenuItem {
    private final Context mContext;
    private String title;
    private Drawable icon;
    private Drawable background;
    private int titleColor;
    private int titleSize;
    private int width;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle(int resId) {
        setTitle(mContext.getString(resId));
    }

    public String getTitle() {
        return title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    /** Title size in sp. */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setIcon(int resId) {
        icon = ContextCompat.getDrawable(mContext, resId);
    }

    public Drawable getIcon() {
        return icon;
    }

    /** Background from a colour or drawable resource. */
    public void setBackground(int resId) {
        background = ContextCompat.getDrawable(mContext, resId);
    }

    public void setBackground(Drawable drawable) {
        background = drawable;
    }

    public Drawable getBackground() {
        return background;
    }

    /** Width in pixels. */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
