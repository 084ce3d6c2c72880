/*
 * Starts from NorneRelHomeActivity, checks that its add button starts NorneRelAddActivity, then
 * builds that screen from the captured intent. A baby is chosen by delivering a result straight to
 * the screen, after which two tourItems load. The test edits them, saves, and checks that the form
 * resets to its defaults.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.add;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.milk.v1.NorneRelHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The milk menu's add button opens the entry form; a chosen baby's entered form is saved and the form starts again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NorneRelAddActivityTest {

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

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aBabysEnteredMilkIsSaved() throws InterruptedException {
        NorneRelHomeActivity home = Robolectric.buildActivity(NorneRelHomeActivity.class).setup().get();
        home.findViewById(R.id.btn_norneRelHome_add).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The add button's intent is captured, not launched, so its target class is compared and
        // the intent is reused below.
        assertEquals(NorneRelAddActivity.class.getName(), opened.getComponent().getClassName());

        NorneRelAddActivity add = Robolectric.buildActivity(NorneRelAddActivity.class, opened).setup().get();
        // The title's right icon starts another screen; its captured intent is handed back below
        // together with the result.
        add.findViewById(R.id.rl_title_right2).performClick();
        Soldevik baby = new Soldevik();
        baby.setPatientId("P0005");
        baby.setVisitId("1");
        // receiveResult passes that intent, result code 20102 and an Intent with the chosen
        // Soldevik under soldevik, so no picker screen is run.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 20102, new Intent().putExtra("soldevik", baby));
        // Two items appear once the baby's data is loaded, the second prefilled with 50.
        await(() -> add.tourItems.size() == 2);
        assertEquals("50", add.tourItems.get(1).getValue());

        add.tourItems.get(0).setValue("冷藏");
        add.tourItems.get(1).setValue("80");
        add.findViewById(R.id.btn_norneRelAdd_save).performClick();
        // An empty first value marks the reset after saving; the second item returns to 50 instead
        // of keeping 80.
        await(() -> "".equals(add.tourItems.get(0).getValue()));
        assertEquals("", add.tourItems.get(0).getValue());
        assertEquals("50", add.tourItems.get(1).getValue());
    }
}
