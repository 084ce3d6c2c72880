/*
 * Tests the drip-rate calculator with Robolectric: volume and time are typed into its fields and
 * the text shown after pressing calculate is read. One test switches the time unit from hours to
 * minutes. The other reaches the screen from the tools menu and checks that a zero or fractional
 * time leaves the result empty. A stub server is started and set as the app's server around each
 * test.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.other.OtherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.drarodor.app.AppHost;
import stubserver.StubServer;

/** The drip-rate tool: total volume over the infusion time, at the chosen drops per ml. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class DropCalculationActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void dropsPerMinuteFromHoursOrMinutes() {
        DropCalculationActivity screen = Robolectric.buildActivity(DropCalculationActivity.class).setup().get();
        TextView result = screen.findViewById(R.id.tv_result);
        ((EditText) screen.findViewById(R.id.edt_transfuse_all)).setText("500");
        ((EditText) screen.findViewById(R.id.edt_time)).setText("2");

        screen.findViewById(R.id.tv_calculation).performClick();
        // 2 hours is 120 minutes, and 500 / 120 × 15 = 62.5, so the expected values fit a factor
        // of 15 drops per ml.
        assertEquals("62.5", result.getText().toString());

        // With the unit switched to minutes the same 2 means 2 minutes: 500 / 2 × 15 = 3750, shown
        // without a decimal part.
        screen.findViewById(R.id.tv_time_minute).performClick();
        screen.findViewById(R.id.tv_calculation).performClick();
        assertEquals("3750", result.getText().toString());
    }

    @Test
    public void aZeroOrUnreadableTimeGivesNoRate() {
        // Opens the tools menu by its route and clicks grid position 2, then builds the calculator
        // from the intent the menu started, so the screen runs with the menu's extras.
        OtherActivity menu = (OtherActivity) AppHost.openRoute("mobilenurse://OtherActivity");
        ((GridView) menu.findViewById(R.id.gv_other_list)).performItemClick(null, 2, 2);
        DropCalculationActivity screen = (DropCalculationActivity) Robolectric.buildActivity(DropCalculationActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        TextView result = screen.findViewById(R.id.tv_result);
        ((EditText) screen.findViewById(R.id.edt_transfuse_all)).setText("500");
        ((EditText) screen.findViewById(R.id.edt_time)).setText("0");
        screen.findViewById(R.id.tv_calculation).performClick();
        // A time of 0 leaves the result empty.
        assertEquals("", result.getText().toString());

        ((EditText) screen.findViewById(R.id.edt_time)).setText("1.5");
        screen.findViewById(R.id.tv_calculation).performClick();
        // 1.5 is not accepted either, and the result stays empty.
        assertEquals("", result.getText().toString());
    }
}
