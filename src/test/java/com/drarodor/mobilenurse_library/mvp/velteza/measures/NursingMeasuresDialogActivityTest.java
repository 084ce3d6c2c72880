/*
 * Robolectric test that navigates to the measures dialog by its router route with a type, title
 * and index bundle. It takes the intent the application recorded and builds the dialog from it, so
 * the route-to-activity mapping is exercised. The test waits for the measures to arrive from the
 * stub server, ticks the second row and confirms. It then checks result code 20232 and the
 * returned text and index extras.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.measures;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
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

/** The nursing-measures dialog, opened by its route for an option, lists its measures; the ticked ones come back as the text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NursingMeasuresDialogActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theTickedMeasuresAreReturned() throws InterruptedException {
        Bundle option = new Bundle();
        option.putString("type", "CP001");
        option.putString("title", "疼痛护理");
        option.putString("index", "3");
        // Under Robolectric the start is only recorded on the application's shadow, and the next
        // line takes it back as an intent.
        Router.build("mobilenurse://NursingMeasuresDialogActivity").with(option).go(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NursingMeasuresDialogActivity dialog = Robolectric.buildActivity(NursingMeasuresDialogActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 20000;
        // The measures list stays empty until the server's reply is handled on the main looper.
        while (dialog.measures.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, dialog.measures.size());

        RecyclerView list = dialog.findViewById(R.id.rv_nursingMeasuresDialog_measuresList);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Child 1 is the second row, so only that measure's text is expected to come back.
        list.getChildAt(1).findViewById(R.id.rootView).performClick();
        dialog.findViewById(R.id.tv_nursingMeasuresDialog_sure).performClick();
        assertEquals(20232, shadowOf(dialog).getResultCode());
        assertEquals("遵医嘱给予止痛药。", shadowOf(dialog).getResultIntent().getStringExtra("text"));
        // The index passed in as the string "3" is returned unchanged.
        assertEquals("3", shadowOf(dialog).getResultIntent().getStringExtra("index"));
    }
}
