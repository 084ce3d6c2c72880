/*
 * Opens the full-screen vital-sign page by route and checks its blood pressure section. The first
 * test copies the server's fixture files into a temp directory and replaces the vital-sign data
 * with four readings whose times are relative to today. It then counts the chart entries before
 * and after the seven-day filter is clicked. The second test opens the page through a different
 * chart type. Both tests reset the repository singleton and load the hospital settings before
 * opening the page. They also clear SystemConfigHolder in finally, because its config is
 * process-wide.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.ui.app.BloodPressureFragment;
import com.github.mikephil.charting.charts.LineChart;

import androidx.fragment.app.FragmentActivity;

import app.storage.PrefsHelper;
import hospital.cache.PatientCache;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** The full-screen signs page opens on the blood pressure section with the visit's readings; "7天" narrows it to the week's. */
@RunWith(RobolectricTestRunner.class)
public class VitalSignActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Advances the main looper's clock by 50 ms each round, so delayed posts also run.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Builds one P0001/V0001 reading as JSON, with rcdTime in epoch millis counted from today's
     * local midnight. For example, hours 1 gives 01:00 today, and -480 gives midnight twenty days
     * back. The L suffix makes the product a long.
     */
    private static String reading(String type, String value, int hours) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return "{\"patientId\": \"P0001\", \"visitNo\": \"V0001\", \"type\": \"" + type + "\", \"value\": \""
                + value + "\", \"rcdTime\": \"" + (today + hours * 3600000L) + "\"}";
    }

    @Test
    public void showsTheVisitsPressuresThenTheWeeks() throws Exception {
        // Every fixture file is copied, so the server serves its usual data apart from the one
        // file replaced below.
        Path data = Files.createTempDirectory("data");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/server/data"), "*.json")) {
            for (Path f : files) Files.copy(f, data.resolve(f.getFileName()));
        }
        // Four readings: types 5, 3 and 4 one hour after today's midnight, and a second type 3
        // reading twenty days back.
        Files.writeString(data.resolve("chartVitalSigns.json"), "[" + reading("5", "80", 1) + "," + reading("3", "132", 1)
                + "," + reading("4", "84", 1) + "," + reading("3", "150", -20 * 24) + "]");
        StubServer server = StubServer.start(0, data);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            // The repository singleton is reset, so it is built after useServer rather than reused
            // from an earlier test.
            app.evvinia.WelroLixRepository.resetInstance();
            PrefsHelper.commitString("doctorHisId", "E1001");
            // H001's settings (systemConfig.json), as the login loads them
            AppHost.loadSettings();
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setPatientId("P0001");
            patient.setVisitNo("V0001");
            // Admission forty days ago places the twenty-day-old reading inside the visit.
            patient.setAdmissionDatetime(String.valueOf(LocalDate.now().minusDays(40).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
            PatientCache.getInstance().savePatient(patient);

            Activity page = AppHost.openRoute("hospitalizedpatient://PatientVitalSignActivity?VitalSignChartType=2");
            // the blood pressure section, scrolled into sight
            page.findViewById(R.id.scroll_view).scrollTo(0, page.findViewById(R.id.blood_pressure_layout).getTop());
            // Calls the tree observer's scroll-changed dispatch directly, so listeners registered
            // on it react to the scroll. The assertion below checks that this loads the section's
            // fragment.
            ReflectionHelpers.callInstanceMethod(page.findViewById(R.id.scroll_view).getViewTreeObserver(), "dispatchOnScrollChanged");
            ShadowLooper.idleMainLooper();
            assertTrue(((FragmentActivity) page).getSupportFragmentManager().findFragmentById(R.id.blood_pressure_layout) instanceof BloodPressureFragment);
            LineChart chart = page.findViewById(R.id.blood_pressure_layout).findViewById(R.id.magic_line_chart);
            await(() -> chart.getData() != null && chart.getData().getEntryCount() >= 4);
            // All four readings appear while the whole visit is shown.
            assertEquals(4, chart.getData().getEntryCount());

            // The radio's id comes from the patient module's R, while the section views come from
            // the welrolix R.
            page.findViewById(com.drarodor.ysz.patient.R.id.vital_seven_day_radio).performClick();
            await(() -> chart.getData().getEntryCount() < 4);
            // Three remain: the reading from twenty days back falls outside the seven days.
            assertEquals(3, chart.getData().getEntryCount());
            assertEquals(View.VISIBLE, page.findViewById(R.id.blood_pressure_layout).findViewById(R.id.content_layout).getVisibility());
        } finally {
            // loadSettings filled this holder, so an empty map is put back for later tests.
            com.drarodor.framework.common.commonBean.SystemConfigHolder.getInstance().setConfigMap(new java.util.HashMap<>());
            server.stop();
        }
    }

    @Test
    public void opensFromThePainScoreAndLoadsTheSectionScrolledTo() throws Exception {
        // Started on the default data, since this test checks only which fragment loads.
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            app.evvinia.WelroLixRepository.resetInstance();
            PrefsHelper.commitString("doctorHisId", "E1001");
            AppHost.loadSettings();
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setPatientId("P0001");
            patient.setVisitNo("V0001");
            PatientCache.getInstance().savePatient(patient);

            // the pain score page names its own chart, which has no section here
            Activity page = AppHost.openRoute("hospitalizedpatient://PatientVitalSignActivity?VitalSignChartType=6");
            page.findViewById(R.id.scroll_view).scrollTo(0, page.findViewById(R.id.blood_pressure_layout).getTop());
            ReflectionHelpers.callInstanceMethod(page.findViewById(R.id.scroll_view).getViewTreeObserver(), "dispatchOnScrollChanged");
            ShadowLooper.idleMainLooper();
            // Even when opened with chart type 6, scrolling to the blood pressure section loads
            // BloodPressureFragment there.
            assertTrue(((FragmentActivity) page).getSupportFragmentManager().findFragmentById(R.id.blood_pressure_layout) instanceof BloodPressureFragment);
        } finally {
            com.drarodor.framework.common.commonBean.SystemConfigHolder.getInstance().setConfigMap(new java.util.HashMap<>());
            server.stop();
        }
    }
}
