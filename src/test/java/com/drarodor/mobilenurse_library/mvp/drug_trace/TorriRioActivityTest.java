/*
 * Checks drug tracing against the stub server. A scanned patient code loads that patient's drugs,
 * and a scanned trace code is matched to one of them, as shown by a matched-over-total counter.
 * Both scans are built by scan, so the screen receives a code type and a code-body item along with
 * the content.
 */
package com.drarodor.mobilenurse_library.mvp.drug_trace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.storage.PrefsHelper;
import scan2.CodeBodyScanResult;
import stubserver.StubServer;

/** Drug trace: a scanned wristband lists the patient's drugs; a scanned trace code is matched to its drug and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TorriRioActivityTest {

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

    /**
     * Polls done every 50 ms for up to 20 seconds, running queued main-looper work after each
     * sleep, and returns quietly on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds a scan whose whole content is also stored under the given item type, with the given
     * code type added. The patient scan below uses 021 with PATIENT_ID, and the trace scan uses
     * 098 with BUSINESS_CODE.
     */
    private static CodeBodyScanResult scan(String content, String codeType, String itemType) {
        CodeBodyScanResult scan = new CodeBodyScanResult(content);
        scan.addCodeType(codeType);
        scan.setCodeBodyItem(itemType, content);
        return scan;
    }

    @Test
    public void aTraceCodeIsMatchedToThePatientsDrug() throws InterruptedException {
        TorriRioActivity screen = Robolectric.buildActivity(TorriRioActivity.class).setup().get();
        TextView count = screen.findViewById(R.id.tv_torriRio_matchedVsTotal);

        screen.onScanResult(scan("P0001", "021", "PATIENT_ID"));
        // The counter reads "0/2" once the patient's two drugs are loaded and none is matched;
        // waiting for it keeps the trace scan from arriving before the list.
        await(() -> "0/2".contentEquals(count.getText()));
        assertEquals("0/2", count.getText().toString());

        screen.onScanResult(scan("81000021234567", "098", "BUSINESS_CODE"));
        // The trace code matches one of the two drugs, so the counter moves to "1/2".
        await(() -> "1/2".contentEquals(count.getText()));
        assertEquals("1/2", count.getText().toString());
    }
}
