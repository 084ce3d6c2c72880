/*
 * Drives the register screen under Robolectric against a stub server: setup stores the logged-in
 * nurse's identifiers in prefs before any activity is built, and teardown stops the server. Scans
 * are fed straight into the activity's callback, its fields are read directly, and the history
 * screen is built from the intent the register screen started. Replies arrive asynchronously, so
 * every check follows a polling wait that advances the main looper.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.register;

import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.adapter.QuanoRoHistoryAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.ralleno.history.QuanoRoHistoryActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nucleic-acid sampling: scan the tube label, then a person's ID card, and save; the screen clears for the next group,
 * and the mixed-sampling query's default (this nurse, today) finds the group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuanoRoRegisterActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        // The app is pointed at the address the started server reports, so the server must be
        // started before this call.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The key name repeats the hospital code H001 given to useServer just above.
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
    public void aScannedPersonIsSavedIntoTheScannedGroup() throws InterruptedException {
        QuanoRoRegisterActivity activity = Robolectric.buildActivity(QuanoRoRegisterActivity.class).setup().get();
        // The scan goes to the activity's callback rather than through a scanner, and a wait
        // follows because the label lookup replies asynchronously.
        activity.onScanResult(new SimpleScanResult("HS0100"));
        await(() -> activity.mTvBarCode.getText().length() > 0);
        assertEquals("核酸检测分组：HS0100", activity.mTvBarCode.getText().toString());
        activity.onScanResult(new SimpleScanResult("110101198901010011"));
        await(() -> activity.personList.size() > 0);
        assertEquals("李明", activity.personList.get(0).getName());
        activity.mTv_submit.performClick();
        // An emptied person list is the sign that the save finished and the screen cleared, so the
        // bar-code text is checked only after it.
        await(() -> activity.personList.isEmpty());
        assertEquals("", activity.mTvBarCode.getText().toString());

        activity.mTvHistory.performClick();
        // The history screen gets whatever extras the register screen put on the intent it started
        // when the history view was clicked.
        QuanoRoHistoryActivity history = Robolectric.buildActivity(QuanoRoHistoryActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView groups = history.findViewById(R.id.rv_quanoRoHistory);
        // The wait ends on the first loaded row, and the asserts below then require exactly one
        // group, the one just saved.
        await(() -> groups.getAdapter().getItemCount() > 0);
        List<QuanoRoLabelBean> found = ((QuanoRoHistoryAdapter) groups.getAdapter()).getDatas();
        assertEquals(1, found.size());
        assertEquals("HS0100", found.get(0).getLabCode());
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper each time so posted callbacks
     * run; on timeout it returns quietly and the next assertion reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
