/*
 * Opens the patient picker with login preferences pointing at a local stub, waits for the ward's
 * five beds to load, selects all and confirms. The assertions read the result code and the
 * serializable patient list straight from the shadow activity's result.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The patient picker lists the nurse's ward, selects all and hands the checked patients back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class SelectPatientActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        // Points the app at this test's stub; H001 matches the suffix of the login-name key.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void allPatientsOfTheWardAreReturned() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPatientActivity.class);
        SelectPatientActivity activity = Robolectric.buildActivity(SelectPatientActivity.class, intent).setup().get();
        // The stub ward holds five beds; the wait ends only once all five are loaded, not when the
        // first arrives.
        await(() -> activity.sickbeds.size() == 5);

        activity.mRl_selectAll.performClick();
        // The confirm label counts the checked patients in parentheses: 5 after select-all.
        assertEquals("确定(5)", activity.mTv_sure.getText().toString());
        activity.mTv_sure.performClick();

        ShadowActivity shadow = shadowOf(activity);
        // 20102 is the result code the picker sets on confirm, with the patients under the
        // dalroRen extra.
        assertEquals(20102, shadow.getResultCode());
        // The extra is a serialized List, so the cast is unchecked; all five patients come back.
        List<Soldevik> checked = (List<Soldevik>) shadow.getResultIntent().getSerializableExtra("dalroRen");
        assertEquals(5, checked.size());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms for up to 20 s, idling the main looper so network answers are
        // delivered; a timeout falls through to the assertions.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
