/*
 * Tests the infection-control history screen, driven by scan results, against a stub server. Setup
 * starts the server and seeds the login preferences, and teardown stops it. In each test a scan
 * result is fed to onScanResult and the test polls until the screen's query holds the patient. The
 * first test widens the start date, refreshes, and expects one older round. The second feeds a bed
 * code and expects the query to resolve the patient and visit. The third seeds the display-mode
 * dictionary, switches to the item mode and expects the first measure item to be picked.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.history;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.DaoSession;
import app.dictcache.DictCache;
import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.dict.ICMDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.function.BooleanSupplier;

import component.AppComponentHolder;
import scan2.PrefixedScanResult;
import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A scanned wristband queries that patient's infection-control records; a wider period lists the older round. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ICMHistoryActivityTest {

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
    public void aScannedPatientsRecordsAreListed() throws InterruptedException {
        ICMHistoryActivity activity = Robolectric.buildActivity(ICMHistoryActivity.class).setup().get();
        // A wristband-style result whose middle field is the patient ID that the query is then
        // expected to hold.
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        // The null check is needed because the query may not exist until the scan has been
        // handled.
        await(() -> activity.query != null && "P0001".equals(activity.query.getPatientId()));
        // Moving the start to the epoch widens the period so an older round falls inside it.
        activity.query.setStartDateTime(new Date(0));
        // A refresh is needed because changing the query alone does not reload the list.
        activity.mRefreshLayout.autoRefresh();
        await(() -> activity.historyList.size() > 0);
        assertEquals(1, activity.historyList.size());
        assertEquals("林护士", activity.historyList.get(0).getNurseName());
    }

    @Test
    public void aScannedBedCodeShowsItsPatient() throws InterruptedException {
        ICMHistoryActivity activity = Robolectric.buildActivity(ICMHistoryActivity.class).setup().get();
        // The bed code "101|1" carries no patient ID, so P0001 must come from a lookup; the visit
        // "1" is expected on the query as well.
        activity.onScanResult(new PrefixedScanResult("101|1"));
        await(() -> "P0001".equals(activity.query.getPatientId()));
        assertEquals("P0001", activity.query.getPatientId());
        assertEquals("1", activity.query.getVisitId());
    }

    @Test
    public void theItemModeListsByTheFirstMeasureItem() throws InterruptedException {
        // The display modes as the login stores the hospital's dictionaries (systemConfig.json)
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();
        // Clearing the table first makes these two rows the only modes. Resetting DictCache makes
        // the screen read them instead of anything cached earlier; without it, stale modes could
        // be offered.
        session.deleteAll(ICMDict.class);
        // Mode "0" is flagged true and mode "1" false, and mode "1" sits at list position 1, which
        // the test taps below.
        session.insert(new ICMDict(1L, "0", "按记录", 1, true));
        session.insert(new ICMDict(2L, "1", "按项目", 2, false));
        DictCache.getInstance().reset();
        ICMHistoryActivity activity = Robolectric.buildActivity(ICMHistoryActivity.class).setup().get();
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        await(() -> activity.query != null && "P0001".equals(activity.query.getPatientId()));

        activity.mTvShowMode.performClick();
        RecyclerView modes = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The dialog's list gets no layout on its own under Robolectric. Without measure and
        // layout, findViewHolderForAdapterPosition would return null.
        modes.measure(0, 0);
        modes.layout(0, 0, 1080, 1920);
        modes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The item list stays null until the item mode has fetched the measure items, so the test
        // waits on that.
        await(() -> activity.query.getItemList() != null);
        assertEquals("手卫生", activity.mTvTourItem.getText().toString());
        // The query filters by the first item's code, "HAND", while the label shows that item's
        // name.
        assertEquals("HAND", activity.query.getItemList().get(0));
    }

    /**
     * Repeats 50 ms sleeps and main-looper drains until the condition holds or 20 seconds pass. It
     * returns quietly on timeout, leaving the failure to the assertions.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
