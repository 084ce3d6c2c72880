/*
 * Drives the clinic plan screens end to end under Robolectric against a StubServer started fresh
 * for each test, whose base URL is given to ApiClientManager before any activity is built. Each
 * test builds the activity, polls with waitFor until the asynchronous answers have reached the
 * lists, and then reads and clicks rows through bound. A day is picked by clicking the day_text of
 * a bound day row, and a plan by clicking a bound plan row. The activity started by that click is
 * read back from the application shadow and built in turn. The doctor whose plans are requested is
 * the id stored in prefs during setUp.
 */
package com.drarodor.ysz.scheduling.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.example.calendarnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/**
 * Clinic plan (门诊出诊计划): the doctor's scheduled days load into the calendar; picking a day lists
 * that day's clinic plans from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicPlanActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so each test talks to its own server instance.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // the repository keeps the api of the host it was first made for
        SchedulingRepository.resetInstance();
        // Stored before any activity is built, so the doctor id is already present when the
        // activity under test is created.
        PrefsHelper.putString("doctorHisId", "E1001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 400 times with a 50 ms sleep, so about 20 seconds at most, and idles the main
     * looper on each pass so that callbacks posted by the network answers run. It returns quietly
     * on timeout, so the assertions that follow are what fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Makes and binds a fresh view holder for a position instead of reading a child of the list,
     * so a row can be read or clicked without the list ever being measured and laid out. The
     * holder is not attached to the list; its views carry whatever text and click listeners the
     * adapter's bind set.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void routeOpensThePlanAndAPickedDayListsItsClinics() throws Exception {
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("calendar//ClinicPlanActivity", new Bundle(), home);
        // Robolectric records the started activity instead of launching it, so the intent is read
        // back from the application shadow and the activity is then built from that intent by
        // hand.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClinicPlanActivity.class.getName(), opened.getComponent().getClassName());

        ClinicPlanActivity activity = Robolectric.buildActivity(ClinicPlanActivity.class, opened).setup().get();
        RecyclerView days = activity.findViewById(R.id.recycler_view);
        RecyclerView plans = activity.findViewById(R.id.swipe_target);
        // The server sends back three scheduled days; if the wait times out, the assertion after
        // it is what reports the failure.
        waitFor(() -> days.getAdapter().getItemCount() == 3);
        assertEquals(3, days.getAdapter().getItemCount());

        // the first load (today's plans) has answered: rows, or the empty notice
        View empty = activity.findViewById(R.id.no_content_layout);
        // Waiting here lets the first answer land before a day is clicked, so it cannot arrive
        // afterwards and overwrite the picked day's rows.
        waitFor(() -> plans.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE);

        // 2026/12/15 (二): the doctor's one afternoon clinic
        bound(days, 2).itemView.findViewById(R.id.day_text).performClick();
        TextView date = activity.findViewById(R.id.date_text);
        // The date, the count and the department name are waited on together, because a count of 1
        // alone could still belong to the list of the day shown before.
        waitFor(() -> "2026年12月15日".equals(date.getText().toString()) && plans.getAdapter().getItemCount() == 1
                && "心内普通".equals(((TextView) bound(plans, 0).itemView.findViewById(R.id.dept_name_text)).getText().toString()));
        assertEquals(View.VISIBLE, plans.getVisibility());
        assertEquals(1, plans.getAdapter().getItemCount());
        assertEquals("心内普通", ((TextView) bound(plans, 0).itemView.findViewById(R.id.dept_name_text)).getText().toString());
        assertEquals("2026年12月15日", date.getText().toString());
        activity.finish();
    }
    @Test
    public void onlyTheExpertDayShowsTheExpertMarker() throws Exception {
        RouterInitializer.initRouter();
        // Built straight from an explicit intent instead of through the route, though the router
        // is still set up first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClinicPlanActivity.class);
        ClinicPlanActivity plan = Robolectric.buildActivity(ClinicPlanActivity.class, intent).setup().get();
        RecyclerView days = plan.findViewById(R.id.recycler_view);
        waitFor(() -> days.getAdapter().getItemCount() == 3);
        // 2026/12/14 is an expert clinic, 2026/12/15 an ordinary one
        assertEquals(View.VISIBLE, bound(days, 1).itemView.findViewById(R.id.text_expert).getVisibility());
        // The marker of an ordinary day is GONE, not just INVISIBLE.
        assertEquals(View.GONE, bound(days, 2).itemView.findViewById(R.id.text_expert).getVisibility());
        plan.finish();
    }

    @Test
    public void aPickedPlanListsItsPatients() throws Exception {
        RouterInitializer.initRouter();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClinicPlanActivity.class);
        ClinicPlanActivity plan = Robolectric.buildActivity(ClinicPlanActivity.class, intent).setup().get();
        RecyclerView days = plan.findViewById(R.id.recycler_view);
        RecyclerView plans = plan.findViewById(R.id.swipe_target);
        waitFor(() -> days.getAdapter().getItemCount() == 3);
        // Position 2 of the day list is the day with a single plan, as in the first test.
        bound(days, 2).itemView.findViewById(R.id.day_text).performClick();
        waitFor(() -> plans.getAdapter().getItemCount() == 1
                && "心内普通".equals(((TextView) bound(plans, 0).itemView.findViewById(R.id.dept_name_text)).getText().toString()));
        // Clicking the bound plan row starts ClinicPlanDetailsActivity, whose recorded intent is
        // captured and built next.
        bound(plans, 0).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClinicPlanDetailsActivity.class.getName(), opened.getComponent().getClassName());

        // the doctor's own patients of that afternoon clinic (C02), then only the insured ones
        ClinicPlanDetailsActivity details = Robolectric.buildActivity(ClinicPlanDetailsActivity.class, opened).setup().get();
        RecyclerView patients = details.findViewById(R.id.swipe_target);
        // The plan's two patients must be listed before the charge type filter is applied.
        waitFor(() -> patients.getAdapter().getItemCount() == 2);
        assertEquals(2, patients.getAdapter().getItemCount());
        assertEquals("ID:P101", ((TextView) bound(patients, 0).itemView.findViewById(R.id.patient_id_text)).getText().toString());
        details.findViewById(R.id.charge_type_layout).performClick();
        // The charge type click shows a PopupWindow; idling lets it appear, so the application
        // shadow can return it as the latest popup.
        ShadowLooper.idleMainLooper();
        java.util.ArrayList<View> insured = new java.util.ArrayList<>();
        // findViewsWithText collects every view in the popup content whose text matches, and the
        // first match is clicked as the insured choice.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewsWithText(insured, "医保", View.FIND_VIEWS_WITH_TEXT);
        insured.get(0).performClick();
        // After the filter only one row remains, and it holds a different patient from the one
        // first in the unfiltered list.
        waitFor(() -> patients.getAdapter().getItemCount() == 1);
        assertEquals("ID:P102", ((TextView) bound(patients, 0).itemView.findViewById(R.id.patient_id_text)).getText().toString());
        details.finish();
        plan.finish();
    }
}
