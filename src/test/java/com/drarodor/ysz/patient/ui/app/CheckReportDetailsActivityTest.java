/*
 * Opens the check report details activity for a report bean built in each test and drives it
 * against a fresh stub server, which each test starts and stops in its own finally block. The
 * first test waits for the page adapter, then checks the page counter before and after the next
 * arrow. The other two wait the same way, tap an entry and take the image viewer activity it
 * starts. They then check the viewer's counter and the URL its web view last loaded as its next
 * arrow is pressed.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.ReportBean;

import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.tencent.smtt.sdk.WebView;

import hospital.cache.PatientCache;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * A check report's details load its pages from the server; the next arrow pages on and the counter follows.
 * Its PET entry opens the report's images from the server in the PET viewer, which pages through them;
 * its cloud entry opens the study's images in the report image viewer the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckReportDetailsActivityTest {

    @Test
    public void loadsTheReportPagesAndPagesOn() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setPatientId("P0001");
            patient.setVisitNo("V0001");
            // The patient is saved before the activity is built, so it is already in the cache
            // from the first lifecycle call.
            PatientCache.getInstance().savePatient(patient);
            ReportBean report = new ReportBean();
            report.setOrderId("E0001");
            report.setPatientId("P0001");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckReportDetailsActivity.class)
                    .putExtra("reportBean", report);
            CheckReportDetailsActivity activity = Robolectric.buildActivity(CheckReportDetailsActivity.class, intent).setup().get();
            ViewPager pager = activity.findViewById(R.id.report_viewpager);
            // Polls up to 400 times with a 50 ms real sleep, about 20 s in all. Each round idles
            // the main looper so callbacks posted by the network reply run; the looper clock
            // itself is not advanced here.
            for (int i = 0; i < 400 && pager.getAdapter() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Order E0001 yields two pages from the stub server.
            assertEquals(2, pager.getAdapter().getCount());
            TextView counter = activity.findViewById(R.id.report_page_text);
            // The counter reads current/total, with the current page counted from one.
            assertEquals("1/2", counter.getText().toString());

            activity.findViewById(R.id.next_img).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getCurrentItem counts from zero, so item 1 shows as 2/2.
            assertEquals(1, pager.getCurrentItem());
            assertEquals("2/2", counter.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void thePetEntryOpensTheReportsImages() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            // Both config values are in place before the activity is built. The finally block sets
            // an empty map so later tests do not inherit them.
            SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("if_open_exam_video", "1", "exam_report_result_type", "5")));
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setPatientId("P0001");
            PatientCache.getInstance().savePatient(patient);
            ReportBean report = new ReportBean();
            report.setOrderId("E0009");
            report.setPatientId("P0001");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckReportDetailsActivity.class)
                    .putExtra("reportBean", report);
            CheckReportDetailsActivity activity = Robolectric.buildActivity(CheckReportDetailsActivity.class, intent).setup().get();
            ViewPager pager = activity.findViewById(R.id.report_viewpager);
            for (int i = 0; i < 400 && pager.getAdapter() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            activity.findViewById(R.id.petReportLayout).performClick();
            // Returns the viewer activity the click starts, waiting at most 20000 ms.
            Activity viewer = AppHost.awaitNext(activity, 20000);
            WebView web = viewer.findViewById(R.id.wv);
            TextView page = viewer.findViewById(R.id.fast_report_page_text);
            assertEquals("1/2", page.getText().toString());
            // The inner view from getView is an Android WebView, whose Robolectric shadow records
            // the last URL loaded. Here that is the first of the two image pages for order E0009.
            assertEquals(server.baseUrl() + "pet/DCM0009-1.html", shadowOf(web.getView()).getLastLoadedUrl());
            viewer.findViewById(R.id.fast_next_img).performClick();
            // Checked right after the click with no looper idle, so the viewer changes page and
            // loads the new URL within the click itself.
            assertEquals("2/2", page.getText().toString());
            assertEquals(server.baseUrl() + "pet/DCM0009-2.html", shadowOf(web.getView()).getLastLoadedUrl());
        } finally {
            SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
            server.stop();
        }
    }

    @Test
    public void theCloudEntryOpensTheStudysImages() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setPatientId("P0001");
            PatientCache.getInstance().savePatient(patient);
            ReportBean report = new ReportBean();
            report.setOrderId("E0009");
            report.setPatientId("P0001");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckReportDetailsActivity.class)
                    .putExtra("reportBean", report);
            CheckReportDetailsActivity activity = Robolectric.buildActivity(CheckReportDetailsActivity.class, intent).setup().get();
            ViewPager pager = activity.findViewById(R.id.report_viewpager);
            AppHost.await(() -> pager.getAdapter() != null);
            activity.findViewById(R.id.cloudReportLayout).performClick(); // one study: its images open at once
            Activity viewer = AppHost.awaitNext(activity, 20000);
            TextView page = viewer.findViewById(R.id.fast_report_page_text);
            // The counter may still be empty when the viewer is taken, so the test waits until it
            // has text.
            AppHost.await(() -> page.getText().length() > 0);
            WebView web = viewer.findViewById(R.id.wv);
            // The cloud entry lands on the same two image pages as the PET entry does for order
            // E0009.
            assertEquals("1/2", page.getText().toString());
            assertEquals(server.baseUrl() + "pet/DCM0009-1.html", shadowOf(web.getView()).getLastLoadedUrl());
            viewer.findViewById(R.id.fast_next_img).performClick();
            assertEquals("2/2", page.getText().toString());
            assertEquals(server.baseUrl() + "pet/DCM0009-2.html", shadowOf(web.getView()).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }
}
