/*
 * Runs the report and allergy screens against a per-test StubServer with patient P0001 and visit
 * V0001 cached. Most tests open a screen by route and take the list from the first pager page. The
 * shared helpers waitFor and names drive the main looper and lay the list out so each row's name
 * can be read. One test follows a row click into the details activity and checks what it loads
 * there.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;

import data.store.ReportCache;
import hospital.cache.PatientCache;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The patient home page's report and allergy tiles open their screens, which load the patient's records from the server. */
@RunWith(RobolectricTestRunner.class)
public class PatientReportScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // ReportCache is a process-wide singleton, so it is emptied here; otherwise reports left
        // by an earlier test could satisfy this test's waits.
        ReportCache.getInstance().clear();
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        patient.setVisitNo("V0001");
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Up to 400 rounds of a 50 ms sleep plus 50 ms of main-looper time, about 20 s in all. On
     * timeout it returns quietly.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /**
     * Measures and lays out the list at 1080×1920 so that every row has a holder, then returns the
     * text of the nameId view in each row, in adapter order.
     */
    private static List<String> names(RecyclerView list, int nameId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(nameId)).getText().toString());
        }
        return out;
    }

    /** The issued-reports tab (the pager's first page) of a report screen. */
    private static RecyclerView firstTabList(Activity screen) throws InterruptedException {
        ViewPager pager = screen.findViewById(R.id.patient_viewpager);
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitFor(() -> tab.getView() != null);
        RecyclerView list = tab.getView().findViewById(R.id.swipe_target);
        // Returns once the list has rows, though they are not yet laid out; names does that.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void theCheckReportTileListsTheIssuedExams() throws Exception {
        // searchScope=1 is passed unchanged in the route's query string, the same way in every
        // report test here.
        Activity screen = AppHost.openRoute("hospitalizedpatient://CheckReportActivity?searchScope=1");
        assertTrue(screen instanceof CheckReportActivity);
        assertEquals(List.of("胸部CT平扫"), names(firstTabList(screen), R.id.report_name_text));
    }

    @Test
    public void thePathologyTileListsThePathologyReports() throws Exception {
        Activity screen = AppHost.openRoute("hospitalizedpatient://PathologyReportActivity?searchScope=1");
        assertEquals(List.of("胃黏膜活检病理"), names(firstTabList(screen), R.id.report_name_text));
    }

    @Test
    public void theTestReportTileListsTheIssuedLabReports() throws Exception {
        Activity screen = AppHost.openRoute("hospitalizedpatient://TestReportActivity?searchScope=1");
        assertTrue(screen instanceof TestReportActivity);
        // Only the count is checked here; the row contents are covered by the next test.
        assertEquals(2, firstTabList(screen).getAdapter().getItemCount());
    }

    @Test
    public void aTestReportRowOpensTheReportsItems() throws Exception {
        Activity screen = AppHost.openRoute("hospitalizedpatient://TestReportActivity?searchScope=1");
        RecyclerView list = firstTabList(screen);
        // The row is found by its name rather than an assumed position. Its index is then used
        // both to click the row and to check the page counter.
        int row = names(list, R.id.report_name_text).indexOf("血常规");
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.report_layout).performClick();
        // Waits up to 20000 for the activity that the click starts on top of screen.
        Activity details = AppHost.awaitNext(screen, 20000);
        assertTrue(details instanceof NormalTestReportDetailsActivity);
        RecyclerView items = details.findViewById(R.id.recycler_view);
        waitFor(() -> items.getAdapter().getItemCount() > 0);
        assertEquals(List.of("白细胞计数", "血红蛋白", "血小板计数"), names(items, R.id.title_text));
        assertEquals("标本轻度溶血", ((TextView) details.findViewById(R.id.memo_text)).getText().toString());
        // The counter shows the clicked report's 1-based place among the two reports; for example,
        // row 1 gives "2/2".
        assertEquals((row + 1) + "/2", ((TextView) details.findViewById(R.id.report_page_text)).getText().toString());
    }

    @Test
    public void theAllergyTileListsTheAllergies() throws Exception {
        Activity screen = AppHost.openRoute("hospitalizedpatient://AllergyActivity");
        RecyclerView list = screen.findViewById(R.id.allergy_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Two allergies are expected for P0001.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
