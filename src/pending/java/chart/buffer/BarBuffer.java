/*
 * Converts a bar data set into four floats per rectangle (left, top, right, bottom) inside the
 * inherited buffer. fillBuffer walks the entries and writes one rectangle per plain bar or one per
 * stack value, then rewinds the write cursor. Width, inversion and phases must be set before
 * fillBuffer to affect its output.
 */
package chart.buffer;

import com.github.mikephil.charting.data.BarEntry;

import dataset.BarDataSource;

public class BarBuffer extends ChartBuffer<BarDataSource> {
    protected int dataSetIndex = 0;
    protected int stackCount;
    protected boolean stacked;
    protected boolean inverted = false;
    protected float barWidth = 1f;

    public BarBuffer(int size, int stackCount, boolean stacked) {
        super(size);
        this.stackCount = stackCount;
        this.stacked = stacked;
    }

    /**
     * The buffer must hold four floats for every rectangle written in one fill, or this index runs
     * past its end.
     */
    protected void addBar(float left, float top, float right, float bottom) {
        buffer[bufferIndex++] = left;
        buffer[bufferIndex++] = top;
        buffer[bufferIndex++] = right;
        buffer[bufferIndex++] = bottom;
    }

    public void fillBuffer(BarDataSource dataSet) {

        // size can be fractional, and the loop covers every index below it: 10 entries at phaseX
        // 0.55 give 5.5 and draw indices 0 to 5.
        float size = dataSet.getEntryCount() * phaseX;

        float barWidthHalf = this.barWidth / 2f;
        for (int i = 0; i < size; i++) {

            BarEntry e = dataSet.getEntryForIndex(i);

            if (e == null)
                continue;

            float x = e.g();
            float y = e.c();
            float[] vals = e.k();

            // Positive values stack upward from posY and negative values stack from negY. With
            // e.h() giving 2 and vals {3, -2, 4}, the segments are 0..3, -2..0 and 3..7. A zero
            // value while either running total is 0 gives a zero-height segment at 0.
            if (stacked && vals != null) {

                float posY = 0f;
                float negY = -e.h();
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {

                    float value = vals[k];

                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                        y = value;
                        yStart = y;
                    } else if (value >= 0.0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    if (inverted) {
                        bottom = y >= yStart ? y : yStart;
                        top = y <= yStart ? y : yStart;
                    } else {
                        top = y >= yStart ? y : yStart;
                        bottom = y <= yStart ? y : yStart;
                    }

                    // multiply the height of the rect with the phase
                    top *= phaseY;
                    bottom *= phaseY;

                    addBar(left, top, right, bottom);
                }

            } else {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                // A plain bar runs from 0 to y, and only its end away from 0 is then scaled by
                // phaseY. For y = -4, top stays 0 and bottom is scaled.
                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top *= phaseY;
                else
                    bottom *= phaseY;

                addBar(left, top, right, bottom);
            }
        }

        // Rewinds the cursor so the next fill writes from the start. The floats written stay in
        // buffer for readers.
        reset();
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setDataSetIndex(int dataSetIndex) {
        this.dataSetIndex = dataSetIndex;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
