/*
 * Fills the same rectangles as BarBuffer, but for bars laid along the horizontal axis. The
 * stacking and phase math is repeated, and only the order of the four values passed to addBar
 * differs.
 */
package chart.buffer;

import com.github.mikephil.charting.data.BarEntry;

import dataset.BarDataSource;

public class HorizontalBarBuffer extends BarBuffer {
    public HorizontalBarBuffer(int size, int stackCount, boolean stacked) {
        super(size, stackCount, stacked);
    }

    @Override
    public void fillBuffer(BarDataSource dataSet) {
        float size = dataSet.getEntryCount() * phaseX;

        float barWidthHalf = this.barWidth / 2f;
        for (int i = 0; i < size; i++) {

            BarEntry e = dataSet.getEntryForIndex(i);

            if (e == null)
                continue;

            float x = e.g();
            float y = e.c();
            float[] vals = e.k();

            if (stacked && vals != null) {

                float posY = 0f;
                float negY = -e.h();
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {

                    float value = vals[k];

                    // There is no separate zero case here. A 0 value takes the positive branch and
                    // adds a zero-length segment at the current positive end.
                    if (value >= 0.0f) {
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

                    // The value extent goes into the left and right slots and the bar width into
                    // the top and bottom slots. For x = 2, barWidth 1 and segment 0..3, the floats
                    // written are 0, 2.5, 3 and 1.5.
                    addBar(bottom, right, top, left);
                }

            } else {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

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

                // Uses the same slot swap as the stacked case, so a plain bar spans 0 to y
                // horizontally.
                addBar(bottom, right, top, left);
            }
        }

        reset();
    }
}
