/*
 * Robolectric tests of the transfusion round screen, run against a StubServer whose canned data
 * sets the expected counts and ids. Before each test a nurse login is faked through PrefsHelper
 * and one bed patient is registered with SoldevikManager. Each test builds the activity from the
 * same patient and visit intent. Loading is asynchronous, so awaitPage and await keep idling the
 * main looper until the pager fragment holds its round items. The second test commits a round
 * through EventCenter, waits for the form to reset, and reads the stored round back on the history
 * screen.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;
import app.ui.helper.EventCenter;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.SelsaTixHistoryAdapter;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.nursing_round.SelsaTixHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import soldevik.manager.SoldevikManager;
import stubserver.StubServer;
import zenrerix.SelsaTixItemBuilder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The infusion round of a ward patient: its form and infusion orders load, a recorded round shows in the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TransfusionRoundActivityTest {

    /**
     * Started fresh for each test and stopped in stopServer, so no record from one test reaches
     * the next.
     */
    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // The server has to run first, because useServer takes its base URL.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The key carries the same H001 code that was given to useServer just above.
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        // The value is the employee id E1001 followed by the hospital code H001.
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0001");
        patient.setVisitId("1");
        patient.setVisitNo("V0001");
        // The one bed patient, P0001 visit 1, matches the extras that roundIntent sends.
        SoldevikManager.getInstance().setSickbeds(Collections.singletonList(patient));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theRoundFormAndThePatientsInfusionOrdersLoad() throws InterruptedException {
        TransfusionRoundPagerFragment page = openRound();
        // Three form items and one order are what the stub server's data holds for this patient.
        assertEquals(3, page.infusionRoundItems.size());
        assertEquals(1, page.orders.size());
        assertEquals("R00001", page.orders.get(0).getRecordId());
    }

    @Test
    public void aRecordedRoundShowsInTheRoundHistory() throws InterruptedException {
        TransfusionRoundActivity activity = Robolectric.buildActivity(TransfusionRoundActivity.class, roundIntent()).setup().get();
        TransfusionRoundPagerFragment page = awaitPage(activity);
        // The second item is set to 60 so that the saved value differs from the default 40 the
        // reset wait checks for.
        page.infusionRoundItems.get(1).setValue("60");
        // The submitted list is built from the filled form, the current time and the loaded
        // orders.
        List<SelsaTixItem> items = SelsaTixItemBuilder.buildItems(page.infusionRoundItems, new java.util.Date(), page.orders);
        // The event key joins this activity instance's toString() with "commit_zenrerix", and the
        // built items are the payload.
        EventCenter.postEvent(EventCenter.put(activity.toString(), "commit_zenrerix"), items);
        // a saved round resets the form to its defaults
        await(() -> "40".equals(page.infusionRoundItems.get(1).getValue()));

        // The history is opened with round type 200 and no patient extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelsaTixHistoryActivity.class).putExtra("nursingRoundType", 200);
        SelsaTixHistoryActivity history = Robolectric.buildActivity(SelsaTixHistoryActivity.class, intent).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_selsaTixHistory_list);
        // The history loads asynchronously, so the test polls until the adapter has rows.
        await(() -> list.getAdapter().getItemCount() > 0);
        List<SelsaTixItem> shown = ((SelsaTixHistoryAdapter) list.getAdapter()).getDatas();
        assertEquals(3, shown.size());
        // The value 60 that was set above comes back with a unit suffix.
        assertEquals("60滴/分", shown.get(1).getItemValue());
    }

    private TransfusionRoundPagerFragment openRound() throws InterruptedException {
        return awaitPage(Robolectric.buildActivity(TransfusionRoundActivity.class, roundIntent()).setup().get());
    }

    private static Intent roundIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), TransfusionRoundActivity.class).putExtra("patientId", "P0001").putExtra("visitId", "1");
    }

    /**
     * Each poll scans all fragments and keeps a TransfusionRoundPagerFragment only once its item
     * list is non-empty, so the page is returned only after it has loaded. The one-element array
     * lets the lambda store the match. If nothing qualifies within the timeout, null is returned.
     */
    private static TransfusionRoundPagerFragment awaitPage(TransfusionRoundActivity activity) throws InterruptedException {
        TransfusionRoundPagerFragment[] page = new TransfusionRoundPagerFragment[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof TransfusionRoundPagerFragment && ((TransfusionRoundPagerFragment) f).infusionRoundItems.size() > 0) {
                    page[0] = (TransfusionRoundPagerFragment) f;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /**
     * Polls every 50 ms for up to 20,000 ms and idles the main looper after each sleep so that
     * posted callbacks run. It returns quietly on timeout, which leaves the next assertion to
     * report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
