/*
 * Two tests of the tour history screen against a stub server, both seeding tours through the input
 * model, which blocks until the server answers. The first opens the screen with patient and visit
 * extras and expects a single record holding both seeded items. The second opens it with no
 * patient, as a hospital-wide nurse, and loads the patient from a scan. It then deletes the
 * patient's only tour through the row's delete button and checks that the screen's list and the
 * server's records are both empty. Waits are inline polling loops that idle the main looper.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.history;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.arms.base.App;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tour the nurse records for a patient shows in that patient's tour history of the day, as one record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuaneNiaHistoryActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aRecordedTourShowsInThePatientsHistory() throws InterruptedException {
        long now = System.currentTimeMillis();
        QuaneNiaInputModel input = new QuaneNiaInputModel(
                ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager());
        // blockingFirst makes the save finish before the screen opens, so the first history load
        // already finds both items.
        Result saved = input.submitRoundItems(Arrays.asList(item("T01", "神志", "清醒", now),
                item("T02", "输液", "通畅", now)), false).blockingFirst();
        assertTrue(saved.isSuccessful());

        // The patient comes from these two extras; the second test instead leaves them out and
        // uses a scan.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuaneNiaHistoryActivity.class)
                .putExtra("patientId", "P0001").putExtra("visitId", "1");
        QuaneNiaHistoryActivity activity = Robolectric.buildActivity(QuaneNiaHistoryActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 20000;
        // Polls for up to 20 s in 50 ms steps until the first history answer fills the list.
        while (activity.historyList.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.historyList.size());
        // Two items with the same time point come back as one record holding both, not as two
        // records.
        assertEquals(2, activity.historyList.get(0).getNursingPartalData().size());
        assertEquals("护士甲", activity.historyList.get(0).getNurseName());
    }

    /** Hospital-wide nurse (as login keeps it): a scanned wristband loads the patient with the day's tours; one is deleted by its swipe menu. */
    @Test
    public void aScannedPatientsTourIsDeletedFromTheList() throws InterruptedException {
        // The key joins a fixed prefix with the herenId stored in setup, so it has to change if
        // that id changes.
        PrefsHelper.putInt("selectedAllWardE1001H001", 1);
        QuaneNiaInputModel input = new QuaneNiaInputModel(
                ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager());
        assertTrue(input.submitRoundItems(Arrays.asList(item("T01", "神志", "清醒", System.currentTimeMillis())), false)
                .blockingFirst().isSuccessful());

        // No patient extras are given here; the screen learns the patient only from the scan that
        // follows.
        QuaneNiaHistoryActivity activity = Robolectric.buildActivity(QuaneNiaHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuaneNiaHistoryActivity.class)).setup().get();
        // The scan carries P0001 and visit 1, the same values the seeded item uses.
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        long end = System.currentTimeMillis() + 20000;
        while (activity.historyList.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.historyList.size());

        // Skipping the header views gives the first data row, whose first child's first child is
        // the delete button.
        ViewGroup row = (ViewGroup) activity.mListView.getAdapter().getView(activity.mListView.getHeaderViewsCount(), null, activity.mListView);
        ((ViewGroup) row.getChildAt(0)).getChildAt(0).performClick();
        end = System.currentTimeMillis() + 20000;
        // Polls until the delete answer empties the list, again for up to 20 s.
        while (!activity.historyList.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.historyList.isEmpty());
        // The only seeded tour was deleted, so the server's patrol store has to be empty as well.
        assertTrue(server.records("patrols").isEmpty());
        // No controller is kept in this test, so the activity is finished directly.
        activity.finish();
    }

    /**
     * Builds one tour item for P0001, visit 1, with a fixed nurse name; the code, name, value and
     * time come from the caller.
     */
    private static SelsaTixItem item(String code, String name, String value, long time) {
        SelsaTixItem item = new SelsaTixItem();
        item.setPatientId("P0001");
        item.setVisitId("1");
        item.setItemCode(code);
        item.setItemName(name);
        item.setItemValue(value);
        item.setNurseName("护士甲");
        item.setTimePoint(time);
        return item;
    }
}
