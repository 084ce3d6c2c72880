/*
 * Opens the clinic schedule through its route and checks which workstation it picks, then moves
 * the month calendar to the month of the server's planned days and taps one of them. The first
 * test polls until the title names the workstation and either the day's plans or the empty notice
 * have arrived, then checks the workstation code saved in prefs. The second test clicks the month
 * arrows until the title reaches the target month, finds day cells with the day helper, and reads
 * the tapped day's single plan row by binding it.
 */
package com.drarodor.ysz.scheduling.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.widget.calendarView.adapter.CalendarPagerAdapter;
import com.example.calendarnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.router.RouterInitializer;
import app.ui.title.CalendarView;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/**
 * The clinic schedule (home function calendar//SchedulingActivity): with no workstation chosen yet, the
 * doctor's first clinic workstation is taken and named in the title, then the day's plans load; the
 * month shown marks its planned days, and a planned day tapped lists its clinics.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulingActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        SchedulingRepository.resetInstance();
        // Stored before the activity is built, so the doctor id is present when the activity is
        // created.
        PrefsHelper.putString("doctorHisId", "E1001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void takesTheFirstWorkstationAndLoadsTheDay() throws Exception {
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("calendar//SchedulingActivity", new Bundle(), home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SchedulingActivity.class.getName(), opened.getComponent().getClassName());

        SchedulingActivity activity = Robolectric.buildActivity(SchedulingActivity.class, opened).setup().get();
        TextView title = activity.findViewById(R.id.clinic_title_text);
        RecyclerView plans = activity.findViewById(R.id.swipe_target);
        View empty = activity.findViewById(R.id.no_content_layout);
        // Up to 400 passes of 50 ms; a timeout fails nothing here, only the assertions below.
        for (int i = 0; i < 400 && !("心内科门诊".equals(title.getText().toString())
                && (plans.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("心内科门诊", title.getText().toString());
        // The chosen workstation code is saved under a key made of the fixed prefix plus the
        // herenId pref value, so each stored herenId gets its own key.
        assertEquals("D01", PrefsHelper.getString("selectedClinicDeptCode" + PrefsHelper.getString("herenId")));
        activity.finish();
    }

    /** The day of the calendar page shown whose number is this. */
    private static TextView day(CalendarView month, String number) {
        // Each child of the calendar page is a week row whose children are day cells; the loop
        // stops at once while the page is still null.
        for (int w = 0; month != null && w < month.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) month.getChildAt(w);
            for (int d = 0; d < week.getChildCount(); d++) {
                TextView day = (TextView) week.getChildAt(d);
                // A cell's text is the day number, followed by a second line when the day is
                // marked, so only the first line is compared.
                if (day.getText().toString().split("\n")[0].equals(number)) return day;
            }
        }
        return null;
    }

    @Test
    public void theMonthShowsItsPlannedDaysAndAPlannedDayListsItsClinics() throws Exception {
        SchedulingActivity activity = Robolectric.buildActivity(SchedulingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchedulingActivity.class)).setup().get();
        CalendarPagerAdapter pages = (CalendarPagerAdapter) ((ViewPager) activity.findViewById(R.id.calendar_viewpager)).getAdapter();
        // the shipped days are in 2026-12: the month arrows lead there from any month
        TextView month = activity.findViewById(R.id.calendar_title);
        // Titles are fixed-width year-month strings, so compareTo orders them by date. A title
        // after the target gives a positive value and calendar_prev is clicked; one before it
        // gives a negative value and calendar_next is clicked. Nothing is clicked while the title
        // is empty, because an empty title compares below any month and would send the calendar
        // forward.
        for (int later, i = 0; i < 400 && (later = month.getText().toString().compareTo("2026-12")) != 0; i++) {
            if (month.length() > 0) activity.findViewById(later > 0 ? R.id.calendar_prev : R.id.calendar_next).performClick();
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        TextView[] planned = new TextView[1];
        // The cell is looked up again on each pass, since the page's cells may be replaced when
        // the marks arrive; the array keeps the last cell found for the assertions.
        for (int i = 0; i < 400 && ((planned[0] = day(pages.getCurrentView(), "14")) == null || !planned[0].getText().toString().contains("班")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // A planned day shows its number plus a second line with the plan mark, while the
        // unplanned day before it shows only its number.
        assertEquals("14\n班", planned[0].getText().toString());
        assertEquals("13", day(pages.getCurrentView(), "13").getText().toString());

        planned[0].performClick();
        RecyclerView plans = activity.findViewById(R.id.swipe_target);
        TextView[] label = new TextView[1];
        for (int i = 0; i < 400 && (label[0] == null || !"心内专家".contentEquals(label[0].getText())); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // The row is bound only when exactly one plan is listed, and its department label is
            // kept for the loop condition.
            if (plans.getAdapter().getItemCount() == 1) {
                RecyclerView.ViewHolder row = plans.getAdapter().onCreateViewHolder(plans, plans.getAdapter().getItemViewType(0));
                ((RecyclerView.Adapter) plans.getAdapter()).onBindViewHolder(row, 0);
                label[0] = row.itemView.findViewById(R.id.dept_name_text);
            }
        }
        assertEquals("心内专家", label[0].getText().toString());
        activity.finish();
    }
}
