/*
 * Registers the route table with RouterInitializer, then, for each menu code, takes the item from
 * HomeFunctionManager, clicks it and pops the next started intent from the application's shadow.
 * Each intent's target class is compared with the screen expected for that code. A plain Activity
 * is set up before the clicks and torn down at the end.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroActivity;
import com.drarodor.mobilenurse_library.mvp.drug_trace.TorriRioActivity;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomeActivity;
import com.drarodor.mobilenurse_library.mvp.visitor_reception.VisitorReceptionActivity;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.VitalSignsRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.router.RouterInitializer;

/** The nurse home menu's items open their screens through the mobile-nurse route table. */
@RunWith(RobolectricTestRunner.class)
public class NurseHomeMenuRoutesTest {

    @Test
    public void menuItemsOpenTheirScreens() {
        // Must run before any click, or the items' routes cannot be resolved.
        RouterInitializer.initRouter();
        ActivityController<Activity> home = Robolectric.buildActivity(Activity.class).setup();
        Object[][] items = {
                {"0003", VitalSignsRecordActivity.class},
                {"0016", QuariTroActivity.class},
                {"0077", LanreVelHomeActivity.class},
                {"0079", VisitorReceptionActivity.class},
                {"0094", TorriRioActivity.class},
        };
        for (Object[] item : items) {
            // getItemByCode returning null for a code would fail here with an exception rather
            // than an assertion.
            HomeFunctionManager.getInstance().getItemByCode((String) item[0]).onFunctionItenClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent of its own click.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The menu code is the failure message. If no screen was started, the actual value is
            // null instead of an exception, so the failing code is named.
            assertEquals((String) item[0], ((Class<?>) item[1]).getName(), opened == null ? null : opened.getComponent().getClassName());
        }
        home.pause().stop().destroy();
    }
}
