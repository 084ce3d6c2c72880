/*
 * Checks the path from a package's running-plan list to a patient's plan details, and from there
 * to that plan's abnormal tasks, using a stub server and the same setup as the follow-up home
 * tests. Lists fill asynchronously, so each test polls with waitFor and then measures and lays out
 * the list at 1080 by 1920 so that real view holders exist to click. Each started screen is read
 * from the shadow application's recorded intents and then built from that intent.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.tfuManager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import app.syralin.api.TfumRepository;
import stubserver.StubServer;

/**
 * A patient row of a package's running plans opens that patient's plan details; from there the
 * plan's abnormal (overdue) tasks, where a confirmed one is completed.
 */
@RunWith(RobolectricTestRunner.class)
public class TfumPatientDetailsActivityTest {

    /**
     * A fresh stub server for each test, stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // Reset after the base URL changes, so the repository is made for this test's server.
        TfumRepository.resetInstance();
        PrefsHelper.putString("doctorHisId", "E2001");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * At most 400 passes of 50 ms, idling the main looper on each pass; it never fails by itself
     * on timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void patientRowOpensThePlanDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientParentActivity.class);
        // The package id the running-plan list asks for; P01 yields two rows.
        intent.putExtra("packageId", "P01");
        PatientParentActivity parent = Robolectric.buildActivity(PatientParentActivity.class, intent).setup().get();
        ViewPager pager = parent.findViewById(R.id.treatmentViewPager);
        // The first pager page holds the running plans, and its fragment view is reached through
        // the pager adapter.
        RecyclerView running = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.swipe_target);
        waitFor(() -> running.getAdapter().getItemCount() == 2);
        // An exact measure and layout are needed because findViewHolderForAdapterPosition only
        // returns holders that were laid out; without them the click below would have no holder to
        // act on.
        running.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        running.layout(0, 0, 1080, 1920);
        running.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TfumPatientDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The first row passes plan PL01 on to the details screen.
        assertEquals("PL01", opened.getStringExtra("planId"));

        TfumPatientDetailsActivity details = Robolectric.buildActivity(TfumPatientDetailsActivity.class, opened).setup().get();
        TextView name = details.findViewById(R.id.planNameTextView);
        View questions = details.findViewById(R.id.tfuQuestionLayout);
        // The question section turning visible is the sign that the plan details have loaded.
        waitFor(() -> questions.getVisibility() == View.VISIBLE);
        assertEquals("冠心病PCI术后随访", name.getText().toString());
        // The patient id field shows C0001 for this plan.
        assertEquals("C0001", ((TextView) details.findViewById(R.id.patientIdTextView)).getText().toString());
        RecyclerView questionList = details.findViewById(R.id.tfuQuestionRecyclerView);
        // The plan carries exactly one follow-up question.
        assertEquals(1, questionList.getAdapter().getItemCount());
        details.finish();
        parent.finish();
    }

    @Test
    public void abnormalTasksOpenFromTheDetailsAndACompletedOneLeaves() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TfumPatientDetailsActivity.class);
        // The details screen is opened directly with the plan id, skipping the package list.
        intent.putExtra("planId", "PL01");
        TfumPatientDetailsActivity details = Robolectric.buildActivity(TfumPatientDetailsActivity.class, intent).setup().get();
        View questions = details.findViewById(R.id.tfuQuestionLayout);
        waitFor(() -> questions.getVisibility() == View.VISIBLE);
        // Clicking the abnormal-plan layout is expected to start the task list for the same plan.
        details.findViewById(R.id.unusualPlanLayout).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TfumUnusualPlanActivity.class.getName(), opened.getComponent().getClassName());

        TfumUnusualPlanActivity unusual = Robolectric.buildActivity(TfumUnusualPlanActivity.class, opened).setup().get();
        RecyclerView tasks = unusual.findViewById(R.id.swipe_target);
        waitFor(() -> tasks.getAdapter().getItemCount() == 3);
        assertEquals(3, tasks.getAdapter().getItemCount());
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tasks.layout(0, 0, 1080, 1920);
        // Clicking the first task raises a confirmation dialog, which the next step reaches as the
        // latest dialog shown.
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button is pressed, the completed task drops out once the server
        // answers, so the list goes from 3 to 2.
        waitFor(() -> tasks.getAdapter().getItemCount() == 2);
        assertEquals(2, tasks.getAdapter().getItemCount());
        unusual.finish();
        details.finish();
    }
}
