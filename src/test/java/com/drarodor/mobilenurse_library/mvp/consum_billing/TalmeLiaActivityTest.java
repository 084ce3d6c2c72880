package com.drarodor.mobilenurse_library.mvp.consum_billing;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.drarodor.app.AppHost;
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

/** Bedside consumables billing opens with its component built: no patient yet, so it asks for the wristband and hides the list and the save button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TalmeLiaActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void opensAskingForThePatient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalmeLiaActivity.class);
        TalmeLiaActivity activity = Robolectric.buildActivity(TalmeLiaActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请扫患者腕带", activity.mTv_scanNotice.getText().toString());
        assertEquals(View.VISIBLE, activity.mScanEmptyLayout.getVisibility());
        assertEquals(View.GONE, activity.mLv_consumablesList.getVisibility());
        assertEquals(View.GONE, activity.mTv_save.getVisibility());
    }
}
