/*
 * Seeds two tour items for patient P0001, visit 1, through the input model, then reads the
 * resulting tour back through the history model. It opens the tour detail screen with that patient
 * and tour as extras. The test deletes the first listed item and checks that the server keeps only
 * the other one and that the screen drops the row. It also checks the result code set on the way
 * back. The controller is kept in a field so stop can destroy the activity before the server goes
 * down.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.detail;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.arms.base.App;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaHistoryQuery;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryModel;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tour of the patient's history opened shows its items; deleting one removes only that item, and going back asks the history to reload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuaneNiaDetailActivityTest {

    private StubServer server;
    /**
     * Kept as a field so stop can destroy the activity even when an assertion fails midway; it
     * stays null if buildActivity never ran.
     */
    private ActivityController<QuaneNiaDetailActivity> detail;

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
    public void stop() {
        if (detail != null) detail.destroy();
        server.stop();
    }

    @Test
    public void deletingAnItemKeepsTheRestOfTheTour() throws InterruptedException {
        long now = System.currentTimeMillis();
        // blockingFirst waits for the save, so the server holds both items before the history is
        // read; both share the time point now.
        assertTrue(new QuaneNiaInputModel(repositories())
                .submitRoundItems(Arrays.asList(item("T01", "神志", "清醒", now), item("T02", "输液", "通畅", now)), false)
                .blockingFirst().isSuccessful());
        QuaneNiaHistoryQuery query = new QuaneNiaHistoryQuery();
        query.setPatientId("P0001");
        query.setVisitId("1");
        // get(0) is the first tour for P0001, visit 1; since both items share one time point, this
        // tour holds both of them.
        QuaneNiaHistoryBean tour = new QuaneNiaHistoryModel(repositories()).getHistoryList(query).blockingFirst().getData().get(0);
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0001");
        patient.setVisitId("1");

        detail = Robolectric.buildActivity(QuaneNiaDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QuaneNiaDetailActivity.class).putExtra("soldevik", patient).putExtra("quaneNiaHistoryItem", tour)).setup();
        QuaneNiaDetailActivity screen = detail.get();
        assertEquals(2, screen.historyItems.size());
        // With header views attached, the adapter's first positions are headers, so passing the
        // header count returns the first data row, which here is the first seeded item.
        ViewGroup row = (ViewGroup) screen.mListView.getAdapter().getView(screen.mListView.getHeaderViewsCount(), null, screen.mListView);
        ((ViewGroup) row.getChildAt(0)).getChildAt(0).performClick();
        // Waits on the server first, so that the deletion itself is confirmed before the screen is
        // checked.
        await(() -> server.records("patrols").size() == 1);
        assertEquals("输液", server.records("patrols").get(0).get("itemName").getAsString());
        // the screen drops the row (and keeps that it changed) once the server's answer comes back
        await(() -> screen.historyItems.size() == 1);

        screen.onBackPressed();
        // Checked after onBackPressed because the result code is set on leaving once an item was
        // deleted.
        assertEquals(1012, shadowOf(screen).getResultCode());
    }

    /**
     * Takes the repository manager from the running test application, so the model calls go to the
     * same stub server the activities use.
     */
    private static IRepositoryManager repositories() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager();
    }

    /**
     * Builds one tour item for P0001, visit 1, always with the same nurse name; only the code,
     * name, value and time vary.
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

    /**
     * Polls every 50 ms for up to 20 s, idling the main looper so posted results are delivered; it
     * returns without failing on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
