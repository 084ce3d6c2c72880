/*
 * Walks from the check report list to one report's details against a stub server. The list
 * activity is started through the router, its first tab's exam list is read, the single exam row
 * is tapped, and the details activity is built from the intent that tap started. row lays the list
 * out at a fixed size and returns a bound row; texts reads one view id from every row through row;
 * waitFor advances the main looper's clock between polls. Every activity controller built is torn
 * down in the finally block before the server stops.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;

import data.store.ReportCache;
import hospital.cache.PatientCache;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** An exam tapped in the check report list opens its details, whose first page shows the server's report of the exam tapped. */
@RunWith(RobolectricTestRunner.class)
public class CheckReportDetailsFragmentTest {

    /**
     * Lays the list out at 1080 by 4000 px on every call, so a holder exists for the position
     * asked. A position outside the laid-out area has no holder, and the call then fails.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Runs the main looper with its clock moving (the list page loads again 300 ms after it shows) until done, up to 20 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void theTappedExamsReportIsShown() throws Exception {
        StubServer server = StubServer.start(0);
        List<ActivityController<?>> opened = new ArrayList<>();
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            // Clears the shared report store so reports left by earlier tests are not shown.
            ReportCache.getInstance().clear();
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setPatientId("P0001");
            patient.setVisitNo("V0001");
            PatientCache.getInstance().savePatient(patient);
            Router.build("hospitalizedpatient://CheckReportActivity?searchScope=1").go(RuntimeEnvironment.getApplication());
            // Under Robolectric the router's start is only recorded, so the intent is taken from
            // the application's shadow and the activity is built from it.
            ActivityController<CheckReportActivity> list = Robolectric.buildActivity(CheckReportActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            opened.add(list);
            Fragment tab = ((FragmentPagerAdapter) ((ViewPager) list.get().findViewById(R.id.patient_viewpager)).getAdapter()).getItem(0);
            waitFor(() -> tab.getView() != null);
            RecyclerView exams = tab.getView().findViewById(R.id.swipe_target);
            // Runs 500 ms of looper time, which is past the 300 ms delay before the list page
            // loads again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            waitFor(() -> exams.getAdapter().getItemCount() > 0);
            assertEquals(List.of("胸部CT平扫"), texts(exams, R.id.report_name_text));
            row(exams, 0).findViewById(R.id.report_layout).performClick();

            // The details intent is taken from the list activity's shadow, which recorded the
            // tap's start.
            Intent next = shadowOf(list.get()).getNextStartedActivity();
            ActivityController<CheckReportDetailsActivity> details = Robolectric.buildActivity(CheckReportDetailsActivity.class, next).setup();
            opened.add(details);
            ViewPager pages = details.get().findViewById(R.id.report_viewpager);
            waitFor(() -> pages.getAdapter() != null);
            Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);
            waitFor(() -> page.getView() != null);
            assertTrue(page instanceof CheckReportDetailsFragment);
            List<String> sections = texts(page.getView().findViewById(R.id.importent_info_recycler_view), R.id.content);
            // containsAll ignores order and extra sections. On failure, the message prints the
            // texts that were found.
            assertTrue(sections.toString(), sections.containsAll(List.of("咳嗽两周", "胸部CT平扫", "双肺纹理增粗，未见实变影。", "支气管炎表现。")));
            assertEquals("赵医生", ((TextView) page.getView().findViewById(R.id.verify_doctor_text)).getText().toString());
            assertTrue(((TextView) page.getView().findViewById(R.id.patient_info_text)).getText().toString().endsWith("ID:P0001"));
        } finally {
            // Every controller built is paused, stopped and destroyed in the order built, even
            // when an assertion failed.
            for (ActivityController<?> c : opened) c.pause().stop().destroy();
            server.stop();
        }
    }
}
