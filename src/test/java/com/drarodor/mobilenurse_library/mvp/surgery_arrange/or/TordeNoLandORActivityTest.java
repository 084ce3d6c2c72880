/*
 * Drives the operating-room day-plan screen against a local stub server. Each test opens the
 * screen and waits for the default room and the first automatic query. It then queries a fixed day
 * and inspects the listed row. The second test also picks a chamber from a dialog, saves and
 * applies, and reads each outcome from the stub's stored operationPlans record. Setup seeds the
 * login preferences and teardown stops the stub; the await helper idles the main looper while
 * network answers arrive.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.or;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.widget.TextView;

import app.storage.PrefsHelper;
import app.util2.DateUtils;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.mobilenurse_library.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The operating room's plan of a day lists the operations in the dictionary's default status and room, with their planned times. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TordeNoLandORActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // A fresh stub is started for each test, so records saved by one test never reach the
        // next.
        server = StubServer.start(0);
        // The hospital code H001 given here matches the suffix of the loginUserName key seeded
        // next.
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
    public void aDaysPlanInTheRoomListsTheDefaultStatus() throws InterruptedException {
        ActivityController<TordeNoLandORActivity> controller = Robolectric.buildActivity(TordeNoLandORActivity.class).setup();
        TordeNoLandORActivity activity = controller.get();
        // Waits until the default room OR1 is set on the query, so the later query is made with
        // that room.
        await(() -> "OR1".equals(activity.query.getOperationRoom()));
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first (today's) answer is in
        // A fixed instant in epoch milliseconds replaces today, so the result does not depend on
        // the day the test runs.
        activity.query.setOperationDate(1765500000000L);
        activity.mTvQuery.performClick();
        await(() -> activity.surgeryList.size() > 0);
        assertEquals(1, activity.surgeryList.size());
        assertEquals("ZY0001", activity.surgeryList.get(0).getInpNo());
        // the row shows the operation's planned time
        activity.mRvLeft.measure(0, 0);
        // Without a measure and layout the RecyclerView binds no rows and getChildAt(0) would be
        // null; 1920×1000 leaves room for the row.
        activity.mRvLeft.layout(0, 0, 1920, 1000);
        TextView time = activity.mRvLeft.getChildAt(0).findViewById(R.id.tv_tordeNoLandOR_operationTime);
        // 1765507200000 is 7,200,000 ms, two hours, after the queried instant; formatting it
        // through the same DateUtils call keeps the expected text independent of the machine's
        // time zone.
        assertEquals(DateUtils.formatTime(1765507200000L), time.getText().toString());
        // Ends the screen's lifecycle before stopServer stops the stub.
        controller.pause().stop().destroy();
    }

    @Test
    public void aRowGetsAChamberFromTheSheetIsSavedAndThenApplied() throws InterruptedException {
        ActivityController<TordeNoLandORActivity> controller = Robolectric.buildActivity(TordeNoLandORActivity.class).setup();
        TordeNoLandORActivity activity = controller.get();
        await(() -> "OR1".equals(activity.query.getOperationRoom()));
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first (today's) answer is in
        activity.query.setOperationDate(1765500000000L);
        activity.mTvQuery.performClick();
        await(() -> activity.surgeryList.size() > 0);
        activity.mRvLeft.measure(0, 0);
        activity.mRvLeft.layout(0, 0, 1920, 1000);
        // Clicking the first row's chamber cell opens the chamber sheet; the row must be laid out
        // first for that cell to exist.
        activity.mRvLeft.getChildAt(0).findViewById(R.id.ll_tordeNoLandOR_operationChamber).performClick();
        await(() -> chamberSheet(activity) != null);
        RecyclerView chambers = chamberSheet(activity);
        chambers.measure(0, 0);
        chambers.layout(0, 0, 1920, 400);
        // The sheet offers three chambers; position 1 is clicked, which the checks below expect to
        // be stored as chamber 2.
        assertEquals(3, chambers.getAdapter().getItemCount());
        chambers.getChildAt(1).performClick();
        // Every row is selected before saving; the check is cleared after the save, so it is set
        // again before applying.
        activity.mCbSelectAll.performClick();
        activity.mTvSave.performClick();
        // String.valueOf on a Gson JsonElement gives its JSON text, so string values are compared
        // with their quotes; editFlag reads "1" after the save and "0" after the apply.
        await(() -> "\"2\"".equals(String.valueOf(plan().get("operationChamber"))));
        assertEquals("\"2号手术间\"", String.valueOf(plan().get("operationChamberName")));
        assertEquals("\"1\"", String.valueOf(plan().get("editFlag")));
        await(() -> !activity.mCbSelectAll.isChecked());
        activity.mCbSelectAll.performClick();
        activity.mTvApply.performClick();
        await(() -> "\"0\"".equals(String.valueOf(plan().get("editFlag"))));
        assertEquals("\"0\"", String.valueOf(plan().get("editFlag")));
        controller.pause().stop().destroy();
    }

    /** The chamber sheet this screen shows (not one of another screen still open). */
    private static RecyclerView chamberSheet(Context screen) {
        // Shown dialogs stay recorded across screens, so each is traced to its owner by unwrapping
        // base contexts until the screen itself or a non-wrapper context is reached; a dialog
        // counts only if it led to this screen, is still showing and holds the chamber list.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c != screen && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (c == screen && d.isShowing() && d.findViewById(R.id.rv_surgeryChamberDialog) != null) return d.findViewById(R.id.rv_surgeryChamberDialog);
        }
        // Null means no such sheet is showing yet, which the caller's await polls for.
        return null;
    }

    private JsonObject plan() {
        // Only the first record of the stub's operationPlans collection is read; both the save and
        // the apply change that record.
        return server.records("operationPlans").get(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms for up to 20 s, idling the main looper each round so callbacks posted
        // by network answers run; on timeout it returns quietly and the next assertion reports the
        // failure.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
