/*
 * Before each test, login preferences are seeded and one specimen is marked sampled by posting
 * straight to the StubServer with OkHttp, so the batch submit screen meets one sampled and one
 * unsampled tube. The test passes scans to onScanResult and uses its own await to run main-looper
 * callbacks until specimenList reflects the replies. It then taps mTv_submit and rescans the
 * submitted tube to get a dialog.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_submit;

import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Batch submit: scanned sampled specimens are listed and sent to the lab together; an unsampled one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class BatchBeldeVexActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        // 1000000001 is sampled at the bedside (as the sampling screen records it); 1000000002 is not.
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "mobileNurse/specimenHandler/sample")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"barCode\":[\"1000000001\"]}")).build()).execute()) {
            // Fails setup at once if the stub rejects the sample call, so later assertions do not
            // fail for a misleading reason; try-with-resources closes the response.
            assertTrue(r.isSuccessful());
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls every 50 ms for up to 20 s, idling the main looper each round so posted callbacks run;
     * on timeout it just returns, so each call is followed by an assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sampledSpecimensAreSubmittedTogether() throws InterruptedException {
        BatchBeldeVexActivity screen = Robolectric.buildActivity(BatchBeldeVexActivity.class).setup().get();
        screen.onScanResult(new PrefixedScanResult("1000000002"));
        screen.onScanResult(new PrefixedScanResult("1000000001"));
        // Waiting for exactly one entry and then checking its bar code shows that the unsampled
        // 1000000002, though scanned first, was not listed.
        await(() -> screen.specimenList.size() == 1);
        assertEquals("1000000001", screen.specimenList.get(0).getBarCode());

        screen.mTv_submit.performClick();
        await(screen.specimenList::isEmpty);
        assertTrue(screen.specimenList.isEmpty());
        // Rescanning a tube already submitted must bring up a dialog; only that it shows is
        // checked, not its text.
        screen.onScanResult(new PrefixedScanResult("1000000001"));
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
