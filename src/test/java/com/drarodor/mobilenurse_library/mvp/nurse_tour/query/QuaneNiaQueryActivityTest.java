/*
 * Seeds one tour item for patient P0002 through the input model and waits for the server's answer.
 * It then opens the ward's tour list and polls until the list fills. The test checks that five
 * patients are listed, that P0002 is marked as toured with a next tour time, and that the first
 * patient is marked as not toured. The controller is kept so stop can destroy the activity before
 * the server goes down.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.query;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.arms.base.App;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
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

import java.util.Collections;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ward's tour list shows each patient of the nurse's ward, a toured one with its last tour and the others not toured yet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuaneNiaQueryActivityTest {

    private StubServer server;
    private ActivityController<QuaneNiaQueryActivity> controller;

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
        if (controller != null) controller.destroy();
        server.stop();
    }

    @Test
    public void theWardListShowsWhoWasToured() throws InterruptedException {
        // The seeded patient is P0002 rather than the first one listed, so that the first row
        // stays untoured and can be checked against it.
        SelsaTixItem item = new SelsaTixItem();
        item.setPatientId("P0002");
        item.setVisitId("1");
        item.setItemCode("T01");
        item.setItemName("神志");
        item.setItemValue("清醒");
        item.setNurseName("护士甲");
        item.setTimePoint(System.currentTimeMillis());
        // blockingFirst makes the save finish before the list screen opens, so its first load
        // already sees the tour.
        assertTrue(new QuaneNiaInputModel(((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager())
                .submitRoundItems(Collections.singletonList(item), false).blockingFirst().isSuccessful());

        controller = Robolectric.buildActivity(QuaneNiaQueryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuaneNiaQueryActivity.class)).setup();
        QuaneNiaQueryActivity activity = controller.get();
        long end = System.currentTimeMillis() + 20000;
        // Polls until the first ward answer fills the list, for up to 20 s.
        while (activity.nordeVikItems.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Five is the number of ward patients the stub server returns; the toured patient is
        // listed among them, not added as an extra row.
        assertEquals(5, activity.nordeVikItems.size());
        NordeVikQueryItemBean toured = activity.nordeVikItems.get(1);
        assertEquals("P0002", toured.getPatientId());
        // Status code "1" marks a toured patient, and "0" on the first row marks one not toured
        // yet.
        assertEquals("1", toured.getPatrolStatusCode());
        // A toured patient also gets a next tour time, which must not be empty.
        assertFalse(toured.getNextPatrolTime().isEmpty());
        assertEquals("0", activity.nordeVikItems.get(0).getPatrolStatusCode());
    }
}
