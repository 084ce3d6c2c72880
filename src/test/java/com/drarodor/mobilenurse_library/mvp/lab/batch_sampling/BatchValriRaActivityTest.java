/*
 * Logs in through AppHost against a StubServer started in the test body and opens 批量采样. It checks
 * the screen's unSamplingItems after a patient scan, then the server's stored record after a tube
 * scan.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_sampling;

import com.drarodor.app.AppHost;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * 批量采样 from the start (nurse01, ward workspace): a scanned patient's specimens still to be sampled are listed, and
 * her scanned tube (all digits) is sampled by the nurse.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchValriRaActivityTest {

    private StubServer server;

    @After
    public void stopServer() throws Exception {
        // Stops the server the test started and clears the scanning state kept by AppHost, so
        // neither carries into the next test.
        server.stop();
        AppHost.resetScanning();
    }

    @Test
    public void aScannedPatientsTubeIsSampled() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        BatchValriRaActivity screen = (BatchValriRaActivity) AppHost.openFunction(AppHost.loginToHome("nurse01", "123456"), "批量采样");
        AppHost.scan("BR|P0001|1");
        AppHost.await(() -> !screen.unSamplingItems.isEmpty());
        assertEquals(1, screen.unSamplingItems.size());
        assertEquals("1000000001", screen.unSamplingItems.get(0).getBarCode());

        AppHost.scan("1000000001");
        // Polls the server record, not the screen, until it shows specimenState 2.
        AppHost.await(() -> "2".equals(stored("specimenState")));
        assertEquals("2", stored("specimenState"));
        assertEquals("E1001", stored("spcmSampleNurseId"));
    }

    private String stored(String field) {
        for (JsonObject s : server.records("specimens")) {
            // Returns null for a missing field or a JSON null, so the await keeps polling rather
            // than throwing.
            if ("1000000001".equals(s.get("barCode").getAsString())) return s.has(field) && !s.get(field).isJsonNull() ? s.get(field).getAsString() : null;
        }
        return null;
    }
}
