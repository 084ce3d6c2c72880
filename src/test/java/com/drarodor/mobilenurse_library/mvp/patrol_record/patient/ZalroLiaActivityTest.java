/*
 * Follows the patrol record from its route. The input screen queries a typed patient id and starts
 * the patient's patrol item screen, which lists two items from the stub server. Checking the first
 * item and pressing out-of-ward must change only that item's state on the server. Each screen is
 * built from the intent the previous one started, taken from the application shadow, since
 * Robolectric records starts instead of launching them.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.patient;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.patrol_record.ZalroLiaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The patrol record opened from the home menu: a typed patient id opens the patient's patrol items, a checked one is sent out of the ward. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ZalroLiaActivityTest {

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
    public void aPatientsCheckedPatrolItemGoesOutOfTheWard() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Router.build("mobilenurse://ZalroLiaActivity").go(app);
        // Built from the intent the route produced, so the input screen receives what the router
        // put in it.
        ZalroLiaActivity input = Robolectric.buildActivity(ZalroLiaActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        input.<android.widget.EditText>findViewById(R.id.et_inputPatientLayout_patientId).setText("P0001");
        input.findViewById(R.id.btn_inputPatientLayout_query).performClick();
        Intent[] opened = new Intent[1];
        // A lambda cannot assign a local variable, so the one-slot array carries the captured
        // intent out of the wait.
        await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(PatientZalroLiaActivity.class.getName(), opened[0].getComponent().getClassName());

        PatientZalroLiaActivity record = Robolectric.buildActivity(PatientZalroLiaActivity.class, opened[0]).setup().get();
        await(() -> record.recordItems.size() == 2);
        assertEquals("胸部CT平扫", record.recordItems.get(0).getOrderText());
        // Marks item 0 as checked through the adapter, and the out-of-ward click below then acts
        // on that selection.
        record.recordAdapter.toggleItemChecked(0);
        record.findViewById(R.id.tv_patientZalroLia_outWard).performClick();
        // Waits on the server's stored records rather than the screen, so the request has really
        // arrived.
        await(() -> "2".equals(server.records("patientPatrolItems").get(0).get("state").getAsString()));
        assertEquals("2", server.records("patientPatrolItems").get(0).get("state").getAsString());
        // The unchecked second item keeps state "1", showing that only the checked item was sent
        // out.
        assertEquals("1", server.records("patientPatrolItems").get(1).get("state").getAsString());
    }

    /**
     * Polls every 50 ms for up to 20 seconds, draining the main looper each round.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
