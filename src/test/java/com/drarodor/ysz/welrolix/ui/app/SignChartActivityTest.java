/*
 * Tests the vital-signs and charts page, whose sections are shown according to the hospital
 * settings and whose section fragments are made only when scrolled into view. Most tests build a
 * stub server from the bundled data files with chosen record files replaced, open the page for
 * patient P0001 through open, and then poll until the section's chart, table or list is filled.
 * open keeps the activity controller in a static field, so a test can pause, stop and destroy the
 * page. The settings loaded into SystemConfigHolder are cleared after each test. One test holds
 * RxJava io work on a TestScheduler to check that a closed page ignores answers that arrive late.
 */
package com.drarodor.ysz.welrolix.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.welrolix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.router.RouterInitializer;
import app.router.RouterNavigator;

/** "体征及图表": the chart sections shown follow the hospital's integration type (H001's names them all). */
@RunWith(RobolectricTestRunner.class)
public class SignChartActivityTest {

    @Test
    public void showsTheSectionsOfTheIntegrationType() throws Exception {
        // This test starts its own server and undoes what it set in finally, because the class has
        // no setUp.
        stubserver.StubServer server = stubserver.StubServer.start(0);
        try {
            BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
            // Selects hospital H001 and sends its requests to the stub server before the router
            // and settings are loaded.
            com.drarodor.app.AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            RouterInitializer.initRouter();
            // H001's integration type (systemConfig.json) names every section
            com.drarodor.app.AppHost.loadSettings();
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            // Routing by the welroLix scheme URL must resolve to SignChartActivity.
            RouterNavigator.navigateWithBundleReversed("welroLix://SignChartActivity", new Bundle(), home);
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SignChartActivity.class.getName(), opened.getComponent().getClassName());

            SignChartActivity activity = Robolectric.buildActivity(SignChartActivity.class, opened).setup().get();
            // The six section layouts; each one must be visible when the settings name them all.
            int[] ids = {R.id.kangshengsu_layout, R.id.inout_layout, R.id.blood_pressure_layout,
                    R.id.blood_sugar_layout, R.id.pain_score_layout, R.id.latest_test_layout};
            for (int id : ids) {
                assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
            }
        } finally {
            // Clears the loaded settings even when an assertion fails, so later tests start
            // without them.
            com.drarodor.framework.common.commonBean.SystemConfigHolder.getInstance().setConfigMap(new java.util.HashMap<>());
            server.stop();
        }
    }
    /**
     * Polls up to 400 times; each pass sleeps 50 ms of real time and moves the main looper clock
     * 50 ms forward, so delayed posts fall due, for example a 100 ms delay after two passes. It
     * does not fail by itself on timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // the antibiotics reach their list 100 ms after the answer
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** The last page opened, to close it as the app does. */
    private static org.robolectric.android.controller.ActivityController<SignChartActivity> opened;

    /** The page for patient P0001 (visit V0001) with H001's settings (systemConfig.json), scrolled to the section. */
    private static SignChartActivity open(stubserver.StubServer server, int section) throws InterruptedException {
        // The whole host setup is repeated on each call, so every test opens the page against its
        // own server.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        com.drarodor.app.AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Reset so the repository is made for this server and not for one from an earlier test.
        app.evvinia.WelroLixRepository.resetInstance();
        RouterInitializer.initRouter();
        com.drarodor.app.AppHost.loadSettings();
        // Stored before the page is built, so the doctor id is already in place when the page
        // starts.
        app.storage.PrefsHelper.putString("doctorHisId", "E1001");
        com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient patient =
                new com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient();
        patient.setPatientId("P0001");
        patient.setVisitNo("V0001");
        // The page is built with no intent, so the patient and visit must be cached before it
        // starts.
        hospital.cache.PatientCache.getInstance().savePatient(patient);
        // The controller is kept in the static field so a test can later take the page through
        // pause, stop and destroy.
        SignChartActivity activity = (opened = Robolectric.buildActivity(SignChartActivity.class)).setup().get();
        // a section's fragment is made once it scrolls into sight
        View scroll = activity.findViewById(R.id.scroll_view);
        // Scrolls so the chosen section's top lines up with the top of the scroll view.
        scroll.scrollTo(0, activity.findViewById(section).getTop());
        // The hidden dispatchOnScrollChanged is called through reflection so the scroll-changed
        // listeners run now and create the section's fragment.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        // Idling the main looper lets the fragment's creation settle before the page is returned.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Runs after every test, including those whose own finally blocks leave the settings in place.
     */
    @org.junit.After
    public void tearDown() {
        // the settings loaded are not left to the tests that follow
        com.drarodor.framework.common.commonBean.SystemConfigHolder.getInstance().setConfigMap(new java.util.HashMap<>());
    }

    /** A stub server whose records of one kind are the given ones (the sections ask for recent days). */
    private static stubserver.StubServer serverWith(String... kindsAndRecords) throws java.io.IOException {
        // A fresh temporary directory for each call, so files written here never touch the bundled
        // data.
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("data");
        // The source directory comes from the stubserver.data system property and falls back to
        // stubs/server/data.
        java.nio.file.Path given = java.nio.file.Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
        try (java.nio.file.DirectoryStream<java.nio.file.Path> files = java.nio.file.Files.newDirectoryStream(given, "*.json")) {
            // Every bundled json file is copied first, so record kinds that are not overridden
            // keep their usual content.
            for (java.nio.file.Path f : files) java.nio.file.Files.copy(f, data.resolve(f.getFileName()));
        }
        // Arguments are read in pairs, a kind and then its records, so their count must be even;
        // each pair replaces one file, for example chartVitalSigns becomes chartVitalSigns.json.
        for (int i = 0; i < kindsAndRecords.length; i += 2) {
            java.nio.file.Files.writeString(data.resolve(kindsAndRecords[i] + ".json"), kindsAndRecords[i + 1]);
        }
        // The server is started on the temporary directory in place of the default one.
        return stubserver.StubServer.start(0, data);
    }

    @Test
    public void theBloodSugarSectionChartsThePatientsReadings() throws Exception {
        // the chart shows the last seven days: the server's readings are of this morning and yesterday
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The readings fall at 01:00 today (today plus 3,600,000 ms) and 14:00 yesterday (today
        // minus 36,000,000 ms, ten hours); the third belongs to patient P0002.
        stubserver.StubServer server = serverWith("chartVitalSigns", "["
                + "{\"patientId\": \"P0001\", \"visitNo\": \"V0001\", \"type\": \"8\", \"value\": \"6.2\", \"rcdTime\": \"" + (today + 3600000) + "\"},"
                + "{\"patientId\": \"P0001\", \"visitNo\": \"V0001\", \"type\": \"8\", \"value\": \"9.8\", \"rcdTime\": \"" + (today - 36000000) + "\"},"
                + "{\"patientId\": \"P0002\", \"visitNo\": \"V0002\", \"type\": \"8\", \"value\": \"5.1\", \"rcdTime\": \"" + today + "\"}]");
        try {
            SignChartActivity activity = open(server, R.id.blood_sugar_layout);
            // The scroll done in open must have created the blood sugar fragment inside that
            // layout.
            org.junit.Assert.assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.blood_sugar_layout) instanceof BloodSugarFragment);
            View section = activity.findViewById(R.id.blood_sugar_layout);
            com.github.mikephil.charting.charts.LineChart chart = section.findViewById(R.id.magic_line_chart);
            // The chart has no data until the answer has been applied.
            waitFor(() -> chart.getData() != null);
            assertEquals(View.VISIBLE, section.findViewById(R.id.content_layout).getVisibility());
            // Only P0001's two readings are charted; the P0002 reading is left out.
            assertEquals(2, chart.getData().getEntryCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theLatestTestSectionListsTheResultsTheDoctorFollows() throws Exception {
        stubserver.StubServer server = stubserver.StubServer.start(0);
        try {
            SignChartActivity activity = open(server, R.id.latest_test_layout);
            org.junit.Assert.assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.latest_test_layout) instanceof LatestTestFragment);
            View section = activity.findViewById(R.id.latest_test_layout);
            androidx.recyclerview.widget.RecyclerView list = section.findViewById(R.id.recycler_view);
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            assertEquals(2, list.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theInoutSectionTabulatesTheShiftsOfRecentDays() throws Exception {
        // Dates in ISO yyyy-MM-dd form, the form used by the records' date field.
        String today = java.time.LocalDate.now().toString();
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        // Three records, one for each day and shift: yesterday's day shift (intake I1),
        // yesterday's night shift (output O1) and today's day shift (intake I1), which gives the
        // three rows checked below.
        stubserver.StubServer server = serverWith("inoutRecords", "["
                + "{\"patientId\": \"P0001\", \"visitNo\": \"V0001\", \"date\": \"" + yesterday + "\", \"dateTitle\": \"白班\", \"code\": \"I1\", \"name\": \"静脉输液\", \"direction\": \"in\", \"value\": \"1500\"},"
                + "{\"patientId\": \"P0001\", \"visitNo\": \"V0001\", \"date\": \"" + yesterday + "\", \"dateTitle\": \"夜班\", \"code\": \"O1\", \"name\": \"尿量\", \"direction\": \"out\", \"value\": \"1200\"},"
                + "{\"patientId\": \"P0001\", \"visitNo\": \"V0001\", \"date\": \"" + today + "\", \"dateTitle\": \"白班\", \"code\": \"I1\", \"name\": \"静脉输液\", \"direction\": \"in\", \"value\": \"1000\"}]");
        try {
            SignChartActivity activity = open(server, R.id.inout_layout);
            org.junit.Assert.assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.inout_layout) instanceof InOutFragment);
            View section = activity.findViewById(R.id.inout_layout);
            com.bin.david.form.core.SmartTable table = section.findViewById(R.id.smart_table);
            // The table has no data until the records have been tabulated.
            waitFor(() -> table.getTableData() != null);
            // one row a day and shift; the item columns follow the five fixed ones
            assertEquals(3, table.getTableData().getT().size());
            // Seven columns are the five fixed ones plus one for each of the two item codes, I1
            // and O1.
            assertEquals(7, table.getTableData().getColumns().size());
        } finally {
            server.stop();
        }
    }
    /** A reading of one sign of patient P0001 (visit V0001), the given hours after today's start. */
    private static String reading(String type, String value, int hours) {
        // The same start-of-day base the tests use.
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Hours are multiplied as a long, so -10 gives today minus 36,000,000 ms, which is 14:00
        // yesterday, and large offsets cannot overflow an int.
        return "{\"patientId\": \"P0001\", \"visitNo\": \"V0001\", \"type\": \"" + type + "\", \"value\": \""
                + value + "\", \"rcdTime\": \"" + (today + hours * 3600000L) + "\"}";
    }

    /** The section's fragment is the given one and its chart holds the given number of readings. */
    private static com.github.mikephil.charting.charts.LineChart chartOf(SignChartActivity activity, int layout,
            Class<?> fragment, int readings) throws InterruptedException {
        // Fails at once if the scroll did not create the expected fragment class in the layout.
        org.junit.Assert.assertTrue(fragment.isInstance(activity.getSupportFragmentManager().findFragmentById(layout)));
        View section = activity.findViewById(layout);
        com.github.mikephil.charting.charts.LineChart chart = section.findViewById(R.id.magic_line_chart);
        // Waits for at least the expected count, not just for any data, and the exact count is
        // asserted afterwards.
        waitFor(() -> chart.getData() != null && chart.getData().getEntryCount() >= readings);
        assertEquals(View.VISIBLE, section.findViewById(R.id.content_layout).getVisibility());
        assertEquals(readings, chart.getData().getEntryCount());
        // Returned so a caller can check more of the chart.
        return chart;
    }

    @Test
    public void theBloodPressureSectionChartsHeartRateAndPressures() throws Exception {
        // Four readings of three types, three at 01:00 today and one at 14:00 yesterday; all four
        // are expected on the chart.
        stubserver.StubServer server = serverWith("chartVitalSigns", "[" + reading("5", "80", 1) + ","
                + reading("3", "132", 1) + "," + reading("4", "84", 1) + "," + reading("3", "128", -10) + "]");
        try {
            chartOf(open(server, R.id.blood_pressure_layout), R.id.blood_pressure_layout, BloodPressureFragment.class, 4);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPageClosedBeforeItsReadingsArriveIsNotDrawnByThem() throws Exception {
        stubserver.StubServer server = serverWith("chartVitalSigns", "[" + reading("5", "80", 1) + "," + reading("3", "132", 1) + "]");
        // Holds io work until triggerActions is called.
        io.reactivex.schedulers.TestScheduler held = new io.reactivex.schedulers.TestScheduler();
        try {
            // once the page is built, its requests wait until it is closed
            opened = null;
            // The handler is applied each time the io scheduler is requested, so work scheduled
            // after open sets the controller goes to the held scheduler.
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> opened == null ? s : held);
            SignChartActivity activity = open(server, R.id.blood_pressure_layout);
            org.junit.Assert.assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.blood_pressure_layout) instanceof BloodPressureFragment);
            com.github.mikephil.charting.charts.LineChart chart = activity.findViewById(R.id.blood_pressure_layout).findViewById(R.id.magic_line_chart);
            // Takes the page through its whole lifecycle before any held request has run.
            opened.pause().stop().destroy();
            // Runs the held requests now, after the page is gone.
            held.triggerActions();
            // Gives any delayed main-thread work one second of looper time to arrive.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // The chart stayed empty, so the late answer was not drawn.
            org.junit.Assert.assertNull(chart.getData());
        } finally {
            // Removes the handler so later tests use the normal io scheduler.
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
            server.stop();
        }
    }

    @Test
    public void thePainScoreSectionChartsThePainScores() throws Exception {
        // Two readings of type 51, at 01:00 today and 14:00 yesterday, plus one of another type;
        // the pain chart is expected to hold two.
        stubserver.StubServer server = serverWith("chartVitalSigns", "[" + reading("51", "3", 1) + ","
                + reading("51", "5", -10) + "," + reading("3", "132", 1) + "]");
        try {
            chartOf(open(server, R.id.pain_score_layout), R.id.pain_score_layout, PainScoreFragment.class, 2);
        } finally {
            server.stop();
        }
    }

    @Test
    public void theAntibioticSectionChartsTemperatureAndListsTheAntibioticsGiven() throws Exception {
        // Today's start, the base for the antibiotic's start and end times.
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Three readings, two of type 1 and one of type 2, all expected on the chart, and one
        // antibiotic running from yesterday's start (minus 86,400,000 ms, one day) to 02:00 today
        // (plus 7,200,000 ms).
        stubserver.StubServer server = serverWith("chartVitalSigns", "[" + reading("1", "38.5", 1) + ","
                + reading("1", "37.2", -10) + "," + reading("2", "12.1", 1) + "]",
                "antibioticsUsed", "[{\"patientId\": \"P0001\", \"visitNo\": \"V0001\", \"name\": \"头孢呋辛\", \"code\": \"A01\","
                + " \"startTime\": \"" + (today - 86400000L) + "\", \"endTime\": \"" + (today + 7200000L) + "\", \"days\": \"2\"}]");
        try {
            SignChartActivity activity = open(server, R.id.kangshengsu_layout);
            chartOf(activity, R.id.kangshengsu_layout, KangshengsuFragment.class, 3);
            androidx.recyclerview.widget.RecyclerView used = activity.findViewById(R.id.kangshengsu_layout).findViewById(R.id.uesed_time_recycler_view);
            // Polled separately, since this list fills apart from the chart.
            waitFor(() -> used.getAdapter().getItemCount() == 1);
            assertEquals(1, used.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theBloodSugarSectionListsTheGlucoseLoweringDrugsGiven() throws Exception {
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The shared start, end and days fields, which also close each drug object: from one day
        // before today's start to 02:00 today, over 2 days.
        String given = "\"startTime\": \"" + (today - 86400000L) + "\", \"endTime\": \"" + (today + 7200000L) + "\", \"days\": \"2\"}";
        // One reading for the chart and two drug records that differ only in remarkKind, name and
        // code.
        stubserver.StubServer server = serverWith("chartVitalSigns", "[" + reading("8", "6.2", 1) + "]", "chartDrugsUsed", "["
                + "{\"patientId\": \"P0001\", \"visitNo\": \"V0001\", \"remarkKind\": \"hypoglycemic\", \"name\": \"二甲双胍\", \"code\": \"H01\", " + given + ","
                + "{\"patientId\": \"P0001\", \"visitNo\": \"V0001\", \"remarkKind\": \"setdown\", \"name\": \"硝苯地平\", \"code\": \"D01\", " + given + "]");
        try {
            SignChartActivity activity = open(server, R.id.blood_sugar_layout);
            chartOf(activity, R.id.blood_sugar_layout, BloodSugarFragment.class, 1);
            androidx.recyclerview.widget.RecyclerView used = activity.findViewById(R.id.blood_sugar_layout).findViewById(R.id.uesed_time_recycler_view);
            // Only one of the two drug records is expected in the list.
            waitFor(() -> used.getAdapter().getItemCount() == 1);
            assertEquals(1, used.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }
}
