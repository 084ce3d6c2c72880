/*
 * Builds the bed-group list screen against a stub server, with the nurse's identifiers stored in
 * prefs first, and waits on its list fields. It then opens the info screen with an intent built
 * here carrying the chosen group. Both screens load asynchronously, so each assertion follows a
 * wait that idles the main looper.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import android.content.Intent;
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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bed-group maintenance lists the ward's groups and the nurse's own; a group opens on its beds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuaviRenListActivityTest {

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
    public void groupsAreListedAndAGroupOpensOnItsBeds() throws InterruptedException {
        QuaviRenListActivity list = Robolectric.buildActivity(QuaviRenListActivity.class).setup().get();
        // Only the full list is waited on, and the nurse's own list is read right after it.
        await(() -> list.allBedGroups.size() > 0);
        assertEquals(2, list.allBedGroups.size());
        // Of the two ward groups, only G01 is the nurse's own.
        assertEquals(1, list.myBedGroups.size());
        assertEquals("G01", list.myBedGroups.get(0).getBedGroupCode());

        // The intent is built by hand rather than taken from a click, carrying the group under the
        // extra key NurResBedGroup.
        Intent open = new Intent(list, QuaviRenInfoActivity.class).putExtra("NurResBedGroup", list.myBedGroups.get(0));
        QuaviRenInfoActivity info = Robolectric.buildActivity(QuaviRenInfoActivity.class, open).setup().get();
        await(() -> info.bedEntities.size() > 0);
        assertEquals("1", info.bedEntities.get(0).getBedNo());
        // The group's first bed, number 1, comes back checked.
        assertTrue(info.bedEntities.get(0).isChecked());
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper each time; on timeout it
     * returns and the next assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
