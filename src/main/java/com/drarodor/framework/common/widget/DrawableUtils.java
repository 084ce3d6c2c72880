/*
 * All five factories return the same kind of drawable, built by createShapeDrawable; the others
 * just forward their arguments.
 */
package com.drarodor.framework.common.widget;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

/**
 * Rounded-rectangle backgrounds built in code: stroke width (dp), stroke color, fill color and
 * corner radius (dp). The several names are the same shape.
 */
public class DrawableUtils {

    public static GradientDrawable createShapeDrawable(int strokeWidth, int strokeColor, int fillColor, int radius) {
        // Uses the system density, so dp are turned into pixels without a Context.
        float density = Resources.getSystem().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        // Example: radius 4 at density 3 gives a 12 px corner.
        drawable.setCornerRadius(radius * density);
        // A width of 0 or less draws no border; otherwise it is rounded to whole pixels, 1 dp at
        // density 2.75 giving 3 px.
        if (strokeWidth > 0) {
            drawable.setStroke(Math.round(strokeWidth * density), strokeColor);
        }
        return drawable;
    }

    public static GradientDrawable createRoundedBackground(int strokeWidth, int strokeColor, int fillColor, int radius) {
        return createShapeDrawable(strokeWidth, strokeColor, fillColor, radius);
    }

    public static GradientDrawable createBackground(int strokeWidth, int strokeColor, int fillColor, int radius) {
        return createShapeDrawable(strokeWidth, strokeColor, fillColor, radius);
    }

    public static GradientDrawable createShape(int strokeWidth, int strokeColor, int fillColor, int radius) {
        return createShapeDrawable(strokeWidth, strokeColor, fillColor, radius);
    }

    public static GradientDrawable createBorderDrawable(int strokeWidth, int strokeColor, int fillColor, int radius) {
        return createShapeDrawable(strokeWidth, strokeColor, fillColor, radius);
    }
}
