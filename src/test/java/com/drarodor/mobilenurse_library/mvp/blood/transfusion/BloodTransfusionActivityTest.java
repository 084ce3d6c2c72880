package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The transfusion record of a received bag loads the hospital's transfusion steps, one page each. */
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
        CalveRel bag = new CalveRel();
        bag.setBloodId("B00001");
        bag.setPatientId("P0003");
        bag.setCalveRelStatus(BloodStatusEnum.RECEIVED);
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloodTransfusionActivity.class)
                .putExtra("calveRel", bag).putExtra("soldevik", patient);
        BloodTransfusionActivity activity = Robolectric.buildActivity(BloodTransfusionActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 20000;
        while (activity.views.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, activity.views.size());
        assertEquals(0, activity.mVp_recordPager.getCurrentItem());
    }
}
