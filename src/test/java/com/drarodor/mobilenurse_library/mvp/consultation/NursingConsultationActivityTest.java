/*
 * Logs in through AppHost, opens the consultation function from home, and waits for the status
 * label to show 全部 before opening the period picker. The picker's period is supplied by posting a
 * SelectedDateBean to EventCenter under the eventId from the dateSelect fragment's arguments. A
 * query click then loads the rows, and the test polls until the adapter has rows, expecting two.
 */
package com.drarodor.mobilenurse_library.mvp.consultation;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.EventCenter;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.GregorianCalendar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The consultation list opened from the start lists its ward's consultations of the period the date picker gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NursingConsultationActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        // No login preferences are seeded; loginToHome below performs the login.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theGroupsConsultationsOfThePeriodAreListed() throws InterruptedException {
        // from the start: nurse01's ward workspace (app id MN01, ward W01), 护理会诊
        NursingConsultationActivity activity = (NursingConsultationActivity) AppHost.openFunction(
                AppHost.loginToHome("nurse01", "123456"), "护理会诊");
        RecyclerView rows = activity.findViewById(R.id.rv_nursingConsultation_content_commonWard);
        // The screen is touched only after its initial status label has appeared.
        await(() -> "全部".contentEquals(((TextView) activity.findViewById(R.id.tv_nursingConsultation_consultationStatus)).getText()));

        activity.findViewById(R.id.tv_nursingConsultation_timeInterval).performClick();
        // Idling lets the picker fragment be added, so findFragmentByTag can find it below.
        shadowOf(Looper.getMainLooper()).idle();
        SelectedDateBean period = new SelectedDateBean();
        // Months in GregorianCalendar are zero-based, so 11 is the last month of the year.
        period.setStartDate(new GregorianCalendar(2026, 11, 13).getTime());
        period.setEndDate(new GregorianCalendar(2026, 11, 16).getTime());
        // Posting under the picker's own eventId delivers the period to the screen as the picker's
        // result.
        EventCenter.postEvent(activity.getSupportFragmentManager().findFragmentByTag("dateSelect")
                .getArguments().getString("eventId"), period);
        activity.findViewById(R.id.tv_nursingConsultation_query).performClick();
        await(() -> rows.getAdapter().getItemCount() > 0);
        // Exactly two consultations are listed for this period.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /**
     * Polls for up to 20000 ms in 50 ms steps, idling the main looper each time, and returns
     * quietly on timeout.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
