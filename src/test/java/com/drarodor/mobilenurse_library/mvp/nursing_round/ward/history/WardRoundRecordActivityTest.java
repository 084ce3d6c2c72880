/*
 * Robolectric test of the ward round history screen against a StubServer. The activity is built
 * without an intent, and the test waits for the ward's rooms to load. It picks one day by opening
 * the date dialog and posting a SelectedDateBean under the event id in that dialog's arguments,
 * the way a confirm would. It then clicks the my-record checkbox and checks that the listed rounds
 * change.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.storage.PrefsHelper;
import app.ui.helper.EventCenter;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ward round history: the ward's rooms to pick from, and the rounds of the picked days, the nurse's own or all. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class WardRoundRecordActivityTest {

    private StubServer server;
    /**
     * Assigned inside the test. stopServer dereferences it without a null check, so each test must
     * build the screen.
     */
    private ActivityController<WardRoundRecordActivity> screen;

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
        screen.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void thePickedDaysRoundsAreListed() throws InterruptedException {
        screen = Robolectric.buildActivity(WardRoundRecordActivity.class).setup();
        WardRoundRecordActivity activity = screen.get();
        // The stub data gives this ward two rooms, with 301 first.
        await(() -> activity.roomList.size() == 2);
        assertEquals("301", activity.roomList.get(0).getCode());

        // The day of the stored rounds, picked in the date dialog the time bar opens
        activity.mRl_timeInterval.performClick();
        // Idling commits the dialog fragment so that findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("dateSelect");
        SelectedDateBean days = new SelectedDateBean();
        LocalDate day = LocalDate.of(2025, 12, 15);
        // The range runs from midnight of that day in the default zone to the next midnight, so it
        // covers exactly one day.
        days.setStartDate(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        days.setEndDate(Date.from(day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()));
        // The dialog's arguments carry the event id it listens on; posting the bean there stands
        // in for the user confirming dates.
        EventCenter.postEvent(dialog.getArguments().getString("eventId"), days);
        await(() -> activity.wardRounds.size() == 1);
        // For the picked day, the list holds WP001 alone.
        assertEquals("WP001", activity.wardRounds.get(0).getZalroLiaId());

        // After the click the list grows from one round to two, with WP002 first.
        activity.mCb_myRecord.performClick();
        await(() -> activity.wardRounds.size() == 2);
        assertEquals("WP002", activity.wardRounds.get(0).getZalroLiaId());
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper between checks. A timeout
     * falls through to the assertions.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
