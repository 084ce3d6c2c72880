/*
 * Hosts the patient list fragment in a bare FragmentActivity with its arguments set, calls
 * onRefresh, and checks the result against a fresh stub server for each test. The tests check the
 * loaded rows, the patient home page a tapped row opens, and the notice shown when the request
 * fails. waitFor polls the main looper so that the fragment's asynchronous results can land.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.patient.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The doctor's patient list loads the hospital's inpatients from the server and lists them. */
@RunWith(RobolectricTestRunner.class)
public class MyPatientFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs up to 400 rounds of 50 ms, about 20 seconds. Each sleep gives the request time to
     * finish, and idle() runs what was posted to the main looper. On timeout it returns silently,
     * so the test fails at its next assertion.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sets PatientType to 0 and the given view type, and attaches the fragment with commitNow so
     * its view exists when this method returns.
     */
    private MyPatientFragment open(String viewType) {
        Bundle args = new Bundle();
        args.putInt("PatientType", 0);
        args.putString("PatientListViewType", viewType);
        MyPatientFragment fragment = new MyPatientFragment();
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void listsTheInpatientsFromTheServer() throws Exception {
        MyPatientFragment fragment = open("2");
        // Starts the load explicitly before the list is read.
        fragment.onRefresh();
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // Fifteen rows are expected from the stub data.
        assertEquals(15, list.getAdapter().getItemCount());
        // Lays the list out at a fixed size so that holders exist for the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The first row must show row number 1, id P0001 and its diagnosis, which ties the order
        // of the list to the server's first patient.
        assertEquals("1", ((TextView) first.findViewById(R.id.num_text)).getText().toString());
        assertEquals("P0001", ((TextView) first.findViewById(R.id.pid_text)).getText().toString());
        assertEquals("冠心病", ((TextView) first.findViewById(R.id.diagnose_text)).getText().toString());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.no_content_layout).getVisibility());
    }

    @Test
    public void aTappedPatientOpensTheirHomePage() throws Exception {
        MyPatientFragment fragment = open("2");
        fragment.onRefresh();
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The click goes to the row's patient_card_layout.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.patient_card_layout).performClick();

        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(PatientHomePageActivity.class.getName(), next.getComponent().getClassName());
        // Builds the home page from the recorded intent to check the bed label and the title,
        // which joins the name with the bed number.
        PatientHomePageActivity home = Robolectric.buildActivity(PatientHomePageActivity.class, next).setup().get();
        assertEquals("床号：1", ((TextView) home.findViewById(R.id.bed_text)).getText().toString());
        assertEquals("张伟(1床)", ((TextView) home.findViewById(R.id.this_tv_title)).getText().toString());
    }

    @Test
    public void aFailedRequestShowsTheNotice() throws Exception {
        // With the server stopped first, the request can't connect.
        server.stop();
        MyPatientFragment fragment = open("2");
        fragment.onRefresh();
        View notice = fragment.getView().findViewById(R.id.no_content_layout);
        TextView noticeText = fragment.getView().findViewById(R.id.notice_text);
        // Waits until the notice text holds anything, then checks that the list is hidden and the
        // notice shown.
        waitFor(() -> noticeText.getText().length() > 0);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.swipe_target).getVisibility());
        assertEquals("加载失败", noticeText.getText().toString());
        // Restarted so that tearDown has a running server to stop.
        server = StubServer.start(0);
    }
}
