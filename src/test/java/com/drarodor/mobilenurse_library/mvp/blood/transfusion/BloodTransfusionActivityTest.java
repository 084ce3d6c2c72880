/*
 * Tests BloodTransfusionActivity against a StubServer. A bag built in the test with RECEIVED
 * status loads three step pages and opens on page 0. The second test comes in through
 * PatientBloodListActivity: it scans a patient, clicks the first received bag and saves with the
 * two-input dialog. An empty confirm must leave the dialog open, and a filled one must store a
 * record holding both ids on bag B00005 in the server's "bloodBags" data.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import scan2.PrefixedScanResult;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The transfusion record of a received bag loads the hospital's transfusion steps, one page each; a patient's
 * received bag opens on its next step, whose double signature is stored with the bag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class BloodTransfusionActivityTest {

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
    public void aReceivedBagsStepsAreLoaded() throws InterruptedException {
        // The bag and patient are built locally and passed as the "calveRel" and "soldevik"
        // extras, so no list screen is involved.
        CalveRel bag = new CalveRel();
        bag.setBloodId("B00001");
        bag.setPatientId("P0003");
        bag.setCalveRelStatus(BloodStatusEnum.RECEIVED);
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloodTransfusionActivity.class)
                .putExtra("calveRel", bag).putExtra("soldevik", patient);
        BloodTransfusionActivity activity = Robolectric.buildActivity(BloodTransfusionActivity.class, intent).setup().get();
        // Polls for up to 20 seconds until the step views load, idling the main looper each 50 ms.
        long end = System.currentTimeMillis() + 20000;
        while (activity.views.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Three step pages are expected, with the pager on index 0.
        assertEquals(3, activity.views.size());
        assertEquals(0, activity.mVp_recordPager.getCurrentItem());
    }

    @Test
    public void aStepIsStoredWithItsBagAndTheTwoTypedIds() throws InterruptedException {
        PatientBloodListActivity bags = Robolectric.buildActivity(PatientBloodListActivity.class).setup().get();
        // The scan for patient P0003 fills calveRelList, and the wait ends on the first non-empty
        // result.
        bags.onScanResult(new PrefixedScanResult("01|P0003-1"));
        await(() -> !bags.calveRelList.isEmpty());
        int received = 0;
        while (!bags.calveRelList.get(received).isReceived()) received++;
        // Clicking that row with a null view records a start intent for BloodTransfusionActivity,
        // which is then built from it.
        bags.mRecyclerView.performItemClick(null, received, 0);
        BloodTransfusionActivity activity = Robolectric.buildActivity(BloodTransfusionActivity.class,
                shadowOf(bags).getNextStartedActivity()).setup().get();
        await(() -> !activity.views.isEmpty());

        activity.findViewById(R.id.tv_bloodTransfusion_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText first = dialog.findViewById(R.id.et_doubleInputDialog_input1);
        EditText second = dialog.findViewById(R.id.et_doubleInputDialog_input2);
        // The signature inputs start empty, and the first one's label is the message_Verify1
        // string.
        assertEquals("", first.getText().toString());
        assertEquals("", second.getText().toString());
        assertEquals(activity.getString(R.string.message_Verify1),
                ((TextView) dialog.findViewById(R.id.tv_doubleInputDialog_inputDesc1)).getText().toString());
        // Confirming with both inputs empty must not close the dialog.
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        assertTrue(dialog.isShowing());

        // The first input gets E1001 and the second E1002; they are expected back as operator1 and
        // operator2.
        first.setText("E1001");
        second.setText("E1002");
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        // The first received bag in P0003's list is expected to be B00005. The wait ends once its
        // bloodExecutedRecordList on the server has an entry.
        await(() -> bag("B00005").getAsJsonArray("bloodExecutedRecordList").size() > 0);
        JsonObject record = bag("B00005").getAsJsonArray("bloodExecutedRecordList").get(0).getAsJsonObject();
        assertEquals("B00005", record.get("bloodId").getAsString());
        assertEquals("E1001", record.get("operator1").getAsString());
        assertEquals("E1002", record.get("operator2").getAsString());
    }

    /**
     * Returns the first record in the server's "bloodBags" collection whose bloodId matches.
     * Optional.get() throws NoSuchElementException when no record matches.
     */
    private JsonObject bag(String bloodId) {
        return server.records("bloodBags").stream().filter(b -> bloodId.equals(b.get("bloodId").getAsString())).findFirst().get();
    }

    /**
     * Polls the condition every 50 ms for up to 20 seconds, idling the main looper each round, and
     * returns silently on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
