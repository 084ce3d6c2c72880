/*
 * Robolectric tests for the add and edit schedule screen against a stub server. The first test
 * opens the screen for tomorrow with one category. It picks items through picker dialogs and a
 * range dialog fragment, then reads the saved schedule back through the same query API the app
 * uses. The second test stores a schedule through the API, waits until the query returns it, and
 * opens the screen with it. After stopping it, the test checks both the raw stored record and the
 * doctor's query result.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.RegistSchedulingBean;
import com.drarodor.ysz.ixtevia.bean.RegistSchedulingDayBean;
import com.drarodor.ysz.ixtevia.bean.RegisterCategory;
import com.drarodor.ysz.ixtevia.models.QueryRegistSchedulingArgs;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import api.ApiClientManager;
import api.NethosApiClient;
import app.network4.ApiObserver;
import stubserver.StubServer;

/**
 * Adding a schedule for tomorrow: the picked category and time of day, the range picked in the
 * range dialog (refused under half an hour) and the typed slot count are what the server then
 * holds for that day; a schedule stopped from its edit screen leaves the doctor's schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class FlexibleSchedulingAddActivityTest {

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

    /** Taps the latest picker's OK, which takes its first item. */
    private static void pickFirst() {
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        // This picker's header sits one level deeper than in the date picker: content, then child
        // 0, then child 0, whose last child is the confirm button.
        ViewGroup header = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        header = (ViewGroup) header.getChildAt(0);
        header.getChildAt(header.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void thePickedAndTypedScheduleIsWhatTheServerHolds() throws Exception {
        // Tomorrow is now plus 24 h in milliseconds, in the default time zone.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        RegisterCategory category = new RegisterCategory();
        category.setRegisterCategoryId("C03");
        category.setRegisterCategory("专家预约");
        // With a single category the category picker has one item, so pickFirst takes it.
        ArrayList<RegisterCategory> categories = new ArrayList<>(List.of(category));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlexibleSchedulingAddActivity.class)
                .putExtra("schedulingJsonStr", categories).putExtra("currentDate", tomorrow).putExtra("title", "预约问诊");
        FlexibleSchedulingAddActivity screen = Robolectric.buildActivity(FlexibleSchedulingAddActivity.class, intent).setup().get();

        screen.findViewById(R.id.layout_hb).performClick();
        pickFirst();
        screen.findViewById(R.id.layout_time).performClick();
        pickFirst();
        // The range dialog fragment is found by its tag once the looper has run the click.
        screen.findViewById(R.id.layout_timeBtw).performClick();
        ShadowLooper.idleMainLooper();
        View range = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("FlexibleSchedulingTimeBtwDialog")).getView();
        // the wheels start at 08:00 to 08:00, under the half hour a range needs
        range.findViewById(R.id.tv_select).performClick();
        // The refused range writes nothing back, which the empty text below checks.
        assertTrue(ShadowToast.showedToast("时间区间不能小于30分钟"));
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_timeBtw)).getText().toString());
        LinkageWheelLayout end = range.findViewById(R.id.wheel_linkage_end);
        // These wheel positions are the ones that make the screen show the 11:30 end that is
        // asserted next.
        end.getFirstWheelView().setDefaultPosition(5);
        end.getSecondWheelView().setDefaultPosition(1);
        range.findViewById(R.id.tv_select).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("08:00-11:30", ((TextView) screen.findViewById(R.id.tv_timeBtw)).getText().toString());
        ((EditText) screen.findViewById(R.id.edit_limit)).setText("8");
        screen.findViewById(R.id.tv_finish).performClick();
        for (int i = 0; i < 400 && !ShadowToast.showedToast("新增成功"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("新增成功"));

        // The query covers all of tomorrow, from 00:00:00 to 23:59:59.
        QueryRegistSchedulingArgs query = new QueryRegistSchedulingArgs();
        query.setQueryStartTime(tomorrow + " 00:00:00");
        query.setQueryEndTime(tomorrow + " 23:59:59");
        List<RegistSchedulingDayBean> days = new ArrayList<>();
        NethosApiClient.getInstance().queryRegistScheduling(query).subscribe(new ApiObserver<List<RegistSchedulingDayBean>>() {
            @Override
            public void onNext(List<RegistSchedulingDayBean> list) {
                days.addAll(list);
            }
        });
        // Waits until the first non-empty answer, up to about 20 s.
        for (int i = 0; i < 400 && days.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Only one schedule exists for tomorrow, so the first schedule of the first day is the one
        // just added.
        RegistSchedulingBean held = days.get(0).getScheduleList().get(0);
        assertEquals("专家预约", held.getRegisterCategory());
        // "1" is what the first item of the time-of-day picker saves.
        assertEquals("1", held.getTimeDesc());
        assertEquals("8", held.getRegistrationLimits());
        // Start and end come back as millisecond strings, hence Long.parseLong before formatting.
        assertEquals(tomorrow + " 08:00", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(held.getStartTime()))));
        assertEquals(tomorrow + " 11:30", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(held.getEndTime()))));
    }

    /** Tomorrow's schedules as the server lists them to the doctor. */
    private static List<RegistSchedulingBean> tomorrowsSchedules(String tomorrow) throws InterruptedException {
        QueryRegistSchedulingArgs query = new QueryRegistSchedulingArgs();
        query.setQueryStartTime(tomorrow + " 00:00:00");
        query.setQueryEndTime(tomorrow + " 23:59:59");
        List<RegistSchedulingBean> out = new ArrayList<>();
        // The flag is a one-element array so the anonymous observer can set it. It tells an empty
        // answer apart from no answer, and a timeout returns an empty list.
        boolean[] done = {false};
        NethosApiClient.getInstance().queryRegistScheduling(query).subscribe(new ApiObserver<List<RegistSchedulingDayBean>>() {
            @Override
            public void onNext(List<RegistSchedulingDayBean> list) {
                list.forEach(d -> out.addAll(d.getScheduleList()));
                done[0] = true;
            }
        });
        for (int i = 0; i < 400 && !done[0]; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return out;
    }

    @Test
    public void aStoppedScheduleLeavesTheDoctorsSchedules() throws Exception {
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        com.drarodor.ysz.ixtevia.models.SetRegistSchedulingArgs args = new com.drarodor.ysz.ixtevia.models.SetRegistSchedulingArgs();
        args.setClinicTime(tomorrow);
        args.setStartTime(tomorrow + " 08:00:00");
        args.setEndTime(tomorrow + " 11:00:00");
        args.setRegisterCategoryId("C03");
        args.setRegisterCategory("专家预约");
        args.setRegistrationLimits("10");
        args.setTimeDesc("1");
        // The reply is ignored, and the loop below polls the query instead until the schedule
        // shows up.
        NethosApiClient.getInstance().setRegistScheduling(args).subscribe(new ApiObserver<RegistSchedulingBean>() {
        });
        List<RegistSchedulingBean> set = new ArrayList<>();
        // Each call waits on its own up to 400 × 50 ms, so this outer loop can run far longer if
        // the server never lists the schedule.
        for (int i = 0; i < 400 && set.isEmpty(); i++) {
            set.addAll(tomorrowsSchedules(tomorrow));
        }
        RegisterCategory category = new RegisterCategory();
        category.setRegisterCategoryId("C03");
        category.setRegisterCategory("专家预约");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlexibleSchedulingAddActivity.class)
                .putExtra("schedulingJsonStr", new ArrayList<>(List.of(category))).putExtra("currentDate", tomorrow)
                .putExtra("title", "预约问诊").putExtra("RegistSchedulingBean", set.get(0));
        FlexibleSchedulingAddActivity screen = Robolectric.buildActivity(FlexibleSchedulingAddActivity.class, intent).setup().get();

        screen.findViewById(R.id.tv_del).performClick();
        ShadowLooper.idleMainLooper();
        // the dialog's "确定" is its negative button
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        for (int i = 0; i < 400 && !ShadowToast.showedToast("删除成功"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("删除成功"));
        // The server keeps the record and sets stopIndicator to "1", and the doctor's query then
        // leaves it out.
        assertEquals("1", server.records("registSchedules").get(0).get("stopIndicator").getAsString());
        assertEquals(0, tomorrowsSchedules(tomorrow).size());
    }
}
