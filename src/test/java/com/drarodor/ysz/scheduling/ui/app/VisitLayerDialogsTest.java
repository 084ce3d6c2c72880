/*
 * Robolectric tests that open each per-visit dialog fragment through the router against a local
 * stub server, then check the header title and the number of rows it shows. setUp starts the
 * server, points the app host at its base URL, resets the scheduling repository singleton and
 * caches a patient with id P0001. open builds a fresh host activity for each dialog, adds the
 * visit number and type to the arguments, shows the fragment and drains the main looper. Each test
 * then polls, with waitVisible or an item-count loop, so its assertions run only once the content
 * has arrived or the polling limit is reached; tearDown destroys every host before stopping the
 * server.
 */
package com.drarodor.ysz.scheduling.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.example.calendarnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.router.RouterInitializer;
import app.router.RouterNavigator;
import hospital.cache.PatientCache;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/** The layers a visit of the visit history opens: complaints, diagnoses, reports and ward transfers of that visit. */
@RunWith(RobolectricTestRunner.class)
public class VisitLayerDialogsTest {

    /**
     * Started fresh for each test with port argument 0; its baseUrl is what the app host is
     * pointed at in setUp, so the server has to be running before useServer is called.
     */
    private StubServer server;
    /**
     * Every activity controller created by open is kept here so tearDown can destroy all of them;
     * a test that opens two dialogs leaves two entries.
     */
    private final List<ActivityController<FragmentActivity>> hosts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Resetting the repository singleton keeps each test from reusing the instance built
        // during an earlier test.
        SchedulingRepository.resetInstance();
        // The cached patient id P0001 is the same id the outpatient record test passes in its
        // bundle.
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        // Every host opened during the test is destroyed first, and only then is the server
        // stopped.
        hosts.forEach(ActivityController::destroy);
        server.stop();
    }

    /**
     * Shorthand for dialogs that need no extra arguments; the visit keys are still added by the
     * two-argument overload.
     */
    private DialogFragment open(String route) {
        return open(route, new Bundle());
    }

    private DialogFragment open(String route, Bundle bundle) {
        // The router is initialised on every open, before the route string is resolved into a
        // fragment.
        RouterInitializer.initRouter();
        // Each dialog gets its own freshly set-up host activity, recorded in hosts so it is
        // destroyed in tearDown.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        hosts.add(controller);
        FragmentActivity host = controller.get();
        // The visit keys are written into the caller's bundle, so they overwrite any keys of the
        // same name; every dialog here sees visit V0001 of type OP.
        bundle.putString("visitNo", "V0001");
        bundle.putString("visitType", "OP");
        // The route resolves to a fragment that carries the bundle; the cast fails at once if the
        // route names a fragment that is not a DialogFragment.
        DialogFragment dialog = (DialogFragment) RouterNavigator.createFragmentObjectWithBundle(route, bundle, host);
        // The route string doubles as the fragment manager tag.
        dialog.show(host.getSupportFragmentManager(), route);
        // Show is committed asynchronously, so the looper is drained here to give the caller a
        // fragment whose getView is not null.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Polls up to 400 times at 50 ms, about 20 seconds, draining the main looper each round so
     * posted UI updates apply; on timeout it returns silently and the following assertions fail
     * instead.
     */
    private static void waitVisible(View view) throws InterruptedException {
        for (int i = 0; i < 400 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void complaintsOfTheVisit() throws Exception {
        DialogFragment dialog = open("scheduling://ComplainFragment");
        // content_layout turning visible is taken as the loaded state; the title and list are read
        // only after it.
        waitVisible(dialog.getView().findViewById(R.id.content_layout));
        assertEquals("主诉信息", ((TextView) dialog.getView().findViewById(R.id.pop_header_title)).getText().toString());
        RecyclerView list = dialog.getView().findViewById(R.id.swipe_target);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void diagnosesOfTheVisitByDay() throws Exception {
        DialogFragment dialog = open("scheduling://DiagnosticInformationFragment");
        waitVisible(dialog.getView().findViewById(R.id.content_layout));
        RecyclerView list = dialog.getView().findViewById(R.id.swipe_target);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void examAndPathologyReportsOfTheVisit() throws Exception {
        // The first open passes no report class, and the header shows the exam reports title with
        // two rows.
        DialogFragment exams = open("scheduling://ClinicCheckReportDialogFragment");
        waitVisible(exams.getView().findViewById(R.id.content_layout));
        assertEquals("检查报告", ((TextView) exams.getView().findViewById(R.id.pop_header_title)).getText().toString());
        assertEquals(2, ((RecyclerView) exams.getView().findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        // The exam dialog is dismissed before the same route is opened a second time.
        exams.dismiss();

        Bundle bundle = new Bundle();
        // The key is used exactly as spelled here; with value F the same route shows the pathology
        // header and one report.
        bundle.putString("reprotClass", "F");
        // This second open builds another host activity, so hosts holds two controllers for
        // tearDown.
        DialogFragment pathology = open("scheduling://ClinicCheckReportDialogFragment", bundle);
        waitVisible(pathology.getView().findViewById(R.id.content_layout));
        assertEquals("病理报告", ((TextView) pathology.getView().findViewById(R.id.pop_header_title)).getText().toString());
        assertEquals(1, ((RecyclerView) pathology.getView().findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }

    @Test
    public void wardTransfersOfTheVisit() throws Exception {
        DialogFragment dialog = open("scheduling://PatTransferRecordDialogFragment");
        // This dialog's list is mRecyclerView rather than swipe_target, and it is polled on its
        // item count instead of on content_layout visibility.
        RecyclerView list = dialog.getView().findViewById(R.id.mRecyclerView);
        // If the list stays empty for all 400 rounds the loop ends and the count assertion below
        // fails.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void operationsOfTheVisit() throws Exception {
        DialogFragment dialog = open("scheduling://OperationFragment");
        waitVisible(dialog.getView().findViewById(R.id.content_layout));
        assertEquals("手术信息", ((TextView) dialog.getView().findViewById(R.id.pop_header_title)).getText().toString());
        RecyclerView list = dialog.getView().findViewById(R.id.swipe_target);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void performedAndStoppedAdvicesOfAnOutpatientVisit() throws Exception {
        Bundle bundle = new Bundle();
        // The advice type value is passed into the fragment unchanged; the test expects three rows
        // for it.
        bundle.putInt("doctorAdviceType", 249);
        DialogFragment dialog = open("scheduling://DocAdviceFragment", bundle);
        waitVisible(dialog.getView().findViewById(R.id.content_layout));
        RecyclerView list = dialog.getView().findViewById(R.id.swipe_target);
        assertEquals(View.VISIBLE, list.getVisibility());
        // the day's title row and its two advices; the newly committed one is not asked for
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void outpatientRecordOfTheVisit() throws Exception {
        Bundle bundle = new Bundle();
        // Same id as the patient cached in setUp.
        bundle.putString("patientId", "P0001");
        DialogFragment dialog = open("scheduling://MedicalRecordFragment", bundle);
        waitVisible(dialog.getView().findViewById(R.id.content_layout));
        // A pager with a single page means one outpatient record for this visit.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) dialog.getView().findViewById(R.id.mr_viewpager)).getAdapter().getCount());
        // Drains the looper once more before reading the text fields that sit inside the pager's
        // page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("胸闷、胸痛3天", ((TextView) dialog.getView().findViewById(R.id.txt_chief_complaint)).getText().toString());
        assertEquals("心内科", ((TextView) dialog.getView().findViewById(R.id.txt_deptname)).getText().toString());
    }

    @Test
    public void medicalRecordDocumentsOfTheVisitOpenTheTappedOne() throws Exception {
        DialogFragment dialog = open("scheduling://ClinicMedicalRecordInstrumentsFragment");
        RecyclerView list = dialog.getView().findViewById(R.id.swipe_target);
        // Polled on the item count, since this dialog is not checked through content_layout.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out the list by hand at 1080 by 2000 makes it create a view holder
        // for position 0; without layout findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        // The click goes to info_layout inside the first row rather than to the row itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.info_layout).performClick();
        // The started intent is read from the shadow of the dialog's host activity, and it carries
        // the tapped document's docId.
        Intent next = shadowOf(dialog.requireActivity()).getNextStartedActivity();
        assertEquals("com.drarodor.ysz.patient.ui.app.MedicalRecordDetailActivity", next.getComponent().getClassName());
        assertEquals("MR201", next.getStringExtra("docId"));
    }
}
