// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served by the registry): called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

import chart.provider.LineDataProvider;

/** Draws each data set as a line through its entries, with circles, icons, values and fill. */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getData() {
        return super.getData();
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // The limit here is the entry count alone. MPAndroidChart multiplies the maximum visible
        // count by the current zoom scale before comparing.
        boolean drawValues = mData.getEntryCount() < mMaxVisibleCount;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, set, drawValues);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, boolean drawValues) {
        Transformer t = getTransformer(set.getAxisDependency());
        int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
        if (count == 0) {
            return;
        }
        // The points are always joined with straight segments. MPAndroidChart also draws stepped
        // and cubic lines, depending on the set's mode.
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = t.xToPixel(e.getX());
            float y = t.yToPixel(e.getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this)
                    : getAxis(set.getAxisDependency()).getAxisMinimum();
            Path fill = new Path(line);
            fill.lineTo(t.xToPixel(set.getEntryForIndex(count - 1).getX()), t.yToPixel(fillY));
            fill.lineTo(t.xToPixel(set.getEntryForIndex(0).getX()), t.yToPixel(fillY));
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            // The fill alpha is fixed here. MPAndroidChart takes the set's own fill alpha and can
            // also fill with a drawable.
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(set.getLineWidth());
        mPaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(line, mPaint);
        mPaint.setPathEffect(null);

        ValueFormatter formatter = set.getValueFormatter();
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextSize(set.getValueTextSize());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = t.xToPixel(e.getX());
            float y = t.yToPixel(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius(), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(set.getCircleHoleColor());
                    // The hole radius is fixed at half the circle radius here. MPAndroidChart uses
                    // the set's own circle hole radius.
                    canvas.drawCircle(x, y, set.getCircleRadius() / 2f, mPaint);
                }
            }
            Drawable icon = e.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 24;
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 24;
                icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w / 2, (int) y + h / 2);
                icon.draw(canvas);
            }
            if (drawValues && set.isDrawValuesEnabled()) {
                String label = formatter != null ? formatter.getPointLabel(e) : String.valueOf(e.getY());
                if (label != null) {
                    canvas.drawText(label, x, y - set.getCircleRadius() - mTextPaint.getTextSize() / 3, mTextPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlightLines(Canvas canvas, IDataSet<? extends Entry> set, float x, float y) {
        if (set instanceof ILineDataSet) {
            ILineDataSet line = (ILineDataSet) set;
            // Both crosshair lines are always drawn, 1 px wide. MPAndroidChart draws each line
            // only when the set enables it and uses the set's highlight line width.
            mPaint.setPathEffect(line.getDashPathEffectHighlight());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(1f);
            mPaint.setColor(line.getHighLightColor());
            Path path = new Path();
            path.moveTo(x, mContentRect.top);
            path.lineTo(x, mContentRect.bottom);
            path.moveTo(mContentRect.left, y);
            path.lineTo(mContentRect.right, y);
            canvas.drawPath(path, mPaint);
            mPaint.setPathEffect(null);
        } else {
            super.drawHighlightLines(canvas, set, x, y);
        }
    }
}
