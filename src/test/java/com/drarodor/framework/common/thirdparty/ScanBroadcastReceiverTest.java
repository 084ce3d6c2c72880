package com.drarodor.framework.common.thirdparty;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.scan.ScanCodeManager;
import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.brivalin.history.LanleVanHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A PDA scanner's broadcast (here the Honeywell one: its action and the extra its receiver reads) reaches the
 * screen in front as a scan result, through the receivers that screen registers when it resumes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ScanBroadcastReceiverTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        ScanCodeManager.getInstance().init();
        // a broadcast is dropped until the init ends on the main thread (an earlier test's config may still be held)
        AppHost.awaitScanner();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        Field instance = ScanCodeManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aScannersBroadcastReachesTheScreenInFront() throws InterruptedException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LanleVanHistoryActivity.class);
        ActivityController<LanleVanHistoryActivity> controller =
                Robolectric.buildActivity(LanleVanHistoryActivity.class, open).setup();
        LanleVanHistoryActivity activity = controller.get();

        Intent scan = new Intent("com.honeywell.ACTION");
        scan.putExtra("data", "02|PL0001");
        RuntimeEnvironment.getApplication().sendBroadcast(scan);
        // the screen took the scan as an order code: it shows that order's patrol records, with no date row
        View dateRow = activity.findViewById(R.id.ll_lanleVanHistory_time);
        await(() -> dateRow.getVisibility() == View.GONE);
        assertEquals(View.GONE, dateRow.getVisibility());
        controller.pause().stop().destroy();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
