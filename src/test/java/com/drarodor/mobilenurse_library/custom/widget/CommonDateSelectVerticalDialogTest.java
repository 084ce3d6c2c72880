/*
 * Checks that tapping the seven-day quick range in the vertical date picker posts one event on the
 * default EventBus and closes the picker. The picker takes its event id and tag from its fragment
 * arguments. The Receiver keeps the posted Event, whose message is a SelectedDateBean. Its start
 * and end are compared against the test's own clock. Idling the main looper after show and after
 * the click runs the queued fragment and click work before anything is read.
 */
package com.drarodor.mobilenurse_library.custom.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectVerticalDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The date-range picker's quick ranges: what it posts to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class CommonDateSelectVerticalDialogTest {

    public static class Receiver {
        Event<?> event;

        @Subscribe
        public void onEvent(Event<?> event) {
            this.event = event;
        }
    }

    private final Receiver receiver = new Receiver();

    @After
    public void tearDown() {
        // The default bus is shared by the whole process, so the receiver is taken off after each
        // test to keep it from collecting later tests' events.
        EventBus.getDefault().unregister(receiver);
    }

    /**
     * Wraps a Date in a Calendar in the default time zone so its day and hour fields can be
     * compared.
     */
    private static Calendar day(java.util.Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    @Test
    public void sevenDayRangeRunsFromSixDaysAgoToTheEndOfToday() {
        EventBus.getDefault().register(receiver);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonDateSelectVerticalDialog dialog = new CommonDateSelectVerticalDialog();
        Bundle args = new Bundle();
        args.putString("eventId", "orders_time_range");
        args.putString("tag", "orders");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "date");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.seven_day_radio).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(receiver.event);
        assertEquals("orders_time_range", receiver.event.getId());
        SelectedDateBean range = (SelectedDateBean) receiver.event.getMessage();
        assertEquals("orders", range.getTag());
        Calendar start = day(range.getStartDate());
        Calendar end = day(range.getEndDate());
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.DAY_OF_YEAR), end.get(Calendar.DAY_OF_YEAR));
        // Hour 23 on the end and hour 0 on the start mark a range running from the start of its
        // first day to the end of today; minutes and seconds are not checked.
        assertEquals(23, end.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, start.get(Calendar.HOUR_OF_DAY));
        Calendar expectedStart = (Calendar) today.clone();
        // Subtracting on DAY_OF_MONTH rolls the month and year. On 3 January the expected start is
        // 28 December, so the day of year compared is 362, or 363 in a leap year.
        expectedStart.add(Calendar.DAY_OF_MONTH, -6);
        assertEquals(expectedStart.get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR));
        // After posting, the picker's fragment is no longer found under the tag it was shown with.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("date"));
    }
}
