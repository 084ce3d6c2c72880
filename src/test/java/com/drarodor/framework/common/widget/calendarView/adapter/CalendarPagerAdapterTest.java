/*
 * Builds a CalendarPagerAdapter with a stub screen that records which ids the calendar looks up
 * and which header views it adds. The test instantiates page 500 as the current month and fills it
 * with a JSON map whose only key is the fifteenth of this month. It finds that day's cell by
 * position, then checks the cell's two-line text, that a click looks the day up by its date
 * string, and that one header was added.
 */
package com.drarodor.framework.common.widget.calendarView.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clinic.ClinicInfo;
import app.ui.title.CalendarView;
import app.view3.OrdersView;

import com.drarodor.framework.common.widget.HackyViewPager;

import org.joda.time.LocalDate;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The schedule calendar: the pager's middle page is this month; the scheduled days carry their
 * mark, and tapping a day hands the screen that day's schedule.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarPagerAdapterTest {

    @Test
    public void tappingADayOfThisMonthSelectsItsSchedule() throws Exception {
        List<String> asked = new ArrayList<>();
        List<String> headers = new ArrayList<>();
        CalendarPagerAdapter adapter = new CalendarPagerAdapter(RuntimeEnvironment.getApplication(), new Screen() {
            // Returns null, so the tapped day has no schedule object; the test checks only which
            // id was asked for.
            @Override public ClinicInfo findOrderByCode(String id) { asked.add(id); return null; }
            @Override public void addHeaderView(View view) { headers.add(String.valueOf(((CalendarView) view).getWeeks())); }
        });
        ViewGroup container = new FrameLayout(RuntimeEnvironment.getApplication());

        CalendarView month = (CalendarView) adapter.instantiateItem(container, 500);
        LocalDate fifteenth = LocalDate.now().withDayOfMonth(15);
        // The map is keyed by the ISO date string that Joda's LocalDate.toString gives,
        // yyyy-MM-dd. The value's type becomes the second line of the cell.
        month.setArrayData(new JSONObject().put(fifteenth.toString(), new JSONObject().put("type", "班").put("selected", true)));

        TextView day = dayOf(month, fifteenth);
        assertEquals("15\n班", day.getText().toString());
        day.performClick();
        assertEquals(List.of(fifteenth.toString()), asked);
        // Exactly one header view reached the screen while the page was built and clicked.
        assertEquals(1, headers.size());
    }

    /** The day's cell: rows of seven from the Monday on or before the first of the month. */
    private static TextView dayOf(CalendarView month, LocalDate date) {
        // withDayOfWeek(1) moves to the Monday of the first's week, which may fall in the previous
        // month. For a month whose first is a Wednesday, that Monday is two days earlier, so the
        // 15th is index 16: row 16 / 7 = 2, column 16 % 7 = 2.
        LocalDate start = date.withDayOfMonth(1).withDayOfWeek(1);
        int index = org.joda.time.Days.daysBetween(start, date).getDays();
        return (TextView) ((ViewGroup) month.getChildAt(index / 7)).getChildAt(index % 7);
    }

    /** The schedule screen, of which the calendar uses the lookups. */
    private abstract static class Screen implements OrdersView {
        /**
         * These OrdersView methods do nothing, so the anonymous subclass only needs to supply the
         * two lookups the test records.
         */
        @Override public void setViewPager(HackyViewPager vp) { }
        @Override public void setPresenter(ClinicInfo presenter) { }
        @Override public void setRecyclerView(RecyclerView vp) { }
        @Override public void setCurrentPage(int position) { }
        @Override public void refreshList() { }
        @Override public void showEmpty() { }
        @Override public void hideEmpty() { }
        @Override public void reset() { }
        @Override public void showMessage(String message) { }
        @Override public void showInfo(String title, String content) { }
        @Override public void onAction() { }
    }
}
