/*
 * Exercises CalveRelListActivity against a StubServer: the ward list loads bags and shows a
 * patient block on each row. A longer flow receives bag B00001 through CalveRelAccessActivity with
 * two typed ids, then picks two of patient P0003's received bags in turn and scans a patient code.
 * It expects BloodTransfusionActivity to start with the bag picked last. The await helper drives
 * every wait by idling the main looper.
 */
package com.drarodor.mobilenurse_library.mvp.blood;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.blood.access.CalveRelAccessActivity;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.BloodTransfusionActivity;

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

/** The ward's blood-bag list loads the bags from the server and shows each with its patient. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CalveRelListActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        PrefsHelper.putString("name", "护士甲");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Scanning state in AppHost is reset after each test so that a scan target from one test
        // does not carry into the next.
        AppHost.resetScanning();
    }

    @Test
    public void theWardsBagsAreListed() throws InterruptedException {
        CalveRelListActivity activity = Robolectric.buildActivity(CalveRelListActivity.class).setup().get();
        // The explicit assert after the wait is what fails if the 20-second wait ran out with an
        // empty adapter.
        await(() -> activity.calveRelAdapter.getCount() > 0);
        assertTrue(activity.calveRelAdapter.getCount() > 0);

        // Passing a null convertView makes the adapter build a fresh row for position 0, parented
        // to mRecyclerView.
        View row = activity.calveRelAdapter.getView(0, null, activity.mRecyclerView);
        assertEquals(activity.bloodBags2.get(0).getPatientId(),
                ((TextView) row.findViewById(R.id.tv_item_calveRel_patientId)).getText().toString());
        // On the ward list the patient block is visible; PatientBloodListActivityTest expects the
        // same block to be GONE on the patient list.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_item_calveRel_patientInfo).getVisibility());
    }

    @Test
    public void theBagChosenLastIsTheOneTransfusedForItsPatient() throws Exception {
        // A hospital is chosen by name before the flow starts, unlike the list-only test.
        AppHost.chooseHospital("城东示范医院");
        CalveRelListActivity list = Robolectric.buildActivity(CalveRelListActivity.class).setup().get();
        // The receive button starts CalveRelAccessActivity, and the recorded intent is used to
        // build it so that it gets the list's extras.
        list.findViewById(R.id.tv_calveRelList_receive).performClick();
        CalveRelAccessActivity access = Robolectric.buildActivity(CalveRelAccessActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The access list must show the scanned bag before confirming, which the next await checks
        // through the ListView adapter.
        AppHost.scan("B00001");
        ListView scanned = access.findViewById(R.id.smlv_calveRelAccess_list);
        await(() -> scanned.getAdapter() != null && scanned.getAdapter().getCount() > 0);
        access.findViewById(R.id.btn_calveRelAccess_sure).performClick();
        // The confirm button shows a two-input dialog; the first input gets E1002 and the second
        // gets E1001 before the positive button is pressed.
        Dialog sign = ShadowDialog.getLatestDialog();
        ((EditText) sign.findViewById(R.id.et_doubleInputDialog_input1)).setText("E1002");
        ((EditText) sign.findViewById(R.id.et_doubleInputDialog_input2)).setText("E1001");
        sign.findViewById(R.id.tv_dialog_positive).performClick();
        // Waiting for the access activity to finish makes sure the receive has completed before a
        // new list is loaded.
        await(access::isFinishing);

        // two received bags of patient P0003: B00005 is picked first, then B00001
        CalveRelListActivity again = Robolectric.buildActivity(CalveRelListActivity.class).setup().get();
        // A fresh list is built so that the bags are read again; the wait ends once B00001 appears
        // with its received flag set.
        await(() -> received(again, "B00001") >= 0);
        // The order matters: B00005 is clicked and confirmed first and B00001 second, so B00001 is
        // the bag chosen last that the final assert expects. Each click passes a null view and the
        // row index that received() finds.
        for (String bloodId : new String[]{"B00005", "B00001"}) {
            again.mRecyclerView.performItemClick(null, received(again, bloodId), 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        }
        // The scan carries patient P0003; once that scan arrives, the list is expected to start
        // the transfusion screen.
        AppHost.scan("BR|P0003|1");
        // peekNextStartedActivity leaves the intent in place, so the following
        // getNextStartedActivity still returns it.
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent started = shadowOf(again).getNextStartedActivity();
        assertEquals(BloodTransfusionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("B00001", ((CalveRel) started.getSerializableExtra("calveRel")).getBloodId());
    }

    /**
     * Returns the index in bloodBags2 of the first bag that has this bloodId and is received, or
     * -1 when none matches. Bags with the id that are not received are skipped.
     */
    private static int received(CalveRelListActivity activity, String bloodId) {
        for (int i = 0; i < activity.bloodBags2.size(); i++) {
            CalveRel bag = activity.bloodBags2.get(i);
            if (bloodId.equals(bag.getBloodId()) && bag.isReceived()) return i;
        }
        return -1;
    }

    /**
     * Polls the condition every 50 ms for up to 20 seconds, idling the main looper each round. It
     * returns silently on timeout, so callers rely on their own asserts to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
