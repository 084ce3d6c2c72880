package com.drarodor.mobilenurse_library.app.service.websocket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** A pushed critical-value task is reported back to the server as received by the logged-in nurse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CriticalValuePushTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // A new stub server on a free port for each test, set as hospital H001.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The user name key carries the hospital code, and receiveNurseId must match it.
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
    public void aPushedCriticalValueIsReceived() throws InterruptedException {
        Intent push = new Intent().putExtra("webSocket_message", "{\"messageType\":14,\"messageData\":\"[{\\\"id\\\":\\\"T0001\\\","
                + "\\\"taskTypeId\\\":\\\"0074_7\\\",\\\"taskTypeName\\\":\\\"危急值\\\",\\\"taskDesc\\\":\\\"血钾 6.2\\\"}]\"}");
        new MNWebSocketReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        // Polls for up to 20 s, draining the main looper between checks, until the first task
        // record has a receiveNurseId field.
        long end = System.currentTimeMillis() + 20000;
        while (!task().has("receiveNurseId") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("nurse01", task().get("receiveNurseId").getAsString());
    }

    private JsonObject task() {
        return server.records("todoTasks").get(0);
    }
}
