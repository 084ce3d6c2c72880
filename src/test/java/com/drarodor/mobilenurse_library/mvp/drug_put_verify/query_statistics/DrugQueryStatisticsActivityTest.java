/*
 * Checks the drug query statistics screen against the stub server. The screen loads the first
 * label's drugs for the first time choice, shows a bed count, and filters the drugs by put state
 * through a radio group. The first test reads the filtered list directly. The second reaches the
 * screen through the history icon of the put-and-check screen and feeds the started intent into a
 * new statistics screen, so that its extras are the real ones. It then reads the rendered row.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.DordaZoAndCheckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The drugs of the first label in the first time choice are counted by patient and listed by their put state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class DrugQueryStatisticsActivityTest {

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
    public void theFirstLabelsDrugsAreCountedAndFilteredByPutState() throws InterruptedException {
        DrugQueryStatisticsActivity activity = Robolectric.buildActivity(DrugQueryStatisticsActivity.class).setup().get();
        // The bed count ends in " 2" once loading is done; the next assertion pins the full text.
        await(() -> activity.mTv_bedCount.getText().toString().endsWith(" 2"));
        assertEquals("床数 2", activity.mTv_bedCount.getText().toString());
        // The filtered size is read right after checking the put-drug option, with no wait, so the
        // refilter must happen synchronously.
        activity.mRg_modelType.check(R.id.tv_zalnoLia_putDrug);
        // Of the loaded drugs, only LD0001 is in the put state.
        assertEquals(1, activity.filteredDrugs.size());
        assertEquals("LD0001", activity.filteredDrugs.get(0).getRecordId());
    }

    @Test
    public void theHistoryIconShowsTheFilteredDrugsAsRows() throws InterruptedException {
        DordaZoAndCheckActivity check = Robolectric.buildActivity(DordaZoAndCheckActivity.class).setup().get();
        // The right-hand title icon starts the statistics screen; its intent is taken from the
        // shadow and not launched by the system.
        check.findViewById(R.id.rl_title_right2).performClick();
        Intent started = shadowOf(check).getNextStartedActivity();
        DrugQueryStatisticsActivity activity = Robolectric.buildActivity(DrugQueryStatisticsActivity.class, started).setup().get();
        await(() -> activity.mTv_bedCount.getText().toString().endsWith(" 2"));
        activity.mRg_modelType.check(R.id.tv_zalnoLia_putDrug);
        RecyclerView rows = activity.mRv_drugList;
        // Measuring and laying out at 1080 by 1920 binds the adapter's rows, so getChildCount and
        // getChildAt see them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // One row is shown for the one drug left by the filter, and its label cell joins the bed
        // and the patient name.
        assertEquals(1, rows.getChildCount());
        assertEquals("1床 张伟", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_zalnoLia_LabelAndName)).getText().toString());
    }

    /**
     * Polls done every 50 ms for up to 20 seconds, running queued main-looper work between tries;
     * on timeout it returns and the assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
