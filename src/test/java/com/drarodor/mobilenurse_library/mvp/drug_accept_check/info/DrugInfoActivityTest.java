/*
 * Starts the drug info screen with a one-item drug list whose only set field is the patient id. It
 * polls the main looper until the patient label has text from the stub server's reply, then checks
 * that text. The loop is written inline but polls the same way as the await helper in the other
 * tests: 50 ms steps, 20 seconds in all.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.info;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The drug info screen shows the patient of the drugs it is given, loaded from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class DrugInfoActivityTest {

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
    public void theDrugsPatientIsShown() throws InterruptedException {
        DrugItem drug = new DrugItem();
        // Only the patient id is set on the item, and that is enough for the screen to load and
        // show the patient.
        drug.setPatientId("P0001");
        ArrayList<DrugItem> drugs = new ArrayList<>();
        drugs.add(drug);
        // The ArrayList goes in as a Serializable extra under the "drugList" key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrugInfoActivity.class).putExtra("drugList", drugs);
        DrugInfoActivity activity = Robolectric.buildActivity(DrugInfoActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_patientBasicInfo_LabelAndName);
        long end = System.currentTimeMillis() + 20000;
        // Empty text means the reply has not been applied yet. The loop ends on text or on
        // timeout, and after a timeout the assertion reports the failure.
        while (name.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1 张伟", name.getText().toString());
    }
}
