/*
 * Builds the PPD observation screen from an intent carrying one patient, a one-order list and a
 * scan time. The test enters two induration diameters, taps save and waits for the screen to
 * finish with result code 20182, against a local stub server. Setup stores the nurse login
 * preferences, and the open helper gives the patient and the order the same patient id, visit id
 * and visit number.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A PPD skin test's observation, after the patient's wristband scan, is saved for its order; the screen then hands the orders back and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PpdDrugTestObserveActivityTest {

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
    public void anObservationIsSavedForTheSkinTestOrder() throws InterruptedException {
        PpdDrugTestObserveActivity activity = open("O00001");
        activity.mEt_indurationDiameter1.setText("12");
        activity.mEt_indurationDiameter2.setText("10");
        activity.mTv_save.performClick();
        // The screen finishing is taken as the end of the save; after 20 000 ms the wait gives up
        // and the result-code check reports it.
        await(activity::isFinishing);
        assertEquals(20182, shadowOf(activity).getResultCode());
    }

    /**
     * Only the order id varies between calls. Record R00001 and query code Q00001 are fixed, and
     * patient P0001, visit 1 and visit number V0001 match on both objects.
     */
    private static PpdDrugTestObserveActivity open(String orderId) {
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0001");
        patient.setVisitId("1");
        patient.setVisitNo("V0001");
        Order order = new Order();
        order.setRecordId("R00001");
        order.setOrderId(orderId);
        order.setPatientId("P0001");
        order.setVisitId("1");
        order.setVisitNo("V0001");
        order.setQueryCode("Q00001");
        List<Order> orders = new ArrayList<>();
        orders.add(order);
        // The cast picks the Serializable overload of putExtra for the list. The keys soldevik,
        // orderList and scanPatientDateTime have to match those the screen reads, and the scan
        // time is the current time.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PpdDrugTestObserveActivity.class)
                .putExtra("soldevik", patient).putExtra("orderList", (Serializable) orders)
                .putExtra("scanPatientDateTime", new java.util.Date());
        return Robolectric.buildActivity(PpdDrugTestObserveActivity.class, intent).setup().get();
    }

    /**
     * Polls every 50 ms for up to 20 000 ms, idling the main looper so posted callbacks run; it
     * returns quietly on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
