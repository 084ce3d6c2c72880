/*
 * Exercises the drug-check screen and its history against the stub server. The check screen loads
 * the first label's two drugs, two scans move both from unscanned to scanned, and the finish
 * button saves the check. The history screen is built only after the stub holds the saved record.
 * Clicking its single row yields a replay intent, which is fed into a new check screen that shows
 * the saved drugs. Each wait goes through await, which lets the main looper deliver server
 * replies.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.drug_check.history.ZalnoLiaHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drug check: the scanned drugs of the first label are checked, the finished check is saved, listed and replayed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ZalnoLiaActivityTest {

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
    public void scannedDrugsAreCheckedAndTheSavedCheckIsReplayed() throws InterruptedException {
        ZalnoLiaActivity activity = Robolectric.buildActivity(ZalnoLiaActivity.class).setup().get();
        // The unscanned counter ends in " 2" once the label's two drugs are loaded; waiting on it
        // keeps the scans from running against an empty list.
        await(() -> activity.mTv_unScanned.getText().toString().endsWith(" 2"));
        // The part after the bar is the apply number, which the next assertion reads back from the
        // first drug in the filtered list.
        activity.onScanResult(new PrefixedScanResult("02|Q1001"));
        await(() -> activity.mTv_scanned.getText().toString().endsWith(" 1"));
        assertEquals("Q1001", activity.filteredDrugList.get(0).getApplyXh());
        activity.onScanResult(new PrefixedScanResult("02|Q1002"));
        // Unscanned reaching 0 shows both drugs are matched before the finish click.
        await(() -> activity.mTv_unScanned.getText().toString().endsWith(" 0"));
        activity.mTv_verifyFinish.performClick();
        // the history lists what the server holds: the finished check is saved first
        await(() -> !server.records("zalnoLiaRecords").isEmpty());

        ZalnoLiaHistoryActivity history = Robolectric.buildActivity(ZalnoLiaHistoryActivity.class).setup().get();
        ListView list = history.findViewById(R.id.lv_zalnoLiaHistory_historyList);
        await(() -> list.getAdapter().getCount() == 1);
        // Clicking position 0 with a null view opens the saved check. The intent this starts is
        // read from the shadow rather than launched.
        list.performItemClick(null, 0, 0);
        Intent replay = shadowOf(history).getNextStartedActivity();
        assertEquals(1014, replay.getIntExtra("operationType", 0));
        // The new screen is built from the replay intent itself, so the extras set by the history
        // screen drive what it loads.
        ZalnoLiaActivity replayed = Robolectric.buildActivity(ZalnoLiaActivity.class, replay).setup().get();
        // Switching to the scanned option filters the list; both saved drugs must show there.
        replayed.mRg_modelType.check(R.id.tv_zalnoLia_scanned);
        await(() -> replayed.filteredDrugList.size() == 2);
        assertEquals(2, replayed.filteredDrugList.size());
    }

    /**
     * Polls done every 50 ms for at most 20 seconds, running queued main-looper work after each
     * sleep. It returns silently on timeout and leaves the caller's assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
