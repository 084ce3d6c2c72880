/*
 * Marker popup for MPAndroidChart that fills two text views from the touched entry and is drawn
 * centered above it. Candle entries show only their high value, rounded to a whole number, in the
 * date view. Every other entry shows its x value passed through DateUtils2.formatTimestamp, and
 * its y value trimmed and followed by the unit given at construction.
 */
package chart.format;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import app.util2.DateUtils2;
import app.util2.LogUtil2;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.drarodor.ysz.patient.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * 定义mpchart数据的展示项目
 */
@SuppressLint("ViewConstructor")
public class ChartMarkerView extends MarkerView {
    private Context context;

    private String unit;

    private final TextView dateText;

    private final TextView resultText;

    public ChartMarkerView(Context context, int layoutResource, String unit) {
        super(context, layoutResource);
        this.context = context;
        this.unit = unit;

        dateText = findViewById(R.id.date_text);
        resultText = findViewById(R.id.result_text);

    }

    /**
     * Scales x by 1000 through BigDecimal so the string never uses exponent notation; for example,
     * an x whose double string is 1.5E9 yields "1500000000000". Because Float.toString(1000) is
     * "1000.0", fractional inputs keep extra zeros, so 1.5 gives "1500.00".
     */
    private String toPlainThousands(float x) {
        // 为了解决 1.1648127E9 的科学计数法问题
        String f = Double.toString(x);

        BigDecimal big = new BigDecimal(f);
        BigDecimal ret = big.multiply(new BigDecimal(Float.toString(1000)));

        return ret.toPlainString();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            // K线
            final CandleEntry ce = (CandleEntry) e;

            dateText.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            String keyword = "###.###";
            String result = new DecimalFormat(keyword).format(e.getY());

            LogUtil2.log("xvalue=" + e.getX());
            String date = DateUtils2.formatTimestamp(toPlainThousands(e.getX()), "yyyy-MM-dd HH:mm");

            // Trims trailing zeros only after a decimal point and stops at a final ".0", so
            // "2.500" becomes "2.5" while "100" and "3.0" stay as they are.
            if (!TextUtils.isEmpty(result)) {
                // 剪切不必要的"0"
                while(true) {
                    if (!result.endsWith("0")) {
                        break;
                    }

                    // 不能剪切".0"
                    if (result.endsWith(".0")) {
                        break;
                    }

                    // 只剪切小数点后边的数据
                    if (!result.contains(".")) {
                        break;
                    }

                    result = result.substring(0, result.length() - 1);
                }
            }

            // 去除小数点
            if (result.endsWith(".")) {
                result = result.substring(0, result.length() - 1);
            }

            dateText.setText(date);
            resultText.setText(result + " " + unit);
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer halving: a 120 by 40 view is offset by (-60, -40), which centers the marker
        // horizontally with its bottom edge at the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
