/*
 * Logs in through AppHost against a StubServer started in the test and opens 容器发放. It checks the
 * listed specimens after a patient scan, then polls the server's records until the scanned tube
 * carries a distributing nurse id.
 */
package com.drarodor.mobilenurse_library.mvp.lab.containers_dist;

import com.drarodor.app.AppHost;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * 容器发放 from the start (nurse01, ward workspace): a scanned patient's specimens are listed, and her scanned tube (all
 * digits) is given out by the nurse.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainersDistActivityTest {

    private StubServer server;

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppHost.resetScanning();
    }

    @Test
    public void aScannedPatientsTubeIsGivenOut() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        ContainersDistActivity screen = (ContainersDistActivity) AppHost.openFunction(AppHost.loginToHome("nurse01", "123456"), "容器发放");
        AppHost.scan("BR|P0001|1");
        AppHost.await(() -> !screen.unSamplingItems.isEmpty());
        assertEquals(1, screen.unSamplingItems.size());
        assertEquals("1000000001", screen.unSamplingItems.get(0).getBarCode());

        AppHost.scan("1000000001");
        // Waits on server state, not the screen: the hand-out counts as done only once the record
        // holds E1001.
        AppHost.await(() -> "E1001".equals(distributor()));
        assertEquals("E1001", distributor());
    }

    private String distributor() {
        for (JsonObject s : server.records("specimens")) {
            // Returns null while the record lacks distributeNurseId, letting the await keep
            // polling; a record with the bar code but no such field is skipped.
            if ("1000000001".equals(s.get("barCode").getAsString()) && s.has("distributeNurseId")) return s.get("distributeNurseId").getAsString();
        }
        return null;
    }
}
