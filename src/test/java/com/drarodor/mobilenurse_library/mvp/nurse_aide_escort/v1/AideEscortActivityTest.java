/*
 * Tests that a care aide's arranged escort task can be executed from its detail dialog, against a
 * StubServer. The test waits for the screen's first load, widens the query period, and opens the
 * arranged tab. It clicks the first task and confirms the dialog, then checks that the arranged
 * list is empty and the completed list has grown. It reads the activity's query, list and view
 * fields directly, and its own await fails the test on timeout.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1;

import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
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

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A care aide's arranged escort task, executed from its detail dialog, leaves the arranged list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class AideEscortActivityTest {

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
    public void executingAnArrangedEscortCompletesIt() throws InterruptedException {
        AideEscortActivity activity = Robolectric.buildActivity(AideEscortActivity.class).setup().get();
        // A filled time filter marks that the screen has started its first load.
        await(() -> activity.mTv_timeFilter.getText().length() > 0);
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first (today's) answer is in
        // The period is widened from 0, the epoch, to Long.MAX_VALUE, so no task is filtered out
        // by its time.
        activity.query.setStartDateTime(0L);
        activity.query.setStopDateTime(Long.MAX_VALUE);
        // Clicking the arranged tab reloads with the widened period.
        activity.mStl_scheduled.performClick();
        // The wait also needs a laid-out view holder at position 0, so the click below has a real
        // item view.
        await(() -> !activity.scheduledList.isEmpty() && activity.mRv_scheduled.findViewHolderForAdapterPosition(0) != null);
        assertEquals("CD0001", activity.scheduledList.get(0).getDistributionId());
        // Clicking the item opens its detail dialog, and that dialog's positive button executes
        // the task.
        activity.mRv_scheduled.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        // After execution the task leaves the arranged list, leaving it empty.
        await(() -> activity.scheduledList.isEmpty());
        activity.mStl_completed.performClick();
        // Two completed tasks are expected, so the stub holds one completed task besides the one
        // just executed.
        await(() -> activity.completedList.size() > 1);
        assertEquals(2, activity.completedList.size());
    }

    /**
     * Polls every 50 ms for up to 20 s, idling the main looper. Unlike the other files' helpers,
     * it ends with an assertion, so a timeout fails here with its message.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out after 20 s", done.getAsBoolean());
    }
}
