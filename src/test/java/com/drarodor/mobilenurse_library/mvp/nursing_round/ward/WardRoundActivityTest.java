package com.drarodor.mobilenurse_library.mvp.nursing_round.ward;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A stored ward round opened read-only shows the round the server keeps under its patrol id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class WardRoundActivityTest {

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
    public void aStoredRoundIsShownFromTheServer() throws InterruptedException {
        WardRoundMode stored = new WardRoundMode();
        stored.setZalroLiaId("WP001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WardRoundActivity.class)
                .putExtra("operationType", 1014).putExtra("wardRound", stored);
        WardRoundActivity activity = Robolectric.buildActivity(WardRoundActivity.class, intent).setup().get();
        await(() -> activity.mTv_roundNurseName.getText().length() > 0);
        assertEquals("护士甲", activity.mTv_roundNurseName.getText().toString());
        assertEquals("301", activity.mTv_roomNo.getText().toString());
        assertEquals(2, activity.mRv_bedInfoList.getAdapter().getItemCount());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
