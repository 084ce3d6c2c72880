package app.bloodglucose.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drarodor.ysz.bloodglucose.bean.BloodChartBean;
import com.drarodor.ysz.bloodglucose.bean.BloodGlucoseBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Blood glucose chart: the target range is drawn as 20 limit lines labelled at its ends (the
 * default 3.9-10 mmol/L when no range is given), and each day's readings become one line ordered by
 * time of day, readings that are not numbers left out.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodChartRendererTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static BloodGlucoseBean reading(int hour, String value) {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 5, hour, 0, 0);
        BloodGlucoseBean bean = new BloodGlucoseBean();
        bean.setDateTime(c.getTimeInMillis());
        bean.setDataValue(value);
        return bean;
    }

    @Test
    public void drawsTheTargetRangeAndOneSortedLinePerDay() {
        LineChart chart = new LineChart(context);
        BloodChartRenderer renderer = new BloodChartRenderer(() -> chart, context);

        renderer.setYRange(0f, 0f);
        List<LimitLine> lines = chart.getAxisLeft().getLimitLines();
        assertEquals(20, lines.size());
        assertEquals(3.9f, lines.get(0).getLimit(), 0.001f);
        assertEquals("3.9mmol/L", lines.get(0).getLabel());
        assertEquals("10.0mmol/L", lines.get(19).getLabel());
        assertEquals("", lines.get(5).getLabel());
        assertTrue(lines.get(19).getLimit() < 10f);

        // Bounds given the wrong way round are swapped; a second call replaces the lines.
        renderer.setYRange(8f, 4f);
        lines = chart.getAxisLeft().getLimitLines();
        assertEquals(20, lines.size());
        assertEquals(4f, lines.get(0).getLimit(), 0.001f);
        assertEquals("8.0mmol/L", lines.get(19).getLabel());

        BloodChartBean day = new BloodChartBean();
        day.setDataList(Arrays.asList(reading(20, "7.5"), reading(6, "5.2"), reading(12, "--")));
        day.setBeanPosition(0);
        renderer.setChartData(Arrays.asList(day));
        ILineDataSet set = chart.getData().getDataSetByIndex(0);
        assertEquals(2, set.getEntryCount());
        Entry first = set.getEntryForIndex(0);
        assertEquals(5.2f, first.getY(), 0.001f);
        assertTrue(first.getX() < set.getEntryForIndex(1).getX());
    }
}
