/*
 * Opens the consultation screen through the router, taps its period text to open the horizontal
 * date picker, and checks how the picker's choice reaches that text. The before method points
 * AppHost at a StubServer and stores the login values the screen needs. Both tests find the picker
 * under the "dateSelect" tag. They expect it to be removed once a range is tapped or the picker is
 * confirmed.
 */
package com.drarodor.mobilenurse_library.custom.widget.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.consultation.NursingConsultationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

import app.storage.PrefsHelper;
import app.util2.DateUtils;
import stubserver.StubServer;

/** The horizontal date picker as the consultation list opens it: the quick range tapped becomes the list's period. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CommonDateSelectHorizontalDialogTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theTappedRangeBecomesTheCallersPeriod() {
        Application app = RuntimeEnvironment.getApplication();
        // The router starts the screen from the application context. The intent it started is
        // taken from the shadow and used to build the activity, so the screen gets the route's
        // extras as the router set them.
        Router.build("mobilenurse://NursingConsultationActivity").go(app);
        NursingConsultationActivity screen = Robolectric.buildActivity(NursingConsultationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView period = screen.findViewById(R.id.tv_nursingConsultation_timeInterval);
        period.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dateSelect");

        // The picker's dialog view is read only after idling, once the fragment has been shown.
        picker.getDialog().findViewById(R.id.today_radio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A today range shows the same formatted date on both sides of " ~ ".
        assertEquals(DateUtils.formatDate(new Date()) + " ~ " + DateUtils.formatDate(new Date()),
                period.getText().toString());
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("dateSelect"));
    }

    @Test
    public void confirmingWithoutADayKeepsTheCallersPeriod() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router.build("mobilenurse://NursingConsultationActivity").go(app);
        NursingConsultationActivity screen = Robolectric.buildActivity(NursingConsultationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView period = screen.findViewById(R.id.tv_nursingConsultation_timeInterval);
        // the default period is shown once the screen's conditions have loaded
        for (int i = 0; i < 400 && period.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String shown = period.getText().toString();
        period.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dateSelect");

        // Confirming with no day picked must leave the period text as it was before the picker
        // opened.
        picker.getDialog().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, period.getText().toString());
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("dateSelect"));
    }
}
