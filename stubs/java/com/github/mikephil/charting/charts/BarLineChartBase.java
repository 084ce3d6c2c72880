// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served by the registry): called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import chart.provider.BarLineDataProvider;

/**
 * A chart over an x axis and a left and a right y axis: draws the grid, limit lines, axis
 * labels, the data (by the subclass), the legend, the description and the marker of the selected value.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineDataProvider {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftTransformer = new Transformer();
    protected final Transformer mRightTransformer = new Transformer();
    protected final RectF mContentRect = new RectF();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawGridBackground = false;
    /**
     * The drag, scale and pinch-zoom flags are only stored and read back here, since this stub has
     * no touch gestures or zoomed viewport; MPAndroidChart uses them to pan and zoom the chart.
     */
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom = false;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftTransformer : mRightTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        // Always false in this stub, whereas MPAndroidChart returns the named axis's inverted
        // setting, which flips its values top to bottom.
        return false;
    }

    public float getXChartMin() {
        return mXAxis.getAxisMinimum();
    }

    public float getXChartMax() {
        return mXAxis.getAxisMaximum();
    }

    @Override
    public float getYChartMin() {
        return Math.min(mAxisLeft.getAxisMinimum(), mAxisRight.getAxisMinimum());
    }

    @Override
    public float getYChartMax() {
        return Math.max(mAxisLeft.getAxisMaximum(), mAxisRight.getAxisMaximum());
    }

    @Override
    public float getLowestVisibleX() {
        // Lowest and highest visible x are the whole axis range here because nothing is ever
        // zoomed or panned; MPAndroidChart reads them from the current viewport.
        return mXAxis.getAxisMinimum();
    }

    @Override
    public float getHighestVisibleX() {
        return mXAxis.getAxisMaximum();
    }

    /** Takes the axes' ranges from the data (where not set by the caller) and places the content. */
    protected void calculate() {
        if (mData != null) {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
            mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
            mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
            // A right axis with no data of its own follows the left one.
            if (mData.getYMin(YAxis.AxisDependency.RIGHT) == 0f && mData.getYMax(YAxis.AxisDependency.RIGHT) == 0f) {
                mAxisRight.calculate(mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
            }
        }
        float pad = Utils.convertDpToPixel(10f);
        mTextPaint.setTextSize(mAxisLeft.getTextSize());
        float left = pad + (mAxisLeft.isEnabled() ? widestLabel(mAxisLeft) + mAxisLeft.getXOffset() : 0);
        mTextPaint.setTextSize(mAxisRight.getTextSize());
        float right = pad + (mAxisRight.isEnabled() ? widestLabel(mAxisRight) + mAxisRight.getXOffset() : 0);
        mTextPaint.setTextSize(mXAxis.getTextSize());
        float labelHeight = mXAxis.isEnabled() ? mTextPaint.getTextSize() * 2 + mXAxis.getYOffset() : 0;
        boolean bottomLabels = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float legendHeight = mLegend.isEnabled() ? Utils.convertDpToPixel(20f) : 0;
        mContentRect.set(getPaddingLeft() + left, getPaddingTop() + pad + (bottomLabels ? 0 : labelHeight),
                getWidth() - getPaddingRight() - right,
                getHeight() - getPaddingBottom() - pad - legendHeight - (bottomLabels ? labelHeight : 0));
        // These transformers map the full axis ranges onto the content rectangle, whereas
        // MPAndroidChart's also apply the viewport's zoom and drag matrix.
        mLeftTransformer.prepare(mContentRect, mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(),
                mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mRightTransformer.prepare(mContentRect, mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(),
                mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());
    }

    private float widestLabel(AxisBase axis) {
        float widest = 0;
        for (float v : axis.entries()) {
            widest = Math.max(widest, mTextPaint.measureText(axis.getFormattedLabel(v)));
        }
        return widest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        calculate();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContentRect, mPaint);
        }
        drawGrid(canvas);
        drawLimitLines(canvas, true);
        int save = canvas.save();
        canvas.clipRect(mContentRect);
        drawData(canvas);
        drawHighlight(canvas);
        canvas.restoreToCount(save);
        drawLimitLines(canvas, false);
        drawAxes(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarker(canvas);
    }

    /** Draws the data sets into the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    private void drawGrid(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        // Grid lines are one pixel wide whatever the axis is set to, whereas MPAndroidChart uses
        // each axis's grid line width.
        mPaint.setStrokeWidth(1f);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.entries()) {
                float x = mLeftTransformer.xToPixel(v);
                drawLine(canvas, x, mContentRect.top, x, mContentRect.bottom);
            }
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (YAxis axis : axes) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                Transformer t = getTransformer(axis.getAxisDependency());
                mPaint.setColor(axis.getGridColor());
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                for (float v : axis.entries()) {
                    float y = t.yToPixel(v);
                    drawLine(canvas, mContentRect.left, y, mContentRect.right, y);
                }
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawLine(Canvas canvas, float x0, float y0, float x1, float y1) {
        // A path, so that dash effects show.
        Path path = new Path();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        canvas.drawPath(path, mPaint);
    }

    private void drawLimitLines(Canvas canvas, boolean behindData) {
        AxisBase[] axes = {mXAxis, mAxisLeft, mAxisRight};
        for (AxisBase axis : axes) {
            if (!axis.isEnabled() || axis.isDrawLimitLinesBehindDataEnabled() != behindData) {
                continue;
            }
            for (LimitLine l : axis.getLimitLines()) {
                if (!l.isEnabled()) {
                    continue;
                }
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(l.getLineColor());
                mPaint.setStrokeWidth(l.getLineWidth());
                mPaint.setPathEffect(l.getDashPathEffect());
                mTextPaint.setColor(l.getTextColor());
                mTextPaint.setTextSize(l.getTextSize());
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                boolean hasLabel = l.getLabel() != null && !l.getLabel().isEmpty();
                if (axis == mXAxis) {
                    float x = mLeftTransformer.xToPixel(l.getLimit());
                    drawLine(canvas, x, mContentRect.top, x, mContentRect.bottom);
                    if (hasLabel) {
                        canvas.drawText(l.getLabel(), x + l.getXOffset(), mContentRect.top + l.getYOffset() + mTextPaint.getTextSize(), mTextPaint);
                    }
                } else {
                    float y = getTransformer(((YAxis) axis).getAxisDependency()).yToPixel(l.getLimit());
                    drawLine(canvas, mContentRect.left, y, mContentRect.right, y);
                    if (hasLabel) {
                        mTextPaint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(l.getLabel(), mContentRect.right - l.getXOffset(), y - l.getYOffset(), mTextPaint);
                    }
                }
                mPaint.setPathEffect(null);
            }
        }
    }

    private void drawAxes(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
            float y = bottom ? mContentRect.bottom : mContentRect.top;
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setColor(mXAxis.getAxisLineColor());
                mPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
                canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
            }
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextSize(mXAxis.getTextSize());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float labelY = bottom ? y + mXAxis.getYOffset() + mTextPaint.getTextSize() : y - mXAxis.getYOffset();
            for (float v : mXAxis.entries()) {
                float x = mLeftTransformer.xToPixel(v);
                int save = canvas.save();
                canvas.rotate(mXAxis.getLabelRotationAngle(), x, labelY);
                canvas.drawText(mXAxis.getFormattedLabel(v), x, labelY, mTextPaint);
                canvas.restoreToCount(save);
            }
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            float x = left ? mContentRect.left : mContentRect.right;
            if (axis.isDrawAxisLineEnabled()) {
                mPaint.setColor(axis.getAxisLineColor());
                mPaint.setStrokeWidth(axis.getAxisLineWidth());
                canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
            }
            Transformer t = getTransformer(axis.getAxisDependency());
            mTextPaint.setColor(axis.getTextColor());
            mTextPaint.setTextSize(axis.getTextSize());
            mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : axis.entries()) {
                float y = t.yToPixel(v) + mTextPaint.getTextSize() / 3;
                canvas.drawText(axis.getFormattedLabel(v), left ? x - axis.getXOffset() : x + axis.getXOffset(), y, mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mData == null) {
            return;
        }
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextSize(mLegend.getTextSize());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        float form = Utils.convertDpToPixel(8f);
        float x = mContentRect.left;
        float y = getHeight() - getPaddingBottom() - Utils.convertDpToPixel(6f);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (set.getLabel() == null) {
                continue;
            }
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, y - form, x + form, y, mPaint);
            x += form + Utils.convertDpToPixel(4f);
            canvas.drawText(set.getLabel(), x, y, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + Utils.convertDpToPixel(10f);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null) {
            return;
        }
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextSize(mDescription.getTextSize());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - mDescription.getXOffset(),
                getHeight() - getPaddingBottom() - mDescription.getYOffset(), mTextPaint);
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlighted == null) {
            return;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlighted.getDataSetIndex());
        if (set == null) {
            return;
        }
        Transformer t = getTransformer(set.getAxisDependency());
        float x = t.xToPixel(mHighlighted.getX());
        float y = t.yToPixel(mHighlighted.getY());
        mHighlighted.setDraw(x, y);
        drawHighlightLines(canvas, set, x, y);
    }

    /** Draws the cross lines of the selected value; subclasses give them the data set's look. */
    protected void drawHighlightLines(Canvas canvas, IDataSet<? extends Entry> set, float x, float y) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        // The cross lines here always have this color and a one-pixel width, whereas
        // MPAndroidChart takes the highlight color and width from the data set.
        mPaint.setColor(Color.rgb(255, 187, 115));
        drawLine(canvas, x, mContentRect.top, x, mContentRect.bottom);
        drawLine(canvas, mContentRect.left, y, mContentRect.right, y);
        mPaint.setPathEffect(null);
    }

    private void drawMarker(Canvas canvas) {
        // This stub draws the marker whenever one is set and a value is selected; MPAndroidChart
        // also requires markers to be enabled on the chart and the point to lie inside the
        // viewport.
        if (mMarker == null || mHighlighted == null) {
            return;
        }
        Entry e = mData.getEntryForHighlight(mHighlighted);
        if (e == null) {
            return;
        }
        mMarker.refreshContent(e, mHighlighted);
        mMarker.draw(canvas, mHighlighted.getDrawX(), mHighlighted.getDrawY());
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        calculate();
        Highlight best = null;
        // The entry nearest in pixels across all visible sets wins here, whereas MPAndroidChart
        // first narrows to the x value closest to the touch, skips sets with highlighting turned
        // off, and only then picks by pixel distance.
        float bestDistance = getMaxHighlightDistance();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible()) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dx = t.xToPixel(e.getX()) - x;
                float dy = t.yToPixel(e.getY()) - y;
                float distance = (float) Math.sqrt(dx * dx + dy * dy);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }
}
