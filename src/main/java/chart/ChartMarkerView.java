/*
 * Marker popup for a chart highlight. Candle entries show their high as a whole number, and other
 * entries show y with one decimal, so 7.36 becomes "7.4" and 0.5 becomes ".5". getOffset centres
 * the popup above the point.
 */
package chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.drarodor.ysz.bloodglucose.R;

import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

@SuppressLint("ViewConstructor")
public class ChartMarkerView extends MarkerView {
    /**
     * Found in the layout passed to the constructor through the id tvContent.
     */
    private final TextView valueText;

    public ChartMarkerView(Context context, int drawableId) {
        super(context, drawableId);
        valueText = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry kLineEntry = (CandleEntry) e;
            valueText.setText(Utils.formatNumber(kLineEntry.getHigh(), 0, true));
        } else {
            String value = new DecimalFormat("#.0").format(e.getY());
            valueText.setText(value);
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A popup 80 wide and 40 tall gets the offset (-40, -40), which puts it centred above the
        // touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
