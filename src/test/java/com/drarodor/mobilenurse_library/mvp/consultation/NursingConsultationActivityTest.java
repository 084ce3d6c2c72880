package com.drarodor.mobilenurse_library.mvp.consultation;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;
import app.ui.helper.EventCenter;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.GregorianCalendar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The consultation list opened by route lists its group's consultations of the period the date picker gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NursingConsultationActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        PrefsHelper.putString("selectedAppIdE1001H001", "W01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theGroupsConsultationsOfThePeriodAreListed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Router.build("mobilenurse://NursingConsultationActivity").go(app);
        NursingConsultationActivity activity = Robolectric.buildActivity(NursingConsultationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_nursingConsultation_content_commonWard);
        await(() -> "全部".contentEquals(((TextView) activity.findViewById(R.id.tv_nursingConsultation_consultationStatus)).getText()));

        activity.findViewById(R.id.tv_nursingConsultation_timeInterval).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectedDateBean period = new SelectedDateBean();
        period.setStartDate(new GregorianCalendar(2026, 2, 1).getTime());
        period.setEndDate(new GregorianCalendar(2026, 2, 4).getTime());
        EventCenter.postEvent(activity.getSupportFragmentManager().findFragmentByTag("dateSelect")
                .getArguments().getString("eventId"), period);
        activity.findViewById(R.id.tv_nursingConsultation_query).performClick();
        await(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
