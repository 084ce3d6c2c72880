package com.drarodor.mobilenurse_library.mvp.ralleno.register;

import android.os.Looper;
import android.view.View;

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

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mixed nucleic-acid sampling built by its component: a tube label, then a person's ID code, then the group is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuanoRoRegisterActivityTest {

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
    public void aLabelAndAPersonAreSavedAsOneGroup() throws InterruptedException {
        QuanoRoRegisterActivity activity = Robolectric.buildActivity(QuanoRoRegisterActivity.class).setup().get();
        activity.onScanResult(new SimpleScanResult("HS9001"));
        await(() -> activity.mTvBarCode.getVisibility() == View.VISIBLE);
        assertEquals("核酸检测分组：HS9001", activity.mTvBarCode.getText().toString());

        activity.onScanResult(new SimpleScanResult("110101198001010011"));
        await(() -> !activity.personList.isEmpty());
        assertEquals("NP001", activity.personList.get(0).getId());

        activity.mTv_submit.performClick();
        await(() -> activity.personList.isEmpty());
        assertTrue(activity.personList.isEmpty());
        assertEquals(View.GONE, activity.mTvBarCode.getVisibility());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
