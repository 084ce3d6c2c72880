package com.galdero.calendardemo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The range calendar: the first click picks the start, a later one the end; the labels follow. */
@RunWith(RobolectricTestRunner.class)
public class MonthTimeActivityTest {

    private MonthTimeActivity activity;
    private int nextMonth;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MonthTimeActivity.class).setup().get();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 1);
        nextMonth = c.get(Calendar.MONTH) + 1;
    }

    /** Clicks the cell of a day in the list's month at {@code monthIndex} (0 = this month). */
    private void clickDay(int monthIndex, int day) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView months = activity.findViewById(R.id.plan_time_calender);
        RecyclerView days = months.findViewHolderForAdapterPosition(monthIndex).itemView
                .findViewById(R.id.plan_time_recycler_content);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, monthIndex);
        c.set(Calendar.DATE, 1);
        int padding = c.get(Calendar.DAY_OF_WEEK) - 1;
        days.findViewHolderForAdapterPosition(padding + day - 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startAndEndOfARangeShowInTheLabels() {
        clickDay(1, 3);
        assertEquals(nextMonth + "月3日\n", text(R.id.plan_time_txt_start));
        assertEquals("结束\n时间", text(R.id.plan_time_txt_stop));
        clickDay(1, 10);
        assertEquals(nextMonth + "月3日\n", text(R.id.plan_time_txt_start));
        assertEquals(nextMonth + "月10日\n", text(R.id.plan_time_txt_stop));
        assertEquals(10, activity.stopDay.getDay());
    }

    @Test
    public void anEarlierDayMovesTheStartAndAThirdClickStartsOver() {
        clickDay(1, 10);
        clickDay(1, 3);
        assertEquals(3, activity.startDay.getDay());
        assertEquals(-1, activity.stopDay.getYear());
        // the same day as the start gives a one-day range
        clickDay(1, 3);
        assertEquals(nextMonth + "月3日\n", text(R.id.plan_time_txt_stop));
        // with both ends set, the next click is a new start and clears the end
        clickDay(1, 20);
        assertEquals(20, activity.startDay.getDay());
        assertEquals("结束\n时间", text(R.id.plan_time_txt_stop));
    }

    @Test
    public void pastDaysCannotBePicked() {
        // day 1 of this month is past unless today is the 1st (then it is today and may be picked)
        boolean firstOfMonth = Calendar.getInstance().get(Calendar.DATE) == 1;
        clickDay(0, 1);
        assertEquals(firstOfMonth ? 1 : 0, activity.startDay.getDay());
    }
}
