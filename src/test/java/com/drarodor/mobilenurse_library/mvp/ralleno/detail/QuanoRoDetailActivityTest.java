/*
 * Opens the nucleic-acid group detail screen with a label bean in the samplingLabel extra. It
 * checks that the screen lists the group's persons from the stub server and shows the label's lab
 * code. The label carries a group id, a lab code, a sampling nurse name and a sampling time.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.detail;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;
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

/** A nucleic-acid group opened from the history lists the persons sampled into it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuanoRoDetailActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheGroupsPersons() throws InterruptedException {
        // The history row's label, as QuanoRoHistoryActivity hands it on.
        QuanoRoLabelBean label = new QuanoRoLabelBean();
        label.setGroupId("G0001");
        // The lab code set here is the one the bar-code text must show below.
        label.setLabCode("HS0001");
        label.setSpcmSampleNurseName("林护士");
        label.setSpcmSampleDateTime(1765500000000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuanoRoDetailActivity.class).putExtra("samplingLabel", label);
        QuanoRoDetailActivity activity = Robolectric.buildActivity(QuanoRoDetailActivity.class, intent).setup().get();
        // Waits only until the first person arrives; the size check then expects exactly two.
        await(() -> activity.personnelList.size() > 0);
        assertEquals(2, activity.personnelList.size());
        assertEquals("李明", activity.personnelList.get(0).getName());
        // The bar-code line joins a fixed prefix with the label's lab code, HS0001.
        assertEquals("核酸检测分组：HS0001", activity.mTvBarCode.getText().toString());
    }

    /**
     * Polls every 50 ms with a main-looper drain for up to 20 seconds, and returns quietly on
     * timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
