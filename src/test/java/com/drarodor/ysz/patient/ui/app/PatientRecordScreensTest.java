/*
 * Runs the patient memo and medical-record screens under Robolectric against a local StubServer
 * that is started fresh for each test. Each test first puts a patient into the shared
 * PatientCache. It then opens the screen by its route through AppHost and polls until the
 * RecyclerView's adapter holds rows. Finally it lays the list out and reads each row's text.
 * AppHost must point at the server, and the patient must be cached, before the route is opened.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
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

import hospital.cache.PatientCache;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The patient home page's memo and medical-records tiles open their lists, loaded from the server; a swiped memo is deleted. */
@RunWith(RobolectricTestRunner.class)
public class PatientRecordScreensTest {

    /**
     * Started in setUp and stopped in tearDown, so every test talks to its own server instance.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the real address is read back through baseUrl(), so no port number
        // is written into the test.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Only the id and the visit number are set, because these are all the screens under test are
     * given. The patient must be saved before openRoute, or the screen has no patient to load for.
     */
    private static void usePatient(String patientId, String visitNo) {
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId(patientId);
        patient.setVisitNo(visitNo);
        PatientCache.getInstance().savePatient(patient);
    }

    /**
     * Polls at most 400 times. Each round sleeps 50 ms of real time, which lets background
     * requests progress, and advances the main looper by 50 ms, which runs callbacks posted to it,
     * for a cap of about 20 s. On timeout it simply returns, and the assertion that follows fails
     * instead.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Robolectric makes no layout pass by itself, so view holders do not exist until measure and
     * layout run. The 4000 px height leaves room for every row these tests expect, so no holder
     * lookup returns null.
     */
    private static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void theMemoTileListsThePatientsMemos() throws Exception {
        usePatient("P0003", "V0003");
        Activity screen = AppHost.openRoute("hospitalizedpatient://MemoActivity");
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // The adapter may still be unset when the screen first appears, so it is checked for null
        // before its count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> memos = texts(list, R.id.memo_text);
        assertEquals(2, memos.size());
        assertEquals(true, memos.contains("明早复查血常规"));
    }

    @Test
    public void aSwipedMemoIsDeleted() throws Exception {
        usePatient("P0003", "V0003");
        Activity screen = AppHost.openRoute("hospitalizedpatient://MemoActivity");
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // Waits for exactly two rows, so that the drop to one after the delete can be seen.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The result is discarded; the call is made only to lay out the rows so that row 0's
        // holder exists.
        texts(list, R.id.memo_text);
        // The test treats the server's first wardMemos record as the memo shown in row 0, and
        // keeps its id to look for it after the delete.
        String first = server.records("wardMemos").get(0).get("id").getAsString();
        // The first child of the row's swipe_right layout is clicked directly, with no swipe
        // gesture.
        View delete = ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swipe_right)).getChildAt(0);
        delete.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // Checks the server's side as well: no wardMemos record with the captured id remains.
        assertEquals(false, server.records("wardMemos").stream().anyMatch(m -> first.equals(m.get("id").getAsString())));
    }

    @Test
    public void theMedicalRecordsTileListsTheVisitsRecords() throws Exception {
        // Visit number "1" is the visit whose records the server returns for P0001 here.
        usePatient("P0001", "1");
        Activity screen = AppHost.openRoute("hospitalizedpatient://MedicalRecordListActivity?visitType=IP&patientType=doctor");
        ViewPager pager = screen.findViewById(R.id.patient_viewpager);
        // Its view exists only once the pager has attached the fragment, hence the wait that
        // follows.
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitFor(() -> tab.getView() != null);
        RecyclerView list = tab.getView().findViewById(R.id.medical_record_recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is compared in order, so it checks the row order as well as the titles.
        assertEquals(List.of("入院记录", "首次病程记录", "日常病程记录"), texts(list, R.id.title_text));
    }
}
