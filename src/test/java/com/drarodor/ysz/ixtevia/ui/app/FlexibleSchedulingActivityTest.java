/*
 * Robolectric tests for the schedule screen against a stub server. Each test seeds today's
 * schedule through the API client before opening the screen, so the screen's first load already
 * contains it. The copy tests drive the copy dialog fragment and its date picker dialogs by
 * tapping views. They then poll the main looper until a toast or the server's store shows the
 * result. Two small helpers share the same wait loop of 400 × 50 ms.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.google.gson.JsonObject;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.RegistSchedulingBean;
import com.drarodor.ysz.ixtevia.models.SetRegistSchedulingArgs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import api.ApiClientManager;
import api.NethosApiClient;
import app.network4.ApiObserver;
import stubserver.StubServer;

/**
 * The doctor's appointment schedules: a schedule set for today shows in today's list when the
 * month's schedules open, and copying today's schedules to the picked days sets them there (weekly,
 * only when each picked weekday falls in those days); clearing today deletes today's schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class FlexibleSchedulingActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port.
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sets today's 08:00-11:00 schedule on the server. */
    private static void scheduleToday() throws InterruptedException {
        // Today is formatted in the device's default time zone, and start and end are full
        // timestamps on that day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SetRegistSchedulingArgs args = new SetRegistSchedulingArgs();
        args.setClinicTime(today);
        args.setStartTime(today + " 08:00:00");
        args.setEndTime(today + " 11:00:00");
        args.setRegisterCategory("专家预约");
        args.setRegistrationLimits("10");
        args.setTimeDesc("1");
        List<RegistSchedulingBean> set = new ArrayList<>();
        // The observer only collects the returned bean. The loop below treats a non-empty list as
        // done and gives up silently after about 20 s.
        NethosApiClient.getInstance().setRegistScheduling(args).subscribe(new ApiObserver<RegistSchedulingBean>() {
            @Override
            public void onNext(RegistSchedulingBean bean) {
                set.add(bean);
            }
        });
        for (int i = 0; i < 400 && set.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static FlexibleSchedulingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlexibleSchedulingActivity.class)
                .putExtra("schedulingJsonStr", new ArrayList<>()).putExtra("title", "预约问诊");
        return Robolectric.buildActivity(FlexibleSchedulingActivity.class, intent).setup().get();
    }

    /** Taps the latest date picker's OK, which takes the first pickable day. */
    private static void pickFirstDay() {
        ShadowLooper.idleMainLooper();
        // The picker dialog's content view holds one root, and the root's first child is the
        // header. The header's last child is the confirm button, and tapping it without turning
        // any wheel keeps the start position.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup header = (ViewGroup) root.getChildAt(0);
        header.getChildAt(header.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void todaysScheduleShowsInTodaysList() throws Exception {
        scheduleToday();
        FlexibleSchedulingActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        assertEquals(List.of("专家预约"), ConsultationListsTest.rows(list, R.id.tv_category));
        assertEquals(List.of("08:00-11:00"), ConsultationListsTest.rows(list, R.id.tv_time));
    }

    @Test
    public void todaysSchedulesCopiedToThePickedDaysAreWhatTheServerHolds() throws Exception {
        scheduleToday();
        FlexibleSchedulingActivity screen = open();
        // The rows are read before the copy is tapped, so today's list has been read first. The
        // returned list is not used.
        ConsultationListsTest.rows(screen.findViewById(R.id.swipe_target), R.id.tv_category);
        screen.findViewById(R.id.tv_copy).performClick();
        ShadowLooper.idleMainLooper();
        View copy = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("FlexibleSchedulingCopyDialog")).getView();
        copy.findViewById(R.id.tv_start).performClick();
        pickFirstDay();
        copy.findViewById(R.id.tv_end).performClick();
        pickFirstDay();
        // Tomorrow is now plus 86,400,000 ms (24 h), and both pickFirstDay calls are expected to
        // land on it.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        // The dialog drops leading zeros, so replace("-0", "-") turns 2025-03-07 into 2025-3-7. A
        // month like 10 stays as it is.
        assertEquals("排班将粘贴至" + tomorrow.replace("-0", "-") + "~" + tomorrow.replace("-0", "-"),
                ((TextView) copy.findViewById(R.id.tv_select_day)).getText().toString());
        copy.findViewById(R.id.tv_finish).performClick();
        for (int i = 0; i < 400 && !ShadowToast.showedToast("复制成功"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("复制成功"));

        List<JsonObject> copied = new ArrayList<>();
        // Today's seeded schedule is also in the store, so only the rows whose clinicTime is
        // tomorrow count as copies.
        for (JsonObject r : server.records("registSchedules")) {
            if (tomorrow.equals(r.get("clinicTime").getAsString())) copied.add(r);
        }
        assertEquals(1, copied.size());
        assertEquals("专家预约", copied.get(0).get("registerCategory").getAsString());
        // The server returns startTime as epoch milliseconds, and it is formatted back in local
        // time for comparison.
        assertEquals(tomorrow + " 08:00", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(copied.get(0).get("startTime").getAsLong())));
    }

    @Test
    public void aWeeklyCopyNeedsEachPickedWeekdayInThePickedDays() throws Exception {
        scheduleToday();
        FlexibleSchedulingActivity screen = open();
        ConsultationListsTest.rows(screen.findViewById(R.id.swipe_target), R.id.tv_category);
        screen.findViewById(R.id.tv_copy).performClick();
        ShadowLooper.idleMainLooper();
        View copy = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("FlexibleSchedulingCopyDialog")).getView();
        copy.findViewById(R.id.tv_start).performClick();
        pickFirstDay();
        copy.findViewById(R.id.tv_end).performClick();
        pickFirstDay();
        copy.findViewById(R.id.check_week_layout).performClick();
        int[] days = {R.id.tv_sun, R.id.tv_mon, R.id.tv_tue, R.id.tv_wed, R.id.tv_thu, R.id.tv_fri, R.id.tv_sat};
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), while the arrays start at Sunday = 0.
        // So % 7 picks the weekday after tomorrow: Tuesday (3) gives index 3, Wednesday, and
        // Saturday (7) gives 0, Sunday. That day lies outside the one-day range.
        int other = tomorrow.get(Calendar.DAY_OF_WEEK) % 7;
        copy.findViewById(days[other]).performClick();
        copy.findViewById(R.id.tv_finish).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("所选的起止时间，未找到" + names[other]));

        // The test relies on a second tap unselecting the wrong weekday before tomorrow's weekday,
        // at index DAY_OF_WEEK − 1, is selected.
        copy.findViewById(days[other]).performClick();
        copy.findViewById(days[tomorrow.get(Calendar.DAY_OF_WEEK) - 1]).performClick();
        copy.findViewById(R.id.tv_finish).performClick();
        for (int i = 0; i < 400 && !ShadowToast.showedToast("复制成功"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Two records: today's seeded schedule and its single copy on tomorrow.
        assertEquals(2, server.records("registSchedules").size());
    }

    @Test
    public void clearingTodayDeletesTodaysSchedules() throws Exception {
        scheduleToday();
        FlexibleSchedulingActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        ConsultationListsTest.rows(list, R.id.tv_category);
        // A fixed measure and layout give the RecyclerView a size so it binds row 0. Without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_clearToday).performClick();
        ShadowLooper.idleMainLooper();
        // the dialog's "确定" is its negative button
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // The server store is polled until empty first, then the adapter is polled separately,
        // since the list refresh comes after the delete reply.
        for (int i = 0; i < 400 && !server.records("registSchedules").isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, server.records("registSchedules").size());
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() > 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
