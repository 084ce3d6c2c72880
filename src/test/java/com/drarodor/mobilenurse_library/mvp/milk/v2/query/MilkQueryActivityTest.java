/*
 * Tests that the version 2 query screen is reached from the milk home screen and lists a chosen
 * baby's bags, then that baby's feeding orders. The baby picker is not shown. Instead, its result
 * is delivered straight to the query screen through Robolectric's receiveResult. The test reads
 * the screen's norneRelBeans, rendaNexQuery and rendaNexOrderBeans fields directly, polling the
 * main looper for each list.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The milk home's query opens the query screen, which lists the chosen baby's bags (all statuses by default). */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MilkQueryActivityTest {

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
    public void theChosenBabysBagsAreListed() throws InterruptedException {
        MilkHomeActivity home = Robolectric.buildActivity(MilkHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_milkHome_milkQuery).performClick();
        // The intent started by the home screen's query entry is reused, so the query screen gets
        // exactly the extras the home screen put in it.
        Intent opened = shadowOf(home).getNextStartedActivity();
        MilkQueryActivity query = Robolectric.buildActivity(MilkQueryActivity.class, opened).setup().get();

        // Clicking the title's right-hand button starts the baby picker. Its intent is then taken
        // back and answered with request code 20102 and a Soldevik under the key soldevik.
        query.findViewById(R.id.rl_title_right2).performClick();
        Soldevik baby = new Soldevik();
        baby.setPatientId("P0005");
        baby.setVisitId("1");
        shadowOf(query).receiveResult(shadowOf(query).getNextStartedActivity(), 20102, new Intent().putExtra("soldevik", baby));
        long end = System.currentTimeMillis() + 20000;
        // Polling stops as soon as any bag arrives or after 20 s.
        while (query.norneRelBeans.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both the count and the order, M0001 before M0002, are fixed by the stub's answer.
        assertEquals(2, query.norneRelBeans.size());
        assertEquals("M0001", query.norneRelBeans.get(0).getRecordId());
        assertEquals("M0002", query.norneRelBeans.get(1).getRecordId());

        // The feeding records of the same baby (its order was planned days before the default period)
        query.rendaNexQuery.setStartDateTime(0L);
        // Clicking the query type switches the screen to feeding orders. Because the start time
        // was set to 0 just before this, the epoch, no order falls outside the period.
        query.mTv_queryType.performClick();
        end = System.currentTimeMillis() + 20000;
        while (query.rendaNexOrderBeans.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One feeding order, F0001, is expected for the same baby.
        assertEquals(1, query.rendaNexOrderBeans.size());
        assertEquals("F0001", query.rendaNexOrderBeans.get(0).getFeedRecordId());
    }
}
