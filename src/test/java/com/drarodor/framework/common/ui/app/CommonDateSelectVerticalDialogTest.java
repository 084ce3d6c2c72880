/*
 * Drives the vertical date dialog under Robolectric. The test passes a tag and an admission time
 * two months back as arguments, shows the dialog, and counts its month rows. A subscriber on the
 * default EventBus collects every MsgEvent posted during the test, so the event from the seven-day
 * button can be checked for its type, date range and tag. The main looper is idled after showing
 * and again after clicking, so the fragment's view and the posted event exist before the
 * assertions read them.
 */
package com.drarodor.framework.common.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The date dialog lists the months since admission, and "last 7 days" posts today and six days back under the caller's tag. */
@RunWith(RobolectricTestRunner.class)
public class CommonDateSelectVerticalDialogTest {

    /**
     * Collects every MsgEvent in arrival order. The test expects exactly one event after the
     * click, so any other post on the default bus during the test would fail it.
     */
    public static class Receiver {
        final List<MsgEvent<?>> events = new ArrayList<>();

        @Subscribe
        public void onEvent(MsgEvent<?> event) {
            events.add(event);
        }
    }

    @Test
    public void lastSevenDaysPostsTheRangeWithTheTag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Calendar admission = Calendar.getInstance();
        // Two months back gives three month rows: the admission month, the month after it, and the
        // current month.
        admission.add(Calendar.MONTH, -2);
        Bundle args = new Bundle();
        args.putString("tag", "glucose");
        // The admission time is passed as epoch milliseconds in string form.
        args.putString("admissionTime", String.valueOf(admission.getTimeInMillis()));
        CommonDateSelectVerticalDialog dialog = new CommonDateSelectVerticalDialog();
        dialog.setArguments(args);
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        // The receiver is unregistered in finally, so a failing assertion does not leave it on the
        // shared default bus for later tests.
        try {
            dialog.show(activity.getSupportFragmentManager(), "date");
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView months = dialog.getView().findViewById(R.id.plan_time_calender);
            assertEquals(3, months.getAdapter().getItemCount());

            dialog.getView().findViewById(R.id.seven_day_radio).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, receiver.events.size());
            MsgEvent<?> event = receiver.events.get(0);
            assertEquals(20, event.getMsgType());
            SelectedDateBean bean = (SelectedDateBean) event.getMsgBean();
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            Calendar day = Calendar.getInstance();
            // The end is today's date at the last second of the day. The start, six days earlier,
            // is at midnight, so the range covers seven calendar days including today.
            assertEquals(format.format(day.getTime()) + " 23:59:59", bean.getEndDate());
            day.add(Calendar.DAY_OF_MONTH, -6);
            assertEquals(format.format(day.getTime()) + " 00:00:00", bean.getStartDate());
            assertEquals("glucose", bean.getTag());
            // After the choice the dialog is either removing or no longer added, which means it
            // has dismissed itself.
            assertTrue(dialog.isRemoving() || !dialog.isAdded());
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
    }
}
