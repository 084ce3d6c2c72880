// Stand-in for SmartTable (com.bin.david.form, not served by the registry): called members only.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Paint;

/** Paints each content cell's background and picks its text colour (0: the style's). */
public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    int getTextColor(T t);
}
