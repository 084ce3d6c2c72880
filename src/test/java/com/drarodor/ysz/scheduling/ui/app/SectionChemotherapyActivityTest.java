/*
 * Checks the outpatient chemotherapy list by sending a date range to the activity as a MsgEvent on
 * the default EventBus and comparing the patient names in the rows the server returns. setUp
 * stores the doctor and the hospital code in prefs and points the api client at this test's
 * server. One test then narrows the list with the type filter of
 * SectionChemotherapyScreenFragment. Another opens AttendingCheckListActivity from that screen,
 * picks a doctor there and confirms. Each test posts the same range and waits for the two
 * unfiltered rows before changing a filter.
 */
package com.drarodor.ysz.scheduling.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.example.calendarnew.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/**
 * Outpatient chemotherapy (门诊化疗): the doctor's appointments of the branch in the picked date range.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionChemotherapyActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // the repository keeps the api of the host it was first made for
        SchedulingRepository.resetInstance();
        PrefsHelper.putString("doctorHisId", "E1001");
        // The hospital code is in prefs before the activity is built, and the first test then
        // checks the branch name the activity shows.
        PrefsHelper.putString("hosCode", "A001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sleeps 50 ms up to 400 times, idling the main looper between checks, and does not fail on
     * its own when the time runs out.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Binds every position with view type 0, so it assumes a single row type, and collects each
     * row's patient name in list order; an empty list gives an empty result.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(R.id.tv_patientName)).getText().toString());
        }
        return out;
    }

    @Test
    public void routeOpensTheListAndAPickedRangeListsTheDoctorsAppointments() throws Exception {
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("scheduling://SectionChemotherapyActivity", new Bundle(), home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SectionChemotherapyActivity.class.getName(), opened.getComponent().getClassName());

        SectionChemotherapyActivity activity = Robolectric.buildActivity(SectionChemotherapyActivity.class, opened).setup().get();
        assertEquals("庆春院区", ((TextView) activity.findViewById(R.id.hos_text)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.swipe_target);

        SelectedDateBean range = new SelectedDateBean();
        range.setStartDate("2026年12月13日");
        range.setEndDate("2026年12月31日");
        // The range travels as a MsgEvent with code 20 carrying the SelectedDateBean, posted on
        // the default EventBus to the activity that was set up above.
        MsgEvent<SelectedDateBean> picked = new MsgEvent<>(20);
        picked.setMsgBean(range);
        EventBus.getDefault().post(picked);
        // The lists are compared in order, so the same two names in a different order would not
        // match.
        waitFor(() -> List.of("张伟", "张丽").equals(names(list)));
        assertEquals(List.of("张伟", "张丽"), names(list));
        // The start date given in the Chinese date form is shown in hyphenated year-month-day
        // form.
        assertEquals("2026-12-13", ((TextView) activity.findViewById(R.id.start_date_text)).getText().toString());
        activity.finish();
    }
    @Test
    public void theFilterNarrowsTheListToTheChosenType() throws Exception {
        RouterInitializer.initRouter();
        SectionChemotherapyActivity activity = Robolectric.buildActivity(SectionChemotherapyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        SelectedDateBean range = new SelectedDateBean();
        range.setStartDate("2026年12月13日");
        range.setEndDate("2026年12月31日");
        MsgEvent<SelectedDateBean> picked = new MsgEvent<>(20);
        picked.setMsgBean(range);
        EventBus.getDefault().post(picked);
        // Waiting for the two unfiltered rows first keeps the filtered answer from being confused
        // with the first load.
        waitFor(() -> names(list).size() == 2);

        // 类型: 登记 (flag 2), for every doctor of the branch
        activity.findViewById(R.id.type_layout).performClick();
        ShadowLooper.idleMainLooper();
        // The type click shows SectionChemotherapyScreenFragment, whose views are then looked up
        // through the activity.
        org.junit.Assert.assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SectionChemotherapyScreenFragment));
        android.view.ViewGroup types = activity.findViewById(R.id.type_flow_layout);
        assertEquals("登记", ((TextView) types.getChildAt(2).findViewById(R.id.item_value_text)).getText().toString());
        types.getChildAt(2).performClick();
        // Confirming applies the chosen type and reloads, which leaves one row.
        activity.findViewById(R.id.confirm_text).performClick();
        waitFor(() -> List.of("李强").equals(names(list)));
        assertEquals(List.of("李强"), names(list));
        activity.finish();
    }

    @Test
    public void aDoctorPickedInTheDoctorListNarrowsTheListToTheirAppointments() throws Exception {
        RouterInitializer.initRouter();
        SectionChemotherapyActivity activity = Robolectric.buildActivity(SectionChemotherapyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        SelectedDateBean range = new SelectedDateBean();
        range.setStartDate("2026年12月13日");
        range.setEndDate("2026年12月31日");
        MsgEvent<SelectedDateBean> picked = new MsgEvent<>(20);
        picked.setMsgBean(range);
        EventBus.getDefault().post(picked);
        waitFor(() -> names(list).size() == 2);

        // 主诊医生: the branch's doctors listed, 赵医生 picked
        activity.findViewById(R.id.type_layout).performClick();
        ShadowLooper.idleMainLooper();
        android.view.ViewGroup types = activity.findViewById(R.id.type_flow_layout);
        // The type list fills asynchronously, so waiting for it means the screen has loaded before
        // the doctor button is used.
        waitFor(() -> types.getChildCount() > 0);
        Intent opened = null;
        // The doctor button is clicked again on each pass until it starts an activity whose doctor
        // list has at least two entries. An intent with a shorter list is dropped, since the
        // branch's doctors may not have arrived yet.
        for (int i = 0; i < 400 && opened == null; i++) {
            activity.findViewById(R.id.tv_attending_check).performClick();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened != null && ((List<?>) opened.getSerializableExtra("ChemotherapyDocBean")).size() < 2) {
                opened = null;
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(AttendingCheckListActivity.class.getName(), opened.getComponent().getClassName());
        AttendingCheckListActivity doctors = Robolectric.buildActivity(AttendingCheckListActivity.class, opened).setup().get();
        RecyclerView rows = doctors.findViewById(R.id.recycler_view);
        // Measuring and laying out at a fixed 1080 by 1920 gives the list real children, so
        // getChildAt reads the rows as drawn instead of as bound holders.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("赵医生", ((TextView) rows.getChildAt(1).findViewById(R.id.doc_name_text)).getText().toString());
        // Picking a doctor finishes the list activity, and the pick then shows on the chemotherapy
        // screen's doctor button.
        rows.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        org.junit.Assert.assertTrue(doctors.isFinishing());
        assertEquals("赵医生", ((TextView) activity.findViewById(R.id.tv_attending_check)).getText().toString());
        // Confirming with that doctor picked leaves one row.
        activity.findViewById(R.id.confirm_text).performClick();
        waitFor(() -> List.of("李强").equals(names(list)));
        assertEquals(List.of("李强"), names(list));
        activity.finish();
    }
}
